package lib.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import lib.view.tab.callback.TabChangeCallback;

/**
 * Small working replacement for the tab-pager library: its child views are the pages, one shown
 * at a time. A horizontal swipe turns to the next or previous page while switching is enabled,
 * and the callback is told the new page.
 */
public class TabPager extends FrameLayout {
    private int currentPage;
    private boolean switchEnabled = true;
    private TabChangeCallback callback;
    private float downX;
    private float downY;

    public TabPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabChangeCallback(TabChangeCallback callback) {
        this.callback = callback;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        currentPage = page;
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setVisibility(i == page ? View.VISIBLE : View.GONE);
    }

    public void setSwitchEnabled(boolean enabled) {
        switchEnabled = enabled;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setCurrentPage(currentPage);
    }

    /** Watches every touch, also those the pages' lists take, for a swipe; a swipe that turns the page cancels the gesture for the children. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && switchEnabled) {
            float dx = event.getX() - downX;
            int page = currentPage + (dx < 0 ? 1 : -1);
            if (Math.abs(dx) > getWidth() / 4 && Math.abs(dx) > Math.abs(event.getY() - downY)
                    && page >= 0 && page < getChildCount()) {
                event.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(event);
                setCurrentPage(page);
                if (callback != null)
                    callback.onTabChange(page);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
