/*
 * Tests MainActivity's popup menu. Every case taps items through tap(), which opens the menu from
 * the bottom bar and checks that the tap closes it. The cases cover bookmarking the current page,
 * adding it to the navigation grid, traceless mode with its cookies, blocking images and full
 * screen. Several cases rebuild MainActivity to check that a choice is kept in AppSettings across
 * a restart.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

public class MenuTest extends AppTestBase {

    /** Opens the menu from the bottom bar and taps an item, which closes it. */
    private void tap(int item) {
        main.findViewById(R.id.menu_button).performClick();
        assertTrue(main.menuWindow.isShowing());
        main.menuWindow.getContentView().findViewById(item).performClick();
        assertFalse(main.menuWindow.isShowing());
    }

    @Test
    public void bookmarkThisPageAddsThenRemovesIt() {
        tap(R.id.menu_bookmark);
        // With no page loaded, bookmark adds nothing.
        assertEquals(0, MainActivity.getBookmarks().length);
        MainScreenTest.visit("https://a.org/");
        tap(R.id.menu_bookmark);
        assertEquals("https://a.org/", MainActivity.getBookmarks()[0][0]);
        // A bookmarked page turns the title icon to title_add_bookmark_y.
        assertEquals(R.drawable.title_add_bookmark_y, shadowOf(MainActivity.bookmarkIcon.getDrawable()).getCreatedFromResId());
        // A second tap on a bookmarked page removes the bookmark and clears isBookmarked.
        tap(R.id.menu_bookmark);
        assertEquals(0, MainActivity.getBookmarks().length);
        assertFalse(MainActivity.isBookmarked);
    }

    @Test
    public void addToHomeAppendsTheEntryOnceAndKeepsIt() {
        MainScreenTest.visit("https://a.org/");
        tap(R.id.menu_add_home);
        // Tapping add-to-home twice for the same page adds only one entry.
        tap(R.id.menu_add_home);
        // A new MainActivity reads the grid again. It has 6 entries with the page at position 4,
        // so the page went in just before the final entry.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.nav_grid);
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("https://a.org/", grid.getAdapter().getItem(4));
        assertEquals("https://a.org/", MainActivity.navUrls.get(4));
    }

    @Test
    public void tracelessStopsHistoryAndSuggestionsAndLeavingClearsCookies() {
        tap(R.id.menu_traceless);
        // Traceless turns cookie acceptance off, and a rebuilt MainActivity keeps it off.
        assertFalse(CookieManager.getInstance().acceptCookie());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(CookieManager.getInstance().acceptCookie());
        MainScreenTest.visit("https://a.org/");
        assertEquals(0, MainActivity.getHistory(main).length);
        AppSettings.addHistory("https://b.org/", "B");
        MainActivity.urlInput.setText("b.org");
        idle();
        // In traceless mode typing sets no suggestion adapter at all, even when a history row
        // matches.
        assertNull(MainActivity.urlInput.getAdapter());
        CookieManager.getInstance().setCookie("https://a.org", "k=v");
        tap(R.id.menu_traceless);
        // Tapping traceless again turns it off, removes the cookies set meanwhile, clears the web
        // view cache and accepts cookies again.
        assertFalse(AppSettings.isTraceless());
        assertNull(CookieManager.getInstance().getCookie("https://a.org"));
        assertTrue(shadowOf(MainActivity.currentWebView).wasClearCacheCalled());
        assertTrue(CookieManager.getInstance().acceptCookie());
        // New cookies are kept again afterwards.
        CookieManager.getInstance().setCookie("https://a.org", "k=v");
        assertEquals("k=v", CookieManager.getInstance().getCookie("https://a.org"));
    }

    @Test
    public void noImagesFlipsEveryWebViewAndIsKept() {
        tap(R.id.menu_images);
        // The image setting is applied to the current web view at once, and again to the web view
        // of a rebuilt activity.
        assertFalse(MainActivity.currentWebView.settings.getLoadsImagesAutomatically());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(MainActivity.currentWebView.settings.getLoadsImagesAutomatically());
        tap(R.id.menu_images);
        assertTrue(MainActivity.currentWebView.settings.getLoadsImagesAutomatically());
        assertTrue(AppSettings.isLoadImages());
    }

    @Test
    public void fullScreenHidesTheBarsAndTheSecondTapBringsThemBack() {
        tap(R.id.menu_full_screen);
        assertEquals(View.GONE, MainActivity.titleBar.getVisibility());
        assertEquals(View.GONE, MainActivity.bottomBar.getVisibility());
        // Full screen sets the content height to the screen height minus the status bar height.
        assertEquals(MainActivity.screenHeight - main.getStatusBarHeight(), MainActivity.contentLayout.getLayoutParams().height);
        // full_screen_exit brings back both bars, hides its own bar, sets the height back to
        // MATCH_PARENT and clears the stored flag.
        main.findViewById(R.id.full_screen_exit).performClick();
        assertEquals(View.VISIBLE, MainActivity.titleBar.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.bottomBar.getVisibility());
        assertEquals(View.GONE, MainActivity.fullScreenBar.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, MainActivity.contentLayout.getLayoutParams().height);
        assertFalse(AppSettings.isFullScreen());
    }
}
