package com.velmemex.base.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.ErrorRecordsBean;
import com.velmemex.base.bean.HeartBeatBean;
import com.velmemex.base.bean.TopBarClassEntity;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.HeartBeatRequest;
import com.velmemex.base.request.LocalStatisticsRequest;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.bean.SearchClassBean;
import com.velmemex.base.bean.wx.WxPayPrepaymentRequest;
import com.velmemex.base.bean.wx.WxPayPrepaymentResponse;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.request.CollectClassRequest;
import com.velmemex.base.request.CompareFaceRequest;
import com.velmemex.base.request.ExamOnlineCompareFaceRequest;
import com.velmemex.base.request.PayRequest;
import com.velmemex.base.request.PayWithoutPriceRequest;
import com.velmemex.base.request.SearchClassRequest;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.request.TianJinCompareFaceConfigRequest;
import com.velmemex.base.request.TianJinCompareFaceRequest;
import com.velmemex.base.request.TrainingServiceRequest;
import com.velmemex.base.request.WeChatPayMarkRequest;
import com.velmemex.base.response.LogoAndWaterMarkResponse;
import com.velmemex.base.response.PayOrderResponse;
import com.velmemex.base.response.TianJinCompareFaceConfigResponse;
import com.velmemex.base.response.TrainingInstitutionResponse;

import java.util.List;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * base 模块的网络请求
 */
public interface MineBaseService {

    /**
     * 重新登录
     */
    @POST("Account/LoginForCustomApp")
    Observable<BaseResponse<UserInfoBean>> ReLogin(@Body ReLoginRequest request);

    /**
     * 获取用户的班级列表
     */
    @POST("Class/GetClassListByUserId")
    Observable<BaseResponse<TopBarClassEntity>> GetClassListByUserId(@Body BaseRequest request);

    /**
     * 上传人脸录制视频
     */
    @POST("TianJin/submitRecordVideo")
    Observable<BaseResponse> submitRecordVideo(@Body MultipartBody body);

    /**
     * 获取订单
     */
    @POST("shopping/buyGoodsForWeb")
    Observable<BaseResponse<PayOrderResponse>> BuyClass(@Body PayRequest request);

    /**
     * 0元订单直接完成
     */
    @POST("shopping/NotifyPay")
    Observable<BaseResponse> BuyWithoutPrice(@Body PayWithoutPriceRequest request);

    /**
     * 微信预支付
     */
    @POST("shopping/WeChatPayForApp")
    Observable<BaseResponse<WxPayPrepaymentResponse>> WeChatPayForApp(@Body WxPayPrepaymentRequest request);

    /**
     * 查询微信支付结果: 1 已支付, -2 未支付
     */
    @POST("shopping/WeChatPayMarkApp")
    Observable<BaseResponse<Integer>> WeChatPayMark(@Body WeChatPayMarkRequest request);

    /**
     * 收藏/取消收藏班级
     */
    @POST("User/CollectionOperation")
    Observable<BaseResponse<Boolean>> CollectClass(@Body CollectClassRequest request);

    /**
     * 人脸比对
     */
    @POST("System/CompareFace")
    Observable<BaseResponse> CompareFace(@Body CompareFaceRequest request);

    /**
     * 天津平台人脸识别配置
     */
    @POST("TianJin/getFaceCompareConfig")
    Observable<BaseResponse<TianJinCompareFaceConfigResponse>> GetTianJinCompareFaceConfig(@Body TianJinCompareFaceConfigRequest request);

    /**
     * 天津平台人脸比对
     */
    @POST("TianJin/CompareFace")
    Observable<BaseResponse> SubmitTianJinFaceConfirm(@Body TianJinCompareFaceRequest request);

    /**
     * 在线考试人脸比对
     */
    @POST("ExamOnline/CompareFace")
    Observable<BaseResponse> requestOnlineExamCompareFace(@Body ExamOnlineCompareFaceRequest request);

    /**
     * 提交用户选择的班级
     */
    @POST("Course/SubmitSelectedClass")
    Observable<BaseResponse<DefaultResponseInfo>> SubmitUserSelectClass(@Body SubmitUserSelectClassRequest request);

    /**
     * 机构logo和水印
     */
    @POST("Training/GetTrainingLogo")
    Observable<BaseResponse<LogoAndWaterMarkResponse>> GetLogoAndWaterMark(@Body BaseRequest request);

    /**
     * 机构信息
     */
    @POST("Training/getTrainingInstitution")
    Observable<BaseResponse<TrainingInstitutionResponse>> GetTrainingInstitution(@Body TrainingServiceRequest request);

    /**
     * 搜索班级
     */
    @POST("Course/getClassCourseListForWeb")
    Observable<BaseResponse<List<SearchClassBean>>> SearchClass(@Body SearchClassRequest request);

    /**
     * 视频心跳: 进入/在线 State 0, 退出 1, 播放完成 2 (POST_HEART_BEAT)
     */
    @POST("vod/HeartBeat")
    Observable<BaseResponse<HeartBeatBean>> HeartBeat(@Body HeartBeatRequest request);

    /**
     * 同步本地学习记录 (SYN_LOCAL_STUDY_RECORD)
     */
    @POST("vod/SynLocalStudyRecord")
    Observable<BaseResponse<ErrorRecordsBean>> SynLocalStudyRecord(@Body LocalStatisticsRequest request);
}
