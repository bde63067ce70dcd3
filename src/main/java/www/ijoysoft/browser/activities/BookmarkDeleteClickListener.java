/*
 * Guards the bookmark delete. With at least one row checked, it builds a DeleteConfirmDialog whose
 * confirm button runs a BookmarkDeleteConfirmListener. It stores that dialog in
 * activity.deleteDialog, where the confirm listener later dismisses it.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.View.draglistview.DragListAdapter;

/** BookMarkEditActivity's delete button: asks before deleting the checked bookmarks; nothing checked, nothing asked. */
final class BookmarkDeleteClickListener implements View.OnClickListener {
	private final BookMarkEditActivity activity;
	private final DragListAdapter adapter;
	private final CheckBox selectAll;

	BookmarkDeleteClickListener(BookMarkEditActivity activity, DragListAdapter adapter, ImageView delete, CheckBox selectAll) {
		this.activity = activity;
		this.adapter = adapter;
		this.selectAll = selectAll;
	}

	public final void onClick(View v) {
		// contains(true) scans the adapter's check states; an empty list, or one that is all
		// false, returns before any dialog is built.
		if (!adapter.getCheckedStates().contains(true))
			return;
		activity.deleteDialog = new DeleteConfirmDialog(activity, activity.getString(R.string.delete_select_bookmark),
				new BookmarkDeleteConfirmListener(activity, adapter, selectAll));
		activity.deleteDialog.show();
	}
}
