/*
 * Tests the main screen through MainActivity's static fields: urlInput, currentWebView and
 * tabData. visit fakes a finished page load, go types text and sends the IME go action, and
 * lastUrl reads what the web view shadow last loaded. The tests cover addresses versus searches,
 * tab and history updates after a load, suggestions while typing, the grid entries, the back key
 * and where downloads are saved.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

public class MainScreenTest extends AppTestBase {

    static String lastUrl() {
        return shadowOf(MainActivity.currentWebView).getLastLoadedUrl();
    }

    /** Loads a page and lets the web view report it finished. */
    static void visit(String url) {
        // Arms the shadow so that the next loadUrl runs the client's page callbacks as a
        // successful load. It must come before loadUrl.
        shadowOf(MainActivity.currentWebView).performSuccessfulPageLoadClientCallbacks();
        MainActivity.currentWebView.loadUrl(url);
        idle();
    }

    static void go(String text) {
        MainActivity.urlInput.setText(text);
        // Calls the editor action directly, as the keyboard's go key would.
        MainActivity.urlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    @Test
    public void goLoadsAnAddressOrSearchesWithTheChosenEngine() {
        go("example.com");
        assertEquals("http://example.com", lastUrl());
        go("https://a.org/x");
        assertEquals("https://a.org/x", lastUrl());
        // With engine index 4 the query goes to duckduckgo.com, with spaces encoded as %20.
        AppSettings.setSearchEngineIndex(4);
        go("cats and dogs");
        assertEquals("https://duckduckgo.com/?q=cats%20and%20dogs", lastUrl());
    }

    @Test
    public void aFinishedPageUpdatesTheTabAndHistoryUnlessTraceless() {
        visit("https://a.org/");
        assertEquals("https://a.org/", MainActivity.tabData[0][0]);
        assertEquals("https://a.org/", MainActivity.urlInput.getText().toString());
        assertEquals("https://a.org/", MainActivity.getHistory(main)[0][0]);
        // A finished page hides the navigation grid.
        assertEquals(View.GONE, main.findViewById(R.id.nav_grid).getVisibility());
        // After traceless is tapped in the menu, a second visit adds no history row, so the count
        // stays 1.
        main.menuWindow.getContentView().findViewById(R.id.menu_traceless).performClick();
        visit("https://b.org/");
        assertEquals(1, MainActivity.getHistory(main).length);
    }

    @Test
    public void typingSuggestsMatchingRecordsAndTappingOneLoadsIt() {
        AppSettings.addHistory("https://news.org/", "News");
        AppSettings.addBookmark(main, "Weather", "https://weather.org/");
        MainActivity.urlInput.setText("new");
        idle();
        ListAdapter adapter = MainActivity.urlInput.getAdapter();
        // Only the history row matches new; the bookmark gives no suggestion.
        assertEquals(1, adapter.getCount());
        View row = adapter.getView(0, null, new FrameLayout(main));
        // Calls the item listener with a row built by the adapter, as a tap on the drop-down
        // would.
        MainActivity.urlInput.getOnItemClickListener().onItemClick(null, row, 0, 0);
        assertEquals("https://news.org/", lastUrl());
        // The picked URL is recorded first in inputHistory.
        assertEquals("https://news.org/", main.inputHistory.get(0));
    }

    @Test
    public void gridEntriesLoadTheirPageOrOpenTheAppWallAndTheMenu() {
        GridView grid = (GridView) main.findViewById(R.id.nav_grid);
        // Position 1 loads google.com and stays checked. Position 3 shows a toast with the entry's
        // name and host, and position 0 shows the App wall toast.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertEquals("https://www.google.com", lastUrl());
        assertEquals(1, grid.getCheckedItemPosition());
        grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3);
        assertEquals("Gift - www.amazon.com", ShadowToast.getTextOfLatestToast());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals("App wall", ShadowToast.getTextOfLatestToast());
        // The last entry opens the bottom menu, which open() uses here with the settings item.
        open(R.id.menu_settings, BaseSettingsActivity.class);
    }

    @Test
    public void backShowsTheGridAPageHidThenLeaves() {
        visit("https://a.org/");
        visit("https://b.org/");
        View grid = main.findViewById(R.id.nav_grid);
        // With two pages visited, back shows the grid again instead of leaving.
        main.onBackPressed();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertFalse(main.isFinishing());
        open(R.id.menu_history, HistoryActivity.class);
        // Once the grid is showing, back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aDownloadGoesToTheDownloadFolder() {
        // Calls the download listener directly. The content disposition is empty, so the name
        // f.zip comes from the URL.
        shadowOf(MainActivity.currentWebView).getDownloadListener()
                .onDownloadStart("https://a.org/f.zip", "", "", "application/zip", 10);
        DownloadManager manager = (DownloadManager) main.getSystemService(MainActivity.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        // Compares URI paths, because the request destination is a file URI inside the download
        // folder.
        assertEquals(new File(AppSettings.getDownloadDir(), "f.zip").toURI().getPath(), request.getDestination().getPath());
    }
}
