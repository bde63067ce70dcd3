/*
 * Opens a confirmation dialog for clearing the whole download list of a DownloadFileActivity. The
 * dialog is kept in the activity's dialog field, and this listener is handed to
 * ClearConfirmListener, which handles the confirmed click.
 */
package www.ijoysoft.browser.activities;

import android.util.Log;
import android.view.View;

import net.fast.web.internetdolphinn.R;

/** 点击Clear按钮的事件,弹出确认窗口 */
final class ClearDownloadsListener implements View.OnClickListener {
	final DownloadFileActivity activity;

	ClearDownloadsListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Log.i("changle-mydate", activity.downloadFiles.size() + "");
		// With an empty download list, no dialog is created or shown.
		if (activity.downloadFiles.size() == 0) {
			return;
		}
		activity.dialog = new DeleteConfirmDialog(activity, activity.getResources().getString(R.string.clear3),
				activity.getResources().getString(R.string.clear_downloads), new ClearConfirmListener(this));
		activity.dialog.show();
	}
}
