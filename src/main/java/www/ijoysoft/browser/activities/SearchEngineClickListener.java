/*
 * Starts SearchEngineActivity from the settings screen whenever the search-engine row is tapped,
 * using the host as the intent's context.
 */
package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.view.View;

/** Search-engine row of the settings: opens SearchEngineActivity. */
final class SearchEngineClickListener implements View.OnClickListener {

	private final BaseSettingsActivity activity;

	SearchEngineClickListener(BaseSettingsActivity host) {
		activity = host;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity, SearchEngineActivity.class));
	}
}
