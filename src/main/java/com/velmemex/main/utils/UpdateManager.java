/*
 * Offers an in-app update and installs the downloaded APK. checkUpdateInfo records whether the
 * update is forced and shows the notice dialog. Choosing to update opens a progress dialog and
 * runs DownloadTask, which streams apkUrl into a file under getDiskFilesDir and reports
 * whole-percent steps. When the task ends, mHandler dismisses the progress dialog and calls
 * installApk, which launches the system installer only if checkAPKIsFull accepts the file and
 * otherwise offers a browser download. saveFileName, isForceUpdate and oldProgress carry state
 * between these steps.
 */
package com.velmemex.main.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.KLog;

public class UpdateManager {

    /* 下载中 */

    private static final int DOWN_UPDATE = 1;

    /* 下载结束 */

    private static final int DOWN_OVER = 2;

    /**
     * Last percentage forwarded to the dialog; only a rise of at least one point is sent, so a
     * download posts at most about 100 progress messages.
     */
    private int oldProgress = 0;

    static private final String savePath = "/sdcard/update/";

    /**
     * Static and overwritten in doInBackground before writing; installApk and checkAPKIsFull read
     * the same path afterwards, so they depend on that assignment having run.
     */
    private static String saveFileName = savePath + "education.apk";
    /**
     * Set by checkUpdateInfo and read by showOtherWayDialog to decide whether a Cancel button is
     * offered.
     */
    private boolean isForceUpdate = false;

    /**
     * Used both as the download source and as the address opened in the browser fallback.
     */
    private String apkUrl;

    /**
     * Created in showDownloadDialog before the download starts, so the handler's messages find it
     * already set.
     */
    private MaterialDialog progressDialog;

    private Context mContext;

    private Activity activity;

    /* 更新进度条 */

