/*
 * Holds three entry points that editing screens call as they close. Each one reloads
 * MainActivity's history and bookmark lists from storage through the static appContext, so
 * MainActivity.onCreate must already have set appContext.
 */
package www.ijoysoft.browser.View;

import www.ijoysoft.browser.activities.MainActivity;

/** Called when an editing screen closes: brings the main screen's record lists back in step with storage. */
public class DragListActions {
    /** After bookmark editing. */
    public static void release() {
        MainActivity.appContext.loadRecords();
    }

    /** After history editing. */
    public static void releaseHistory() {
        MainActivity.appContext.loadRecords();
    }

    /** After the history list. */
    public static void reset() {
        MainActivity.appContext.loadRecords();
    }
}
