/*
 * Confirm step of DeleteModeClickListener for the bookmarks page: it removes each selected
 * position from the shared bookmark list and from stored bookmarks, then refreshes the adapter and
 * dismisses the activity's dialog. Delete mode is ended here only when the list becomes empty.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import java.util.List;

import net.fast.web.internetdolphinn.R;

import www.ijoysoft.browser.adapter.RecordAdapter;
import www.ijoysoft.browser.util.AppSettings;

/**
 * Deletes the checked bookmarks once the user confirms, and shows the empty-bookmarks background
 * on pager child 1 (bookmarks) if none remain.
 */
final class DeleteBookmarkConfirmListener implements View.OnClickListener {

	private DeleteModeClickListener owner;
	/**
	 * Positions as the adapter reported them before any removal, expected in ascending order
	 * because each one is shifted by the count already removed.
	 */
	private final List<Integer> selectedIndexes;
	private final List bookmarkItems;
	private final RecordAdapter bookmarkAdapter;

	DeleteBookmarkConfirmListener(DeleteModeClickListener owner, List<Integer> selectedIndexes, List bookmarkItems, RecordAdapter bookmarkAdapter) {
		this.owner = owner;
		this.selectedIndexes = selectedIndexes;
		this.bookmarkItems = bookmarkItems;
		this.bookmarkAdapter = bookmarkAdapter;
	}

	@Override
	public final void onClick(View view) {

		for (int i = 0; i < selectedIndexes.size(); i++) {
			// Subtracting i offsets earlier removals: selected [1, 3] on [A, B, C, D] removes
			// index 1 (B), leaving [A, C, D], then index 3 - 1 = 2 (D).
			bookmarkItems.remove(selectedIndexes.get(i) - i);
			// bookmarkUrls is read with the same shifted index as the list removal.
			MainActivity.removeBookmark(MainActivity.bookmarkUrls[selectedIndexes.get(i) - i]);
		}
		if (bookmarkItems.size() == 0) {
			MainActivity.deleteBar.setVisibility(View.GONE);
			if (AppSettings.isNightMode()) {
				MainActivity.recordPager.getChildAt(1).setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.no_data_bookmarks_night));
			} else {
				MainActivity.recordPager.getChildAt(1).setBackgroundDrawable(owner.activity.getResources().getDrawable(R.drawable.no_data_bookmarks));
			}
			MainActivity.recordPager.setSwitchEnabled(true);
			MainActivity.historyTabButton.setEnabled(true);
			MainActivity.bookmarkTabButton.setEnabled(true);
			MainActivity.isDeleteMode = false;
		}

		bookmarkAdapter.notifyDataSetChanged();
		owner.activity.confirmDialog.dismiss();
	}

}