    private Handler mHandler = new Handler() {

        // The Handler uses the no-argument constructor, so it binds to the Looper of the thread
        // that creates UpdateManager; that thread must be the main thread for the dialog calls
        // made here.
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case DOWN_UPDATE:

                    // msg.obj carries the boxed Integer percentage posted by onProgressUpdate.
                    progressDialog.setProgress(((int) msg.obj));

                    break;

                case DOWN_OVER:                 //下载完成

                    progressDialog.dismiss();

                    // The progress dialog closes first, so the installer or the fallback dialog
                    // appears on its own.
                    installApk();

                    break;

                default:

                    break;

            }

        }

    };


    /**
     * context supplies resources and storage paths and starts the installer; activity hosts the
     * dialogs and is finished on the forced and fallback paths.
     */
    public UpdateManager(Context context, String url, Activity activity) {

        this.mContext = context;

        this.apkUrl = url;

        this.activity = activity;

    }


    //检查软件更新

    public void checkUpdateInfo(String message, boolean isForce) {                                //显示是否更新

        this.isForceUpdate = isForce;

        showNoticeDialog(message, isForce);

    }


    //显示更新提示框

    private void showNoticeDialog(String message, boolean isForce) {                                //显示更新消息的提示框

        final MaterialDialog dialog = new MaterialDialog

                .Builder(activity)

                .customView(R.layout.update_layout, false)

                .build();

        View customView = dialog.getCustomView();

        TextView content = customView.findViewById(R.id.content);

        content.setText(message);

        TextView reject = customView.findViewById(R.id.reject);

        reject.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                NBSActionInstrumentation.onClickEventEnter(v, this);

                dialog.dismiss();

                NBSActionInstrumentation.onClickEventExit();

            }

        });

        TextView update = customView.findViewById(R.id.update);

        update.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                NBSActionInstrumentation.onClickEventEnter(v, this);

                dialog.dismiss();

                showDownloadDialog();

                NBSActionInstrumentation.onClickEventExit();

            }

        });

        TextView updateOnly = customView.findViewById(R.id.update_only);

        updateOnly.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                NBSActionInstrumentation.onClickEventEnter(v, this);

                dialog.dismiss();

                showDownloadDialog();

                NBSActionInstrumentation.onClickEventExit();

            }

        });

        // For a forced update, outside touches cannot cancel, and only the single update button is
        // shown, with no reject option.
        dialog.setCanceledOnTouchOutside(!isForce);

        if (isForce) {

            updateOnly.setVisibility(View.VISIBLE);

            reject.setVisibility(View.GONE);

            update.setVisibility(View.GONE);

        }

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override

            public void onCancel(DialogInterface arg0) {

                // The dialog can still be cancelled with Back, so in the forced case a Back press
                // closes the hosting activity instead of continuing without the update.
                if (isForce) {

                    activity.finish();

                }

            }

        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);

        dialog.show();

    }

    //下载提示框

    private void showDownloadDialog() {                                //下载提示框

        // Determinate progress with a maximum of 100, matching DownloadTask's percentages. Neither
        // touch nor Back can dismiss it, so only DOWN_OVER closes it.
        progressDialog = new MaterialDialog.Builder(activity)

                .progress(false, 100)

                .title("下载中，请稍后")

                .titleGravity(GravityEnum.CENTER)

                .canceledOnTouchOutside(false)

                .cancelable(false)

                .build();

        progressDialog.show();

        downloadApk();                                             //开始下载APk文件

    }

    /**
     * Returns a directory path ending in a slash. It prefers the app's external files directory
     * when external storage is mounted or built in, and uses the internal files directory
     * otherwise.
     */
    private String getDiskFilesDir(Context context) {

        String filePath = null;

        try {

            //判断是否存在sd卡,适应于有sd卡的情况

            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {                //外部存储可用

                File file = Environment.getExternalStorageDirectory();

                String externalFileDir = file + "/huikaoba";

                if (!TextUtils.isEmpty(externalFileDir)) {                                //获得存储卡的路径

                    String dir = Objects.requireNonNull(context.getExternalFilesDir(externalFileDir)).getPath() + "/";

                    filePath = dir;

                } else {                                                                //如果上面路径不存在

                    filePath = context.getFilesDir().getPath() + "/";

                }

            } else {                                                                    //没内存卡获取机身内存路径

                filePath = context.getFilesDir().getPath() + "/";

            }

        } catch (NullPointerException e) {

            // requireNonNull throws NullPointerException when getExternalFilesDir returns null,
            // such as when storage is unavailable; the catch then falls back to internal storage.
            e.printStackTrace();

            filePath = context.getFilesDir().getPath() + "/";

        }

        return filePath;

    }

    private void downloadApk() {                                //下载apk,这个是最主要的方法

        // A new task is made on each call, since an AsyncTask instance can be executed only once.
        DownloadTask downTask = new DownloadTask();

        downTask.execute();

    }

    //这里采用异步多线程下载来实时更新进度条

    class DownloadTask extends AsyncTask<Void, Integer, Void> {


        //这里是后台的一个耗时操作,在doInBackground中不能更新UI，因此需要使用异步更新进度条

        @Override

        protected Void doInBackground(Void... arg0) {

            HttpURLConnection conn = null;
            InputStream ins = null;
            FileOutputStream fos = null;

            try {

                URL url = new URL(apkUrl);
                // The connection is wrapped by the instrumentation helper before connecting, so
                // the request is traced.
                conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
                conn.connect();

                int length = conn.getContentLength();

                ins = conn.getInputStream();

                File file = new File(savePath);

                if (!file.exists()) {

                    file.mkdir();

                }

                // The target file is chosen here on the background thread, and the static field
                // keeps it for the install step.
                saveFileName = getDiskFilesDir(mContext) + "education.apk";

                fos = new FileOutputStream(new File(saveFileName));

                int count = 0;

                byte[] buffer = new byte[1024];

                while (true) {

                    // read returns -1 at end of stream, which ends the loop. Each chunk of up to
                    // 1024 bytes is counted and reported as a percent of the Content-Length:
                    // 3,000,000 of 6,000,000 bytes gives 50.
                    int numread = ins.read(buffer);

                    count += numread;

                    if (numread <= 0) {

                        //下载完成通知安装

                        break;

                    }

                    //更新进度条

                    publishProgress((int) (((float) count / length) * 100));

                    fos.write(buffer, 0, numread);

                }

            } catch (IOException e) {

                // Errors are only printed. The task still finishes normally, so onPostExecute
                // posts DOWN_OVER and checkAPKIsFull decides whether the written file can be
                // installed.
                e.printStackTrace();

            } finally {

                // Each resource is closed on its own, so a failure closing one does not skip the
                // others.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }

                if (ins != null) {
                    try {
                        ins.close();
                    } catch (IOException ignored) {
                    }
                }

                if (conn != null) {
                    conn.disconnect();
                }

            }

            return null;

        }


        @Override

        protected void onPostExecute(Void result) {

            super.onPostExecute(result);                                    //异步完全结束时候，只是发送一个消息，显示下载完成，存在与UI无关的是无法进行的

            // onPostExecute runs on the main thread; completion goes through the same handler as
            // progress.
            mHandler.sendEmptyMessage(DOWN_OVER);


        }


        @Override

        protected void onProgressUpdate(Integer... values) {

            super.onProgressUpdate(values);                                //异步显示更新的数据

            // For example, with oldProgress at 42, a value of 42 is dropped and 43 is forwarded
            // and stored.
            if (values[0] >= oldProgress + 1) {

                oldProgress = values[0];

                Message mes = new Message();

                mes.obj = oldProgress;

                mes.what = DOWN_UPDATE;

                mHandler.sendMessage(mes);

            }

        }

    }

    private void installApk() {

        if (checkAPKIsFull()) {                                                //如果安装包完好,则安装

            try {

                File file = new File(saveFileName);

                // A missing file ends the method silently, without showing the fallback dialog.
                if (!file.exists()) {

                    return;

                }


                Uri data;

                // 判断版本是否在7.0以上

                if (Build.VERSION.SDK_INT >= 24) {

                    data = FileProvider.getUriForFile(mContext, BuildConfigHelper.getApplicationId() + ".provider", file);

                } else {

                    data = Uri.fromFile(file);

                }

                Intent intent = new Intent(Intent.ACTION_VIEW);

                // setFlags replaces all flags, so it comes before addFlags; the read grant lets
                // the installer open the content Uri.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                //这里一定要设置type,否则android将无法判断类型而不跳转

                intent.setDataAndType(data, "application/vnd.android.package-archive");

                // 非Activity的Context启动时需要新任务栈

                if (!(mContext instanceof Activity)) {

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                }

                mContext.startActivity(intent);

            } catch (Exception e) {

                // A failure launching the installer is only logged, and no fallback dialog is
                // shown in that case.
                KLog.e(e);

            }


        } else {                                                       //否则显示打开浏览器下载

            KLog.e("升级:下载的安装包不完整!");

            showOtherWayDialog();

        }

    }

    private void showOtherWayDialog() {                                //下载失败,请使用浏览器进行下载!

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)

                .title("提示")

                .content("下载失败,请使用浏览器进行下载!")

                .titleGravity(GravityEnum.CENTER)

                .canceledOnTouchOutside(false)

                .cancelable(false)

                .positiveText("去下载")

                .positiveColor(mContext.getResources().getColor(R.color.main_theme_color))

                .onPositive((dialog, which) -> {

                // The browser is pointed at the same apkUrl, then the activity is finished and the
                // process ends with System.exit(0).
                Uri download_url = Uri.parse(apkUrl);

                Intent intent = new Intent(Intent.ACTION_VIEW, download_url);

                mContext.startActivity(intent);

                activity.finish();

                System.exit(0);

            });

        // A forced update offers only the download button, so the user cannot dismiss this dialog.
        if (!isForceUpdate) {

            builder.negativeText("取消")

                    .negativeColor(mContext.getResources().getColor(R.color.color_text_999999));

        }

        MaterialDialog dialog = builder.build();

        dialog.show();

    }

    /**
     * 检查apk安装包是否完好
     * 执行思路:安装包的应用名称不能为空,且包名与当前应用的包名相同
     */

    private boolean checkAPKIsFull() {

        PackageManager pm = mContext.getPackageManager();

        // getPackageArchiveInfo returns null when the file cannot be parsed as a package, which
        // covers truncated downloads; that case reaches the final false.
        PackageInfo info = pm.getPackageArchiveInfo(saveFileName, PackageManager.GET_ACTIVITIES);

        if (info != null) {

            ApplicationInfo appInfo = info.applicationInfo;

            //得到应用名

            String appName = pm.getApplicationLabel(appInfo).toString();

            if (TextUtils.isEmpty(appName)) {

                // A label that resolves to empty counts as a bad archive.
                KLog.e("升级:安装包的应用名称为空:" + appName);

                return false;

            }

            //得到包名

            String packageName = appInfo.packageName;

            //判断两次是否相同

            if (!packageName.equals(mContext.getPackageName())) {

                // An archive for a different package is rejected, because installing it would add
                // a separate app and not update this one.
                KLog.e("升级:安装包的报名和apk的报名不一致:" + packageName + " , " + mContext.getPackageName());

                return false;

            }

            return true;

        }

        return false;

    }

}
