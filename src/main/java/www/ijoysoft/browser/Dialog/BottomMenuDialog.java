/*
 * Shows a full-width dialog pinned to the bottom of the window, with six entries that each start
 * one activity. ENTRIES and SCREENS are parallel arrays: the entry at index i opens the screen at
 * index i. onCreate attaches this dialog as the click listener of every entry. onClick looks the
 * tapped view's id up in ENTRIES. For the history screen it first hands HistoryActivity the first
 * page of stored history, then starts the screen, and it always closes the dialog afterwards.
 */
package www.ijoysoft.browser.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.activities.BaseSettingsActivity;
import www.ijoysoft.browser.activities.BookMarkEditActivity;
import www.ijoysoft.browser.activities.ChangColorActivity;
import www.ijoysoft.browser.activities.CommonHistoryActivity;
import www.ijoysoft.browser.activities.DownloadFileActivity;
import www.ijoysoft.browser.activities.HistoryActivity;
import www.ijoysoft.browser.activities.MainActivity;

/** The menu at the bottom of the main screen: one entry for each screen nothing else starts. */
public class BottomMenuDialog extends Dialog implements View.OnClickListener {
    /**
     * Index i here pairs with index i of SCREENS, so an entry added to one array needs its class
     * at the same place in the other.
     */
    private static final int[] ENTRIES = {R.id.menu_settings, R.id.menu_downloads, R.id.menu_theme,
            R.id.menu_bookmarks, R.id.menu_history_edit, R.id.menu_history};
    private static final Class[] SCREENS = {BaseSettingsActivity.class, DownloadFileActivity.class,
            ChangColorActivity.class, BookMarkEditActivity.class, CommonHistoryActivity.class, HistoryActivity.class};

    public BottomMenuDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_menu);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int id : ENTRIES)
            findViewById(id).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < ENTRIES.length; i++) {
            if (ENTRIES[i] == v.getId()) {
                // getHistoryPages always returns at least one page, so get(0) exists even with no
                // stored history; the page is handed over before startActivity runs.
                if (SCREENS[i] == HistoryActivity.class)
                    HistoryActivity.setHistoryData(MainActivity.getHistoryPages(getContext()).get(0));
                getContext().startActivity(new Intent(getContext(), SCREENS[i]));
            }
        }
        // Runs after every click, whether or not an id matched, so the dialog never stays open
        // after a tap.
        dismiss();
    }
}
