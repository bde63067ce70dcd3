/*
 * Tests DownloadFileActivity against the download folder from AppSettings. openWith creates the
 * folder and, when asked, two empty files a.txt and b.txt, then opens the screen through the
 * bottom menu. The tests check which of clearText, noDataText, deleteText and titleOkText show in
 * normal mode and in delete mode. They also check the bottom file window, and that confirming a
 * delete or a clear removes the files from both the disk and the list.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

import org.junit.Test;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

/** The downloads screen: list, open, delete the checked files, clear all. */
public class DownloadsTest extends AppTestBase {
    private File a, b;

    private DownloadFileActivity openWith(boolean files) throws Exception {
        // mkdirs ensures the folder exists, so the empty case opens a folder that exists but holds
        // nothing.
        AppSettings.getDownloadDir().mkdirs();
        a = new File(AppSettings.getDownloadDir(), "a.txt");
        b = new File(AppSettings.getDownloadDir(), "b.txt");
        if (files)
            assertTrue(a.createNewFile() && b.createNewFile());
        return open(R.id.menu_downloads, DownloadFileActivity.class);
    }

    private static void shown(boolean on, View... views) {
        for (View v : views)
            assertEquals(on ? View.VISIBLE : View.GONE, v.getVisibility());
    }

    @Test
    public void listsFiles() throws Exception {
        DownloadFileActivity d = openWith(true);
        assertEquals(2, d.fileList.getAdapter().getCount());
        shown(true, d.clearText);
        shown(false, d.noDataText, d.deleteText, d.titleOkText);
    }

    @Test
    public void emptyFolderShowsNoDataAndClearAsksNothing() throws Exception {
        DownloadFileActivity d = openWith(false);
        shown(true, d.noDataText);
        d.clearText.performClick();
        // With no files listed, clear opens no dialog, so dialog stays null.
        assertNull(d.dialog);
    }

    @Test
    public void tapOpensFileWindow() throws Exception {
        DownloadFileActivity d = openWith(true);
        // The ACTION_VIEW intent below requires position 1 to be b.txt, offered with the
        // text/plain type.
        d.fileList.performItemClick(null, 1, 1);
        shown(true, d.bottomWindow);
        d.findViewById(R.id.ok).performClick();
        Intent intent = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(b), intent.getData());
        assertEquals("text/plain", intent.getType());
        // The window closes both through its close button and through a touch event sent to the
        // activity itself.
        d.fileList.performItemClick(null, 0, 0);
        d.findViewById(R.id.close).performClick();
        shown(false, d.bottomWindow);
        d.fileList.performItemClick(null, 0, 0);
        d.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shown(false, d.bottomWindow);
    }

    @Test
    public void deletesCheckedFiles() throws Exception {
        DownloadFileActivity d = openWith(true);
        // Calls the long-click listener directly to enter delete mode. The row check boxes, delete
        // and done appear, and clear is hidden.
        d.fileList.getOnItemLongClickListener().onItemLongClick(d.fileList, null, 0, 0);
        shown(true, d.deleteText, d.titleOkText, d.adapter.getView(0, null, d.fileList).findViewById(R.id.download_check));
        shown(false, d.clearText);
        d.deleteText.performClick();
        // The long press checks no row, so delete with nothing checked opens no dialog.
        assertNull(d.dialog);
        // In delete mode a tap checks the row instead of opening the file window.
        d.fileList.performItemClick(null, 0, 0);
        shown(false, d.bottomWindow);
        d.deleteText.performClick();
        // bottom_close confirms: a.txt is gone from disk, the dialog is dismissed, and b.txt and
        // one row remain.
        d.dialog.findViewById(R.id.bottom_close).performClick();
        assertFalse(a.exists() || d.dialog.isShowing());
        assertTrue(b.exists());
        assertEquals(1, d.fileList.getAdapter().getCount());
        shown(false, d.noDataText);
        d.fileList.performItemClick(null, 0, 0);
        d.deleteText.performClick();
        d.dialog.findViewById(R.id.bottom_close).performClick();
        // Deleting the last row brings back the no-data text, while delete mode lasts until
        // titleOkText is tapped.
        shown(true, d.noDataText);
        d.titleOkText.performClick();
        shown(false, d.deleteText, d.titleOkText);
        shown(true, d.clearText);
    }

    @Test
    public void clearDeletesAll() throws Exception {
        DownloadFileActivity d = openWith(true);
        // Clear asks through the same dialog and deletes every listed file.
        d.clearText.performClick();
        d.dialog.findViewById(R.id.bottom_close).performClick();
        assertFalse(a.exists() || b.exists() || d.dialog.isShowing());
        assertEquals(0, d.fileList.getAdapter().getCount());
        shown(true, d.noDataText);
    }
}
