/*
 * Lets the user pick one of eight search engines through checkboxes. onCreate chooses a night or
 * day layout, tints the status bar, finds and styles every box, and checks the box that matches
 * AppSettings.getSearchEngineIndex. It then gives each box a SearchEngineCheckListener holding
 * that box's index from 0 to 7. uncheckAll clears all eight boxes at once and is public so code
 * outside the activity can call it.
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
 ** 搜索引擎设置页面
 *****************************************/
public class SearchEngineActivity extends Activity {

	private ImageView backButton;
	CheckBox googleBox;
	CheckBox bingBox;
	CheckBox yahooBox;
	CheckBox startpageBox;
	CheckBox duckduckgoBox;
	CheckBox baiduBox;
	CheckBox yandexBox;
	CheckBox duckduckgoLiteBox;
	private RelativeLayout titleLayout;

	/**
	 * All eight boxes are cleared, whatever their current state.
	 */
	public final void uncheckAll() {
		googleBox.setChecked(false);
		bingBox.setChecked(false);
		yahooBox.setChecked(false);
		startpageBox.setChecked(false);
		duckduckgoBox.setChecked(false);
		baiduBox.setChecked(false);
		yandexBox.setChecked(false);
		duckduckgoLiteBox.setChecked(false);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (AppSettings.isNightMode()) {
			setContentView(R.layout.search_engine_setting_night);
		} else {
			setContentView(R.layout.search_engine_setting);
		}
		// The status bar is tinted only on KitKat (API 19) and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarHelper helper = new StatusBarHelper(this);
			helper.setTintEnabled(true);
			helper.setTintColor(AppSettings.getStatusBarColor(this));
		}
		titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		// The title bar is themed by AppSettings after the layout is set, so it is found in
		// whichever layout was inflated.
		AppSettings.applyLayoutTheme(titleLayout);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new BackClickListener(this));
		googleBox = (CheckBox) findViewById(R.id.google_cb);
		bingBox = (CheckBox) findViewById(R.id.bing_cb);
		yahooBox = (CheckBox) findViewById(R.id.yahoo_cb);
		startpageBox = (CheckBox) findViewById(R.id.startpage_cb);
		duckduckgoBox = (CheckBox) findViewById(R.id.duckduckgo_cb);
		baiduBox = (CheckBox) findViewById(R.id.baidu_cb);
		yandexBox = (CheckBox) findViewById(R.id.yandex_cb);
		duckduckgoLiteBox = (CheckBox) findViewById(R.id.duckduckgolite_cb);
		AppSettings.styleCheckBox(this, googleBox);
		AppSettings.styleCheckBox(this, bingBox);
		AppSettings.styleCheckBox(this, yahooBox);
		AppSettings.styleCheckBox(this, startpageBox);
		AppSettings.styleCheckBox(this, duckduckgoBox);
		AppSettings.styleCheckBox(this, baiduBox);
		AppSettings.styleCheckBox(this, yandexBox);
		AppSettings.styleCheckBox(this, duckduckgoLiteBox);

		// The indexes run google 0, bing 1, yahoo 2, startpage 3, duckduckgo 4, baidu 5, yandex 6
		// and duckduckgo lite 7. An index outside 0 to 7 leaves every box unchecked.
		switch (AppSettings.getSearchEngineIndex()) {
			case 0:
				googleBox.setChecked(true);
				break;
			case 1:
				bingBox.setChecked(true);
				break;
			case 2:
				yahooBox.setChecked(true);
				break;
			case 3:
				startpageBox.setChecked(true);
				break;
			case 4:
				duckduckgoBox.setChecked(true);
				break;
			case 5:
				baiduBox.setChecked(true);
				break;
			case 6:
				yandexBox.setChecked(true);
				break;
			case 7:
				duckduckgoLiteBox.setChecked(true);
				break;
		}

		// Each listener gets the same index its box has in the switch above, so reordering engines
		// means changing both places together.
		googleBox.setOnClickListener(new SearchEngineCheckListener(this, 0));
		bingBox.setOnClickListener(new SearchEngineCheckListener(this, 1));
		yahooBox.setOnClickListener(new SearchEngineCheckListener(this, 2));
		startpageBox.setOnClickListener(new SearchEngineCheckListener(this, 3));
		duckduckgoBox.setOnClickListener(new SearchEngineCheckListener(this, 4));
		baiduBox.setOnClickListener(new SearchEngineCheckListener(this, 5));
		yandexBox.setOnClickListener(new SearchEngineCheckListener(this, 6));
		duckduckgoLiteBox.setOnClickListener(new SearchEngineCheckListener(this, 7));
	}
}
