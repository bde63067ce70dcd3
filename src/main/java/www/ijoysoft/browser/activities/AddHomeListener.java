/*
 * Handles the menu action that adds the current page to the home screen. It reads the title and
 * URL from the shared MainActivity.currentWebView and skips pages whose title equals
 * homePageTitle. Otherwise it calls addToHome with the page's domain and closes the menu window.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.Toast;

import java.util.Iterator;

import net.fast.web.internetdolphinn.R;

/** 添加到主页的处理器 */
final class AddHomeListener implements View.OnClickListener {
	private MainActivity activity;

	AddHomeListener(MainActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		if ((MainActivity.currentWebView != null) && (MainActivity.currentWebView.getTitle() != null)
				&& (MainActivity.currentWebView.getUrl() != null)
				&& (!MainActivity.currentWebView.getTitle().equals(MainActivity.homePageTitle))) {
			String title = MainActivity.currentWebView.getTitle();
			String url = MainActivity.currentWebView.getUrl();
			// Blank titles or URLs end the click here, and the menu is left open.
			if ((title == null) || (title.equals("")) || (url == null) || (url.equals(""))) {
				return;
			}
			String domain;
			domain = MainActivity.getDomain(MainActivity.currentWebView.getUrl());
			// Duplicates are found by title alone, so a page whose title is already in homeTitles
			// is not added again, even if its URL differs.
			Iterator<String> iterator = MainActivity.homeTitles.iterator();
			while (iterator.hasNext()) {
				if (iterator.next().equals(title)) {
					activity.menuWindow.dismiss();
					return;
				}
			}
			// A page titled "New Tab" is not stored, but the menu still closes.
			if (!title.equals("New Tab")) {
				activity.addToHome(title, url, domain);
				Toast.makeText(this.activity, activity.getResources().getString(R.string.add_home_success), Toast.LENGTH_SHORT).show();
			}
			activity.menuWindow.dismiss();
		}
	}
}
