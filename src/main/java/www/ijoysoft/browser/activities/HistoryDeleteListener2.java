/*
 * Guards the history delete on CommonHistoryActivity. The adapter's checked URLs are stored in
 * activity.historyItems. Only when that list has entries is a DeleteConfirmDialog built, kept in
 * activity.deleteDialog and shown.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.adapter.HistoryAdapter2;

/** CommonHistoryActivity's delete button: asks before deleting the checked history; nothing checked, nothing asked. */
final class HistoryDeleteListener2 implements View.OnClickListener {
	final CommonHistoryActivity activity;
	private final HistoryAdapter2 adapter;
	private final ImageView delete;
	private final CheckBox selectAll;

	HistoryDeleteListener2(CommonHistoryActivity activity, HistoryAdapter2 adapter, ImageView delete, CheckBox selectAll) {
		this.activity = activity;
		this.adapter = adapter;
		this.delete = delete;
		this.selectAll = selectAll;
	}

	public final void onClick(View v) {
		// historyItems is overwritten on every tap, even when nothing is checked, so it always
		// holds the latest checks.
		activity.historyItems = adapter.getCheckedUrls();
		if (activity.historyItems.isEmpty())
			return;
		activity.deleteDialog = new DeleteConfirmDialog(activity, activity.getString(R.string.delete_select_history),
				new BookmarkBatchDeleteListener(this, delete, selectAll, adapter));
		activity.deleteDialog.show();
	}
}
