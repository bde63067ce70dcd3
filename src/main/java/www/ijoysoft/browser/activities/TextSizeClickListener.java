/*
 * Starts TextSizeActivity from the settings screen whenever the text-size row is tapped.
 */
package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.view.View;

/** Text-size row of the settings: opens TextSizeActivity. */
final class TextSizeClickListener implements View.OnClickListener {

	private final BaseSettingsActivity activity;

	TextSizeClickListener(BaseSettingsActivity host) {
		activity = host;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity, TextSizeActivity.class));
	}
}
