/*
 * Shows browsing history as a checkable list built from the static historyData. That data must be
 * set through setHistoryData before the activity is created, because onCreate reads its size
 * straight away. HistoryAdapter gets a HistoryCheckListener that keeps the select-all box and
 * delete icon in step. SelectAllListener and HistoryDeleteListener act on the same adapter.
 * Listeners share selectedItems, dialog and context through package fields. The static currentPage
 * and getHistoryPage give access to history split into pages by MainActivity.getHistoryPages.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.List;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.View.DragListActions;
import www.ijoysoft.browser.adapter.HistoryAdapter;
import www.ijoysoft.browser.util.AppSettings;
import com.analytics.session.AnalyticsHelper;
import www.ijoysoft.browser.util.StatusBarHelper;

public class HistoryActivity extends Activity {
	/**历史记录所在分页*/
	public static int currentPage = 0;
	Context context;
	List selectedItems;
	DeleteConfirmDialog dialog;
	/**
	 * The field is static so the data can be handed over before an instance exists; it stays set
	 * after the activity is gone.
	 */
	private static List historyData;

	public static void setCurrentPage(int page) {
		currentPage = page;
	}

	public static void setHistoryData(List historyData) {
		HistoryActivity.historyData = historyData;
	}

	/** 获取指定分页(从1开始)的历史记录 */
	public final List getHistoryPage(int page) {
		// Page numbers start at 1, so page 1 reads index 0 and page 3 reads index 2 of the page
		// list.
		return MainActivity.getHistoryPages(this).get(page - 1);
	}

	public void finish() {
		// DragListActions is reset on every finish, whichever path closes the screen.
		DragListActions.reset();
		super.finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		View contentView;
		if (AppSettings.isNightMode()) {
			contentView = LayoutInflater.from(this).inflate(R.layout.editor_history_popwindow_night, null);
		} else {
			contentView = LayoutInflater.from(this).inflate(R.layout.editor_history_popwindow, null);
		}
		setContentView(contentView);
		// The status bar is tinted only on KitKat (API 19) and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarHelper helper = new StatusBarHelper(this);
			helper.setTintEnabled(true);
			helper.setTintColor(AppSettings.getStatusBarColor(this));
		}
		this.context = this;
		((ImageView) findViewById(R.id.title_back)).setOnClickListener(new BackClickListener(this));
		ListView listView = (ListView) findViewById(R.id.ListView);
		CheckBox selectAllBox = (CheckBox) findViewById(R.id.all);
		AppSettings.styleCheckBox(this, selectAllBox);
		ImageView deleteView = (ImageView) findViewById(R.id.delete);
		AppSettings.applyLayoutTheme((RelativeLayout) findViewById(R.id.title_layout));
		HistoryAdapter historyAdapter = new HistoryAdapter(this, historyData,
				new HistoryCheckListener(this, selectAllBox, deleteView));
		listView.setAdapter(historyAdapter);
		// Select-all is enabled only when there is history. In both branches the delete icon
		// starts with the _enable drawable, and HistoryCheckListener swaps it once a row is
		// checked.
		if (historyData.size() > 0) {
			selectAllBox.setEnabled(true);
			if (AppSettings.isNightMode()) {
				deleteView
						.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bookmark_delete_enable_night));
			} else {
				deleteView.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bookmark_delete_enable));
			}
		} else {
			selectAllBox.setEnabled(false);
			if (AppSettings.isNightMode()) {
				deleteView
						.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bookmark_delete_enable_night));
			} else {
				deleteView.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bookmark_delete_enable));
			}
		}
		selectAllBox.setOnClickListener(new SelectAllListener(this, historyAdapter));
		deleteView.setOnClickListener(
				new HistoryDeleteListener(this, historyAdapter, deleteView, selectAllBox));
	}

	protected void onPause() {
		super.onPause();
		AnalyticsHelper.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		AnalyticsHelper.onResume(this);
	}
}
