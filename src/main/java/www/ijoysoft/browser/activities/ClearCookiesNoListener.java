/*
 * Dialog button handler that only dismisses the dialog; the ClearCookiesClickListener passed in is
 * not kept.
 */
package www.ijoysoft.browser.activities;

import android.content.DialogInterface;

/** "No" of the clear-cookies question: closes the dialog. */
final class ClearCookiesNoListener implements DialogInterface.OnClickListener {

	ClearCookiesNoListener(ClearCookiesClickListener host) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
