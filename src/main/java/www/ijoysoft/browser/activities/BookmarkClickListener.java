/*
 * Toggles the bookmark state of the current page from the menu, using static state shared through
 * MainActivity: isBookmarked decides whether to remove or add, and bookmarkIcon is swapped to
 * match. In traceless mode nothing changes, but the menu window is dismissed in every case.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.Toast;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Click listener that handles adding and removing bookmarks.
 */
final class BookmarkClickListener implements View.OnClickListener {

	private MainActivity activity;

	BookmarkClickListener(MainActivity host) {
		activity = host;
	}

	@Override
	public final void onClick(View view) {
		if (!AppSettings.isTraceless()) {
			if (MainActivity.isBookmarked) {
				// Removal is keyed by the web view's live URL rather than by the tab data used
				// when adding below.
				MainActivity.removeBookmark(MainActivity.currentWebView.getUrl());
				if (AppSettings.isNightMode()) {
					MainActivity.bookmarkIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_add_bookmark_night));
				} else {
					MainActivity.bookmarkIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_add_bookmark));
				}
				MainActivity.isBookmarked = false;
			} else {
				// A current tab whose column 1 is null or equals "New Tab" is not bookmarked, so
				// isBookmarked stays false and no toast appears.
				if (MainActivity.tabData[MainActivity.currentTabIndex][1] != null && !MainActivity.tabData[MainActivity.currentTabIndex][1].equals("New Tab")) {
					AppSettings.addBookmark(MainActivity.appContext, MainActivity.tabData[MainActivity.currentTabIndex][1], MainActivity.tabData[MainActivity.currentTabIndex][0]);
					MainActivity.bookmarkIcon.setImageDrawable(MainActivity.appContext.getResources().getDrawable(R.drawable.title_add_bookmark_y));
					MainActivity.isBookmarked = true;
					Toast.makeText(activity, MainActivity.appContext.getResources().getString(R.string.add_bookmark_success), Toast.LENGTH_SHORT).show();
				}
			}
		}
		activity.menuWindow.dismiss();
	}
}
