package lib.view.tab.callback;

/** Replacement for the tab-pager library's callback: told the new page after a swipe turns it. */
public interface TabChangeCallback {
    void onTabChange(int page);
}
