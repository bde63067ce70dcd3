/*
 * A ListView that reorders rows by touch. A long press stores the row in dragFrom, and while
 * dragFrom is set every touch event is consumed instead of scrolling the list. On ACTION_UP the
 * row under the finger becomes the target: the adapter moves the row on screen and the
 * BookmarkDragListener writes the same move to storage. ACTION_UP or ACTION_CANCEL ends the drag.
 */
package www.ijoysoft.browser.View.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import www.ijoysoft.browser.activities.BookmarkDragListener;

/** A list whose rows move by dragging: a long press picks a row up, lifting the finger over another row drops it there. */
public class DragListView extends ListView implements AdapterView.OnItemLongClickListener {
    private BookmarkDragListener dragListener;
    /**
     * INVALID_POSITION means no row is picked up; while it holds, touches go to ListView's own
     * handling.
     */
    private int dragFrom = INVALID_POSITION;

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(this);
    }

    public void setDragListener(BookmarkDragListener listener) {
        dragListener = listener;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        dragFrom = position;
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    /** While a row is picked up the list does not scroll; the finger's lifting drops the row. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragFrom == INVALID_POSITION)
            return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int to = pointToPosition((int) event.getX(), (int) event.getY());
            // Lifting outside any row, or back over the starting row, moves nothing.
            if (to != INVALID_POSITION && to != dragFrom)
                drop(dragFrom, to);
        }
        // The reset comes after the drop check, so the drop still sees the start position; a
        // cancel ends the drag without moving anything.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
            dragFrom = INVALID_POSITION;
        return true;
    }

    /**
     * The adapter moves first so the list redraws, then the listener applies the same
     * remove-then-add with the same indices to the stored rows, keeping screen and storage in one
     * order.
     */
    void drop(int from, int to) {
        ((DragListAdapter) getAdapter()).move(from, to);
        dragListener.onDrop(from, to);
    }
}
