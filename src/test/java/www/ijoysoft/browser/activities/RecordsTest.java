package www.ijoysoft.browser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

public class RecordsTest extends AppTestBase {

    /** Stores history rows 0..n-1 (row 0 newest) and two bookmarks, then opens the records layer. */
    private void openRecords(int history) {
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

    /** Long-presses row 0 into delete mode, checks the rows given and confirms the deletion. */
    private void delete(int listId, int... rows) {
        ListView list = (ListView) main.findViewById(listId);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        for (int row : rows)
            list.performItemClick(null, row, row);
        main.findViewById(R.id.delete_button).performClick();
        main.confirmDialog.findViewById(R.id.bottom_close).performClick();
    }

    private void swipe(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        MainActivity.recordPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        MainActivity.recordPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void tabButtonsAndSwipesSwitchPages() {
        openRecords(1);
        TextView title = (TextView) main.findViewById(R.id.record_title);
        main.findViewById(R.id.bookmark_tab).performClick();
        assertEquals(1, MainActivity.recordPager.getCurrentPage());
        assertEquals("Bookmarks", title.getText().toString());
        assertEquals(R.drawable.left_down, resId(MainActivity.bookmarkTabButton));
        swipe(400, 0);
        assertEquals(1, MainActivity.recordPager.getCurrentPage());
        swipe(0, 400);
        assertEquals(0, MainActivity.recordPager.getCurrentPage());
        assertEquals("History", title.getText().toString());
        assertEquals(R.drawable.right_down, resId(MainActivity.historyTabButton));
        assertEquals(View.VISIBLE, main.findViewById(R.id.record_hint).getVisibility());
        swipe(400, 0);
        assertEquals(1, MainActivity.recordPager.getCurrentPage());
    }

    @Test
    public void deletesTheCheckedHistoryRowsAfterConfirming() {
        openRecords(4);
        delete(R.id.history_list, 1, 3);
        String[][] history = MainActivity.getHistory(main);
        assertEquals(2, history.length);
        assertEquals("https://h0.org/", history[0][0]);
        assertEquals("https://h2.org/", history[1][0]);
        assertEquals(2, ((ListView) main.findViewById(R.id.history_list)).getAdapter().getCount());
        assertEquals(View.GONE, MainActivity.deleteBar.getVisibility());
    }

    @Test
    public void withNothingCheckedNoDialogOpens() {
        openRecords(2);
        ListView list = (ListView) main.findViewById(R.id.history_list);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        main.findViewById(R.id.delete_button).performClick();
        assertNull(main.confirmDialog);
        assertTrue(MainActivity.isDeleteMode);
    }

    @Test
    public void deletingEveryBookmarkShowsTheEmptyImageOnTheBookmarkPage() {
        openRecords(1);
        main.findViewById(R.id.bookmark_tab).performClick();
        delete(R.id.bookmark_list, 0, 1);
        assertEquals(0, MainActivity.getBookmarks().length);
        assertEquals(R.drawable.no_data_bookmarks, resId(MainActivity.recordPager.getChildAt(1)));
        assertNull(MainActivity.recordPager.getChildAt(0).getBackground());
    }

    @Test
    public void clearHistoryAsksOnlyOnTheHistoryPageAndEmptiesIt() {
        openRecords(2);
        main.findViewById(R.id.bookmark_tab).performClick();
        main.findViewById(R.id.clear_history).performClick();
        assertNull(main.confirmDialog);
        main.findViewById(R.id.history_tab).performClick();
        main.findViewById(R.id.clear_history).performClick();
        main.confirmDialog.findViewById(R.id.bottom_close).performClick();
        assertEquals(0, MainActivity.getHistory(main).length);
        assertEquals(R.drawable.no_data_history, resId(MainActivity.recordPager.getChildAt(0)));
        main.confirmDialog = null;
        main.findViewById(R.id.clear_history).performClick();
        assertNull(main.confirmDialog);
    }
}
