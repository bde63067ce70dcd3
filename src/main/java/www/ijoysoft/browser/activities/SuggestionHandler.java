package www.ijoysoft.browser.activities;

import android.os.Handler;
import android.os.Message;
import android.widget.SimpleAdapter;

import java.util.List;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.util.AppSettings;

/**
 * Handler that shows URL suggestions under the URL/search box
 */
final class SuggestionHandler extends Handler {
	/**
	 * The adapter wraps this same list. Each entry must map the keys "title" and "url" to the two
	 * text views.
	 */
	private final List items;

	SuggestionHandler(MainActivity activity, List list) {
		items = list;
	}

	/**
	 * Handle a message sent to the Handler. Displays the titles and URLs
	 * in a dropdown underneath the URL/search box, unless traceless is on.
	 */
	@Override
	public final void handleMessage(Message message) {
		// Only message code 1 is handled; any other code is ignored.
		switch (message.what) {
			case 1:
				// While traceless is on, no adapter is set, so the dropdown stays empty after
				// TracelessToggleListener cleared it.
				if (!AppSettings.isTraceless()) {
					if (AppSettings.isNightMode()) {
						SimpleAdapter simpleadapter = new SimpleAdapter(MainActivity.appContext, items, R.layout.two_line_autocomplete_night, new String[] { "title",
								"url" }, new int[] { R.id.title, R.id.url });
						MainActivity.urlInput.setAdapter(simpleadapter);
					} else {
						SimpleAdapter simpleadapter = new SimpleAdapter(MainActivity.appContext, items, R.layout.two_line_autocomplete, new String[] { "title", "url" }, new int[] {
								R.id.title, R.id.url });
						MainActivity.urlInput.setAdapter(simpleadapter);
					}
				}
				break;
		}
	}

}
