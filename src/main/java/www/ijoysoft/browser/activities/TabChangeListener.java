/*
 * Keeps the record pager's header in step with the page: on each tab change it sets the title
 * text, swaps the history and bookmark tab drawables between pressed and released states, and sets
 * the two hint views. Value 1 means the bookmarks page; any other value, not just 0, is handled as
 * the history page. The drawables are the same ones ShowBookmarkClickListener and
 * ShowHistoryClickListener set, with night variants in night mode.
 */
package www.ijoysoft.browser.activities;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import lib.view.tab.callback.TabChangeCallback;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.util.AppSettings;

final class TabChangeListener implements TabChangeCallback {

	private final TextView titleView;
	/**
	 * hintView is hidden in both branches below; only secondHintView changes, visible on history
	 * and hidden on bookmarks.
	 */
	private final TextView hintView;
	private final TextView secondHintView;

	/**
	 * The activity argument is not kept; resources come from MainActivity.appContext instead.
	 */
	TabChangeListener(MainActivity activity, TextView view, TextView hint, TextView secondHint) {
		titleView = view;
		hintView = hint;
		secondHintView = secondHint;
	}

	@Override
	public void onTabChange(int value) {
		// Each change is logged at info level with the raw value.
		Log.i("changle", value + "");
		// For example value 1 gives the bookmark title with left_down and pop_bookmark_down, while
		// 0 or 2 gives the history title with right_down and title_history_down.
		if (value == 1) {
			titleView.setText(MainActivity.appContext.getResources().getString(R.string.cl_bookmark));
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
		} else {
			titleView.setText(MainActivity.appContext.getResources().getString(R.string.cl_history));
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

		// Hint visibility is decided in a second test of the same value, after the drawables are
		// set.
		if (value == 1) {
			hintView.setVisibility(View.GONE);
			secondHintView.setVisibility(View.GONE);
		} else {
			hintView.setVisibility(View.GONE);
			secondHintView.setVisibility(View.VISIBLE);
		}
	}

}
