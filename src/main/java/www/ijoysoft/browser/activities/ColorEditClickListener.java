/*
 * Opens the system image picker on external media images. ChangColorActivity receives the picked
 * image as an activity result under request code 1.
 */
package www.ijoysoft.browser.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/** The add button: asks the system for an image, which onActivityResult adds as a custom theme. */
final class ColorEditClickListener implements View.OnClickListener {
    private final ChangColorActivity activity;

    ColorEditClickListener(ChangColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }
}
