/*
 * Loads the download folder's files into the activity's downloadFiles and builds a
 * DownloadFileAdapter over that same list for fileList. The click listeners read downloadFiles and
 * adapter from the activity, so both are set here.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import www.ijoysoft.browser.adapter.DownloadFileAdapter;
import www.ijoysoft.browser.util.AppSettings;

/** Fills the downloads list after onCreate; shows the no-data text when the folder is empty. */
final class DeferredListLoader implements Runnable {
	private final DownloadFileActivity activity;

	DeferredListLoader(DownloadFileActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		activity.downloadFiles = AppSettings.getDownloadFiles(activity);
		activity.adapter = new DownloadFileAdapter(activity, activity.downloadFiles);
		activity.fileList.setAdapter(activity.adapter);
		if (activity.downloadFiles.isEmpty())
			activity.noDataText.setVisibility(View.VISIBLE);
	}
}
