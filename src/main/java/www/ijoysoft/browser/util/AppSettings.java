/*
 * Static store of the browser's preferences, backed by one SharedPreferences file opened by init;
 * every getter and setter reads or writes it directly, so nothing here works before init.
 * Check-box settings are ints where any positive value means on. Lists such as history, bookmarks,
 * home and the custom theme images are saved as a JSON array of string arrays through getRows and
 * saveRows. Theme helpers derive the current colour or image from the theme index and night mode,
 * and traceless and full screen live only in static fields.
 */
package www.ijoysoft.browser.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fast.web.internetdolphinn.R;

/**
 * Every setting of the browser, kept in the SharedPreferences file "settings". History, bookmarks
 * and home entries are kept there too, in order, as rows {url, title}.
 */
public final class AppSettings {
    /** Blue, Black, Green, Pink, Orange, Cyan: theme indexes 0 to 5. */
    public static final int[] THEME_COLORS = {0xFF1E88E5, 0xFF212121, 0xFF43A047, 0xFFD81B60, 0xFFFB8C00, 0xFF00ACC1};
    /**
     * Replaces every theme colour while night mode is on.
     */
    private static final int NIGHT_COLOR = 0xFF303030;

    /**
     * Null until init runs; any read before that throws NullPointerException.
     */
    private static SharedPreferences prefs;
    /** Traceless and full screen last while the app runs: each start shows them off. */
    private static boolean traceless;
    private static boolean fullScreen;

    /** Called by BrowserApplication before any screen starts. */
    static void init(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        traceless = false;
        fullScreen = false;
    }

    public static boolean isNightMode() {
        return prefs.getBoolean("night_mode", false);
    }

    /** The check-box settings are numbers: any positive value is on. */
    public static void setFlag(String key, boolean on) {
        // apply writes to disk in the background, but the new value is visible to getters at once.
        prefs.edit().putInt(key, on ? 1 : 0).apply();
    }

    private static boolean isFlag(String key, int defaultValue) {
        // A missing key yields the default, so untouched settings follow the defaults below:
        // JavaScript, saved passwords and cookies on, pop-up windows and clear off.
        return prefs.getInt(key, defaultValue) > 0;
    }

    public static boolean isJavaEnabled() {
        return isFlag("java", 1);
    }

    public static boolean isWindowEnabled() {
        return isFlag("window", 0);
    }

    public static int getFlashMode() {
        return prefs.getInt("flash", 0);
    }

    public static boolean isSavePasswordEnabled() {
        return isFlag("save_password", 1);
    }

    public static boolean isClearEnabled() {
        return isFlag("clear", 0);
    }

    public static boolean isCookiesEnabled() {
        return isFlag("cookies", 1);
    }

    /** 0 largest ... 4 smallest. */
    public static int getTextSizeIndex() {
        // Default 2 is the middle size, zoom 100 in IjoysoftWebView.
        return prefs.getInt("text_size", 2);
    }

    public static void setTextSizeIndex(int index) {
        prefs.edit().putInt("text_size", index).apply();
    }

    /** 0 Google, 1 Bing, 2 Yahoo, 3 StartPage, 4 DuckDuckGo, 5 Baidu, 6 Yandex, 7 DuckDuckGo Lite. */
    public static int getSearchEngineIndex() {
        return prefs.getInt("search_engine", 0);
    }

    public static void setSearchEngineIndex(int index) {
        prefs.edit().putInt("search_engine", index).apply();
    }

    /** 0 to 5 the built-in colours, 6 and on the custom images in order. */
    public static int getThemeColorIndex() {
        return prefs.getInt("theme_color", 0);
    }

    public static void setThemeColorIndex(int index) {
        prefs.edit().putInt("theme_color", index).apply();
    }

    /** The colour of the theme; a custom image theme keeps the first colour for what needs one. */
    private static int getThemeColor() {
        if (isNightMode())
            return NIGHT_COLOR;
        int index = getThemeColorIndex();
        // Index 7, a custom image, gives the first built-in colour.
        return index < THEME_COLORS.length ? THEME_COLORS[index] : THEME_COLORS[0];
    }

    /** Fills the list with the custom images' paths, in the order they were added. */
    public static void loadCustomColors(List list) {
        // Each custom path is stored as a one-cell row.
        for (String[] row : getRows("custom_colors"))
            list.add(row[0]);
    }

    public static void saveCustomColors(List list) {
        List<String[]> rows = new ArrayList<String[]>();
        for (Object path : list)
            rows.add(new String[]{(String) path});
        saveRows("custom_colors", rows);
    }

    /** The custom image of theme index i, or null for a built-in colour or an image that can't be read. */
    public static Drawable getCustomImage(int i) {
        // Custom images follow the six built-in colours, so theme index 6 is the first path; index
        // 3 gives a negative index and null.
        int index = i - THEME_COLORS.length;
        List<String> paths = new ArrayList<String>();
        loadCustomColors(paths);
        if (index < 0 || index >= paths.size() || paths.get(index) == null)
            return null;
        // Re-reads and parses the stored list on each call; createFromPath returns null when the
        // file cannot be decoded.
        return Drawable.createFromPath(paths.get(index));
    }

