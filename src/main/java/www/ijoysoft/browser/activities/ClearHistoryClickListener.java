/*
 * Opens a confirmation dialog for wiping all browsing history; the confirm step,
 * ClearHistoryConfirmListener, receives the same list and adapters and does the clearing. The
 * dialog is stored in the activity's confirmDialog field so the confirm listener can dismiss it.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import java.util.List;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.adapter.RecordAdapter;

final class ClearHistoryClickListener implements View.OnClickListener {

	final MainActivity activity;
	private final List historyItems;
	private final RecordAdapter historyAdapter;
	private final RecordAdapter bookmarkAdapter;

	ClearHistoryClickListener(MainActivity main, List historyItems, RecordAdapter historyAdapter, RecordAdapter bookmarkAdapter) {
		activity = main;
		this.historyItems = historyItems;
		this.historyAdapter = historyAdapter;
		this.bookmarkAdapter = bookmarkAdapter;

	}

	@Override
	public final void onClick(View view) {
		// Nothing happens when history is already empty or the record pager is not on page 0, the
		// history page.
		if (historyItems.size() == 0 || MainActivity.recordPager.getCurrentPage() != 0) {
			return;
		}
		activity.confirmDialog = new DeleteConfirmDialog(MainActivity.appContext, activity.getResources().getString(R.string.clear3),
				activity.getResources().getString(R.string.clear_history), new ClearHistoryConfirmListener(this, historyItems, historyAdapter, bookmarkAdapter));
		activity.confirmDialog.show();
	}

}
