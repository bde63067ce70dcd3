/*
 * Dialog button handler that removes every cookie from the shared CookieManager. The null argument
 * means no callback reports the result.
 */
package www.ijoysoft.browser.activities;

import android.content.DialogInterface;
import android.webkit.CookieManager;

/** "Yes" of the clear-cookies question: removes every cookie. */
final class ClearCookiesYesListener implements DialogInterface.OnClickListener {

	ClearCookiesYesListener(ClearCookiesClickListener host) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CookieManager.getInstance().removeAllCookies(null);
	}
}
