/*
 * Shows one loading dialog at a time for an activity and keeps it in a static field. Back press
 * and outside touches do not close it, so it stays open until someone dismisses it through that
 * field.
 */
package cn.nornetor.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.nornetor.R;

/**
 * 加载中对话框：show 显示，处理完成后调用 wait.dismiss() 关闭
 */
public class ShowProgressDialog {

    /**
     * 当前（最近一次 show 的）加载对话框
     */
    public static Dialog wait;

    public static void show(Activity activity, String message) {
        // A missing or finishing activity gets no dialog, and any previous dialog is left as it
        // is.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // 上一个还在显示时先关掉，保证同一时间只有一个
        if (wait != null && wait.isShowing()) {
            wait.dismiss();
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.yy_dialog_progress, null);
        ((TextView) view.findViewById(R.id.yy_txt_progressmsg)).setText(message);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background means only the inflated layout's own drawing is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        wait = dialog;
        dialog.show();
    }
}
