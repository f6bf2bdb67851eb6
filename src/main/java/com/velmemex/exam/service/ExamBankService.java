/*
 * Declares the HTTP calls the exam screens make for test papers, practice lists, daily practice,
 * the exam home counts, the exam calendar, class courses and online mock-exam entry. Retrofit
 * builds the implementation. Each method posts its request object as the body to the path in its
 * annotation, which is resolved against the base URL of the Retrofit instance. Each method returns
 * an RxJava Observable whose BaseResponse carries the parsed payload. Nothing is sent until the
 * Observable is subscribed, so callers choose the threads and handle errors there. The two
 * collect-and-wrong list methods post to the same path and differ only in how the reply is parsed,
 * so a caller must use the one that matches the list it asked for.
 */
package com.velmemex.exam.service;

import com.velmemex.base.request.ExamOnlineCompareFaceRequest;
import com.velmemex.exam.entity.ChapterPracticeEntity;
import com.velmemex.exam.entity.ClassCourseInfoBean;
import com.velmemex.exam.entity.DailyPracticeListEntity;
import com.velmemex.exam.entity.PracticeCourseAndSectionEntity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;
import com.velmemex.exam.request.ChapterPracticeRequest;
import com.velmemex.exam.request.ClassCourseInfoRequest;
import com.velmemex.exam.request.DailyPracticeRequest;
import com.velmemex.exam.request.ExamBankIndexRequest;
import com.velmemex.exam.request.ExamCalendarListRequest;
import com.velmemex.exam.request.GetEntryExamResponse;
import com.velmemex.exam.request.GetEntryExamtRequest;
import com.velmemex.exam.request.GetTestPaperListRequest;
import com.velmemex.exam.request.TestPaperRequest;
import com.velmemex.exam.request.WrongOrCollectionRequest;
import com.velmemex.exam.response.ExamBankResponse;
import com.velmemex.exam.response.ExamCalendarListResponse;
import com.velmemex.exam.response.GetTestPaperListResponse;
import com.velmemex.exam.response.TestOrMockPaperResponse;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The generic return type of each method tells the converter what to build. A List type is used
 * for array payloads and a single object otherwise. The face comparison returns a raw
 * BaseResponse, so its payload is left untyped. A path string is not checked at compile time, so
 * editing one silently changes which endpoint is hit.
 */
public interface ExamBankService {

    /**
     * 考试——模拟自测列表
     *
     * @param practiceRequest
     * @return Observable<BaseResponse>
     */
    @POST("TestPaper/GetTestPaperList")
    Observable<BaseResponse<TestOrMockPaperResponse>> getTestPaper(@Body TestPaperRequest practiceRequest);

    /**
     * 考试——错题收藏列表(套题)
     *
     * @param wrongOrCollectionRequest
     * @return Observable<BaseResponse>
     */
    @POST("User/GetUserCollectAndWrongList")
    Observable<BaseResponse<List<WrongOrCollectionPaperEntity>>> getWrongOrCollectionPaper(
            @Body WrongOrCollectionRequest wrongOrCollectionRequest);

    /**
     * 考试——错题收藏列表(章节练习)
     *
     * @param wrongOrCollectionRequest
     * @return Observable<BaseResponse>
     */
    @POST("User/GetUserCollectAndWrongList")
    Observable<BaseResponse<List<PracticeCourseAndSectionEntity>>> getWrongOrCollectionPractice(
            @Body WrongOrCollectionRequest wrongOrCollectionRequest);

    /**
     * 考试——每天一练
     *
     * @param dailyPracticeRequest
     * @return Observable<BaseResponse>
     */
    @POST("TestPaper/getDailyPractice")
    Observable<BaseResponse<DailyPracticeListEntity>> getDailyPractice(
            @Body DailyPracticeRequest dailyPracticeRequest);

    /**
     * 考试——考试首页(获取题库)
     *
     * @param practiceRequest
     * @return Observable<BaseResponse>
     */
    @POST("Course/GetPaperCountAndPracticePerDay")
    Observable<BaseResponse<ExamBankResponse>> getExamBankIndex(@Body ExamBankIndexRequest practiceRequest);

    /**
     * 在线模拟入场考试获得试卷
     */
    @POST("ExamOnline/EntryExam")
    Observable<BaseResponse<GetEntryExamResponse>> GetEntryExam(@Body GetEntryExamtRequest request);

    /**
     * 考试--考试日历列表
     *
     * @param practiceRequest
     * @return Observable<BaseResponse>
     */
    @POST("Exam/GetExamArrangmentList")
    Observable<BaseResponse<ExamCalendarListResponse>> getExamCalendarList(@Body ExamCalendarListRequest practiceRequest);


    /**
     * 获取班级课程信息
     */
    @POST("Course/GetClassCourseInfo")
    Observable<BaseResponse<List<ClassCourseInfoBean>>> GetClassCourseInfo(@Body ClassCourseInfoRequest request);


    /**
     * 请求模拟考试列表
     *
     * @param request
     */
    @POST("ExamOnline/PaperListForApp")
    Observable<BaseResponse<GetTestPaperListResponse>> GetTestPaperListForApp(@Body GetTestPaperListRequest request);



    /**
     * 章节练习列表获取
     *
     * @param practiceRequest
     * @return Observable<BaseResponse>
     */
    @POST("TestPaper/GetPracticeList")
    Observable<BaseResponse<ChapterPracticeEntity>> GetPracticeList(@Body ChapterPracticeRequest practiceRequest);

    /**
     * 在线模拟入场比对人脸
     */
    @POST("ExamOnline/CompareFace")
    Observable<BaseResponse> requestOnlineExamCompareFace(@Body ExamOnlineCompareFaceRequest request);

}
