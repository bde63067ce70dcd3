/*
 * Runs once clearing downloads is confirmed. It deletes each entry of the activity's
 * downloadFiles, reaching the activity through the ClearDownloadsListener that built it, then
 * closes the dialog and refreshes the list.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import java.io.File;

/** Confirm of the clear dialog: deletes every listed file, refreshes and shows the no-data text. */
final class ClearConfirmListener implements View.OnClickListener {
	private final ClearDownloadsListener listener;

	ClearConfirmListener(ClearDownloadsListener listener) {
		this.listener = listener;
	}

	public final void onClick(View v) {
		DownloadFileActivity activity = listener.activity;
		// Each entry is cast to File, so downloadFiles must hold only File objects.
		for (Object file : activity.downloadFiles)
			((File) file).delete();
		activity.dialog.dismiss();
		activity.refreshList();
		activity.noDataText.setVisibility(View.VISIBLE);
	}
}
