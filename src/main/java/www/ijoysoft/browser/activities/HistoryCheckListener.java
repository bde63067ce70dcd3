/*
 * Keeps the history screen's select-all box and delete icon in step with the list's checked rows.
 * The box and icon are fixed when the listener is built, and each change arrives through
 * onCheckChanged.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ImageView;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.listener.CheckChangeListener;
import www.ijoysoft.browser.util.AppSettings;

/** 选择不同的记录项后的处理 */
final class HistoryCheckListener implements CheckChangeListener {
	private Activity activity;
	private final CheckBox checkBox;
	private final ImageView imageView;

	HistoryCheckListener(Activity activity, CheckBox checkBox, ImageView imageView) {
		this.activity = activity;
		this.checkBox = checkBox;
		this.imageView = imageView;

	}

	@Override
	public final void onCheckChanged(boolean allChecked, boolean anyChecked) {
		this.checkBox.setChecked(allChecked);
		if (anyChecked) {
			if (AppSettings.isNightMode()) {
				this.imageView.setBackgroundDrawable(
						activity.getResources().getDrawable(R.drawable.title_bookmark_delete_night));
			} else {
				this.imageView
						.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.title_bookmark_delete));
			}
		} else if (AppSettings.isNightMode()) {
			this.imageView.setBackgroundDrawable(
					activity.getResources().getDrawable(R.drawable.title_bookmark_delete_enable_night));
		} else {
			this.imageView
					.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.title_bookmark_delete_enable));
		}
	}
}
