/*
 * Clears the cache of MainActivity's current web view, disk files included because clearCache gets
 * true, and shows a short toast. The host activity serves as the toast's context.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.Toast;

import net.fast.web.internetdolphinn.R;

/** Clear-cache row of the settings: clears the web view cache and says so. */
final class CacheClickListener implements View.OnClickListener {

	private final BaseSettingsActivity activity;

	CacheClickListener(BaseSettingsActivity host) {
		activity = host;
	}

	@Override
	public final void onClick(View view) {
		MainActivity.currentWebView.clearCache(true);
		Toast.makeText(activity, R.string.cache_cleared, Toast.LENGTH_SHORT).show();
	}
}
