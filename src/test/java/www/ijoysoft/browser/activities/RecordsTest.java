/*
 * Tests the records layer of MainActivity: a two-page pager with history on page 0 and bookmarks
 * on page 1, toggled by records_button. openRecords fills storage and opens the layer. longPress
 * and delete drive delete mode through the long-click listener, row taps and confirmDialog, and
 * swipe sends a quick drag to recordPager. The tests cover switching pages by tab and by swipe,
 * deleting checked rows, delete mode ending when the layer closes or the activity is rebuilt, the
 * empty-page images, and clearing history.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

public class RecordsTest extends AppTestBase {

    /** Stores history rows 0..n-1 (row 0 newest) and two bookmarks, then opens the records layer. */
    private void openRecords(int history) {
        // Adds from n-1 down to 0, so with history 4 the adds run h3, h2, h1, h0, and the
        // newest-first list reads h0, h1, h2, h3.
        for (int i = history - 1; i >= 0; i--)
            AppSettings.addHistory("https://h" + i + ".org/", "H" + i);
        AppSettings.addBookmark(main, "B0", "https://b0.org/");
        AppSettings.addBookmark(main, "B1", "https://b1.org/");
        main.findViewById(R.id.records_button).performClick();
        assertEquals(View.VISIBLE, MainActivity.overlayLayout.getVisibility());
    }

    private static int resId(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Long-presses row 0 into delete mode. */
    private ListView longPress(int listId) {
        ListView list = (ListView) main.findViewById(listId);
        // The long press itself checks no row, so delete() must still tap every row it wants
        // removed.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        return list;
    }

    /** Long-presses row 0 into delete mode, checks the rows given and confirms the deletion. */
    private void delete(int listId, int... rows) {
        ListView list = longPress(listId);
        // Positions refer to the list as it is shown before deleting.
        for (int row : rows)
            list.performItemClick(null, row, row);
        main.findViewById(R.id.delete_button).performClick();
        // bottom_close confirms the deletion.
        main.confirmDialog.findViewById(R.id.bottom_close).performClick();
    }

    /** Swipes across the first row, then waits past a long press: the swipe only turns the page. */
    private void swipe(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Sends only a down and an up, 50 ms apart, with no move events in between.
        MainActivity.recordPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        MainActivity.recordPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 10, 0));
        // Advancing a full second lets any pending long-press timeout fire, so the assertion shows
        // that the swipe did not enter delete mode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(MainActivity.isDeleteMode);
    }

    /** The visibility of the first row's check box. */
    private static int checkBoxVisibility(int listId) {
        ListView list = (ListView) MainActivity.appContext.findViewById(listId);
        // Builds a new row view from the adapter, so the result reflects the adapter's current
        // mode, not an old child view.
        return list.getAdapter().getView(0, null, list).findViewById(R.id.row_check).getVisibility();
    }

    @Test
    public void tabButtonsAndSwipesSwitchPages() {
        openRecords(1);
        TextView title = (TextView) main.findViewById(R.id.record_title);
        main.findViewById(R.id.bookmark_tab).performClick();
        assertEquals(1, MainActivity.recordPager.getCurrentPage());
        assertEquals("Bookmarks", title.getText().toString());
        // The selected bookmark tab shows left_down; the selected history tab shows right_down.
        assertEquals(R.drawable.left_down, resId(MainActivity.bookmarkTabButton));
        // From page 1 a right-to-left swipe stays on page 1, and left-to-right goes back to page
        // 0.
        swipe(400, 0);
        assertEquals(1, MainActivity.recordPager.getCurrentPage());
        swipe(0, 400);
        assertEquals(0, MainActivity.recordPager.getCurrentPage());
        assertEquals("History", title.getText().toString());
        assertEquals(R.drawable.right_down, resId(MainActivity.historyTabButton));
        // The history page shows record_hint.
        assertEquals(View.VISIBLE, main.findViewById(R.id.record_hint).getVisibility());
        swipe(400, 0);
        assertEquals(1, MainActivity.recordPager.getCurrentPage());
    }

    @Test
    public void deletesTheCheckedHistoryRowsAfterConfirming() {
        openRecords(4);
        // With rows h0 to h3, checking rows 1 and 3 removes h1 and h3, leaving h0 and h2 in
        // storage and in the list, and delete mode ends.
        delete(R.id.history_list, 1, 3);
        String[][] history = MainActivity.getHistory(main);
        assertEquals(2, history.length);
        assertEquals("https://h0.org/", history[0][0]);
        assertEquals("https://h2.org/", history[1][0]);
        assertEquals(2, ((ListView) main.findViewById(R.id.history_list)).getAdapter().getCount());
        assertEquals(View.GONE, MainActivity.deleteBar.getVisibility());
    }

    @Test
    public void twoDeletesInOneOpenLayerRemoveExactlyTheCheckedRows() {
        openRecords(4);
        // Each pass checks row 1 of the current list. The first removes h1, the second h2, which
        // has moved up, so h0 and h3 remain.
        delete(R.id.history_list, 1);
        delete(R.id.history_list, 1);
        String[][] history = MainActivity.getHistory(main);
        assertEquals(2, history.length);
        assertEquals("https://h3.org/", history[1][0]);
    }

    @Test
    public void deleteModeEndsWhenTheLayerClosesAndOnRestart() {
        openRecords(2);
        // Pass 0 closes the layer with records_button, pass 1 with the back key. Each must reset
        // delete mode, the bar, the boxes and the tabs, then reopen the layer for the next pass.
        for (int close = 0; close < 2; close++) {
            longPress(R.id.history_list);
            if (close == 0)
                main.findViewById(R.id.records_button).performClick();
            else
                main.onBackPressed();
            assertEquals(View.GONE, MainActivity.overlayLayout.getVisibility());
            assertFalse(MainActivity.isDeleteMode);
            assertEquals(View.GONE, MainActivity.deleteBar.getVisibility());
            assertEquals(View.GONE, checkBoxVisibility(R.id.history_list));
            assertTrue(MainActivity.historyTabButton.isEnabled() && MainActivity.bookmarkTabButton.isEnabled());
            main.findViewById(R.id.records_button).performClick();
        }
        longPress(R.id.history_list);
        // A rebuilt MainActivity starts with isDeleteMode false, even though the old one was left
        // in delete mode.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(MainActivity.isDeleteMode);
    }

    @Test
    public void withNothingCheckedNoDialogOpens() {
        openRecords(2);
        longPress(R.id.history_list);
        main.findViewById(R.id.delete_button).performClick();
        // With no rows checked, no dialog is made and delete mode stays on.
        assertNull(main.confirmDialog);
        assertTrue(MainActivity.isDeleteMode);
    }

    @Test
    public void deletingEveryBookmarkShowsTheEmptyImageOnTheBookmarkPage() {
        openRecords(1);
        main.findViewById(R.id.bookmark_tab).performClick();
        delete(R.id.bookmark_list, 0, 1);
        assertEquals(0, MainActivity.getBookmarks().length);
        // The empty bookmark page gets no_data_bookmarks as its background, while the history
        // page, which still has a row, has none.
        assertEquals(R.drawable.no_data_bookmarks, resId(MainActivity.recordPager.getChildAt(1)));
        assertNull(MainActivity.recordPager.getChildAt(0).getBackground());
    }

    @Test
    public void clearHistoryAsksOnlyOnTheHistoryPageAndEmptiesIt() {
        openRecords(2);
        main.findViewById(R.id.bookmark_tab).performClick();
        main.findViewById(R.id.clear_history).performClick();
        // Clear history on the bookmark page asks nothing.
        assertNull(main.confirmDialog);
        main.findViewById(R.id.history_tab).performClick();
        main.findViewById(R.id.clear_history).performClick();
        main.confirmDialog.findViewById(R.id.bottom_close).performClick();
        assertEquals(0, MainActivity.getHistory(main).length);
        assertEquals(R.drawable.no_data_history, resId(MainActivity.recordPager.getChildAt(0)));
        // Resets confirmDialog by hand, so the next assertNull shows that an empty history makes
        // no new dialog.
        main.confirmDialog = null;
        main.findViewById(R.id.clear_history).performClick();
        assertNull(main.confirmDialog);
    }

    @Test
    public void clearingHistoryFromDeleteModeLeavesNoCheckBoxes() {
        openRecords(2);
        longPress(R.id.history_list);
        main.findViewById(R.id.clear_history).performClick();
        main.confirmDialog.findViewById(R.id.bottom_close).performClick();
        MainScreenTest.visit("https://c.org/");
        // loadRecords rebuilds the lists with the new row, whose check box must be GONE, showing
        // that the clear done from delete mode did not leave the lists in it.
        main.loadRecords();
        assertEquals(View.GONE, checkBoxVisibility(R.id.history_list));
    }
}
