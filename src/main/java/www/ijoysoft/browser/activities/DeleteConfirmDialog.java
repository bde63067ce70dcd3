/*
 * Confirmation dialog using the bottom menu dialog style, with a title, an optional message, and
 * cancel and confirm buttons. The constructors only store the text and the confirm listener. The
 * views are found and filled in onCreate, which runs when the dialog is first shown. Cancel is
 * handled by the dialog itself and dismisses it. The confirm button is bound straight to the
 * caller's listener, so that listener must dismiss the dialog itself if the dialog should close.
 */
package www.ijoysoft.browser.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.util.AppSettings;

/**
 * 删除确认底部菜单弹出对话框
 * 
 */
public final class DeleteConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView cancelButton;
    private TextView closeButton;
    private TextView centerText;
    private TextView contentText;
    private View.OnClickListener closeListener;
    /**
     * Null unless the three-argument constructor is used; while it is null, the message view keeps
     * its layout text.
     */
    private String contentMessage = null;
    private String title;

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param title 标题
     * @param listener 点击确定的监听器
     */
    public DeleteConfirmDialog(Context context, String title, View.OnClickListener listener) {
        super(context, R.style.bottom_menu_dialog);
        this.title = title;
        this.closeListener = listener;
    }

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param msg 内容信息
     * @param title 标题
     * @param listener 点击确定的监听器
     */
    public DeleteConfirmDialog(Context context, String msg, String title,
            View.OnClickListener listener) {
        super(context, R.style.bottom_menu_dialog);
        this.title = title;
        this.closeListener = listener;
        this.contentMessage = msg;
    }

    @Override
    public final void onClick(View v) {
        // Only cancel is routed here; any other view id falls through without action.
        switch (v.getId()) {
            case R.id.bottom_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppSettings.isNightMode())
            setContentView(R.layout.delete_dialog_night);
        else
            setContentView(R.layout.delete_dialog);

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.content);
        AppSettings.applyLayoutTheme(layout);
       
        cancelButton = (TextView) findViewById(R.id.bottom_cancel);
        closeButton = (TextView) findViewById(R.id.bottom_close);
        centerText = (TextView) findViewById(R.id.center_text);
        contentText = (TextView) findViewById(R.id.content_text);
        centerText.setText(title);
        if (contentMessage != null) {
            contentText.setText(contentMessage);
        }
        cancelButton.setOnClickListener(this);
        closeButton.setOnClickListener(closeListener);

    }

}
