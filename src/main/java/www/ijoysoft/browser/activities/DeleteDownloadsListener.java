/*
 * Opens a confirmation dialog for deleting only the downloads selected in the activity's adapter.
 * The selected list is passed to DeleteConfirmListener together with this listener, and the dialog
 * is kept in the activity's dialog field.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

import java.util.List;

import net.fast.web.internetdolphinn.R;

/** 点击Delete按钮的事件,有选中的下载项时弹出确认窗口 */
final class DeleteDownloadsListener implements View.OnClickListener {
	final DownloadFileActivity activity;

	DeleteDownloadsListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		List selectedDownloads = activity.adapter.getSelectedFiles();
		// When nothing is selected, no dialog is shown.
		if (selectedDownloads.size() == 0) {
			return;
		}
		activity.dialog = new DeleteConfirmDialog(activity, activity.getResources().getString(R.string.delete_downloads),
				new DeleteConfirmListener(this, selectedDownloads));
		activity.dialog.show();
	}
}
