/*
 * Holds one activity and a tint flag. setTintColor recolours that window's status bar only after
 * setTintEnabled(true), so the calls must come in that order.
 */
package www.ijoysoft.browser.util;

import android.app.Activity;
import android.view.WindowManager;

/** Tints the status bar of a screen. */
public class StatusBarHelper {
    private final Activity activity;
    private boolean tintEnabled;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public void setTintEnabled(boolean enabled) {
        tintEnabled = enabled;
    }

    public void setTintColor(int color) {
        if (tintEnabled) {
            // The window paints the status bar colour only while it draws system bar backgrounds.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
