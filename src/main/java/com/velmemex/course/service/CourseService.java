package com.velmemex.course.service;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.request.GetSingleSectionInfoRequest;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.request.SubmitSectionRequest;
import com.velmemex.course.request.SubmitVodOnlineCheckRequest;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Course player requests (paths as HttpRequestUrlGlobal names them).
 */
public interface CourseService {

    /**
     * GET_COURSE_PERMISSION: account state for the course
     */
    @POST("User/GetCoursePermission")
    Observable<BaseResponse<CourseAuthResp>> GetCoursePermission(@Body CourseAuthReq request);

    /**
     * GET_CLASS_CONFIG: identity checks, drag and order rules of the class
     */
    @POST("Class/GetClassConfig")
    Observable<BaseResponse<ClassConfigResponse>> GetClassConfig(@Body ClassConfigRequest request);

    /**
     * GET_COURSE_WARE_LIST_BY_COURSE_ID: chapters and sections of the course
     */
    @POST("Course/GetCourseWareList")
    Observable<BaseResponse<CourseWareBean>> GetCourseWareList(@Body CourseWareListRequest request);

    /**
     * GET_COURSE_WARE_INFO: one section with its media
     */
    @POST("Course/GetCourseWareInfo")
    Observable<BaseResponse<CourseWareBean.CourseSection>> GetCourseWareInfo(@Body GetSingleSectionInfoRequest request);

    /**
     * SUBMIT_SECTION: the user entered a section
     */
    @POST("vod/SubmitSection")
    Observable<BaseResponse> SubmitSection(@Body SubmitSectionRequest request);

    /**
     * SUBMIT_POP_WINDOW: a confirm window was answered
     */
    @POST("System/SubmitPopWindow")
    Observable<BaseResponse<ClassConfigResponse>> SubmitPopWindow(@Body SubmitPopWindowRequest request);

    /**
     * SUBMIT_VOD_ONLINE_CHECK: an online check pushed by the server was answered
     */
    @POST("User/SubmitVodOnlineCheck")
    Observable<BaseResponse> SubmitVodOnlineCheck(@Body SubmitVodOnlineCheckRequest request);
}
