package com.analytics.session;

import android.app.Activity;

/**
 * Stand-in for the analytics SDK's session helper, which can't be had here. The screens report
 * their pauses and resumes to it; it sends nothing anywhere.
 */
public final class AnalyticsHelper {
    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
