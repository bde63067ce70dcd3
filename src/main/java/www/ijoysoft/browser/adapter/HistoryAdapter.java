/*
 * Maps history rows stored as {url, title}: column 0 reads cell 1, the title, and column 1 reads
 * cell 0, the url.
 */
package www.ijoysoft.browser.adapter;

import android.content.Context;

import java.util.List;

import www.ijoysoft.browser.listener.CheckChangeListener;

/** HistoryActivity's rows: history rows {url, title}. */
public class HistoryAdapter extends CheckListAdapter {
    public HistoryAdapter(Context context, List items, CheckChangeListener listener) {
        super(context, items, listener);
    }

    @Override
    protected String text(Object item, int column) {
        return ((String[]) item)[1 - column];
    }
}
