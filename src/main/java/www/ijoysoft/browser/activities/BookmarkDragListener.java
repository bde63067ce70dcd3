/*
 * Applies a drop's move to the stored bookmark rows: it removes the row at from, inserts it at to,
 * then saves. This is the same move DragListAdapter.move makes on screen.
 */
package www.ijoysoft.browser.activities;

import java.util.List;

import www.ijoysoft.browser.util.AppSettings;

/** Stores the bookmarks in the order a drag on BookMarkEditActivity's list left them. */
public final class BookmarkDragListener {

	BookmarkDragListener(BookMarkEditActivity activity) {
	}

	public final void onDrop(int from, int to) {
		List<String[]> rows = AppSettings.getRows("bookmarks");
		rows.add(to, rows.remove(from));
		AppSettings.saveRows("bookmarks", rows);
	}
}
