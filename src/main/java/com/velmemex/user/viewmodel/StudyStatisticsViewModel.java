/*
 * Sets the avatar from stored user info and requests the learning-curve figures for the user token
 * and training id. It does this only when intData is called. The reply fills three bound string
 * fields: minutes studied, questions answered, and the correct rate as a whole percent. Each field
 * shows "0" until a reply arrives.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.response.StudyStatisticsResponse;
import com.velmemex.user.service.UserApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 学习统计: study time in minutes, answered questions and the correct rate in percent.
 */
public class StudyStatisticsViewModel extends BaseViewModel {

    public ObservableField<String> picUrl = new ObservableField<>("");
    public ObservableField<String> studyTime = new ObservableField<>("0");
    public ObservableField<String> questionCount = new ObservableField<>("0");
    /**
     * Holds a whole percent without the sign; for example, 7 correct out of 9 gives 700 / 9, which
     * is 77.
     */
    public ObservableField<String> correctRate = new ObservableField<>("0");

    public StudyStatisticsViewModel(@NonNull Application application) {
        super(application);
    }

    public void intData() {
        // The avatar comes from local storage and does not wait for the request.
        picUrl.set(UserInfoUtils.getPicUrl());
        BaseRequest request = new BaseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(UserApiService.class)
                .getStudyStatistics(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<StudyStatisticsResponse>(null) {
                    @Override
                    public void onSuccess(StudyStatisticsResponse info) {
                        studyTime.set(String.valueOf(info.getStudyMinutes()));
                        questionCount.set(String.valueOf(info.getQuestionCount()));
                        // No answered question gives 0 rather than a division by zero.
                        int rate = info.getQuestionCount() == 0 ? 0 : info.getCorrectCount() * 100 / info.getQuestionCount();
                        // Integer division truncates, so 2 correct out of 3 shows 66, not 67.
                        correctRate.set(String.valueOf(rate));
                    }
                });
    }
}
