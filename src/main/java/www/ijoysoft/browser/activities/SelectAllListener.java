/*
 * Passes the select-all box's new state to the adapter, which sets every row's flag and tells its
 * listener.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import www.ijoysoft.browser.adapter.CheckListAdapter;

/** The select-all box of the three editing screens: checks or unchecks every row as the box is. */
final class SelectAllListener implements View.OnClickListener {
	private final CheckListAdapter adapter;

	SelectAllListener(Activity activity, CheckListAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		// The click has already toggled the box, so isChecked is its new state.
		adapter.setAllChecked(((CheckBox) v).isChecked());
	}
}
