/*
 * Drives the settings screen and its sub-screens under Robolectric, checking that each choice is
 * saved in AppSettings and reaches CookieManager, the open WebView and searches from the main
 * screen. settings() opens a settings screen from the main menu, choose() follows a row's intent
 * into a sub-screen and ticks one box, and answer() replies to the clear-cookies dialog.
 * AppSettings, MainActivity.currentWebView and the CookieManager singleton carry state between
 * steps, so asserts depend on which clicks came before them.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

/** The settings screen, its text-size and search-engine screens, clear cache and clear cookies. */
public class SettingsTest extends AppTestBase {
    /**
     * The order matters: the expected arrays and the AppSettings getters in
     * checkBoxesStoreTheirSettings line up with it position by position.
     */
    private static final int[] FLAGS = {R.id.java_cb, R.id.window_cb, R.id.enable_flash_cb,
            R.id.save_password_cb, R.id.clear_cb, R.id.enable_cookies_cb};

    private BaseSettingsActivity settings() {
        // Called a second time within a test to see what a new settings screen shows for the saved
        // values.
        return open(R.id.menu_settings, BaseSettingsActivity.class);
    }

    private static boolean checked(Activity a, int id) {
        return ((CheckBox) a.findViewById(id)).isChecked();
    }

    @Test
    public void checkBoxesStoreTheirSettings() {
        BaseSettingsActivity s = settings();
        // Holds each box's state before its click, so the defaults can be checked: JavaScript,
        // save password and cookies on, the others off.
        boolean[] was = new boolean[FLAGS.length];
        for (int i = 0; i < FLAGS.length; i++) {
            was[i] = checked(s, FLAGS[i]);
            s.findViewById(FLAGS[i]).performClick();
        }
        assertArrayEquals(new boolean[]{true, false, false, true, false, true}, was);
        // One click each inverts every stored flag; a checked flash box is stored as flash mode 1.
        assertArrayEquals(new boolean[]{false, true, true, false, true, false}, new boolean[]{
                AppSettings.isJavaEnabled(), AppSettings.isWindowEnabled(), AppSettings.getFlashMode() == 1,
                AppSettings.isSavePasswordEnabled(), AppSettings.isClearEnabled(), AppSettings.isCookiesEnabled()});
        // Turning the cookies box off also stops CookieManager from taking cookies.
        assertFalse(CookieManager.getInstance().acceptCookie());
        // A second screen must show the flipped states, so they are read from storage and not kept
        // in the first screen.
        s = settings();
        for (int i = 0; i < FLAGS.length; i++)
            assertEquals(!was[i], checked(s, FLAGS[i]));
        // Flash is checked after the first round, so this click unchecks it and the mode goes back
        // to 0.
        s.findViewById(R.id.enable_flash_cb).performClick();
        assertEquals(0, AppSettings.getFlashMode());
        // In traceless mode, turning cookies back on still stores true, but CookieManager keeps
        // refusing cookies.
        AppSettings.setTraceless(true);
        s.findViewById(R.id.enable_cookies_cb).performClick();
        assertTrue(AppSettings.isCookiesEnabled());
        assertFalse(CookieManager.getInstance().acceptCookie());
    }

    /** Taps the row, starts the screen it asked for, taps box {@code pick}: only that one stays checked. */
    private void choose(Activity from, int row, Class<? extends Activity> screen, int[] boxes, int pick) {
        from.findViewById(row).performClick();
        // The row must start exactly this screen, and that same intent is used to build it so any
        // extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        a.findViewById(boxes[pick]).performClick();
        // Only the tapped box may stay checked, so the boxes act as a single choice.
        for (int i = 0; i < boxes.length; i++)
            assertEquals(i == pick, checked(a, boxes[i]));
    }

    @Test
    public void textSizeAndEngineChoicesShowOnReturn() {
        BaseSettingsActivity s = settings();
        // Position 4 is smallest_cb and position 7 is duckduckgolite_cb, and each stored index
        // matches the box's position in its array.
        choose(s, R.id.text_size_layout, TextSizeActivity.class, new int[]{R.id.largest_cb,
                R.id.large_cb, R.id.normal_cb, R.id.small_cb, R.id.smallest_cb}, 4);
        choose(s, R.id.search_engine_layout, SearchEngineActivity.class, new int[]{R.id.google_cb,
                R.id.bing_cb, R.id.yahoo_cb, R.id.startpage_cb, R.id.duckduckgo_cb, R.id.baidu_cb,
                R.id.yandex_cb, R.id.duckduckgolite_cb}, 7);
        assertEquals(4, AppSettings.getTextSizeIndex());
        assertEquals(7, AppSettings.getSearchEngineIndex());
        // Called directly so the summary labels read the saved choices again, as they would on
        // returning from a sub-screen.
        s.onResume();
        assertEquals("Smallest", ((TextView) s.findViewById(R.id.text_size)).getText().toString());
        assertEquals("DuckDuckGo Lite", ((TextView) s.findViewById(R.id.search_engine)).getText().toString());
        // Pausing and resuming the main activity applies the saved text size to the current
        // WebView, where Smallest gives a text zoom of 50.
        controller.pause().resume();
        assertEquals(50, MainActivity.currentWebView.settings.getTextZoom());
        // A search now uses the chosen engine's address with the query added.
        MainScreenTest.go("cats");
        assertEquals("https://lite.duckduckgo.com/lite/?q=cats", MainScreenTest.lastUrl());
    }

    @Test
    public void boxesReachTheOpenWebViewAndClearWipesHistoryOnlyOnLeaving() {
        BaseSettingsActivity s = settings();
        // Flips all six: JavaScript off, windows on, flash on, save password off, clear on,
        // cookies off.
        for (int id : FLAGS)
            s.findViewById(id).performClick();
        controller.pause().resume();
        WebSettings web = MainActivity.currentWebView.settings;
        assertFalse(web.getJavaScriptEnabled() || web.getSavePassword());
        assertTrue(web.getJavaScriptCanOpenWindowsAutomatically());
        MainScreenTest.visit("https://a.org/");
        // Recreating the activity does not count as leaving, so the visit stays in history.
        controller.recreate();
        assertEquals(1, MainActivity.getHistory(main).length);
        // Only finishing and then destroying counts as leaving, and with clear on that wipes
        // history and the WebView cache.
        controller.get().finish();
        controller.pause().stop().destroy();
        assertEquals(0, MainActivity.getHistory(main).length);
        assertTrue(shadowOf(MainActivity.currentWebView).wasClearCacheCalled());
    }

    @Test
    public void clearCacheClearsWebViewCache() {
        settings().findViewById(R.id.cache).performClick();
        // The cache row clears the cache including disk files and confirms this with a toast.
        assertTrue(shadowOf(MainActivity.currentWebView).didClearCacheIncludeDiskFiles());
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
    }

    private AlertDialog answer(BaseSettingsActivity s, int button) {
        // The cookies row opens a confirm dialog, and the given button is then pressed on it.
        s.findViewById(R.id.cookies).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Lets work posted by the button run before the caller asserts on it.
        idle();
        return dialog;
    }

    @Test
    public void clearCookiesAsksFirst() {
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie("http://a.com", "k=v");
        BaseSettingsActivity s = settings();
        // Cancel closes the dialog and leaves the cookie alone.
        assertFalse(answer(s, AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertEquals("k=v", cookies.getCookie("http://a.com"));
        // Confirming removes all cookies, so the lookup gives null.
        answer(s, AlertDialog.BUTTON_POSITIVE);
        assertNull(cookies.getCookie("http://a.com"));
    }
}
