package com.ijoysoft.appwall;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for the ad network's app wall, which can't be had here: it shows no ads, only a short
 * note that the wall would open.
 */
public final class AppWallLauncher {
    public static void open(Activity activity) {
        Toast.makeText(activity, "App wall", Toast.LENGTH_SHORT).show();
    }
}
