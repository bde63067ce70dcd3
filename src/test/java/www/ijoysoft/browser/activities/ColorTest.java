/*
 * Tests ChangColorActivity, reached through the theme entry of the bottom menu. pickColour taps
 * grid position 2 and checks that the index is stored and that both the title and the status bar
 * take THEME_COLORS[2]. addImagesAndReopen registers a content provider under the authority img
 * and feeds three picker results into the screen. It then checks the grid count, the stored image
 * paths, and that a reopened screen keeps them.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

/** The theme colour screen: picking a colour, adding custom images, reopening. */
public class ColorTest extends AppTestBase {
    /** The media store stand-in: every image is /sdcard/a.png. */
    public static class Images extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
            c.addRow(new Object[]{"/sdcard/a.png"});
            return c;
        }
        /**
         * The remaining provider methods do nothing and return null or 0.
         */
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private ChangColorActivity open() {
        return open(R.id.menu_theme, ChangColorActivity.class);
    }

    private static int count(Activity a) {
        return ((GridView) a.findViewById(R.id.gridview)).getAdapter().getCount();
    }

    @Test
    public void pickColour() {
        ChangColorActivity a = open();
        GridView grid = (GridView) a.findViewById(R.id.gridview);
        grid.performItemClick(null, 2, 2);
        assertEquals(2, AppSettings.getThemeColorIndex());
        assertEquals(AppSettings.THEME_COLORS[2], ((ColorDrawable) a.titleLayout.getBackground()).getColor());
        assertEquals(AppSettings.THEME_COLORS[2], a.getWindow().getStatusBarColor());
    }

    @Test
    public void addImagesAndReopen() throws Exception {
        Robolectric.setupContentProvider(Images.class, "img");
        ChangColorActivity a = open();
        File b = new File(a.getCacheDir(), "b.png");
        // Writes a real 4x4 PNG, so the file URI result points at an image that exists on disk.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(b));
        a.findViewById(R.id.title_edit).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The first result is RESULT_OK with null data; afterwards the grid holds 6 tiles.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals(6, count(a));
        // A content URI and a file URI each add one tile, so 6 becomes 8. Their paths are stored
        // in pick order: /sdcard/a.png, then the cache file.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://img/1")));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(b)));
        assertEquals(8, count(a));
        List paths = new ArrayList();
        AppSettings.loadCustomColors(paths);
        assertEquals(Arrays.asList("/sdcard/a.png", b.getPath()), paths);
        // A newly opened screen reads the stored paths again and still shows 8 tiles. Tapping
        // position 7, the last tile, gives the title a bitmap background.
        a = open();
        assertEquals(8, count(a));
        ((GridView) a.findViewById(R.id.gridview)).performItemClick(null, 7, 7);
        assertTrue(a.titleLayout.getBackground() instanceof BitmapDrawable);
    }
}
