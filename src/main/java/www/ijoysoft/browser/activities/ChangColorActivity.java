/*
 * Theme color picker that shows six built-in colors in a grid, followed by one numbered entry per
 * stored custom image. initViews picks one of four layouts from night mode and the large-layout
 * flag, tints the status bar, and wires the grid, edit and back controls. It also builds the name
 * list that the ColorAdapter shows. When an image comes back with request code 1 or 2, its URI is
 * turned into a file path and appended to the stored custom list. A matching name is added to the
 * grid, so the entry shows without rebuilding the screen.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.adapter.ColorAdapter;
import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarHelper;
import com.analytics.session.AnalyticsHelper;

/**
 * 主题颜色设置界面
 * 
 */
public class ChangColorActivity extends Activity {
    /** The label of a custom entry, before its number. */
    private static final String CUSTOM_NAME = "\u95bc\u5949\u4e9c\u9423\u70ac\u7a0a\u951f\ufffd";
    private GridView gridView; 
    /**
     * Built-in names come first, then the custom labels; the list's length minus five gives the
     * next custom number.
     */
    private List colorNames;
    private ImageView backButton;
    private ImageView editButton;
    ColorAdapter colorAdapter;
    RelativeLayout titleLayout;

    /**
     * Resolves a picked image URI to a file path. A URI with no scheme or a file scheme gives its
     * path directly, and a content URI is queried for the media DATA column. It returns null for a
     * null URI, any other scheme, a null or empty cursor, or a missing column.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme == null) {
                path = uri.getPath();
            }
            else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                path = uri.getPath();
            }
            else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = getContentResolver().query(uri,
                        new String[]{MediaStore.Images.ImageColumns.DATA}, null, null,
                        null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (index >= 0) {
                            path = cursor.getString(index);
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close();
                }
            }
        }
        return path;
    }

    public final void initViews() {
    	if(AppSettings.isNightMode()) {
    	    if (MainActivity.isLargeLayout) {
    	        setContentView(R.layout.change_color_activity_night_large);
    	    } else {
    	        setContentView(R.layout.change_color_activity_night);
    	    }
        } else {
            if (MainActivity.isLargeLayout) {
                setContentView(R.layout.change_color_activity_large);
            } else {
                setContentView(R.layout.change_color_activity);
            }
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarHelper helper = new StatusBarHelper(this);
            helper.setTintEnabled(true);
            helper.setTintColor(AppSettings.getStatusBarColor(this));
        }
        
        titleLayout=(RelativeLayout) findViewById(R.id.title_layout);

        gridView = (GridView) findViewById(R.id.gridview);
        editButton = (ImageView) findViewById(R.id.title_edit);
        editButton.setOnClickListener(new ColorEditClickListener(this));
        gridView.setOnItemClickListener(new ColorItemClickListener(this));
        backButton = (ImageView) findViewById(R.id.title_back);
        backButton.setOnClickListener(new BackClickListener(this));

        colorNames = new ArrayList();
        colorNames.add("Blue");
        colorNames.add("Black");
        colorNames.add("Green");
        colorNames.add("Pink");
        colorNames.add("Orange");
        colorNames.add("Cyan");
        List customColors = new ArrayList();
        AppSettings.loadCustomColors(customColors);
        // Only the count of stored customs matters here. Each adds one label numbered from the
        // list size at that moment, so with six built-ins the first custom is 6 - 5 = 1, the
        // second 2, and so on.
        for (Object path : customColors)
            colorNames.add(CUSTOM_NAME + (colorNames.size() - 5));
        int color;

        // Night mode passes -1 to the adapter instead of the stored theme index.
        if(AppSettings.isNightMode())
            color = -1;
        else
            color = AppSettings.getThemeColorIndex();

        AppSettings.applyLayoutTheme(titleLayout);

        colorAdapter = new ColorAdapter(this, colorNames, color, true);
        gridView.setAdapter(colorAdapter);
    }
    
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 are handled the same way apart from their log tags; other codes
        // and a null result are ignored.
        switch (requestCode) {
            case 1: {
                if (data != null) {
                    List customColors = new ArrayList();
                    Uri uri = data.getData();
                    String path = getPathFromUri(uri);
                    // The stored list is reloaded and saved whole each time, so the new path goes
                    // after every custom already stored.
                    AppSettings.loadCustomColors(customColors);
                    customColors.add(path);
                    AppSettings.saveCustomColors(customColors);
                    // The number follows the same size-minus-five rule as initViews: with two
                    // customs already shown (size 8) the new one is numbered 3.
                    // notifyDataSetChanged then shows it at once.
                    colorNames.add(CUSTOM_NAME
                            + (colorNames.size() - 5));
                    colorAdapter.notifyDataSetChanged();
                    Log.i("changle-uri", "" + uri);
                }
                break;
            }
            case 2: {
                if (data != null) {
                    List customColors = new ArrayList();
                    Uri uri = data.getData();
                    String path = getPathFromUri(uri);
                    AppSettings.loadCustomColors(customColors);
                    customColors.add(path);
                    AppSettings.saveCustomColors(customColors);
                    colorNames.add(CUSTOM_NAME
                            + (colorNames.size() - 5));
                    colorAdapter.notifyDataSetChanged();
                    Log.i("changle-uri2", "" + uri);
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initViews();
    }


    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsHelper.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.onResume(this);
    }

}
