// Stand-in for me.goldze.mvvmhabit.utils.MaterialDialogUtils (this app's MVVMHabit fork, not served): the
// instance API that keeps one dialog of a screen (mobile-network and watch-in-order prompts).
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialDialogUtils {
    private static MaterialDialogUtils instance;
    private final Context context;
    private MaterialDialog dialog;

    private MaterialDialogUtils(Context context) {
        this.context = context;
    }

    /** One instance per screen: a call with another context starts a new one. */
    public static MaterialDialogUtils getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new MaterialDialogUtils(context);
        }
        return instance;
    }

    public void setDialogNull() {
        dialog = null;
    }

    /** On mobile data: negative keeps watching, positive leaves. */
    public void showNewWorkDialog(MaterialDialog.SingleButtonCallback negativeCallback,
            MaterialDialog.SingleButtonCallback positiveCallback) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new MaterialDialog.Builder(context)
                .content("当前为移动网络，继续播放将消耗流量")
                .contentGravity(GravityEnum.CENTER)
                .negativeText("继续播放")
                .positiveText("退出")
                .cancelable(false)
                .onNegative(negativeCallback)
                .onPositive(positiveCallback)
                .show();
    }

    public void dismissNewWorkDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void dismissNetWorkDialog() {
        dismissNewWorkDialog();
    }

    public void showWatchInOrderDialog(MaterialDialog.SingleButtonCallback callback) {
        dialog = new MaterialDialog.Builder(context)
                .content("请按顺序观看课程")
                .contentGravity(GravityEnum.CENTER)
                .positiveText("确定")
                .cancelable(false)
                .autoDismiss(false)
                .onPositive(callback)
                .show();
    }
}
