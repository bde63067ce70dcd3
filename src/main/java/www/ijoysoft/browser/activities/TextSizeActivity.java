/*
 * Lets the user pick one of five text sizes through checkboxes, from index 0 for largest to 4 for
 * smallest. onCreate picks a night or day layout and tints the status bar. It checks the box
 * matching AppSettings.getTextSizeIndex, styles the boxes, and gives each a TextSizeCheckListener
 * holding its index. uncheckAll clears all five boxes at once.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarHelper;

/*****************************************
 ** 字体大小设置页面
 *****************************************/

public class TextSizeActivity extends Activity {
	private RelativeLayout titleLayout;
	private ImageView backButton;
	CheckBox largestBox;
	CheckBox largeBox;
	CheckBox normalBox;
	CheckBox smallBox;
	CheckBox smallestBox;

	/**
	 * All five boxes are cleared, whatever their current state.
	 */
	public final void uncheckAll() {
		largestBox.setChecked(false);
		largeBox.setChecked(false);
		normalBox.setChecked(false);
		smallBox.setChecked(false);
		smallestBox.setChecked(false);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (AppSettings.isNightMode()) {
			setContentView(R.layout.textsize_setting_night);
		} else {
			setContentView(R.layout.textsize_setting);
		}
		// The status bar is tinted only on KitKat (API 19) and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarHelper helper = new StatusBarHelper(this);
			helper.setTintEnabled(true);
			helper.setTintColor(AppSettings.getStatusBarColor(this));
		}
		titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		AppSettings.applyLayoutTheme(titleLayout);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new BackClickListener(this));
		largestBox = (CheckBox) findViewById(R.id.largest_cb);
		largeBox = (CheckBox) findViewById(R.id.large_cb);
		normalBox = (CheckBox) findViewById(R.id.normal_cb);
		smallBox = (CheckBox) findViewById(R.id.small_cb);
		smallestBox = (CheckBox) findViewById(R.id.smallest_cb);

		// The stored index selects one box, for example 2 checks normal. A value outside 0 to 4
		// leaves none checked.
		switch (AppSettings.getTextSizeIndex()) {
			case 0:
				largestBox.setChecked(true);
				break;
			case 1:
				largeBox.setChecked(true);
				break;
			case 2:
				normalBox.setChecked(true);
				break;
			case 3:
				smallBox.setChecked(true);
				break;
			case 4:
				smallestBox.setChecked(true);
				break;
		}
		// Styling comes after the initial check here, so each box is styled with its starting
		// state already set.
		AppSettings.styleCheckBox(this, largestBox);
		AppSettings.styleCheckBox(this, largeBox);
		AppSettings.styleCheckBox(this, normalBox);
		AppSettings.styleCheckBox(this, smallBox);
		AppSettings.styleCheckBox(this, smallestBox);

		// The listener indexes match the switch above, 0 for largest through 4 for smallest, and
		// must change together with it.
		largestBox.setOnClickListener(new TextSizeCheckListener(this, 0));
		largeBox.setOnClickListener(new TextSizeCheckListener(this, 1));
		normalBox.setOnClickListener(new TextSizeCheckListener(this, 2));
		smallBox.setOnClickListener(new TextSizeCheckListener(this, 3));
		smallestBox.setOnClickListener(new TextSizeCheckListener(this, 4));
	}
}