    /** A title bar takes the theme's colour, or its custom image. */
    public static void applyLayoutTheme(RelativeLayout layout) {
        // Night mode skips the custom image so the bar takes the night colour.
        Drawable image = isNightMode() ? null : getCustomImage(getThemeColorIndex());
        if (image != null)
            layout.setBackground(image);
        else
            layout.setBackgroundColor(getThemeColor());
    }

    public static void styleCheckBox(Context context, CheckBox box) {
        box.setButtonTintList(ColorStateList.valueOf(getThemeColor()));
    }

    public static int getStatusBarColor(Context context) {
        return getThemeColor();
    }

    public static boolean isTraceless() {
        return traceless;
    }

    public static void setTraceless(boolean on) {
        traceless = on;
    }

    public static boolean isFullScreen() {
        return fullScreen;
    }

    public static void setFullScreen(boolean on) {
        fullScreen = on;
    }

    public static boolean isLoadImages() {
        return prefs.getBoolean("load_images", true);
    }

    public static void setLoadImages(boolean on) {
        prefs.edit().putBoolean("load_images", on).apply();
    }

    /** The "traceless on" look of the menu item. */
    public static void updateTracelessViews(Context context, ImageView icon, TextView text) {
        icon.setImageDrawable(context.getResources().getDrawable(R.drawable.no_trace_down));
        text.setTextColor(getThemeColor());
    }

    /** The "images off" look of the menu item. */
    public static void updateImageToggleIcon(Context context, ImageView icon, TextView text) {
        icon.setImageDrawable(context.getResources().getDrawable(R.drawable.no_pic_down));
        text.setTextColor(getThemeColor());
    }

    /** The folder downloads go to: the "download" setting, a folder of the public storage. */
    public static File getDownloadDir() {
        // The stored string names a public directory type, Downloads by default, not a full path.
        return Environment.getExternalStoragePublicDirectory(prefs.getString("download", Environment.DIRECTORY_DOWNLOADS));
    }

    public static List getDownloadFiles(Context context) {
        // listFiles gives null when the folder is missing or unreadable, and that case yields an
        // empty list.
        File[] files = getDownloadDir().listFiles();
        List<File> list = new ArrayList<File>();
        if (files != null) {
            // Sorted by File's natural order, by path name.
            Arrays.sort(files);
            list.addAll(Arrays.asList(files));
        }
        return list;
    }

    /** The stored rows of "history", "bookmarks", "home" or "custom_colors", in order. */
    public static List<String[]> getRows(String key) {
        List<String[]> rows = new ArrayList<String[]>();
        try {
            // A missing key reads as an empty array, so an unset list gives no rows.
            JSONArray array = new JSONArray(prefs.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONArray row = array.getJSONArray(i);
                String[] cells = new String[row.length()];
                for (int j = 0; j < cells.length; j++)
                    cells[j] = row.isNull(j) ? null : row.getString(j);
                rows.add(cells);
            }
        } catch (JSONException e) {
            // Stored text that is not an array of arrays ends in an unchecked exception, not an
            // empty list.
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public static void saveRows(String key, List<String[]> rows) {
        JSONArray array = new JSONArray();
        for (String[] row : rows)
            array.put(new JSONArray(Arrays.asList(row)));
        // Rewrites the whole list under the key each time.
        prefs.edit().putString(key, array.toString()).apply();
    }

    /** Appends {url, title} unless the url is there already. */
    public static void addRow(String key, String url, String title) {
        List<String[]> rows = getRows(key);
        for (String[] row : rows)
            if (row[0].equals(url))
                return;
        rows.add(new String[]{url, title});
        saveRows(key, rows);
    }

    public static void removeRow(String key, String url) {
        List<String[]> rows = getRows(key);
        // Walks backwards so removing a row does not shift the next one past the check; every row
        // with the url is removed.
        for (int i = rows.size() - 1; i >= 0; i--)
            if (rows.get(i)[0].equals(url))
                rows.remove(i);
        saveRows(key, rows);
    }

    /** The newest visit comes first; an earlier visit of the same url is dropped. */
    public static void addHistory(String url, String title) {
        // The removal is saved first, so the list read next no longer has the url.
        removeRow("history", url);
        List<String[]> rows = getRows("history");
        // Example: history [a, b, c] and a visit to b gives [b, a, c]; a new url d then gives [d,
        // b, a, c].
        rows.add(0, new String[]{url, title});
        saveRows("history", rows);
    }

    public static void removeHistory(Context context, String url) {
        removeRow("history", url);
    }

    public static void clearHistory(Context context) {
        // Removing the key makes getRows fall back to an empty array.
        prefs.edit().remove("history").apply();
    }

    public static void addBookmark(Context context, String title, String url) {
        // Arguments arrive as title, url and are passed on as url, title, the stored order.
        addRow("bookmarks", url, title);
    }
}
