/*
 * Declares the home screen's HTTP endpoints for Retrofit. Each method sends its request object as
 * the POST body to a path relative to the client's base URL, and returns an RxJava Observable of
 * the server's BaseResponse envelope. Callers get results only through those Observables. The
 * payload type inside the envelope differs per method, from a single object to a list. Several
 * calls share a plain BaseRequest body, while the others take a dedicated request class.
 */
package com.velmemex.home;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.home.bean.FZActivityRegistration;
import com.velmemex.home.bean.FZRecommendClass;
import com.velmemex.home.bean.RecommendClass;
import com.velmemex.home.request.FZRecommendRequest;
import com.velmemex.home.request.FamousTeacherLiveListRequest;
import com.velmemex.home.request.GetIndustryClassListRequest;
import com.velmemex.home.request.HDSXGetAuditionClassListRequest;
import com.velmemex.home.request.IndexClassificationRequest;
import com.velmemex.home.request.IndexHeadLabelRequest;
import com.velmemex.home.request.IndexRollingRequest;
import com.velmemex.home.request.LiveAppointmentRequest;
import com.velmemex.home.request.RecommendListByHomeTypeRequest;
import com.velmemex.home.response.AppBannerResp;
import com.velmemex.home.response.FamousTeacherLiveListResponse;
import com.velmemex.home.response.GetIndustryClassListResponse;
import com.velmemex.home.response.IndexClassificationResponse;
import com.velmemex.home.response.IndexHeadLabelResponse;
import com.velmemex.home.response.IndexRollingResponse;
import com.velmemex.home.response.LiveCourseResp;
import com.velmemex.home.response.RecommendListByHomeTypeResponse;
import com.velmemex.home.response.TopIndexMenuResp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation of this interface at runtime, so the annotations are the
 * whole contract: changing a path or a body type changes the request sent. Paths with Training,
 * Account, Live, News and Class prefixes all resolve against one base URL. submitLiveAppointment
 * declares a raw BaseResponse, so its payload is untyped. getIndustryClassList and
 * getAuditionClassList post different request types but parse the same
 * GetIndustryClassListResponse, and the two FZ methods share FZRecommendRequest.
 */
public interface HomeApiService {

    /**
     * 获取顶部菜单列表
     */
    @POST("Training/IndustryIconsForTop")
    Observable<BaseResponse<TopIndexMenuResp>> getIndustryMenuIcons(@Body BaseRequest baseRequest);

    /**
     * 获取Banner列表
     */
    @POST("Account/GetAppBanners")
    Observable<BaseResponse<List<AppBannerResp>>> getAppBannerList(@Body BaseRequest baseRequest);

    /**
     * 获取直播列表
     */
    @POST("Live/indexLiveList")
    Observable<BaseResponse<LiveCourseResp>> getIndexLiveCourse(@Body BaseRequest baseRequest);

    /**
     * 预约直播
     */
    @POST("Live/submitLiveAppointment")
    Observable<BaseResponse> submitLiveAppointment(@Body LiveAppointmentRequest request);

    /**
     * FZ 获取活动列表
     */
    @POST("Class/ActivityList")
    Observable<BaseResponse<List<FZActivityRegistration>>> getFZActivityRegistration(@Body FZRecommendRequest request);

    /**
     * 获取行业分类
     */
    @POST("Training/IndexClassification")
    Observable<BaseResponse<IndexClassificationResponse>> getIndexClassification(@Body IndexClassificationRequest request);

    /**
     * 获取标题上的标签
     */
    @POST("Training/IndexHeadLabel")
    Observable<BaseResponse<IndexHeadLabelResponse>> getIndexHeadLabel(@Body IndexHeadLabelRequest request);

    /**
     * 获取滚动新闻
     */
    @POST("News/IndexRolling")
    Observable<BaseResponse<IndexRollingResponse>> getIndexRolling(@Body IndexRollingRequest request);

    /**
     * 获取首页推荐数据
     */
    @POST("Training/GetIndexRecommendList")
    Observable<BaseResponse<List<RecommendClass>>> getIndexRecommend(@Body BaseRequest request);

    /**
     * FZ 获取首页推荐数据
     */
    @POST("Class/IndexRecommendedList")
    Observable<BaseResponse<FZRecommendClass>> getFZIndexRecommend(@Body FZRecommendRequest request);

    /**
     * 首页推荐课程列表
     */
    @POST("Class/RecommendListByHomeType")
    Observable<BaseResponse<RecommendListByHomeTypeResponse>> getRecommendListByHomeType(@Body RecommendListByHomeTypeRequest request);

    /**
     * 获取行业分类下课程列表
     */
    @POST("Class/IndustryClassList")
    Observable<BaseResponse<GetIndustryClassListResponse>> getIndustryClassList(@Body GetIndustryClassListRequest request);

    /**
     * 获取试听课程列表
     */
    @POST("Class/AuditionClassList")
    Observable<BaseResponse<GetIndustryClassListResponse>> getAuditionClassList(@Body HDSXGetAuditionClassListRequest request);

    /**
     * 获取名师直播列表
     */
    @POST("Live/FamousTeacherLiveList")
    Observable<BaseResponse<FamousTeacherLiveListResponse>> getFamousTeacherLiveList(@Body FamousTeacherLiveListRequest request);
}
