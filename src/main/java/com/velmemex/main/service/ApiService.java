package com.velmemex.main.service;

import com.velmemex.base.bean.InstitutionSettingBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.GetInstitutionSettingRequest;
import com.velmemex.main.entity.VersionMessageEntity;
import com.velmemex.main.request.GetVerificationCodeRequest;
import com.velmemex.main.request.GetVersionRequest;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.request.RegisterRequest;
import com.velmemex.main.request.ResetPassWordRequest;
import com.velmemex.main.request.WeChatBindRequest;
import com.velmemex.main.request.WeChatLoginRequest;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.AppCrashInfoEntity;
import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 请求参数：用来接收数据
 * @POST ：声明这是一个POST请求。
 */

public interface ApiService {

    /**
     * 发起登录请求，传递账号密码
     * 后台返回的数据为UserInfoBean格式
     * 将后台返回的BaseJson进行解析,获取自定义的BaseResponse<UserInfoBean>格式的数据
     * @param login
     * @return
     */
    @POST("Account/LoginForCustomApp")
    Observable<BaseResponse<UserInfoBean>> Login(@Body LoginRequest login);


    /**
     * 忘记密码接口
     * @param request
     * @return
     */
    @POST("Account/UpdatePsw")
    Observable<BaseResponse> UpdatePassword(@Body ResetPassWordRequest request);

    /**
     * 获取发送验证码
     * @param request
     * @return
     */
    @POST("Account/GetPhoneIdentifyCode")
    Observable<BaseResponse> GetVerificationCode(@Body GetVerificationCodeRequest request);

    /**
     * 注册（仅CRM）
     * @param request
     * @return
     */
    @POST("Account/userRegisterForCmp")
    Observable<BaseResponse> RegisterForCrm(@Body RegisterRequest request);


    /**
     * 获取机构设置
     * @param request
     * @return
     */
    @POST("Training/GetSchoolConfig")
    Observable<BaseResponse<InstitutionSettingBean>> GetInstitutionSetting(@Body GetInstitutionSettingRequest request);

    /**
     * 获取最新版本
     * @param request
     * @return
     */
    @POST("System/GetAndroidVersion")
    Observable<BaseResponse<VersionMessageEntity>> GetVersion(@Body GetVersionRequest request);

    /**
     * 获取微信登录信息
     * @param wechatCode
     * @return
     */
    @POST("Account/WeChatLogin")
    Observable<BaseResponse<UserInfoBean>> WeChatLogin(@Body WeChatLoginRequest wechatCode);

    /***
     * web微信绑定登录信息
     */
    @POST("Account/WeChatBind")
    Observable<BaseResponse<UserInfoBean>> WeChatBind(@Body WeChatBindRequest weChatBindRequest);

    /**
     * 上报crash信息
     * @param crashInfo
     * @return
     */
    @POST("System/ReportAppCrash")
    Observable<BaseResponse<String>> ReportCrashInfo(@Body AppCrashInfoEntity crashInfo);
}
