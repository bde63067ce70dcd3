/*
 * A WebView that copies the saved browsing settings into its WebSettings on construction;
 * applySettings can be called again after those settings change.
 */
package www.ijoysoft.browser.ijoysoftwebview;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import www.ijoysoft.browser.util.AppSettings;

/** A WebView set up from AppSettings when it is created, and again by applySettings. */
public class IjoysoftWebView extends WebView {
    /** Text zoom of the text sizes, 0 largest ... 4 smallest. */
    private static final int[] TEXT_ZOOMS = {200, 150, 100, 75, 50};

    public WebSettings settings;

    public IjoysoftWebView(Context context) {
        super(context);
        // Assigned before applySettings, which reads this field.
        settings = getSettings();
        applySettings();
    }

    /** Applies the saved settings: JavaScript, pop-up windows, text size, images and saved passwords. */
    public void applySettings() {
        settings.setJavaScriptEnabled(AppSettings.isJavaEnabled());
        // One window flag drives both scripted pop-ups and multiple-window support.
        settings.setJavaScriptCanOpenWindowsAutomatically(AppSettings.isWindowEnabled());
        settings.setSupportMultipleWindows(AppSettings.isWindowEnabled());
        // The default index 2 gives zoom 100, normal size; index 0 doubles it.
        settings.setTextZoom(TEXT_ZOOMS[AppSettings.getTextSizeIndex()]);
        settings.setLoadsImagesAutomatically(AppSettings.isLoadImages());
        settings.setSavePassword(AppSettings.isSavePasswordEnabled());
    }
}
