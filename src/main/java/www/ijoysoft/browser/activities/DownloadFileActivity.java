/*
 * Shows the downloaded files in a list, using a night or day layout. Each button and list gesture
 * goes to a small listener class that receives this activity and works on its package-visible
 * fields, such as adapter, dialog, downloadFiles and the three title and bottom text views. Those
 * fields are filled in onCreate before any listener can fire. The list content comes from
 * AppSettings.getDownloadFiles, loaded first by a DeferredListLoader and later through
 * refreshList. The bottomWindow panel is hidden on stray touches and when the activity is
 * destroyed.
 */
package www.ijoysoft.browser.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.adapter.DownloadFileAdapter;
import www.ijoysoft.browser.util.AppSettings;
import com.analytics.session.AnalyticsHelper;

public class DownloadFileActivity extends Activity {
	boolean deleteMode = false;

	TextView clearText;
	TextView titleOkText;
	TextView deleteText;
	/** 下载目录 */
	List downloadFiles;

	LinearLayout bottomWindow;
	private LinearLayout okButton;
	private LinearLayout closeButton;

	DownloadFileAdapter adapter;
	/** 下载列表 */
	ListView fileList;
	/** 无匹配文件显示 */
	TextView noDataText;
	private ImageView titleBack;
	/** 确认删除的弹出框 */
	DeleteConfirmDialog dialog;

	/**
	 * Reloads the file list from AppSettings and tells the adapter to redraw, so list rows match
	 * the stored downloads after a change.
	 */
	public final void refreshList() {
		this.adapter.setFiles(AppSettings.getDownloadFiles(this));
		this.adapter.notifyDataSetChanged();
	}

	@Override
	@SuppressLint("InflateParams")
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before any content view is set, so it comes first, ahead
		// of inflating and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View localView;
		// The night or day layout is picked once per creation, so a mode change shows only when
		// the activity is created again.
		if (AppSettings.isNightMode()) {
			localView = LayoutInflater.from(this).inflate(R.layout.download_file_activity_night, null);
		} else {
			localView = LayoutInflater.from(this).inflate(R.layout.download_file_activity, null);
		}
		super.onCreate(savedInstanceState);
		setContentView(localView);
		AppSettings.applyLayoutTheme((RelativeLayout) findViewById(R.id.title_layout));
		bottomWindow = (LinearLayout) findViewById(R.id.bottom_window);
		okButton = (LinearLayout) findViewById(R.id.ok);
		okButton.setOnClickListener(new OkClickListener(this));
		closeButton = (LinearLayout) findViewById(R.id.close);
		closeButton.setOnClickListener(new CloseClickListener(this));

		clearText = (TextView) findViewById(R.id.clear_text);
		// The screen starts in its normal state: Clear is shown, while Delete and the title OK are
		// hidden.
		clearText.setVisibility(View.VISIBLE);
		clearText.setOnClickListener(new ClearDownloadsListener(this));

		deleteText = (TextView) findViewById(R.id.delete_text);
		deleteText.setVisibility(View.GONE);
		deleteText.setOnClickListener(new DeleteDownloadsListener(this));

		titleOkText = (TextView) findViewById(R.id.title_ok);
		titleOkText.setVisibility(View.GONE);
		titleOkText.setOnClickListener(new TitleOkClickListener(this));

		fileList = (ListView) findViewById(R.id.file_list);
		noDataText = (TextView) findViewById(R.id.no_data_text);
		// The list load is posted to the main-thread queue instead of running inline, so it runs
		// after onCreate has returned.
		new Handler().post(new DeferredListLoader(this));
		fileList.setOnItemClickListener(new DownloadItemClickListener(this));
		fileList.setOnItemLongClickListener(new DownloadItemLongClickListener(this));

		titleBack = (ImageView) findViewById(R.id.title_back);
		titleBack.setOnClickListener(new BackClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// The bottom panel is hidden before teardown.
		bottomWindow.setVisibility(View.GONE);
		super.onDestroy();
	}

	protected void onPause() {
		super.onPause();
		AnalyticsHelper.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		AnalyticsHelper.onResume(this);
	}

	/**
	 * Activity.onTouchEvent only receives touches that no child view consumed, so tapping empty
	 * space closes the bottom panel.
	 */
	public boolean onTouchEvent(MotionEvent evt) {
		bottomWindow.setVisibility(View.GONE);
		return super.onTouchEvent(evt);
	}
}
