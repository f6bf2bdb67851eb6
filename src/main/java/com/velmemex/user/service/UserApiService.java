package com.velmemex.user.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.user.request.CheckInRequest;
import com.velmemex.user.request.FeedbackRequest;
import com.velmemex.user.request.MyClassRequest;
import com.velmemex.user.request.UpdatePasswordRequest;
import com.velmemex.user.request.UpdateUserInfoRequest;
import com.velmemex.user.response.CheckInInfoResponse;
import com.velmemex.user.response.GetUserDataResponse;
import com.velmemex.user.response.MyClassResponse;
import com.velmemex.user.response.SignInResponse;
import com.velmemex.user.response.StudyStatisticsResponse;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the user centre. Paths are those of HttpRequestUrlGlobal.
 */
public interface UserApiService {

    /**
     * 获取个人中心数据
     */
    @POST("User/GetUserData")
    Observable<BaseResponse<GetUserDataResponse>> getUserData(@Body BaseRequest request);

    /**
     * 签到
     */
    @POST("User/SignIn")
    Observable<BaseResponse<SignInResponse>> signIn(@Body BaseRequest request);

    /**
     * 获取学习曲线统计
     */
    @POST("UserCenter/GetLearnCurves")
    Observable<BaseResponse<StudyStatisticsResponse>> getStudyStatistics(@Body BaseRequest request);

    /**
     * 获取我的课程列表
     */
    @POST("User/GetMyClassList")
    Observable<BaseResponse<MyClassResponse>> getMyClassList(@Body MyClassRequest request);

    /**
     * 修改密码
     */
    @POST("Setting/UpdatePassword")
    Observable<BaseResponse> updatePassword(@Body UpdatePasswordRequest request);

    /**
     * 修改个人资料
     */
    @POST("Setting/UpdateUserInfo")
    Observable<BaseResponse<GetUserDataResponse>> updateUserInfo(@Body UpdateUserInfoRequest request);

    /**
     * 插入反馈
     */
    @POST("Setting/InsertFeedBack")
    Observable<BaseResponse<Object>> insertFeedBack(@Body FeedbackRequest request);

    /**
     * 扫码签到获取用户的信息
     */
    @POST("attendance/GetCheckInInfo")
    Observable<BaseResponse<CheckInInfoResponse>> getCheckInInfo(@Body CheckInRequest request);

    /**
     * 扫码签到提交二维码信息
     */
    @POST("attendance/SubmitCheckInInfo")
    Observable<BaseResponse<CheckInInfoResponse>> submitCheckInInfo(@Body CheckInRequest request);
}
