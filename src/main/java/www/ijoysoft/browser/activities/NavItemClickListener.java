/*
 * Handles taps on the navigation grid: the soft keyboard is hidden and the activity records the
 * selection before the position picks the action. Middle positions load navUrls at that index in
 * the current web view and count the click in navClickCount, and entries with a gift icon also
 * show the gift item.
 */
package www.ijoysoft.browser.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.ijoysoft.appwall.AppWallLauncher;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.Dialog.BottomMenuDialog;

final class NavItemClickListener implements AdapterView.OnItemClickListener {

	private MainActivity activity = null;

	NavItemClickListener(MainActivity host) {
		activity = host;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		activity.selectNavItem(i);

		// the item after the last title opens the bottom menu, the first one the app wall
		if (i == MainActivity.navTitles.size()) {
			activity.bottomMenuDialog = new BottomMenuDialog(MainActivity.appContext, R.style.bottom_menu_dialog);
			activity.bottomMenuDialog.show();
		} else if (i != 0) {
			// Only entries whose icon is the bundled gift2.png asset also call showGiftItem with
			// the title, the URL's domain and the position.
			if (MainActivity.navIcons.get(i).equals("file:///android_asset/gift2.png")) {
				MainActivity.navClickCount++;
				MainActivity.currentWebView.loadUrl(MainActivity.navUrls.get(i));
				activity.showGiftItem(MainActivity.navTitles.get(i), MainActivity.getDomain(MainActivity.navUrls.get(i)), i);
			} else {
				MainActivity.navClickCount++;
				MainActivity.currentWebView.loadUrl(MainActivity.navUrls.get(i));
			}
		} else {
			AppWallLauncher.open(activity);
		}
	}

}
