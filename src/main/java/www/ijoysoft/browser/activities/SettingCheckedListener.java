/*
 * Saves a settings check box under its key on every change; the cookies key is also pushed to the
 * WebView cookie manager.
 */
package www.ijoysoft.browser.activities;

import android.webkit.CookieManager;
import android.widget.CompoundButton;

import www.ijoysoft.browser.util.AppSettings;

/** A check box of the settings: stores its setting (1 or 0) under the key; "cookies" also takes effect at once, unless traceless is on. */
final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {

	private final String key;

	SettingCheckedListener(BaseSettingsActivity host, String key) {
		this.key = key;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		AppSettings.setFlag(key, checked);
		// Traceless mode keeps cookies refused while the box is on; the stored flag still records
		// the box.
		if (key.equals("cookies"))
			CookieManager.getInstance().setAcceptCookie(checked && !AppSettings.isTraceless());
	}
}
