/*
 * Base class for the activity tests. Before each test it builds MainActivity through create,
 * start, resume and visible, and keeps it in controller and main for subclasses. open() reaches
 * another screen through the navigation grid and the bottom menu dialog. It then builds that
 * screen from the intent MainActivity recorded and returns it.
 */
package www.ijoysoft.browser.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import net.fast.web.internetdolphinn.R;

/** Starts the app at MainActivity, as Android does, and opens screens the way a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Runs what the screens posted to the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the navigation grid's last entry, then the bottom menu's entry, and starts the screen asked for. */
    protected <T extends Activity> T open(int entry, Class<T> screen) {
        GridView grid = (GridView) main.findViewById(R.id.nav_grid);
        // The menu entry is always the grid's last position, whatever number of entries the
        // adapter holds.
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, last);
        main.bottomMenuDialog.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails the test if the menu entry started a different screen than the one asked for.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the screen is built here from that same
        // intent.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs whatever the new screen posted while starting, before the caller looks at it.
        idle();
        return activity;
    }
}
