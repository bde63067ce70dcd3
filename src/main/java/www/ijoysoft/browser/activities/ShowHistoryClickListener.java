/*
 * Switches the record pager to page 0, the history page, sets the title to the history string and
 * gives the history tab its pressed ("down") images while the bookmark tab gets its released ones,
 * choosing night drawables in night mode. It sets the same images as TabChangeListener's non-1
 * branch, so the tab look matches however the page was reached.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.TextView;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.util.AppSettings;

final class ShowHistoryClickListener implements View.OnClickListener {

	private MainActivity activity;
	private final TextView titleView;

	ShowHistoryClickListener(MainActivity host, TextView view) {
		activity = host;
		titleView = view;
	}

	@Override
	public final void onClick(View view) {
		// Page 0 is also the page that ClearHistoryClickListener and DeleteModeClickListener treat
		// as history.
		MainActivity.recordPager.setCurrentPage(0);
		titleView.setText(activity.getResources().getString(R.string.cl_history));
		if (AppSettings.isNightMode()) {
			MainActivity.historyTabButton.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.right_down_night));
			MainActivity.historyTabIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_history_down_night));
			MainActivity.bookmarkTabButton.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.left_up_night));
			MainActivity.bookmarkTabIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.pop_bookmark_night));
		} else {
			MainActivity.historyTabButton.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.right_down));
			MainActivity.historyTabIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_history_down));
			MainActivity.bookmarkTabButton.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.left_up));
			MainActivity.bookmarkTabIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.pop_bookmark));
		}
	}
}
