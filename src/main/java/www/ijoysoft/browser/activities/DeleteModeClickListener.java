/*
 * Handles the delete button of the history and bookmark record pager: it picks the page from
 * recordPager's current page, and if that page has selected rows it shows a DeleteConfirmDialog
 * wired to DeleteHistoryConfirmListener or DeleteBookmarkConfirmListener. Without waiting for the
 * user's answer it then leaves edit mode, hides the delete bar, re-enables tab switching and
 * clears both adapters' selections. The confirm listeners read activity and the dialog stored on
 * it.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.adapter.RecordAdapter;

final class DeleteModeClickListener implements View.OnClickListener {

	/**
	 * Package-visible so the confirm listeners can reach the activity and its confirmDialog.
	 */
	final MainActivity activity;
	private final RecordAdapter historyAdapter;
	private final RecordAdapter bookmarkAdapter;
	private final TextView historyHint;
	private final TextView bookmarkHint;
	private final List historyItems;
	private final String[][] selectedUrls;
	private final List bookmarkItems;

	DeleteModeClickListener(MainActivity host, RecordAdapter historyAdapter, RecordAdapter bookmarkAdapter, TextView historyHint, TextView bookmarkHint, List historyItems, String[][] selectedUrls, List bookmarkItems) {
		activity = host;
		this.historyAdapter = historyAdapter;
		this.bookmarkAdapter = bookmarkAdapter;
		this.historyHint = historyHint;
		this.bookmarkHint = bookmarkHint;
		this.historyItems = historyItems;
		this.selectedUrls = selectedUrls;
		this.bookmarkItems = bookmarkItems;

	}

	@Override
	public final void onClick(View view) {
		// Fetched before the selections are cleared below and passed to the confirm listener,
		// which reads it only when the user confirms.
		List<Integer> selectedHistory = historyAdapter.getSelectedPositions();
		List<Integer> selectedBookmarks = bookmarkAdapter.getSelectedPositions();

		if (MainActivity.recordPager.getCurrentPage() == 0) {
			// With nothing selected the method returns here, so edit mode and the tab buttons stay
			// as they are.
			if (selectedHistory.size() == 0) {
				return;
			}
			activity.confirmDialog = new DeleteConfirmDialog(MainActivity.appContext, activity.getResources().getString(R.string.delete_select_history),
					new DeleteHistoryConfirmListener(this, selectedHistory, historyItems, selectedUrls, historyAdapter));
			activity.confirmDialog.show();
		} else if (selectedBookmarks.size() == 0) {
			return;
		} else {
			activity.confirmDialog = new DeleteConfirmDialog(MainActivity.appContext, activity.getResources().getString(R.string.delete_select_bookmark),
					new DeleteBookmarkConfirmListener(this, selectedBookmarks, bookmarkItems, bookmarkAdapter));
			activity.confirmDialog.show();
		}

		// This reset runs right after the dialog is shown, before the user confirms or cancels.
		if (MainActivity.recordPager.getCurrentPage() == 0) {
			historyAdapter.setEditMode(false);
			MainActivity.deleteBar.setVisibility(View.GONE);
			historyHint.setVisibility(View.GONE);
			bookmarkHint.setVisibility(View.VISIBLE);
			historyAdapter.notifyDataSetChanged();
		} else {
			bookmarkAdapter.setEditMode(false);
			MainActivity.deleteBar.setVisibility(View.GONE);
			historyHint.setVisibility(View.GONE);
			bookmarkHint.setVisibility(View.GONE);
			bookmarkAdapter.notifyDataSetChanged();
		}

		MainActivity.recordPager.setSwitchEnabled(true);
		MainActivity.historyTabButton.setEnabled(true);
		MainActivity.bookmarkTabButton.setEnabled(true);
		MainActivity.isDeleteMode = false;
		MainActivity.currentWebView.reload();
		bookmarkAdapter.clearSelection();
		historyAdapter.clearSelection();

	}

}
