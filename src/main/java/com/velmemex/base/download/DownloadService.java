package com.velmemex.base.download;

import android.content.Context;

import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.study.download.VideoDownloadManager;
import com.velmemex.study.entity.DownloadVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The video downloads of the app, one manager per application: the finished downloads kept by
 * VideoDownloadManager.
 */
public class DownloadService {
    private static DownloadManager manager;

    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (manager == null || manager.context != context.getApplicationContext()) {
            manager = new DownloadManager(context.getApplicationContext());
        }
        return manager;
    }

    public static class DownloadManager {
        private final Context context;

        private DownloadManager(Context context) {
            this.context = context;
        }

        public List<DownloadInfoBean> getDownloadInfoList() {
            List<DownloadInfoBean> downloadInfoList = new ArrayList<>();
            for (DownloadVideoBean video : VideoDownloadManager.getInstance(context).getFinished()) {
                downloadInfoList.add(new DownloadInfoBean(video.getVideoId(), HttpHandler.State.SUCCESS, video.getFilePath()));
            }
            return downloadInfoList;
        }
    }
}
