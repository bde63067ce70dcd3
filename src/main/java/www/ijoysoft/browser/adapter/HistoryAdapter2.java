/*
 * Maps rows laid out as title then url straight through, column 0 to cell 0 and column 1 to cell
 * 1; the third cell is never read.
 */
package www.ijoysoft.browser.adapter;

import android.content.Context;

import java.util.List;

import www.ijoysoft.browser.listener.CheckChangeListener;

/** CommonHistoryActivity's rows: {title, url, null}. */
public class HistoryAdapter2 extends CheckListAdapter {
    public HistoryAdapter2(Context context, List items, CheckChangeListener listener) {
        super(context, items, listener);
    }

    @Override
    protected String text(Object item, int column) {
        return ((String[]) item)[column];
    }
}
