/*
 * Adapter for the downloads screen: shows each file's name and formatted size and, while delete
 * mode is on, a check box tinted with the theme colour. toggle adds or removes a file from the
 * selection, setDeleteMode hides the boxes and drops the selection, and getSelectedFiles hands out
 * a copy so callers can delete files without changing the adapter's state.
 */
package www.ijoysoft.browser.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

/** The downloads list: name and size of each file, and a check box in delete mode. */
public class DownloadFileAdapter extends BaseAdapter {
	private final Context context;
	/** The screen's own list: setFiles refills it in place, so the screen always sees what is listed. */
	private final List files;
	/**
	 * Holds File objects rather than positions, so a row counts as checked when an equal File is
	 * in this list.
	 */
	private final List selected = new ArrayList();
	private boolean deleteMode;

	public DownloadFileAdapter(Context context, List files) {
		this.context = context;
		this.files = files;
	}

	public void setFiles(List list) {
		files.clear();
		files.addAll(list);
		// The old selection goes with the old files; unlike setDeleteMode and toggle, this does
		// not redraw the list.
		selected.clear();
	}

	/** A copy of the checked files, in the order they were checked. */
	public List getSelectedFiles() {
		return new ArrayList(selected);
	}

	/** Shows or hides the check boxes; leaving delete mode unchecks everything. */
	public void setDeleteMode(boolean on) {
		deleteMode = on;
		if (!on)
			selected.clear();
		notifyDataSetChanged();
	}

	public void toggle(int position) {
		// remove returns false when the file was not selected, so one call unchecks a checked file
		// or else checks it.
		if (!selected.remove(files.get(position)))
			selected.add(files.get(position));
		notifyDataSetChanged();
	}

	public int getCount() {
		return files.size();
	}

	public Object getItem(int position) {
		return files.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.download_row, parent, false);
		File file = (File) files.get(position);
		((TextView) view.findViewById(R.id.download_name)).setText(file.getName());
		((TextView) view.findViewById(R.id.download_size)).setText(Formatter.formatFileSize(context, file.length()));
		CheckBox box = (CheckBox) view.findViewById(R.id.download_check);
		AppSettings.styleCheckBox(context, box);
		box.setVisibility(deleteMode ? View.VISIBLE : View.GONE);
		box.setChecked(selected.contains(file));
		return view;
	}
}
