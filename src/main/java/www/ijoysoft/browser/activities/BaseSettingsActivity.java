/*
 * Settings screen that shows each browser option with its stored value and passes changes to
 * listener objects. onCreate inflates the day or night layout and themes the title bar. For each
 * check box it applies the shared style, loads the current value from AppSettings, and only then
 * attaches a SettingCheckedListener tagged with a key string. Rows that open further choices (text
 * size, search engine) or clear data (cache, cookies) get click listeners instead. onResume
 * rewrites the two summary labels from the stored indices every time the screen returns to the
 * front.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

/**
 * 基本设置界面
 * 
 */
public class BaseSettingsActivity extends Activity {

    Context context;
    private RelativeLayout titleLayout;
    private RelativeLayout textSizeLayout;
    private RelativeLayout searchEngineLayout;
    private RelativeLayout cacheLayout;
    private RelativeLayout cookiesLayout;
    private ImageView backButton; //退出按钮
    private TextView textSizeText;
    private TextView searchEngineText;
    private CheckBox javaCheckBox;
    private CheckBox clearCheckBox;
    private CheckBox windowCheckBox;
    private CheckBox flashCheckBox;
    private CheckBox savePasswordCheckBox;
    private CheckBox enableCookiesCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // The layout is chosen once at creation, so a change of night mode only shows the next
        // time this activity is created.
        if (AppSettings.isNightMode())
            setContentView(R.layout.base_setting_night);
        else
            setContentView(R.layout.base_setting);

        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        AppSettings.applyLayoutTheme(titleLayout);
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new BackClickListener(this));
        
        textSizeLayout = (RelativeLayout) findViewById(R.id.text_size_layout);
        textSizeText = (TextView) findViewById(R.id.text_size);
        textSizeLayout.setOnClickListener(new TextSizeClickListener(this));
        
        searchEngineLayout = (RelativeLayout) findViewById(R.id.search_engine_layout);
        searchEngineText = (TextView) findViewById(R.id.search_engine);
        searchEngineLayout.setOnClickListener(new SearchEngineClickListener(this));
        
        javaCheckBox = (CheckBox) findViewById(R.id.java_cb);
        AppSettings.styleCheckBox(this, javaCheckBox);
        // The stored value is applied before the listener is attached, because setChecked on a box
        // that already has a listener fires it and would write the value back as if the user had
        // toggled it.
        javaCheckBox.setChecked(AppSettings.isJavaEnabled());
        // The key string tells the shared listener class which setting to write; each box gets its
        // own instance with a distinct key.
        javaCheckBox.setOnCheckedChangeListener(new SettingCheckedListener(this, "java"));
        
        windowCheckBox = (CheckBox) findViewById(R.id.window_cb);
        AppSettings.styleCheckBox(this, windowCheckBox);
        windowCheckBox.setChecked(AppSettings.isWindowEnabled());
        windowCheckBox.setOnCheckedChangeListener(new SettingCheckedListener(this, "window"));
        
        flashCheckBox = (CheckBox) findViewById(R.id.enable_flash_cb);
        AppSettings.styleCheckBox(this, flashCheckBox);
        // Flash is stored as a mode number rather than a flag: any value above zero shows as
        // checked, and zero or a negative mode shows as unchecked.
        flashCheckBox.setChecked(AppSettings.getFlashMode() > 0);
        flashCheckBox.setOnCheckedChangeListener(new SettingCheckedListener(this, "flash"));
        
        savePasswordCheckBox = (CheckBox) findViewById(R.id.save_password_cb);
        AppSettings.styleCheckBox(this, savePasswordCheckBox);
        savePasswordCheckBox.setChecked(AppSettings.isSavePasswordEnabled());
        savePasswordCheckBox.setOnCheckedChangeListener(new SettingCheckedListener(this, "save_password"));
        
        clearCheckBox = (CheckBox) findViewById(R.id.clear_cb);
        AppSettings.styleCheckBox(this, clearCheckBox);
        clearCheckBox.setChecked(AppSettings.isClearEnabled());
        clearCheckBox.setOnCheckedChangeListener(new SettingCheckedListener(this, "clear"));
        
        // Cache and cookie clearing are actions, not toggles, so these rows only take a click
        // listener and show no stored state.
        cacheLayout = (RelativeLayout) findViewById(R.id.cache);
        cacheLayout.setOnClickListener(new CacheClickListener(this));
        
        cookiesLayout = (RelativeLayout) findViewById(R.id.cookies);
        cookiesLayout.setOnClickListener(new ClearCookiesClickListener(this));
        
        enableCookiesCheckBox = (CheckBox) findViewById(R.id.enable_cookies_cb);
        AppSettings.styleCheckBox(this, enableCookiesCheckBox);
        enableCookiesCheckBox.setChecked(AppSettings.isCookiesEnabled());
        enableCookiesCheckBox.setOnCheckedChangeListener(new SettingCheckedListener(this, "cookies"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Labels are refreshed here rather than in onCreate, so a size or engine picked while this
        // screen was paused shows when it returns; the null check skips the update if the layout
        // has no such view.
        if (textSizeText != null) {
            // Index 0 is the largest size and 4 the smallest; an index outside 0 to 4 matches no
            // case and leaves the label with its earlier or layout text.
            switch (AppSettings.getTextSizeIndex()) {
                case 0:
                    textSizeText.setText(R.string.set_largest);
                    break;
                case 1:
                    textSizeText.setText(R.string.set_large);
                    break;
                case 2:
                    textSizeText.setText(R.string.set_normal);
                    break;
                case 3:
                    textSizeText.setText(R.string.set_small);
                    break;
                case 4:
                    textSizeText.setText(R.string.set_smallest);
                    break;
            }
        }

        if (searchEngineText != null) {
            // Indices 0 to 7 map to fixed engine names written in code rather than string
            // resources, so they are not translated; any other index leaves the label unchanged.
            switch (AppSettings.getSearchEngineIndex()) {
                case 0:
                    searchEngineText.setText("Google");
                    break;
                case 1:
                    searchEngineText.setText("Bing");
                    break;
                case 2:
                    searchEngineText.setText("Yahoo");
                    break;
                case 3:
                    searchEngineText.setText("StartPage");
                    break;
                case 4:
                    searchEngineText.setText("DuckDuckGo");
                    break;
                case 5:
                    searchEngineText.setText("Baidu");
                    break;
                case 6:
                    searchEngineText.setText("Yandex");
                    break;
                case 7:
                    searchEngineText.setText("DuckDuckGo Lite");
                    break;
            }
        } 
    }
}
