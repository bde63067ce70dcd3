/*
 * Runs once the bookmark delete is confirmed. It removes each checked URL from storage, refills
 * the adapter with the stored rows and closes the dialog that BookmarkDeleteClickListener left in
 * activity.deleteDialog.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;

import www.ijoysoft.browser.View.draglistview.DragListAdapter;

/** Deletes the checked bookmarks once confirmed and shows what is left. */
final class BookmarkDeleteConfirmListener implements View.OnClickListener {
	private final BookMarkEditActivity activity;
	private final DragListAdapter adapter;
	private final CheckBox selectAll;

	BookmarkDeleteConfirmListener(BookMarkEditActivity activity, DragListAdapter adapter, CheckBox selectAll) {
		this.activity = activity;
		this.adapter = adapter;
		this.selectAll = selectAll;
	}

	public final void onClick(View v) {
		// Each removal also rebuilds MainActivity's bookmark URL array.
		for (String url : adapter.getCheckedUrls())
			MainActivity.removeBookmark(url);
		// The adapter tells the check listener that nothing is checked: box and icon follow.
		adapter.setItems(BookMarkEditActivity.getBookmarkItems());
		// With no bookmarks left, the select-all box is disabled.
		selectAll.setEnabled(adapter.getCount() > 0);
		activity.deleteDialog.dismiss();
	}
}
