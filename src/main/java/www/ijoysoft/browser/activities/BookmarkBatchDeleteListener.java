/*
 * Click handler that deletes history entries and then brings the edit screen back in line with
 * storage. After removing each entry it unchecks select-all and reads the history again. That
 * fresh read decides whether select-all stays enabled and which delete icon shows, and is pushed
 * into the adapter. The delete dialog, if one exists, is dismissed last.
 */
package www.ijoysoft.browser.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.adapter.HistoryAdapter2;
import www.ijoysoft.browser.util.AppSettings;

/**
 * 批量删除历史记录监听器
 * 
 */
final class BookmarkBatchDeleteListener implements View.OnClickListener {

    /**
     * Used only to reach its activity, which supplies the entries to delete, the context, the
     * fresh history list and the dialog to close.
     */
    private HistoryDeleteListener2 owner;

    private final ImageView deleteButton;
    private final CheckBox selectAllBox;
    private final HistoryAdapter2 adapter;

    /**
     * 构造函数
     * 
     * @param owner 删除按钮的点击监听器
     * @param deleteButton 删除按钮
     * @param selectAllBox 全选复选框
     * @param adapter 历史记录适配器
     */
    BookmarkBatchDeleteListener(HistoryDeleteListener2 owner,
                                 ImageView deleteButton, CheckBox selectAllBox,
                                 HistoryAdapter2 adapter) {
        this.owner = owner;
        this.deleteButton = deleteButton;
        this.selectAllBox = selectAllBox;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Removes every entry in the activity's historyItems list from stored history, one call
        // per entry.
        for (String item : owner.activity.historyItems) {
            AppSettings.removeHistory(owner.activity.context, item);
        }

        // This drawable is always replaced by one of the two branches below.
        deleteButton.setBackgroundDrawable(owner.activity.getResources().getDrawable(
                R.drawable.title_bookmark_delete_enable));
        selectAllBox.setChecked(false);
        // Each getHistoryItems call rebuilds the list from storage, so both this check and the
        // list given to the adapter reflect the deletions just made.
        if (owner.activity.getHistoryItems().size() > 0) {
            selectAllBox.setEnabled(true);
            deleteButton.setBackgroundDrawable(owner.activity.getResources().getDrawable(
                    R.drawable.title_bookmark_delete));
        }
        else {
            selectAllBox.setEnabled(false);
            deleteButton.setBackgroundDrawable(owner.activity.getResources().getDrawable(
                    R.drawable.title_bookmark_delete_enable));
        }
        adapter.setItems(owner.activity.getHistoryItems());
        adapter.notifyDataSetChanged();
        // The dialog may not exist, so it is dismissed only when set.
        if (owner.activity.deleteDialog != null)
            owner.activity.deleteDialog.dismiss();
    }
}
