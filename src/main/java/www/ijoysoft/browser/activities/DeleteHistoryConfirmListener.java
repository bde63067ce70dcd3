/*
 * Confirm step of DeleteModeClickListener for the history page: each selected position is removed
 * from the shared history list and its URL from stored history, then the adapter is refreshed. If
 * the list ends up empty the delete bar is hidden and the empty-history background shown; delete
 * mode is ended and the current page reloaded either way, and the activity's dialog is dismissed
 * last.
 */
package www.ijoysoft.browser.activities;

import android.util.Log;
import android.view.View;

import java.util.List;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.adapter.RecordAdapter;
import www.ijoysoft.browser.util.AppSettings;

final class DeleteHistoryConfirmListener implements View.OnClickListener {

	private DeleteModeClickListener owner;
	private final List<Integer> selectedIndexes;
	private final List historyItems;
	/**
	 * Rows indexed by the original, unshifted positions; column 0 of a row is what removeHistory
	 * receives.
	 */
	private final String[][] selectedUrls;
	private final RecordAdapter historyAdapter;

	DeleteHistoryConfirmListener(DeleteModeClickListener owner, List<Integer> selectedIndexes, List historyItems, String[][] selectedUrls, RecordAdapter historyAdapter) {
		this.owner = owner;
		this.selectedIndexes = selectedIndexes;
		this.historyItems = historyItems;
		this.selectedUrls = selectedUrls;
		this.historyAdapter = historyAdapter;
	}

	@Override
	public final void onClick(View view) {

		for (int i = 0; i < selectedIndexes.size(); i++) {
			Log.i("changle-ooo", "" + selectedIndexes.get(i));
			// earlier removals shift the remaining positions down by one each
			historyItems.remove(selectedIndexes.get(i) - i);
			// Unlike the list removal above, selectedUrls is looked up by the unshifted position,
			// so its rows must still follow the list order from before deletion.
			AppSettings.removeHistory(owner.activity, selectedUrls[selectedIndexes.get(i)][0]);
		}
		historyAdapter.notifyDataSetChanged();
		// Pager child 0 (history) shows the empty-history image, and tab switching is re-enabled.
		if (historyItems.size() == 0) {
			MainActivity.deleteBar.setVisibility(View.GONE);
			if (AppSettings.isNightMode()) {
				MainActivity.recordPager.getChildAt(0).setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.no_data_history_night));
			} else {
				MainActivity.recordPager.getChildAt(0).setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.no_data_history));
			}
			MainActivity.recordPager.setSwitchEnabled(true);
			MainActivity.historyTabButton.setEnabled(true);
			MainActivity.bookmarkTabButton.setEnabled(true);
		}
		MainActivity.isDeleteMode = false;
		MainActivity.currentWebView.reload();
		owner.activity.confirmDialog.dismiss();
	}

}
