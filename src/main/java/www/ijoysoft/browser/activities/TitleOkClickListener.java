/*
 * Ends delete mode on the downloads screen: clears the activity flag, has the adapter hide boxes
 * and drop its selection, and swaps the title buttons back.
 */
package www.ijoysoft.browser.activities;

import android.view.View;

/** The title OK: leaves delete mode (check boxes, Delete and OK hidden, Clear shown). */
final class TitleOkClickListener implements View.OnClickListener {
	private final DownloadFileActivity activity;

	TitleOkClickListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.deleteMode = false;
		activity.adapter.setDeleteMode(false);
		activity.deleteText.setVisibility(View.GONE);
		activity.titleOkText.setVisibility(View.GONE);
		activity.clearText.setVisibility(View.VISIBLE);
	}
}
