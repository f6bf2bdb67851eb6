package com.velmemex.base.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.TopBarClassEntity;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.ReLoginRequest;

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
}
