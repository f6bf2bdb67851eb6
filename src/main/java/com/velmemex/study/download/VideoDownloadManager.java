/*
 * Tracks offline videos in one in-memory list that is saved as JSON to preferences on every change
 * and reloaded when the manager is built. start queues a video on a single background thread.
 * download asks the server for permission, streams the file into files/videos/<id>.mp4, reports
 * the download and marks the video finished. pause and delete stop a running download only through
 * the video's state, which the copy loop checks before writing each chunk. changed() saves the
 * list and runs every listener on the main thread.
 */
package com.velmemex.study.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.study.entity.DownloadVideoBean;
import com.velmemex.study.request.DownloadVideoRequest;
import com.velmemex.study.service.StudyApiService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the videos downloaded for offline play: asks the server whether the video may be
 * downloaded, fetches the file into the app's files dir, reports the finished download, and
 * remembers every video (SharedPreferences "study_downloads"). Listeners hear of every change on
 * the main thread.
 */
public class VideoDownloadManager {

    private static final String SP_NAME = "study_downloads";
    private static final String KEY_LIST = "download_list";
    private static VideoDownloadManager instance;

    private final Context context;
    /**
     * The list is read and changed under this object's lock. Its beans are the same objects that
     * getFinished, getUnfinished and find hand out, so a state change made here shows in callers'
     * views too.
     */
    private final List<DownloadVideoBean> videos = new ArrayList<>();
    private final List<Runnable> listeners = new ArrayList<>();
    /**
     * One thread, so downloads run one at a time in the order start queued them. A video queued
     * behind another stays WAITING until the earlier task returns.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    private VideoDownloadManager(Context context) {
        this.context = context.getApplicationContext();
        String json = SPUtils.getInstance(SP_NAME).getString(KEY_LIST);
        if (json != null && !json.isEmpty()) {
            // The TypeToken subclass carries the generic element type, so Gson builds
            // DownloadVideoBean objects rather than plain maps.
            List<DownloadVideoBean> saved = gson.fromJson(json, new TypeToken<List<DownloadVideoBean>>() {
            }.getType());
            for (DownloadVideoBean v : saved) {
                // A download cut off by the process ending goes on only when asked again.
                if (v.getState() == DownloadVideoBean.STATE_LOADING || v.getState() == DownloadVideoBean.STATE_WAITING) {
                    v.setState(DownloadVideoBean.STATE_PAUSED);
                }
                videos.add(v);
            }
        }
    }

    public static synchronized VideoDownloadManager getInstance(Context context) {
        // A different application context rebuilds the manager, which reloads the list from
        // preferences.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new VideoDownloadManager(context);
        }
        return instance;
    }

    public synchronized List<DownloadVideoBean> getFinished() {
        List<DownloadVideoBean> list = new ArrayList<>();
        for (DownloadVideoBean v : videos) {
            if (v.getState() == DownloadVideoBean.STATE_FINISHED) {
                list.add(v);
            }
        }
        return list;
    }

    public synchronized List<DownloadVideoBean> getUnfinished() {
        List<DownloadVideoBean> list = new ArrayList<>();
        for (DownloadVideoBean v : videos) {
            // Unfinished means any state but FINISHED: waiting, downloading, failed or paused.
            if (v.getState() != DownloadVideoBean.STATE_FINISHED) {
                list.add(v);
            }
        }
        return list;
    }

    /**
     * Matches by video id and returns the first hit, or null when absent. start relies on this so
     * each id is stored once.
     */
    public synchronized DownloadVideoBean find(int videoId) {
        for (DownloadVideoBean v : videos) {
            if (v.getVideoId() == videoId) {
                return v;
            }
        }
        return null;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    /**
     * Queues the video (a finished one is not fetched again).
     */
    public void start(DownloadVideoBean video) {
        synchronized (this) {
            DownloadVideoBean known = find(video.getVideoId());
            // A finished video returns at once, without a notification or a new task.
            if (known != null && known.getState() == DownloadVideoBean.STATE_FINISHED) {
                return;
            }
            // An unknown video is stored as given. A known one, for example failed or paused, is
            // reused, so the bean passed in is dropped in favour of the stored one.
            if (known == null) {
                videos.add(video);
                known = video;
            }
            known.setState(DownloadVideoBean.STATE_WAITING);
            video = known;
        }
        // Listeners see WAITING before the task can run.
        changed();
        final DownloadVideoBean task = video;
        executor.execute(() -> download(task));
    }

    public void pause(DownloadVideoBean video) {
        synchronized (this) {
            // Only queued or running downloads become PAUSED. A finished or failed video keeps its
            // state, yet listeners are still notified.
            if (video.getState() == DownloadVideoBean.STATE_LOADING || video.getState() == DownloadVideoBean.STATE_WAITING) {
                video.setState(DownloadVideoBean.STATE_PAUSED);
            }
        }
        changed();
    }

    public void delete(DownloadVideoBean video) {
        synchronized (this) {
            // Setting PAUSED first makes a running copy loop for this bean stop at its next chunk,
            // and makes a queued task return at its first check.
            video.setState(DownloadVideoBean.STATE_PAUSED);
            videos.remove(video);
            if (video.getFilePath() != null) {
                new File(video.getFilePath()).delete();
            }
        }
        changed();
    }

    private void download(DownloadVideoBean video) {
        // A video paused or deleted while it was queued is skipped here.
        if (video.getState() != DownloadVideoBean.STATE_WAITING) {
            return;
        }
        StudyApiService service = RetrofitClient.getInstance().create(StudyApiService.class);
        DownloadVideoRequest request = new DownloadVideoRequest(UserInfoUtils.getToken(), video.getVideoId(), video.getSectionId());
        try {
            BaseResponse check = service.checkDownload(request).blockingFirst();
            // isMsg false means the server refused another download, so the video goes to FAILED.
            if (!check.isMsg()) {
                KLog.e("不能下载:" + check.getMessage());
                fail(video);
                return;
            }
            // Checked again under the lock, since a pause may have arrived during the server call;
            // only then does the video become LOADING.
            synchronized (this) {
                if (video.getState() != DownloadVideoBean.STATE_WAITING) {
                    return;
                }
                video.setState(DownloadVideoBean.STATE_LOADING);
            }
            changed();
            File dir = new File(context.getFilesDir(), "videos");
            dir.mkdirs();
            // A restarted download writes the same file from the start: FileOutputStream without
            // append truncates it, and done counts from 0 again.
            File file = new File(dir, video.getVideoId() + ".mp4");
            Response response = new OkHttpClient().newCall(new Request.Builder().url(video.getUrl()).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                fail(video);
                return;
            }
            // OkHttp gives -1 when the response has no length, which getPercent shows as 0.
            video.setTotalBytes(response.body().contentLength());
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                // read returns -1 at end of stream. Each pass writes at most 8192 bytes, updates
                // progress, then saves and notifies, so a 1 MiB file causes at least 128 saves.
                while ((n = in.read(buf)) > 0) {
                    // The state left LOADING through pause or delete, so the loop returns without
                    // failing. The try closes both streams and the partial file stays on disk.
                    if (video.getState() != DownloadVideoBean.STATE_LOADING) {
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    video.setDoneBytes(done);
                    changed();
                }
            }
            // The report comes before FINISHED. If it throws, the catch marks the video failed and
            // FilePath stays unset.
            service.reportDownload(request).blockingFirst();
            video.setFilePath(file.getAbsolutePath());
            video.setState(DownloadVideoBean.STATE_FINISHED);
            changed();
        } catch (Exception e) {
            KLog.e(e);
            fail(video);
        }
    }

    private void fail(DownloadVideoBean video) {
        video.setState(DownloadVideoBean.STATE_FAILED);
        changed();
    }

    private void changed() {
        synchronized (this) {
            // The whole list is saved on every call, under the lock so no add or remove hits the
            // list while Gson walks it.
            SPUtils.getInstance(SP_NAME).put(KEY_LIST, gson.toJson(videos));
        }
        main.post(() -> {
            // The copy lets a listener remove itself while the loop runs.
            for (Runnable l : new ArrayList<>(listeners)) {
                l.run();
            }
        });
    }
}
