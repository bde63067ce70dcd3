/*
 * Toggles full-screen browsing from the menu, using AppSettings.isFullScreen as the current state.
 * Both branches change MainActivity's static title bar, bottom bar, overlay and full-screen bar.
 * Both also reset the content view to mainLayout, give the menu button the full_screen icon in its
 * night or day form, and finally write the new state and close the menu window.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

/** 全屏的处理器 */
final class FullScreenListener implements View.OnClickListener {
	private MainActivity activity;
	private final ImageView imageView;

	FullScreenListener(MainActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	public final void onClick(View view) {

		// The layout params are read up front: entering full screen sets the height, leaving gives
		// back the layout's match_parent.
		RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) MainActivity.contentLayout.getLayoutParams();

		if (AppSettings.isFullScreen()) {
			// On leaving full screen, the title bar comes back, and the bottom bar only if showBottomBar is set.
			MainActivity.titleBar.setVisibility(View.VISIBLE);
			if (MainActivity.showBottomBar) {
				MainActivity.bottomBar.setVisibility(View.VISIBLE);
			} else {
				MainActivity.bottomBar.setVisibility(View.GONE);
			}
			MainActivity.overlayLayout.setVisibility(View.GONE);
			MainActivity.fullScreenBar.setVisibility(View.GONE);
			titleParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
			activity.setContentView(MainActivity.mainLayout);
			if (AppSettings.isNightMode()) {
				this.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.full_screen_night));
			} else {
				this.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.full_screen));
			}
			// The setting is flipped only after the views are changed, so the next click takes the
			// other branch.
			AppSettings.setFullScreen(false);
		} else {
			MainActivity.titleBar.setVisibility(View.GONE);
			MainActivity.bottomBar.setVisibility(View.GONE);
			MainActivity.overlayLayout.setVisibility(View.GONE);
			// The content fills the screen below the status bar. For example, a 1920-pixel screen
			// with a 60-pixel status bar gives a height of 1860.
			titleParams.height = MainActivity.screenHeight - activity.getStatusBarHeight();
			// The full-screen bar is visible only in this branch; leaving full screen hides it
			// again.
			MainActivity.fullScreenBar.setVisibility(View.VISIBLE);

			// Setting mainLayout again makes the new visibilities and height take effect on
			// screen.
			activity.setContentView(MainActivity.mainLayout);
			if (AppSettings.isNightMode()) {
				imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.full_screen_night));
			} else {
				imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.full_screen));
			}
			AppSettings.setFullScreen(true);
		}
		activity.menuWindow.dismiss();
	}
}
