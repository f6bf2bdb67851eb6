package com.velmemex.live.service;

import com.velmemex.base.global.HttpRequestUrlGlobal;
import com.velmemex.base.request.EnterAuditionLiveRequest;
import com.velmemex.base.request.ExitAuditionRequest;
import com.velmemex.live.entity.AuditionLiveEntity;
import com.velmemex.live.entity.EvaluationEntity;
import com.velmemex.live.entity.LiveDetailEntity;
import com.velmemex.live.entity.LiveStatusEntity;
import com.velmemex.live.entity.MessageModel;
import com.velmemex.live.entity.PassStateEntity;
import com.velmemex.live.entity.SameAskEntity;
import com.velmemex.live.request.EvaluationRequest;
import com.velmemex.live.request.ExitEnterVideoLiveRequest;
import com.velmemex.live.request.InstitutionRequest;
import com.velmemex.live.request.LiveIdRequest;
import com.velmemex.live.request.LiveListRequest;
import com.velmemex.live.request.SubmitAskRequest;
import com.velmemex.live.request.VideoStatusRequest;

import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 直播相关接口
 */
public interface LiveService {

    /**
     * 获取校区状态 (no constant in HttpRequestUrlGlobal names this path)
     */
    @POST("Training/GetInstitutionState")
    Observable<BaseResponse<PassStateEntity>> getInstitutionState(@Body InstitutionRequest request);

    /**
     * 查看直播状态
     */
    @POST(HttpRequestUrlGlobal.CHECK_VIDEO_STATE)
    Observable<BaseResponse<LiveStatusEntity>> getCheckVideoState(@Body VideoStatusRequest request);

    /**
     * 查看直播状态plus (polling)
     */
    @POST(HttpRequestUrlGlobal.CHECK_VIDEO_STATE_PLUS)
    Observable<BaseResponse<LiveStatusEntity>> getLiveState(@Body VideoStatusRequest request);

    /**
     * 进入直播页面
     */
    @POST(HttpRequestUrlGlobal.ENTER_VIDEO_LIVE)
    Observable<BaseResponse> EnterVideoLive(@Body ExitEnterVideoLiveRequest request);

    /**
     * 退出直播页面 (ExitType 1 heartbeat, 2 final)
     */
    @POST(HttpRequestUrlGlobal.EXIT_VIDEO_LIVE)
    Observable<BaseResponse> ExitVideoLive(@Body ExitEnterVideoLiveRequest request);

    /**
     * 进入体验直播页面获得分钟数: Info is the key of this audition session
     */
    @POST(HttpRequestUrlGlobal.ENTER_AUDITION_LIVE)
    Observable<BaseResponse<Integer>> SubmitAuditionTime(@Body EnterAuditionLiveRequest request);

    /**
     * 退出体验直播页面提交观看时间
     */
    @POST(HttpRequestUrlGlobal.EXIT_AUDITION_LIVE)
    Observable<BaseResponse<String>> ExitAuditionTime(@Body ExitAuditionRequest request);

    /**
     * 提交提问
     */
    @POST(HttpRequestUrlGlobal.SUBMIT_SAME_ASK_CONTENT)
    Observable<BaseResponse> SubmitAskContent(@Body SubmitAskRequest request);

    /**
     * 获取体验直播列表 (Type 1 today, 2 appointments)
     */
    @POST(HttpRequestUrlGlobal.GET_AUDITION_LIVE_LIST)
    Observable<BaseResponse<List<AuditionLiveEntity>>> getAuditionLiveList(@Body LiveListRequest request);

    /**
     * 获取直播回放列表
     */
    @POST(HttpRequestUrlGlobal.GET_FZ_LIVE_REVIEW_LIST)
    Observable<BaseResponse<List<AuditionLiveEntity>>> getLiveReviewList(@Body LiveListRequest request);

    /**
     * 获取直播间的聊天记录
     */
    @POST(HttpRequestUrlGlobal.GET_MORE_RECORDS)
    Observable<BaseResponse<List<MessageModel>>> getChatMessages(@Body LiveIdRequest request);

    /**
     * 获取直播的提问
     */
    @POST(HttpRequestUrlGlobal.GET_SAME_ASK)
    Observable<BaseResponse<List<SameAskEntity>>> getSameAsks(@Body LiveIdRequest request);

    /**
     * 获取直播课件详细
     */
    @POST(HttpRequestUrlGlobal.GET_LIVE_COURSE_INFO_BY_COURSE_ID)
    Observable<BaseResponse<LiveDetailEntity>> getLiveDetail(@Body LiveIdRequest request);

    /**
     * 获取课程评价列表
     */
    @POST(HttpRequestUrlGlobal.GET_EVALUATION_LIST)
    Observable<BaseResponse<List<EvaluationEntity>>> getEvaluationList(@Body EvaluationRequest request);

    /**
     * 提交课程评价
     */
    @POST(HttpRequestUrlGlobal.SUBMIT_EVALUATION)
    Observable<BaseResponse<Object>> submitEvaluation(@Body EvaluationRequest request);
}
