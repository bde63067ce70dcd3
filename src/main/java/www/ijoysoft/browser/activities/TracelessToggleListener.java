/*
 * Toggles traceless mode from the menu: turning it on stores the flag, stops cookie acceptance,
 * detaches the URL box's suggestion adapter and shows the on-state icon; turning it off restores
 * the saved cookie setting, calls the activity's onTracelessClosed and shows the off-state icon.
 * Each path shows a toast and then dismisses the menu window.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.util.AppSettings;

final class TracelessToggleListener implements View.OnClickListener {

	private final ImageView noTraceIcon;
	private final TextView statusView;
	private MainActivity activity;

	TracelessToggleListener(MainActivity host, ImageView icon, TextView text) {
		activity = host;
		noTraceIcon = icon;
		statusView = text;
	}

	/**
	 * Called when the user clicks the Non-traces button. Toggles whether or not
	 * traceless is on or off.
	 */
	@Override
	public final void onClick(View view) {
		if (!AppSettings.isTraceless()) {
			AppSettings.setTraceless(true);
			// While traceless is on, no cookies are accepted.
			MainActivity.cookieManager.setAcceptCookie(false);

			// Removing the adapter drops any suggestion dropdown; SuggestionHandler also skips
			// setting a new one while traceless is on.
			MainActivity.urlInput.setAdapter(null);

			if (AppSettings.isNightMode()) {
				noTraceIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_trace_down_night));
			} else {
				// Outside night mode the icon and status text are updated by
				// AppSettings.updateTracelessViews, while night mode sets only the icon directly.
				AppSettings.updateTracelessViews(MainActivity.appContext, noTraceIcon, statusView);
			}
			Toast.makeText(activity, MainActivity.appContext.getResources().getString(R.string.open_traceless), Toast.LENGTH_SHORT).show();
		} else {
			AppSettings.setTraceless(false);
			// Cookie acceptance follows the saved cookie setting again.
			MainActivity.cookieManager.setAcceptCookie(AppSettings.isCookiesEnabled());
			activity.onTracelessClosed();
			if (AppSettings.isNightMode()) {
				noTraceIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_trace_up_night));
			} else {
				noTraceIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_trace_up));
			}
			Toast.makeText(activity, MainActivity.appContext.getResources().getString(R.string.close_traceless), Toast.LENGTH_SHORT).show();
		}
		activity.menuWindow.dismiss();

	}
}
