/*
 * Switches the downloads screen into delete mode by setting the activity's flag and the adapter's
 * own mode. DownloadItemClickListener reads that flag to check rows instead of opening them.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

/** A long press on a file enters delete mode: check boxes, Delete and OK shown, Clear hidden. */
final class DownloadItemLongClickListener implements AdapterView.OnItemLongClickListener {
	private final DownloadFileActivity activity;

	DownloadItemLongClickListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		activity.deleteMode = true;
		activity.adapter.setDeleteMode(true);
		activity.deleteText.setVisibility(View.VISIBLE);
		activity.titleOkText.setVisibility(View.VISIBLE);
		activity.clearText.setVisibility(View.GONE);
		// Returning true consumes the long press, so no item click follows it and the pressed row
		// is not checked at once.
		return true;
	}
}
