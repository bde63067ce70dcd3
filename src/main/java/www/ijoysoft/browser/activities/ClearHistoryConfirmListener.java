/*
 * Runs when the user confirms clearing all history: it empties the in-memory list and the stored
 * history, refreshes the history adapter, shows the empty-history background and leaves delete
 * mode by re-enabling page switching and both tab buttons. Selections in both adapters are cleared
 * and the dialog stored on the activity is dismissed last.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import java.util.List;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.adapter.RecordAdapter;
import www.ijoysoft.browser.util.AppSettings;

final class ClearHistoryConfirmListener implements View.OnClickListener {
	/**
	 * The owner supplies the activity used for resources, stored history and the dialog to
	 * dismiss.
	 */
	private ClearHistoryClickListener owner;
	private final List historyItems;
	private final RecordAdapter historyAdapter;
	private final RecordAdapter bookmarkAdapter;

	ClearHistoryConfirmListener(ClearHistoryClickListener owner, List historyItems, RecordAdapter historyAdapter, RecordAdapter bookmarkAdapter) {
		this.owner = owner;
		this.historyItems = historyItems;
		this.historyAdapter = historyAdapter;
		this.bookmarkAdapter = bookmarkAdapter;
	}

	@Override
	public final void onClick(View view) {
		// The shared list is cleared before notifyDataSetChanged so the adapter redraws with no
		// rows.
		historyItems.clear();
		AppSettings.clearHistory(owner.activity);
		historyAdapter.notifyDataSetChanged();
		MainActivity.deleteBar.setVisibility(View.GONE);
		if (AppSettings.isNightMode()) {
			// The same empty-history image on pager child 0 (history) that
			// DeleteHistoryConfirmListener uses.
			MainActivity.recordPager.getChildAt(0).setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.no_data_history_night));
		} else {
			MainActivity.recordPager.getChildAt(0).setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.no_data_history));
		}
		MainActivity.recordPager.setSwitchEnabled(true);
		MainActivity.historyTabButton.setEnabled(true);
		MainActivity.bookmarkTabButton.setEnabled(true);
		MainActivity.isDeleteMode = false;
		MainActivity.currentWebView.reload();
		bookmarkAdapter.clearSelection();
		historyAdapter.clearSelection();
		owner.activity.confirmDialog.dismiss();
	}

}
