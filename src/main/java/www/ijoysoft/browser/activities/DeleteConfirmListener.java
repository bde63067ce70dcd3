/*
 * Runs once deleting checked downloads is confirmed. It deletes the File list it was given, closes
 * the dialog and calls refreshList.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import java.io.File;
import java.util.List;

/** Confirm of the delete dialog: deletes the checked files from disk, refreshes the list and shows the no-data text when none is left. */
final class DeleteConfirmListener implements View.OnClickListener {
	private final DeleteDownloadsListener listener;
	private final List files;

	DeleteConfirmListener(DeleteDownloadsListener listener, List files) {
		this.listener = listener;
		this.files = files;
	}

	public final void onClick(View v) {
		for (Object file : files)
			((File) file).delete();
		listener.activity.dialog.dismiss();
		listener.activity.refreshList();
		// The emptiness check comes after refreshList, so it reads the list as it stands after the
		// deletions.
		if (listener.activity.downloadFiles.isEmpty())
			listener.activity.noDataText.setVisibility(View.VISIBLE);
	}
}
