/*
 * Bookmark editing screen that lists stored bookmarks in a draggable list with select-all and
 * delete controls. Bookmark rows from MainActivity are converted into single-row String[1][3]
 * items and handed to a DragListAdapter. The check, select-all, delete, drag and back actions are
 * wired to listener objects that receive this activity and, where needed, the adapter and title
 * controls. finish releases the drag-list state before closing, and the pause and resume hooks
 * report the screen to the analytics helper.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.View.draglistview.DragListAdapter;
import www.ijoysoft.browser.View.draglistview.DragListView;
import www.ijoysoft.browser.View.DragListActions;
import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarHelper;
import com.analytics.session.AnalyticsHelper;

/**
 * 书签编辑界面
 * 
 */
public class BookMarkEditActivity extends Activity {
    List bookmarkItems;
    DeleteConfirmDialog deleteDialog;

    /**
     * Builds the same item list as onCreate without needing an instance. Each source row whose
     * first column is non-null becomes a 1x3 array whose first two cells hold the row's two
     * columns swapped and whose third cell stays null. For example {"a","b"} becomes
     * {{"b","a",null}}, a row {null,"b"} is skipped, and a null source gives an empty list.
     */
    public static ArrayList<String[][]> getBookmarkItems() {
        ArrayList items = new ArrayList<String[][]>();
        //做一次转换
        String[][] rows = MainActivity.getBookmarks();
        if(null!=rows){
            String[][] item;
            for (int i=0; i<rows.length; i++) {
                if(null != rows[i][0]){
                    item = new String[1][3];
	                item[0][0] = rows[i][1];
	                item[0][1] = rows[i][0];
	                items.add(item);
                }
            }
         }
        return items;
    }
    
    @Override
    public void finish() {
        // Release runs before super.finish, so whichever path closes the activity through finish
        // clears the drag-list state first.
        DragListActions.release();
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before any content is set, which is why it precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view;
        if(AppSettings.isNightMode())
            view = LayoutInflater.from(this).inflate(R.layout.editor_bookmark_popwindow_night, null);
        else 
            view = LayoutInflater.from(this).inflate(R.layout.editor_bookmark_popwindow, null);
        
        setContentView(view);
        
        // Status bar tinting is applied only on KitKat (API 19) and later.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarHelper helper = new StatusBarHelper(this);
            helper.setTintEnabled(true);
            helper.setTintColor(AppSettings.getStatusBarColor(this));
        }
        
        // Same conversion as getBookmarkItems, producing the list the adapter displays.
        ArrayList items = new ArrayList<String[][]>();
        //做一次转换
        String[][] rows = MainActivity.getBookmarks();
        if(null!=rows){
        	String[][] item;
        	for (int i=0; i<rows.length; i++) {
                if(null != rows[i][0]){
                	item = new String[1][3];
	                item[0][0] = rows[i][1];
	                item[0][1] = rows[i][0];
	                items.add(item);
                }
            }
         }
        
        ImageView titleBackButton;
        CheckBox selectAll;
        ImageView delete;
 
        titleBackButton = (ImageView) findViewById(R.id.title_back);
              
        selectAll = (CheckBox) findViewById(R.id.all);
        
        delete = (ImageView) findViewById(R.id.delete);

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.title_layout);
        AppSettings.applyLayoutTheme(layout);
        
        AppSettings.styleCheckBox(this, selectAll);
        
        DragListView listView = (DragListView) findViewById(R.id.DragListView);

        listView.setDragListener(new BookmarkDragListener(this));

        DragListAdapter adapter = new DragListAdapter(this, items, new HistoryCheckListener(this, selectAll, delete));

        listView.setAdapter(adapter);
        // Select-all is enabled only when there is at least one bookmark to select.
        if (items.size() > 0) {
            selectAll.setEnabled(true);
            if(AppSettings.isNightMode())
                delete.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.title_bookmark_delete_enable_night));
            else
                delete.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.title_bookmark_delete_enable));
        }
        else {
            selectAll.setEnabled(false);
            if(AppSettings.isNightMode())
                delete.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.title_bookmark_delete_enable_night));
            else
                delete.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.title_bookmark_delete_enable));
        }
        selectAll.setOnClickListener(new SelectAllListener(this, adapter));

        // The delete listener gets the adapter and both title controls so it can refresh the list
        // and reset their state after deleting.
        delete.setOnClickListener(new BookmarkDeleteClickListener(this, 
                adapter, delete, selectAll));

        titleBackButton.setOnClickListener(new BackClickListener(this));

    }
    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsHelper.onPause(this);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.onResume(this);
    }

}
