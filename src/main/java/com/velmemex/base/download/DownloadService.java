package com.velmemex.base.download;

import android.content.Context;

import com.velmemex.base.bean.DownloadInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The video downloads of the app, one manager per application.
 */
public class DownloadService {
    private static DownloadManager manager;

    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        return manager;
    }

    public static class DownloadManager {
        private final List<DownloadInfoBean> downloadInfoList = new ArrayList<>();

        public List<DownloadInfoBean> getDownloadInfoList() {
            return downloadInfoList;
        }
    }
}
