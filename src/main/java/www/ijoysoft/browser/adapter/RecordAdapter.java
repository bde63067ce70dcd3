/*
 * Adapter for the main screen's history or bookmark page: each row shows the title and url of a
 * {url, title} array, plus a check box that appears only in edit mode. Selection is kept as row
 * positions; toggle flips one, getSelectedPositions copies them out, and clearSelection empties
 * them and leaves edit mode.
 */
package www.ijoysoft.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import net.fast.web.internetdolphinn.R;

/** Rows {url, title} of the main screen's history or bookmark page; in edit mode each row has a check box. */
public class RecordAdapter extends BaseAdapter {
    private final Context context;
    private final List rows;
    /**
     * Sorted, so getSelectedPositions is ascending: toggling 5 and then 2 gives [2, 5].
     */
    private final TreeSet<Integer> selected = new TreeSet<Integer>();
    private boolean editMode;

    public RecordAdapter(Context context, List rows) {
        this.context = context;
        this.rows = rows;
    }

    public int getCount() {
        return rows.size();
    }

    public Object getItem(int position) {
        return rows.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.check_row, parent, false);
        String[] row = (String[]) rows.get(position);
        ((TextView) view.findViewById(R.id.row_title)).setText(row[1]);
        ((TextView) view.findViewById(R.id.row_url)).setText(row[0]);
        CheckBox box = (CheckBox) view.findViewById(R.id.row_check);
        box.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The box only shows state; with clicks off, the selection changes only through toggle.
        box.setClickable(false);
        box.setChecked(selected.contains(position));
        return view;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /** Checks or unchecks a row. */
    public void toggle(int position) {
        // The Integer set's remove(Object) reports whether the position was there, so an absent
        // position is added instead.
        if (!selected.remove(position))
            selected.add(position);
        notifyDataSetChanged();
    }

    /** The checked positions, ascending. */
    public List<Integer> getSelectedPositions() {
        return new ArrayList<Integer>(selected);
    }

    /** Unchecks every row and leaves edit mode. */
    public void clearSelection() {
        selected.clear();
        setEditMode(false);
    }
}
