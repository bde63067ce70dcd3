/*
 * Base adapter for the editable record lists: subclasses only map a row object to its title and
 * url through text, while this class keeps one check flag per row. setItems resets every flag to
 * unchecked, a row click flips one flag, and setAllChecked sets them together. Each path then
 * calls the CheckChangeListener with whether all and whether any rows are checked, so the host can
 * update its select-all box and buttons.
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
import java.util.Collections;
import java.util.List;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.listener.CheckChangeListener;

/** A list of records, each row its title, url and check box; the listener hears every change of the checks. */
public abstract class CheckListAdapter extends BaseAdapter {
    private final Context context;
    private final CheckChangeListener listener;
    protected List items;
    /**
     * One flag per row at the same index as items; setItems keeps both sizes equal.
     */
    protected final List<Boolean> checked = new ArrayList<Boolean>();

    protected CheckListAdapter(Context context, List items, CheckChangeListener listener) {
        this.context = context;
        this.listener = listener;
        setItems(items);
    }

    /** The title (column 0) or the url (column 1) of a row. */
    protected abstract String text(Object item, int column);

    /** Shows new rows, none of them checked. */
    public void setItems(List items) {
        this.items = items;
        checked.clear();
        checked.addAll(Collections.nCopies(items.size(), Boolean.FALSE));
        notifyDataSetChanged();
        // Also runs from the constructor, so the listener hears (false, false) before the adapter
        // is even returned.
        listener.onCheckChanged(false, false);
    }

    public List<Boolean> getCheckedStates() {
        return checked;
    }

    public List<String> getCheckedUrls() {
        List<String> urls = new ArrayList<String>();
        for (int i = 0; i < items.size(); i++)
            if (checked.get(i))
                urls.add(text(items.get(i), 1));
        return urls;
    }

    public void setAllChecked(boolean on) {
        Collections.fill(checked, on);
        notifyDataSetChanged();
        listener.onCheckChanged(on, on);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.check_row, parent, false);
        ((TextView) view.findViewById(R.id.row_title)).setText(text(items.get(position), 0));
        ((TextView) view.findViewById(R.id.row_url)).setText(text(items.get(position), 1));
        final CheckBox box = (CheckBox) view.findViewById(R.id.row_check);
        box.setChecked(checked.get(position));
        // A new listener on every bind ties a recycled box to its current position; being a click
        // listener, it is not fired by the setChecked above.
        box.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checked.set(position, box.isChecked());
                // Example: flags [true, true, false] report allChecked false and anyChecked true.
                listener.onCheckChanged(!checked.contains(false), checked.contains(true));
            }
        });
        return view;
    }
}
