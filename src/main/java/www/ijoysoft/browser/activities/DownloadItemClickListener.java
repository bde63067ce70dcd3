/*
 * Item click handler for the downloads list that branches on the activity's deleteMode flag.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

/** A tap on a file: in delete mode checks it, otherwise shows the Open / Close window for it. */
final class DownloadItemClickListener implements AdapterView.OnItemClickListener {
	private final DownloadFileActivity activity;

	DownloadItemClickListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.deleteMode) {
			activity.adapter.toggle(position);
			return;
		}
		// The window's tag holds the tapped entry of downloadFiles; each tap replaces it.
		activity.bottomWindow.setTag(activity.downloadFiles.get(position));
		activity.bottomWindow.setVisibility(View.VISIBLE);
	}
}
