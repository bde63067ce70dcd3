/*
 * Finishes the activity it was built with, whatever view was clicked.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.view.View;

/** The back button of every screen: finishes it. */
final class BackClickListener implements View.OnClickListener {
	private final Activity activity;

	BackClickListener(Activity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
