/*
 * History editing screen that lists stored history in a plain list with select-all and delete
 * controls. It reads history rows from MainActivity, converts them for a HistoryAdapter2, and
 * hands the activity, adapter and title controls to listener objects. HistoryDeleteListener2
 * drives deletion. The package-visible fields for the history list, delete dialog and context are
 * open to other classes in this package. finish releases the history drag state, and pause and
 * resume are reported to analytics.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.adapter.HistoryAdapter2;
import www.ijoysoft.browser.View.DragListActions;
import www.ijoysoft.browser.util.AppSettings;
import com.analytics.session.AnalyticsHelper;

/**
 * 历史记录编辑界面
 * 
 */
public class CommonHistoryActivity extends Activity {
    List<String> historyItems;
    DeleteConfirmDialog deleteDialog;
    /**
     * Set to this activity in onCreate before getHistoryItems runs, because that method passes it
     * to MainActivity.getHistory.
     */
    Context context;
    /**
     * Each call reads history afresh and builds a new list. Rows with a null first column are
     * skipped. Every other row becomes a three-cell array with its first two columns swapped and
     * the third left null, so {"a","b"} becomes {"b","a",null}.
     */
    public final List getHistoryItems() {
        ArrayList<String[]> items = new ArrayList<String[]>();
        String[][] rows = MainActivity.getHistory(context);
        for (int i=0; i<rows.length; i++) {
            if(null != rows[i][0]){
                String[] item = new String[3];
                item[0] = rows[i][1];
                item[1] = rows[i][0];
                items.add(item);
            }
        }
        
        return items;
    }
    
    @Override
    public void finish() {
        // Releases the history drag state before the activity finishes.
        DragListActions.releaseHistory();
        super.finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view;
        if(AppSettings.isNightMode())
            view = LayoutInflater.from(this).inflate(R.layout.editor_common_history_popwindow_night, null);
        else 
            view = LayoutInflater.from(this).inflate(R.layout.editot_common_history_popwindow, null);
        setContentView(view);
        
        context = this;

        List historyItems = getHistoryItems();
        ImageView titleBackButton;
        ListView listView;
        CheckBox selectAll;
        ImageView delete;
 
        titleBackButton = (ImageView) findViewById(R.id.title_back);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.title_layout);
        AppSettings.applyLayoutTheme(layout);
        
        titleBackButton.setOnClickListener(new BackClickListener(this));
        listView = (ListView) findViewById(R.id.ListView);
        
        selectAll = (CheckBox) findViewById(R.id.all);
        AppSettings.styleCheckBox(this, selectAll);
        
        delete = (ImageView) findViewById(R.id.delete);

        HistoryAdapter2 adapter = new HistoryAdapter2(this, historyItems, new HistoryCheckListener(
                this, selectAll, delete));

        listView.setAdapter(adapter);
        // Select-all is enabled only when there is history to select; the delete icon drawable
        // depends only on night mode, not on whether the list is empty.
        if (historyItems.size() > 0) {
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
        selectAll
                .setOnClickListener(new SelectAllListener(
                this, adapter));

        // The delete listener receives the adapter and both controls so it can refresh the list
        // and reset them after a deletion.
        delete.setOnClickListener(new HistoryDeleteListener2(this, 
               adapter, delete, selectAll));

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
