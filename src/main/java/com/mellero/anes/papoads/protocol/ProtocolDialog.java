/*
 * Builds a dialog in code from a caller's content view, a consent checkbox and Cancel and OK
 * buttons. Each button and the back key dismiss the dialog first and then report: OK passes
 * whether the box was ticked, Cancel reports nothing more, and back goes to the separate close
 * listener. Both listeners must be set before the dialog is shown, as the handlers call them
 * directly.
 */
package com.mellero.anes.papoads.protocol;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The privacy dialog: a title, the statement, an "agree" box, and OK / Cancel.
 */
public class ProtocolDialog extends Dialog {
    public interface ProtocalDialogCallback {
        void okCallback(boolean checked);

        void cancelCallback();
    }

    private ProtocalDialogCallback callback;
    private ICloseDlgListener closeDlgListener;

    public ProtocolDialog(Activity activity, String title, View content) {
        super(activity);
        setTitle(title);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the content all space left after the checkbox and buttons,
        // keeping those on screen when the content is long.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        final CheckBox agree = new CheckBox(activity);
        agree.setText("我已阅读并同意隐私声明");
        root.addView(agree);

        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the callback runs with the dialog already gone.
                dismiss();
                callback.cancelCallback();
            }
        });
        Button ok = new Button(activity);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.okCallback(agree.isChecked());
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);
    }

    public void setCallback(ProtocalDialogCallback callback) {
        this.callback = callback;
    }

    public void setICloseDlgListener(ICloseDlgListener listener) {
        this.closeDlgListener = listener;
    }

    /**
     * Replaces Dialog's default back handling, which cancels, so the close listener is told
     * instead of either callback.
     */
    @Override
    public void onBackPressed() {
        dismiss();
        closeDlgListener.onCloseDlg();
    }
}
