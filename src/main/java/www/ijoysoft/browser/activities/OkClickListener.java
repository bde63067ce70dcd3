/*
 * Opens the file stored as the bottom window's tag in another app, picking the MIME type from its
 * extension, and hides the window before the view intent starts.
 */
package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import java.io.File;

/** Open in the bottom window: views the tapped file with an app for its type. */
final class OkClickListener implements View.OnClickListener {
	private final DownloadFileActivity activity;

	OkClickListener(DownloadFileActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		File file = (File) activity.bottomWindow.getTag();
		String name = file.getName();
		// Takes the text after the last dot, lower-cased; a name without a dot yields the whole
		// name, and an unknown extension leaves type null.
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
				name.substring(name.lastIndexOf('.') + 1).toLowerCase());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), type);
		activity.bottomWindow.setVisibility(View.GONE);
		activity.startActivity(intent);
	}
}
