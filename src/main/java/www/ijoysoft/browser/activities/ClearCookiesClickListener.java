/*
 * Asks the user to confirm clearing cookies in an alert dialog whose yes and no buttons are
 * handled by ClearCookiesYesListener and ClearCookiesNoListener, each given this listener as
 * owner.
 */
package www.ijoysoft.browser.activities;

import android.app.AlertDialog;
import android.view.View;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.util.AppSettings;

final class ClearCookiesClickListener implements View.OnClickListener {

	BaseSettingsActivity activity = null;

	ClearCookiesClickListener(BaseSettingsActivity host) {
		activity = host;
	}

	@Override
	public final void onClick(View view) {
		AlertDialog.Builder builder = null;
		// Outside night mode the activity's default dialog theme is used.
		if (AppSettings.isNightMode()) {
			// dark dialog theme in night mode
			builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
		} else {
			builder = new AlertDialog.Builder(activity);
		}
		builder.setTitle(activity.getResources().getString(R.string.set_clear_cookies));
		// The dialog is built and shown in one chain; this method itself clears nothing.
		builder.setMessage(activity.getResources().getString(R.string.cookies)).setPositiveButton(activity.getResources().getString(R.string.ac_yes), new ClearCookiesYesListener(this))
				.setNegativeButton(activity.getResources().getString(R.string.ac_no), new ClearCookiesNoListener(this)).show();
	}
}
