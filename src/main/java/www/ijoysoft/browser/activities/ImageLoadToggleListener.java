/*
 * Toggles automatic image loading for every open tab from the menu. Each non-null WebView in
 * MainActivity.webViews gets the opposite of the current AppSettings.isLoadImages value. The
 * stored setting is then flipped, a toast reports the result, and the menu window closes.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Iterator;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.ijoysoftwebview.IjoysoftWebView;
import www.ijoysoft.browser.util.AppSettings;

/** 在图片加载工具按钮上设置的监听器 */
final class ImageLoadToggleListener implements View.OnClickListener {
	private MainActivity activity;

	private final ImageView imageView;

	private final TextView textView;

	ImageLoadToggleListener(MainActivity activity, ImageView imageView, TextView textView) {
		this.activity = activity;
		this.imageView = imageView;
		this.textView = textView;
	}

	public final void onClick(View view) {
		Iterator<IjoysoftWebView> iterator = MainActivity.webViews.iterator();
		while (iterator.hasNext()) {
			IjoysoftWebView webView = iterator.next();
			if (webView != null) {
				// The setting is read before it is flipped below, so every tab takes the same
				// branch. The icon is updated once per tab, with the same result each time.
				if (AppSettings.isLoadImages()) {
					webView.settings.setLoadsImagesAutomatically(false);
					AppSettings.updateImageToggleIcon(MainActivity.appContext, imageView, textView);
				} else {
					webView.settings.setLoadsImagesAutomatically(true);
					if (AppSettings.isNightMode()) {
						imageView.setImageDrawable(
								activity.getResources().getDrawable(R.drawable.no_pic_up_night));
					} else {
						imageView
								.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_pic_up));
					}
				}
			}
		}
		// With no tabs, only the setting flips and the icon keeps its old look.
		AppSettings.setLoadImages(!AppSettings.isLoadImages());
		// After the flip, isLoadImages holds the new state, and that state picks the toast text.
		if (AppSettings.isLoadImages()) {

			Toast.makeText(this.activity,
					MainActivity.appContext.getResources().getString(R.string.close_on_images), Toast.LENGTH_SHORT)
					.show();
		} else {
			Toast.makeText(this.activity,
					MainActivity.appContext.getResources().getString(R.string.open_on_images), Toast.LENGTH_SHORT)
					.show();
		}
		activity.menuWindow.dismiss();
	}
}
