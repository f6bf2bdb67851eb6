/*
 * Loads a course's ware list once, then draws one plain text row per section that has a video. The
 * whole list is rebuilt whenever the download manager reports a change. render reads the shared
 * courseWare, so it does nothing until the request has answered. The same Runnable is added in
 * onCreate and removed in onDestroy. A tap builds a download record from the section and the
 * selected class and hands it to the manager.
 */
package com.velmemex.course.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.study.download.VideoDownloadManager;
import com.velmemex.study.entity.DownloadVideoBean;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Offline download screen of a course (extra CourseId): the course's sections with a video, each
 * with its download state; a tap downloads the section through VideoDownloadManager.
 */
public class CourseDownloadActivity extends AppCompatActivity {
    /**
     * Label for each download state, indexed directly by DownloadVideoBean.getState(): state 0
     * shows study_waiting and state 4 shows study_paused.
     */
    private static final int[] STATES = {R.string.study_waiting, R.string.study_downloading, R.string.study_downloaded,
            R.string.study_download_failed, R.string.study_paused};
    /**
     * Kept in a field so that the very instance added as a listener is the one removed; a fresh
     * method reference at removal need not equal it.
     */
    private final Runnable render = this::render;
    private LinearLayout listView;
    private CourseWareBean courseWare;
    private int courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_download);
        listView = findViewById(R.id.course_download_list);
        VideoDownloadManager.getInstance(this).addListener(render);
        // Gives 0 when the extra is missing, and the request is still sent with that 0.
        courseId = getIntent().getIntExtra("CourseId", 0);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseWareList(new CourseWareListRequest(UserInfoUtils.getToken(), courseId, 0, BuildConfigHelper.getTrainingId(), UserClassInfoUtils.getUserSelectClassId()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseWareBean>(null) {
                    @Override
                    public void onSuccess(CourseWareBean data) {
                        courseWare = data;
                        render();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        VideoDownloadManager.getInstance(this).removeListener(render);
        super.onDestroy();
    }

    private void render() {
        if (courseWare == null) {
            return;
        }
        // Every render clears and rebuilds all rows, so any state change redraws the whole list.
        listView.removeAllViews();
        // 8 dp of padding in pixels, for example 16 px on a screen with density 2.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        VideoDownloadManager manager = VideoDownloadManager.getInstance(this);
        for (CourseWareBean.WareModel ware : courseWare.getWareList()) {
            for (CourseWareBean.CourseSection section : ware.getCourseSectionList()) {
                if (!section.isHasVideo()) {
                    continue;
                }
                DownloadVideoBean video = manager.find(section.getVideoId());
                TextView row = new TextView(this);
                row.setPadding(padding, padding, padding, padding);
                // A section the manager does not know shows only its name.
                row.setText(section.getSectionName() + (video == null ? "" : "  " + getString(STATES[video.getState()])));
                row.setOnClickListener(v -> {
                    // The record takes the first video's URL and the class selected at tap time,
                    // not the one selected at load time.
                    DownloadVideoBean download = new DownloadVideoBean(section.getVideoId(), UserClassInfoUtils.getUserSelectClassId(),
                            courseId, section.getSectionId(), section.getSectionName(), section.getVideoList().get(0).getURL());
                    download.setShareUrl(section.getShareLinkUrl());
                    // Boolean.TRUE.equals treats a null flag as false without unboxing it.
                    download.setShowYear(Boolean.TRUE.equals(courseWare.getShowCourseYear()));
                    manager.start(download);
                });
                listView.addView(row);
            }
        }
    }
}
