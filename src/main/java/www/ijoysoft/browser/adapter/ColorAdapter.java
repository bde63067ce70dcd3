/*
 * Adapter for the theme colour picker: cell i shows the custom image for theme index i when
 * AppSettings has one, otherwise built-in colour i, or gray past the built-in range, with the name
 * from the list beside it. The selected index decides which cell shows the mark, and setSelected
 * redraws the grid after a new choice.
 */
package www.ijoysoft.browser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

/** The theme colour grid: each cell shows a built-in colour or a custom image with its name, and marks the selected one. */
public class ColorAdapter extends BaseAdapter {
    private final Context context;
    private final List names;
    private int selected;

    /** selected -1 marks none; the last argument is not used. */
    public ColorAdapter(Context context, List names, int selected, boolean unused) {
        this.context = context;
        this.names = names;
        this.selected = selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public int getCount() {
        return names.size();
    }

    public Object getItem(int i) {
        return names.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.color_cell, parent, false);
        // Reads the stored custom paths on every call; with six built-in colours, cell 7 asks for
        // the second custom image.
        Drawable image = AppSettings.getCustomImage(i);
        View swatch = view.findViewById(R.id.color_swatch);
        if (image != null)
            swatch.setBackground(image);
        else
            swatch.setBackgroundColor(i < AppSettings.THEME_COLORS.length ? AppSettings.THEME_COLORS[i] : Color.GRAY);
        view.findViewById(R.id.color_mark).setVisibility(i == selected ? View.VISIBLE : View.INVISIBLE);
        ((TextView) view.findViewById(R.id.color_name)).setText(names.get(i).toString());
        return view;
    }
}
