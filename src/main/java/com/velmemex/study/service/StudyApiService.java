/*
 * Declares the POST endpoints, each sending its request object as the JSON body and returning an
 * RxJava Observable of the BaseResponse wrapper. An implementation comes from RetrofitClient's
 * create. Callers may subscribe, or block as VideoDownloadManager does with blockingFirst on a
 * background thread.
 */
package com.velmemex.study.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.study.entity.MessageInfo;
import com.velmemex.study.entity.RecentStudyBean;
import com.velmemex.study.entity.ScheduleCourseBean;
import com.velmemex.study.request.DownloadVideoRequest;
import com.velmemex.study.request.MessageListRequest;
import com.velmemex.study.request.MessageRequest;
import com.velmemex.study.request.ScheduleRequest;
import com.velmemex.study.response.ChapterListResponse;
import com.velmemex.study.response.MessageListResponse;
import com.velmemex.study.response.StudyIconsResponse;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the study tab and the message centre. Paths are those of
 * HttpRequestUrlGlobal.
 */
public interface StudyApiService {

    /**
     * Takes only the base request and returns the icon list together with the unread count.
     */
    @POST("Class/StudyIcons")
    Observable<BaseResponse<StudyIconsResponse>> getStudyIcons(@Body BaseRequest request);

    /**
     * 获取首页章节列表 of the class (Token, TrainingId, ClassId).
     */
    @POST("Course/GetAppIndexChapterList")
    Observable<BaseResponse<ChapterListResponse>> getChapterList(@Body CourseWareListRequest request);

    /**
     * Returns a plain list of recent study entries, with no paging fields in the request.
     */
    @POST("User/GetRecentStudyForApp")
    Observable<BaseResponse<List<RecentStudyBean>>> getRecentStudy(@Body BaseRequest request);

    /**
     * Paged by MessageListRequest. The response wraps the page list rather than returning it bare.
     */
    @POST("Message/GetMessageList")
    Observable<BaseResponse<MessageListResponse>> getMessageList(@Body MessageListRequest request);

    /**
     * Needs MessageId set on the request.
     */
    @POST("Message/GetMessageDetail")
    Observable<BaseResponse<MessageInfo>> getMessageDetail(@Body MessageRequest request);

    /**
     * Needs MessageId and Status set on the request. The data is untyped, so only success or
     * failure of the wrapper matters.
     */
    @POST("Message/SubmitStatus")
    Observable<BaseResponse<Object>> submitStatus(@Body MessageRequest request);

    /**
     * Acts on the tab named by RemindType rather than on one message.
     */
    @POST("Message/ReadAll")
    Observable<BaseResponse<Object>> readAll(@Body MessageRequest request);

    /**
     * Needs MessageId set on the request.
     */
    @POST("Message/DeleteMessage")
    Observable<BaseResponse<Object>> deleteMessage(@Body MessageRequest request);

    /**
     * Acts on the tab named by RemindType.
     */
    @POST("Message/DeleteAll")
    Observable<BaseResponse<Object>> deleteAll(@Body MessageRequest request);

    /**
     * Acts on the tab named by RemindType.
     */
    @POST("Message/DeleteSystemMessage")
    Observable<BaseResponse<Object>> deleteSystemMessage(@Body MessageRequest request);

    /**
     * Info: the dates ("yyyy-MM-dd") of the month that have a lesson.
     */
    @POST("Course/GetCourseHasLiveList")
    Observable<BaseResponse<List<String>>> getCourseHasLiveList(@Body ScheduleRequest request);

    /**
     * Needs Date set on the ScheduleRequest.
     */
    @POST("Course/GetCourseByDate")
    Observable<BaseResponse<List<ScheduleCourseBean>>> getCourseByDate(@Body ScheduleRequest request);

    /**
     * 查看视频下载的次数: fails when the video may not be downloaded again.
     */
    @POST("video/DownLoadVideo")
    Observable<BaseResponse> checkDownload(@Body DownloadVideoRequest request);

    /**
     * 学员上报视频下载次数
     */
    @POST("vod/StudentDownLoadVideo")
    Observable<BaseResponse> reportDownload(@Body DownloadVideoRequest request);
}
