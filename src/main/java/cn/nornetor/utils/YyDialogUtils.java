/*
 * Builds confirm dialogs from one layout. The four public variants only choose among showDialog's
 * options: the height in dp (0 means wrap content), the confirm button's text, and whether the
 * cancel button and its divider show. showDialog fills in the views, wires cancel to dismiss and
 * confirm to dismiss and then call back with the caller's type, shows the dialog, and then sizes
 * its window to 300 dp wide.
 */
package cn.nornetor.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.custominterface.ContainsCancelAndConfirm;

/**
 * 居中的确认对话框。点确定时回调 clickConfirm(type)，type 由调用方传入，用来区分是哪个对话框；
 * 点取消只关闭。标题为空时不显示标题。
 */
public class YyDialogUtils {

    /**
     * 取消 + 确定
     */
    public static void containCancelAndConfirmDialog(Activity activity, Context context, String title, String content,
                                                     int type, ContainsCancelAndConfirm confirm) {
        // A height of 0 selects wrap content, and a null confirm text keeps the layout's default
        // label.
        showDialog(activity, context, title, content, type, 0, null, true, confirm);
    }

    /**
     * 取消 + 确定，指定对话框高度（dp）
     */
    public static void containCancelAndConfirmDialog1(Activity activity, Context context, String title, String content,
                                                      int type, int heightDp, ContainsCancelAndConfirm confirm) {
        showDialog(activity, context, title, content, type, heightDp, null, true, confirm);
    }

    /**
     * 只有一个“我知道了”按钮的提示框，指定高度（dp）；confirm 不为 null 时点按钮也回调 clickConfirm(type)
     */
    public static void containCancelAndConfirmDialog2(Activity activity, Context context, String title, String content,
                                                      int type, int heightDp, ContainsCancelAndConfirm confirm) {
        // The only button is the confirm button, relabelled with the yy_iknow string; cancel and
        // its divider are hidden.
        showDialog(activity, context, title, content, type, heightDp,
                context.getString(R.string.yy_iknow), false, confirm);
    }

    /**
     * 取消 + 自定义文字的确定按钮（例如“去认证”），指定高度（dp）
     */
    public static void containCancelAndConfirmDialog3(Activity activity, Context context, String title, String content,
                                                      int type, int heightDp, String confirmText, ContainsCancelAndConfirm confirm) {
        showDialog(activity, context, title, content, type, heightDp, confirmText, true, confirm);
    }

    private static void showDialog(Activity activity, Context context, String title, String content, final int type,
                                   int heightDp, String confirmText, boolean showCancel, final ContainsCancelAndConfirm confirm) {
        // No dialog is shown for a missing or finishing activity, and the callback is then never
        // called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.yy_dialog_confirm, null);
        TextView txtTitle = view.findViewById(R.id.yy_txt_dialogtitle);
        TextView txtContent = view.findViewById(R.id.yy_txt_dialogcontent);
        TextView txtCancel = view.findViewById(R.id.yy_txt_dialogcancel);
        TextView txtConfirm = view.findViewById(R.id.yy_txt_dialogconfirm);
        View line = view.findViewById(R.id.yy_view_dialogline);

        if (TextUtils.isEmpty(title)) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setText(title);
        }
        txtContent.setText(content);
        // An empty or null confirmText leaves the layout's own confirm label.
        if (!TextUtils.isEmpty(confirmText)) {
            txtConfirm.setText(confirmText);
        }
        if (!showCancel) {
            txtCancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Back press and outside touches close the dialog without calling clickConfirm, the same
        // as the cancel button.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        txtCancel.setOnClickListener(v -> dialog.dismiss());
        txtConfirm.setOnClickListener(v -> {
            // The dialog closes before the callback runs; with a null confirm, the button only
            // closes it.
            dialog.dismiss();
            if (confirm != null) {
                confirm.clickConfirm(type);
            }
        });
        dialog.show();
        // Window settings are applied after show(); if getWindow returns null, the default size
        // and background remain.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Sizes go through the context's density: at density 3, a heightDp of 200 gives 600 px
            // and the 300 dp width gives 900 px.
            int height = heightDp > 0 ? DensityUtil.dip2px(context, heightDp) : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(DensityUtil.dip2px(context, 300), height);
        }
    }
}
