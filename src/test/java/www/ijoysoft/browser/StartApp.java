/*
 * Launches MainActivity under Robolectric, then walks its decor view tree depth first. It prints
 * each visible view that has an app resource name or text, indented two spaces per level.
 */
package www.ijoysoft.browser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import www.ijoysoft.browser.activities.MainActivity;

/**
 * Not a test: the README's start command. Robolectric plays Android's part and launches the app's
 * start, MainActivity (created, started, resumed, visible); this prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(main.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden view returns before recursing, so its whole subtree is left out of the
        // printout.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Only positive ids whose top byte is 0x7f are looked up by name; every other id prints as
        // empty, so getResourceEntryName is never asked about them.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither a name nor text is not printed, but its children still are, one
        // level deeper.
        if (!id.isEmpty() || !text.isEmpty())
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
