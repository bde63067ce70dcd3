/*
 * Makes the text-size boxes a single choice: the host clears them all, this box is checked again,
 * and its index, later a text zoom, is saved.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;

import www.ijoysoft.browser.util.AppSettings;

/** A text-size box: checks it alone and stores its index (0 largest ... 4 smallest). */
final class TextSizeCheckListener implements View.OnClickListener {

	private final TextSizeActivity activity;
	private final int index;

	TextSizeCheckListener(TextSizeActivity host, int index) {
		activity = host;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		// Clearing first leaves the tapped box checked even if it already was.
		activity.uncheckAll();
		((CheckBox) view).setChecked(true);
		AppSettings.setTextSizeIndex(index);
	}
}
