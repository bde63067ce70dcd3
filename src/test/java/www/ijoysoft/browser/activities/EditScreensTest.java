/*
 * Runs one shared scenario, checkSelectDelete, on three list screens opened from the bottom menu:
 * bookmark editing, history editing and the history list. Each test first stores rows a, b and c
 * through AppSettings. The scenario then checks the boxes, select all, the delete icon, the
 * confirm dialog and back. Afterwards the test reads storage and the main screen's records lists
 * to see that exactly one row left both. dragBookmark drags the first row onto the third and
 * checks the new stored order.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

/** Bookmark editing, history editing and the history list, each opened from the bottom menu. */
public class EditScreensTest extends AppTestBase {

    private static CheckBox box(ListView list, int row) {
        // Reads the box from the laid-out child view, so only rows currently on screen can be
        // checked this way.
        return (CheckBox) list.getChildAt(row).findViewById(R.id.row_check);
    }

    private static void assertIcon(int drawable, ImageView delete) {
        // Compares constant states, because getDrawable returns a new Drawable object on each
        // call.
        assertSame(delete.getResources().getDrawable(drawable).getConstantState(), delete.getBackground().getConstantState());
    }

    private static void tap(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        // Runs what the button's handler posted, before the caller checks the outcome.
        idle();
    }

    /** Rows follow their boxes, select all / none, nothing checked or cancel deletes nothing, confirm deletes row 0, back. */
    private static void checkSelectDelete(Activity screen, int listId) {
        ListView list = (ListView) screen.findViewById(listId);
        CheckBox all = (CheckBox) screen.findViewById(R.id.all);
        ImageView delete = (ImageView) screen.findViewById(R.id.delete);
        assertEquals(3, list.getChildCount());
        // Delete with nothing checked opens no dialog, so the latest dialog is still the bottom
        // menu.
        Dialog menu = ShadowDialog.getLatestDialog();
        delete.performClick();
        assertSame(menu, ShadowDialog.getLatestDialog());
        box(list, 0).performClick();
        // One checked box leaves select-all unchecked and switches the icon to
        // title_bookmark_delete.
        assertFalse(all.isChecked());
        assertIcon(R.drawable.title_bookmark_delete, delete);
        all.performClick();
        idle();
        assertTrue(box(list, 1).isChecked() && box(list, 2).isChecked());
        // A second tap on all clears every box, and the icon returns to
        // title_bookmark_delete_enable, the state shown with nothing checked.
        all.performClick();
        idle();
        assertFalse(box(list, 0).isChecked() || box(list, 1).isChecked());
        assertIcon(R.drawable.title_bookmark_delete_enable, delete);
        box(list, 0).performClick();
        delete.performClick();
        // Cancel closes the dialog and all three rows stay.
        tap(ShadowDialog.getLatestDialog(), R.id.bottom_cancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, list.getAdapter().getCount());
        delete.performClick();
        // bottom_close confirms: row 0 is removed, leaving 2 rows, select-all off and the
        // nothing-checked icon.
        tap(ShadowDialog.getLatestDialog(), R.id.bottom_close);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, list.getAdapter().getCount());
        assertFalse(all.isChecked());
        assertIcon(R.drawable.title_bookmark_delete_enable, delete);
        // title_back finishes the screen.
        screen.findViewById(R.id.title_back).performClick();
        assertTrue(screen.isFinishing());
    }

    /** The rows of a list of the main screen's records layer. */
    private int records(int listId) {
        return ((ListView) main.findViewById(listId)).getAdapter().getCount();
    }

    private void addBookmarks() {
        for (String name : new String[]{"a", "b", "c"})
            AppSettings.addBookmark(main, name, "http://" + name + "/");
    }

    private static String urls(List<String[]> rows) {
        String urls = "";
        for (String[] row : rows)
            urls += row[0].charAt(7);
        return urls;
    }

    @Test
    public void bookmarkEditing() {
        addBookmarks();
        checkSelectDelete(open(R.id.menu_bookmarks, BookMarkEditActivity.class), R.id.DragListView);
        // Deleting row 0 left bc, so bookmarks are listed oldest first and row 0 was a.
        assertEquals("bc", urls(AppSettings.getRows("bookmarks")));
        // The deletion also reaches MainActivity's bookmark array and the bookmark list of the
        // records layer.
        assertEquals(2, MainActivity.getBookmarks().length);
        assertEquals(2, records(R.id.bookmark_list));
    }

    @Test
    public void historyEditing() {
        for (String name : new String[]{"a", "b", "c"})
            AppSettings.addHistory("http://" + name + "/", name);
        checkSelectDelete(open(R.id.menu_history_edit, CommonHistoryActivity.class), R.id.ListView);
        // History is listed newest first, so row 0 was c, and storage keeps b, then a.
        assertEquals("ba", urls(AppSettings.getRows("history")));
        assertEquals(2, records(R.id.history_list));
    }

    @Test
    public void historyList() {
        for (String name : new String[]{"a", "b", "c"})
            AppSettings.addHistory("http://" + name + "/", name);
        checkSelectDelete(open(R.id.menu_history, HistoryActivity.class), R.id.ListView);
        assertEquals("ba", urls(AppSettings.getRows("history")));
        assertEquals(2, records(R.id.history_list));
    }

    @Test
    public void dragBookmark() {
        addBookmarks();
        BookMarkEditActivity screen = open(R.id.menu_bookmarks, BookMarkEditActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.DragListView);
        View first = list.getChildAt(0), last = list.getChildAt(2);
        // Holds the press for one second of main-looper time, so the list starts a drag, then
        // releases it over the third row.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, first.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, last.getTop() + 5, 0));
        // Row a moves to the end, so the stored order becomes b, c, a, and the adapter's item 2
        // starts with name a.
        assertEquals("bca", urls(Arrays.asList(MainActivity.getBookmarks())));
        assertEquals("a", ((String[][]) list.getAdapter().getItem(2))[0][0]);
    }
}
