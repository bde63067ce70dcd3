/*
 * Application.onCreate runs before any activity is created, so AppSettings.init(this) always
 * happens first.
 */
package www.ijoysoft.browser.util;

import android.app.Application;

/** Readies AppSettings before any screen starts, whichever screen is opened first. */
public class BrowserApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppSettings.init(this);
    }
}
