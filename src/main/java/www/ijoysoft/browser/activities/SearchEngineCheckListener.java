/*
 * Makes the search-engine boxes act as a single choice: the host clears every box, this one is
 * checked again, and its fixed index is saved.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;

import www.ijoysoft.browser.util.AppSettings;

/** A search-engine box: checks it alone and stores its index (0 Google ... 7 DuckDuckGo Lite). */
final class SearchEngineCheckListener implements View.OnClickListener {

	private final SearchEngineActivity activity;
	private final int index;

	SearchEngineCheckListener(SearchEngineActivity host, int index) {
		activity = host;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		// The tap has already toggled the box, so checking it after uncheckAll keeps it on even
		// when it was the current choice.
		activity.uncheckAll();
		((CheckBox) view).setChecked(true);
		AppSettings.setSearchEngineIndex(index);
	}
}
