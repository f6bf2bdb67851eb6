/*
 * Course page model: requestDetail fetches one live's details and copies them into four observable
 * fields, adding a label in front of the teacher and the time.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.entity.LiveDetailEntity;
import com.velmemex.live.request.LiveIdRequest;
import com.velmemex.live.service.LiveService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 课程页: the live lesson's details.
 */
public class LiveCourseViewModel extends BaseViewModel {
    public ObservableField<String> liveName = new ObservableField<>();
    public ObservableField<String> teacherName = new ObservableField<>();
    public ObservableField<String> liveTime = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();

    public LiveCourseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The fields change only on success, so a failed request keeps what the previous call showed;
     * before any call they are all null.
     */
    public void requestDetail(int liveId) {
        LiveIdRequest request = new LiveIdRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setLiveId(liveId);
        RetrofitClient.getInstance().create(LiveService.class).getLiveDetail(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<LiveDetailEntity>(this) {
                    @Override
                    public void onSuccess(LiveDetailEntity detail) {
                        liveName.set(detail.getLiveName());
                        // Example: a teacher name of "T" shows as 讲师：T.
                        teacherName.set("讲师：" + detail.getTeacherName());
                        liveTime.set("直播时间：" + detail.getLiveTime());
                        content.set(detail.getContent());
                    }
                });
    }
}
