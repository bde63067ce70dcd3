/*
 * Switches the record pager to page 1, the bookmarks page, sets the title to the bookmark string
 * and restyles both tab buttons so the bookmark tab shows its pressed ("down") images and the
 * history tab its released ones, with night variants in night mode. ShowHistoryClickListener is
 * its mirror image, and TabChangeListener applies the same drawables when the pager reports a
 * change.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.TextView;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.util.AppSettings;

final class ShowBookmarkClickListener implements View.OnClickListener {

	private MainActivity activity;
	private final TextView titleView;

	ShowBookmarkClickListener(MainActivity host, TextView view) {
		activity = host;
		titleView = view;
	}

	@Override
	public final void onClick(View view) {
		// Page index 1 matches value 1 in TabChangeListener, which sets the same title and
		// drawables.
		MainActivity.recordPager.setCurrentPage(1);
		titleView.setText(activity.getResources().getString(R.string.cl_bookmark));
		if (AppSettings.isNightMode()) {
			MainActivity.historyTabButton.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.right_up_night));
			MainActivity.historyTabIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_history_night));
			MainActivity.bookmarkTabButton.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.left_down_night));
			MainActivity.bookmarkTabIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.pop_bookmark_down_night));
		} else {
			MainActivity.historyTabButton.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.right_up));
			MainActivity.historyTabIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_history));
			MainActivity.bookmarkTabButton.setBackgroundDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.left_down));
			MainActivity.bookmarkTabIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.pop_bookmark_down));
		}
	}
}
