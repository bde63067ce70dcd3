/*
 * Hides DownloadFileActivity's bottom window with GONE, so the window also gives up its layout
 * space; DownloadItemClickListener shows it again.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/** Close in the bottom window: hides it. */
final class CloseClickListener implements View.OnClickListener {
	private final DownloadFileActivity activity;

	CloseClickListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.bottomWindow.setVisibility(View.GONE);
	}
}
