/*
 * Collects the history entries checked in the adapter. If there are any, it opens a confirmation
 * dialog whose HistoryDeleteConfirmListener gets this listener, the select-all box and the adapter
 * to carry out the delete.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.adapter.HistoryAdapter;

/**点击删除按钮的处理*/
final class HistoryDeleteListener implements View.OnClickListener{
	final HistoryActivity activity;
	private final HistoryAdapter adapter;
	private final ImageView deleteView;
	private final CheckBox selectAllBox;

	HistoryDeleteListener(HistoryActivity activity, HistoryAdapter adapter, ImageView deleteView, CheckBox selectAllBox) {
		this.activity = activity;
		this.adapter = adapter;
		this.deleteView = deleteView;
		this.selectAllBox = selectAllBox;
	}

	public final void onClick(View view) {
		//获取所有历史记录
		String[][] records = MainActivity.getHistory(activity.context);
		// Checked state i is matched to row i of MainActivity.getHistory, taking column 0 of that
		// row, so both must keep the same order. For example, states [false, true, true] add
		// records[1][0] and records[2][0].
		List<Boolean> selectBooleans = adapter.getCheckedStates();
		// The list is rebuilt on each click, so earlier selections never carry over.
		activity.selectedItems = new ArrayList();
		for (int i = 0; i < selectBooleans.size(); i++) {
			if (selectBooleans.get(i)) {
				activity.selectedItems.add(records[i][0]);
			}
		}
		// With nothing checked, no dialog appears.
		if (activity.selectedItems.size() == 0) {
			return;
		}
		activity.dialog = new DeleteConfirmDialog(activity.context, activity.getResources().getString(R.string.delete_history), new HistoryDeleteConfirmListener(this, selectAllBox, adapter));
		activity.dialog.show();
	}
}
