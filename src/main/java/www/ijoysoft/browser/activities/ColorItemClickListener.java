/*
 * Handles a tap on a theme colour. The tapped position is stored as the theme index, the colour
 * adapter marks that cell, and the title layout and status bar are recoloured. The index is stored
 * before the recolouring calls, which receive no index of their own.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.AdapterView;

import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarHelper;

/** A tap on a theme colour: stored, marked, and taken by this screen's title bar and status bar. */
final class ColorItemClickListener implements AdapterView.OnItemClickListener {
    private final ChangColorActivity activity;

    ColorItemClickListener(ChangColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        AppSettings.setThemeColorIndex(i);
        activity.colorAdapter.setSelected(i);
        AppSettings.applyLayoutTheme(activity.titleLayout);
        StatusBarHelper helper = new StatusBarHelper(activity);
        helper.setTintEnabled(true);
        helper.setTintColor(AppSettings.getStatusBarColor(activity));
    }
}
