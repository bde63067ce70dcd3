/*
 * Receives whether every row and whether at least one row is checked.
 */
package www.ijoysoft.browser.listener;

/** Told by a list adapter whenever one of its rows' check boxes changes. */
public interface CheckChangeListener {
    void onCheckChanged(boolean allChecked, boolean anyChecked);
}
