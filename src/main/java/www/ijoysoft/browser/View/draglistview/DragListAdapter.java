/*
 * Adapter for a list the user sorts by dragging. Each item is a String[][], and the text for a
 * column comes from the item's first row; move keeps the items and their check states in the same
 * order.
 */
package www.ijoysoft.browser.View.draglistview;

import android.content.Context;

import java.util.List;

import www.ijoysoft.browser.adapter.CheckListAdapter;
import www.ijoysoft.browser.listener.CheckChangeListener;

/** BookMarkEditActivity's rows: {{title, url, null}}, in an order the user changes by dragging. */
public class DragListAdapter extends CheckListAdapter {
    public DragListAdapter(Context context, List<String[][]> items, CheckChangeListener listener) {
        super(context, items, listener);
    }

    @Override
    protected String text(Object item, int column) {
        return ((String[][]) item)[0][column];
    }

    /** Moves a row, with its check, from one place to another. */
    void move(int from, int to) {
        // Both lists shift by the same remove-then-add, so a check stays with its row: moving 0 to
        // 2 in [a, b, c] removes a, leaving [b, c], then inserts it at 2, giving [b, c, a].
        items.add(to, items.remove(from));
        checked.add(to, checked.remove(from));
        notifyDataSetChanged();
    }
}
