/*
 * Runs once deleting checked history is confirmed. Each URL in the activity's selectedItems is
 * removed from stored history, the adapter is refilled with page 1, and the dialog in
 * activity.dialog closes. The activity comes from the HistoryDeleteListener that built this
 * listener.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;

import www.ijoysoft.browser.adapter.HistoryAdapter;
import www.ijoysoft.browser.util.AppSettings;

/** Deletes HistoryActivity's checked history once confirmed and shows the first page of what is left. */
final class HistoryDeleteConfirmListener implements View.OnClickListener {
	private final HistoryActivity activity;
	private final CheckBox selectAll;
	private final HistoryAdapter adapter;

	HistoryDeleteConfirmListener(HistoryDeleteListener owner, CheckBox selectAll, HistoryAdapter adapter) {
		this.activity = owner.activity;
		this.selectAll = selectAll;
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		for (Object url : activity.selectedItems)
			AppSettings.removeHistory(activity, (String) url);
		// The adapter tells the check listener that nothing is checked: box and icon follow.
		adapter.setItems(activity.getHistoryPage(1));
		// The select-all box stays enabled only while page 1 still has rows.
		selectAll.setEnabled(adapter.getCount() > 0);
		activity.dialog.dismiss();
	}
}
