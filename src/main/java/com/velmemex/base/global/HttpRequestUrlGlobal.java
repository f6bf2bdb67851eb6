/*
 * Builds the relative request paths for the server API by joining a private folder prefix ending
 * in "/" with an action name. For example, LOGIN is "Account/" + "LoginForCustomApp", which gives
 * "Account/LoginForCustomApp" with no leading slash. Every part is a static final String made from
 * literals, so each path is a compile-time constant that Java inlines into the classes that read
 * it; changing a prefix takes effect there only after they are recompiled. Action names are sent
 * exactly as written, mixed case included. SUBMIT_RECORD_VIDEO and
 * SUBMIT_RECORD_VIDEO_WITHOUT_FILE resolve to the same path, and WE_CHAT_PAY_MARK spells out
 * "shopping/" literally instead of using SHOPPING.
 */
package com.velmemex.base.global;

/**
 * 网络请求接口地址
 */
public class HttpRequestUrlGlobal {


    /**
     * Prefix for class paths such as GetClassListByUserId, AuditionClassList, ActivityList and
     * StudyIcons.
     */
    private static final String CLASS = "Class/";

    /**
     * Prefix for login, registration, WeChat login and binding, password reset, verification code
     * and banner paths.
     */
    private static final String ACCOUNT = "Account/";

    /**
     * Prefix is "TestPaper/", not "Paper/". It is used by GET_PRACTICE_LIST, GET_DAILY_LIST and
     * GET_PAPER.
     */
    private static final String PAPER = "TestPaper/";

    /**
     * Lower-case "vod/", used by heartbeat, SubmitSection, StudentDownLoadVideo and
     * SynLocalStudyRecord. It is distinct from VIDEO ("video/").
     */
    private static final String VOD = "vod/";

    /**
     * Prefix for live state, audition time, chat history, enter and exit, same-ask and appointment
     * paths.
     */
    private static final String LIVE = "Live/";

    /**
     * Prefix for course paths, including courseware lists, date lookups, class course info and
     * search.
     */
    private static final String COURSE = "Course/";

    /**
     * Used only by the exam calendar list and recent exam paths. Online-exam paths use EXAM_ONLINE
     * instead.
     */
    private static final String EXAM = "Exam/";

    /**
     * Used by GET_ENTRY_EXAM, GET_TEST_PAPER_LIST_FOR_APP and ONLINE_EXAM_COMPARE_FACE, so
     * online-exam face comparison goes to "ExamOnline/CompareFace".
     */
    private static final String EXAM_ONLINE = "ExamOnline/";

    /**
     * Used only by INDEX_ROLLING, which gives "News/IndexRolling".
     */
    private static final String NEWS = "News/";

    /**
     * Lower-case "video/", used by EnterVideo, ExitVideo and DownLoadVideo. Changing it does not
     * affect the "vod/" paths.
     */
    private static final String VIDEO = "video/";

    /**
     * Prefix for institution paths such as recommend lists, index classification, school config,
     * logo and VAS status.
     */
    private static final String TRAINING = "Training/";

    /**
     * Prefix for video definition, face comparison, crash report, Android version, pop-window
     * submit and log upload.
     */
    private static final String SYSTEM = "System/";

    /**
     * Lower-case "shopping/", used by buyGoodsForWeb, NotifyPay and WeChatPayForApp.
     * WE_CHAT_PAY_MARK repeats the text literally, so renaming this prefix would leave that path
     * unchanged.
     */
    private static final String SHOPPING = "shopping/";

    /**
     * Used by six paths: face comparison, verification code get and submit, both record-video
     * constants and the face-compare config.
     */
    private static final String TIANJIN = "TianJin/";

    /**
     * Prefix for message detail, list, status, read-all, delete and the correction message detail
     * paths.
     */
    private static final String MESSAGE = "Message/";

    /**
     * Lower-case prefix used only by the two scan check-in paths, GetCheckInInfo and
     * SubmitCheckInInfo.
     */
    private static final String ATTENDANCE = "attendance/";

    /**
     * Used by three paths: UpdatePassword, UpdateUserInfo and InsertFeedBack.
     */
    private static final String SETTING = "Setting/";

    /**
     * Used only by the course evaluation commit and list paths.
     */
    private static final String EVALUATION = "Evaluation/";

    /**
     * Prefix for user-specific data such as my classes, recent study, sign-in, collections,
     * permissions and vod online check.
     */
    private static final String USER = "User/";

    /**
     * Used only by GET_MY_STUDY_STATISTICS, which gives "UserCenter/GetLearnCurves".
     */
    private static final String USER_CENTER = "UserCenter/";
    /***************账号相关*************************/
    /**
     * 登录
     **/
    public static final String LOGIN = ACCOUNT + "LoginForCustomApp";

    /**
     * Resolves to "Account/userRegisterForCmp". Unlike the other account actions, this one starts
     * with a lower-case letter and is sent exactly so.
     */
    public static final String REGISTER_FOR_CRM = ACCOUNT + "userRegisterForCmp";

    /**
     * Gives "Account/WeChatLogin", a separate path from the password login in LOGIN.
     */
    public static final String WE_CHAT_LOGIN = ACCOUNT + "WeChatLogin";


    /**
     * 重置密码
     **/
    public static final String RESET_PASSWORD = ACCOUNT + "UpdatePsw";

    /**
     * 获取验证码
     **/
    public static final String GET_VERIFICATION_CODE = ACCOUNT + "GetPhoneIdentifyCode";

    /**
     * Gives "Account/WeChatBind", under the same Account prefix as WeChat login.
     */
    public static final String WE_CHAT_BIND = ACCOUNT + "WeChatBind";

    /**
     * 获取App的Banner
     **/
    public static final String GET_APP_BANNER = ACCOUNT + "GetAppBanners";

    /***************课程类别*************************/
    /**
     * 获取我的课程列表
     **/
    public static final String GET_MY_CLASS_LIST = USER + "GetMyClassList";

    /**
     * 获取报考入口信息
     **/
    public static final String GET_ENTRY_EXAM = EXAM_ONLINE + "EntryExam";

    /**
     * 获取课程分类列表
     **/
    public static final String GET_CLASS_LIST_BY_USER_ID = CLASS + "GetClassListByUserId";

    /**
     * Gives "Class/GetClassConfig", next to the class-list path under the same prefix.
     */
    public static final String GET_CLASS_CONFIG = CLASS + "GetClassConfig";

    /**
     * 获取课程试听列表
     **/
    public static final String GET_AUDITION_CLASS_LIST = CLASS + "AuditionClassList";

    /***************直播相关*************************/

    /**
     * 查看直播状态
     **/
    public static final String CHECK_VIDEO_STATE = LIVE + "CheckVideoState";

    /**
     * 查看直播状态plus
     **/
    public static final String CHECK_VIDEO_STATE_PLUS = LIVE + "CheckLiveState";

    /**
     * 进入体验直播页面获得分钟数
     **/
    public static final String ENTER_AUDITION_LIVE = LIVE + "SubmitAuditionTime";

    /**
     * 退出体验直播页面提交观看时间
     **/
    public static final String EXIT_AUDITION_LIVE = LIVE + "ExitAuditionTime";

    /**
     * 获取从云端拉取指定时间点、指定数量的消息记录
     **/
    public static final String GET_MORE_RECORDS = LIVE + "GetChatMessages";

    /**
     * 获取体验直播列表
     **/
    public static final String GET_AUDITION_LIVE_LIST = LIVE + "GetAuditionLiveList";

    /**
     * 直播-课程列表
     **/
    public static final String GET_COURSE_HAS_LIVE_LIST = COURSE + "GetCourseHasLiveList";

    /**
     * 按日期获取课程
     **/
    public static final String GET_COURSE_BY_DATE = COURSE + "GetCourseByDate";

    /**
     * 获取直播课件详细
     **/
    public static final String GET_LIVE_COURSE_INFO_BY_COURSE_ID = LIVE + "LiveDetail";

    /**
     * 获取课程的直播
     **/
    public static final String GET_INDEX_LIVE_COURSE = LIVE + "indexLiveList";

    /**
     * 获取全部机构的险类
     **/
    public static final String GET_INDUSTRY_CLASS_LIST = CLASS + "IndustryClassList";

    /**
     * 获取活动回放视频列表
     **/
    public static final String GET_FZ_LIVE_REVIEW_LIST = LIVE + "PlaybackList";

    /**
     * Gives "Class/RecommendListByHomeType". It is separate from the Training and FZ recommend
     * lists, which use other prefixes or action names.
     */
    public static final String RECOMMEND_LIST_BY_HOME_TYPE = CLASS + "RecommendListByHomeType";

    /**
     * 获取活动报名列表
     */
    public static final String GET_FZ_ACTIVITY_REGISTRATION = CLASS + "ActivityList";

    /**
     * 获取首界面推荐列表FZ
     **/
    public static final String GET_FZ_INDEX_RECOMMEND_LIST = CLASS + "IndexRecommendedList";

    /**
     * 获取推荐课程
     **/
    public static final String GET_INDEX_RECOMMEND_LIST = TRAINING + "GetIndexRecommendList";

    /**
     * 获取首页分类
     **/
    public static final String GET_INDEX_CLASSIFICATION = TRAINING + "IndexClassification";

    /**
     * 获取最近的学习
     **/
    public static final String GET_RECENT_STUDY = USER + "GetRecentStudyForApp";

    /**
     * Gives "User/GetRecentStudyForTop", a different path from GET_RECENT_STUDY
     * ("User/GetRecentStudyForApp"). The two constants are not interchangeable.
     */
    public static final String GET_RECENT_STUDY_NEW = USER + "GetRecentStudyForTop";

    /**
     * 获取直播分流地址
     ***/
    public static final String GET_ENROLL_USER_LIVE_VIDEO_LIST = LIVE + "GetEnrollUserVideos";

    /**
     * 进入直播页面
     **/
    public static final String ENTER_VIDEO_LIVE = LIVE + "EnterVideoLive";

    /**
     * 退出直播页面
     **/
    public static final String EXIT_VIDEO_LIVE = LIVE + "ExitVideoLive";

    /**
     * 心跳包
     **/
    public static final String POST_HEART_BEAT = VOD + "HeartBeat";

    /**
     * 查询直播课件资料
     **/
    public static final String GET_COURSE_WARE_LIST_BY_COURSE_ID = COURSE + "GetCourseWareList";

    /**
     * 查询点播课件资料
     */
    public static final String GET_COURSE_WARE_INFO = COURSE + "GetCourseWareInfo";

    /**
     * 名师直播
     **/
    public static final String FAMOUS_TEACHER_LIVE_LIST = LIVE + "FamousTeacherLiveList";

    /**
     * 获取同屏互动
     **/
    public static final String GET_SAME_ASK = LIVE + "SameAsks";

    /**
     * The action starts with a lower-case "s", so the full path is "Live/submitLiveAppointment"
     * exactly.
     */
    public static final String SUBMIT_LIVE_APPOINTMENT = LIVE + "submitLiveAppointment";

    /**
     * 提交同屏互动口令
     **/
    public static final String SUBMIT_SAME_ASK_CONTENT = LIVE + "SubmitSameAskContent";

    /**
     * 提交同屏互动次数
     **/
    public static final String SUBMIT_SAME_ASK_COUNT = LIVE + "SubmitSameAskCount";

    /*======================= 直播相关结束 =======================*/

    /***************课件点播相关*************************/

    /**
     * 点播页面-点播列表
     **/
    public static final String GET_CLASS_COURSE_INFO_BY_CLASS_ID = COURSE + "GetClassCourseInfo";

    /**
     * 提交章节点播开始时间
     **/
    public static final String GET_ENTER_VIDEO_BY_SECTION_ID = VIDEO + "EnterVideo";

    /**
     * 提交点播视频观看时间
     **/
    public static final String GET_EXIT_VIDEO_BY_SECTION_ID = VIDEO + "ExitVideo";

    /**
     * 提交点播视频信息
     **/
    public static final String SUBMIT_SECTION = VOD + "SubmitSection";

    /**
     * 获取播放视频的清晰度信息
     **/
    public static final String GET_DEFINITION =  SYSTEM + "GetVideoDefinition";

    /**
     * 查看视频下载的次数
     **/
    public static final String DOWNLOAD_VIDEO = VIDEO + "DownLoadVideo";

    /**
     * 学员上报视频下载次数
     **/
  public static final String STUDENT_DOWNLOAD_VIDEO = VOD + "StudentDownLoadVideo";

    /**
     * 同步本地答题数据
     **/
    public static final String SYN_LOCAL_STUDY_RECORD = VOD + "SynLocalStudyRecord";

    /**
     * 获取课件目录
     */
    public static final String GET_COURSE_INFO = COURSE + "GetCourseInfo";

    /**
     * 人脸对比
     */
    public static final String COMPARE_FACE = SYSTEM + "CompareFace";

    /**
     * 获取在线检测的配置
     **/
    public static final String GET_VAS_STATUS = TRAINING + "GetVASStatus";

    /**
     * 提交点播在线检测
     **/
    public static final String SUBMIT_VOD_ONLINE_CHECK = USER + "SubmitVodOnlineCheck";

    /**
     * 天津对比人脸
     **/
    public static final String TIAN_JIN_COMPARE_FACE = TIANJIN + "CompareFace";

    /**
     * 在线考试对比人脸
     */
    public static final String ONLINE_EXAM_COMPARE_FACE = EXAM_ONLINE + "CompareFace";

    /**
     * 扫码签到获取用户的信息
     **/
    public static final String SCAN_MESSAGE = ATTENDANCE + "GetCheckInInfo";

    /**
     * 扫码签到提交二维码信息
     **/
    public static final String SCAN_MESSAGE_SUBMIT = ATTENDANCE + "SubmitCheckInInfo";

    /***************题库相关*************************/

    /**
     * 获取试卷列表
     **/
    public static final String GET_PRACTICE_LIST = PAPER + "GetPracticeList";

    /**
     * 获取每日一练的列表
     **/
    public static final String GET_DAILY_LIST = PAPER + "getDailyPractice";

    /*
     * 通过课件id获取试卷列表
     * */
    public static final String GET_PAPER = PAPER + "GetTestPaperList";

    /**
     * 获取在线考试的试卷
     **/
    public static final String GET_TEST_PAPER_LIST_FOR_APP = EXAM_ONLINE + "PaperListForApp";

    /**
     * 获取试卷数量和每日一练
     **/
    public static final String GET_PRACTICE_AND_EXAM_INDEX = COURSE + "GetPaperCountAndPracticePerDay";

    /*****************考试日历相关********************/

    /**
     * 获取考试安排列表
     */
    public static final String GET_EXAM_CALENDAR_LIST = EXAM + "GetExamArrangmentList";

    /**
     * 获取最近的考试
     */
    public static final String GET_RECENT_EXAM = EXAM + "GetRecentExamForApp";

    /*******************收藏相关******************/

    /**
     * 获取我的错题 or 我的收藏 列表
     */
    public static final String GET_WRONG_OR_COLLECTION = USER + "GetUserCollectAndWrongList";

    /**
     * 获取错题订正详情
     **/
    public static final String GET_ERROR_QUESTION_MESSAGE_DETAIL = MESSAGE + "CorrectionMessageDetail";

    /**
     * 提交评论
     */
    public static final String SUBMIT_EVALUATION = EVALUATION + "CommitCourseEvaluation";

    /**
     * 获取评论列表
     */
    public static final String GET_EVALUATION_LIST = EVALUATION + "GetCourseEvaluationList";

    /**
     * 收藏接口
     **/
    public static final String COLLECT_CLASS = USER + "CollectionOperation";

    /*******************系统消息相关******************/

    /**
     * 获取消息详情
     **/
    public static final String GET_MESSAGE_DETAIL = MESSAGE + "GetMessageDetail";

    /**
     * 获取消息列表
     */
    public static final String GET_MESSAGE_LIST = MESSAGE + "GetMessageList";

    /**
     * 修改消息状态
     */
    public static final String SUBMIT_STATUS = MESSAGE + "SubmitStatus";

    /**
     * 阅读所有消息
     **/
    public static final String READ_ALL_MESSAGE = MESSAGE + "ReadAll";

    /**
     * 删除消息
     **/
    public static final String DELETE_MESSAGE = MESSAGE + "DeleteMessage";

    /**
     * 删除所有消息
     **/
    public static final String DELETE_ALL_MESSAGE = MESSAGE + "DeleteAll";

    /**
     * 删除只有标记是系统消息的消息
     **/
    public static final String DELETE_SYSTEM_MESSAGE = MESSAGE + "DeleteSystemMessage";

    /*******************首界面相关******************/

    /**
     * 获取机构首页的App图标
     */
    public static final String GET_APP_INDEX_ICONS = CLASS + "StudyIcons";

    /**
     * Gives "Class/StudyIconsV2". It is a separate action from GET_APP_INDEX_ICONS
     * ("Class/StudyIcons"), not a parameter on it.
     */
    public static final String GET_APP_INDEX_ICONS_V2 = CLASS + "StudyIconsV2";

    /**
     * 获取首页章节列表
     **/
    public static final String GET_APP_INDEX_CHAPTER_LIST_ID = COURSE + "GetAppIndexChapterList";

    /**
     * 获取机构的行业
     */
    public static final String GET_APP_INDEX_INDUSTRY_ICONS = TRAINING + "IndustryIconsForTop";

    /**
     * 获取所有机构
     */
    public static final String GET_ALL_INSTITUTION = TRAINING + "GetUserTrainingInstitution";

    /**
     * 获取机构对应的课程类别
     */
    public static final String GET_TRAINING_INDUSTRY_LIST = TRAINING + "AllSchoolIndustryList";

    /**
     * 提交最近在哪个机构学习的
     */
    public static final String SUBMIT_USER_INSTITUTION = TRAINING + "SubmitUserChoosedInstitution";
    /*******************个人资料-中心相关******************/

    /**
     * 获取个人中心数据
     */
    public static final String GET_USER_DATA = USER + "GetUserData";

    /**
     * 检验更新密码
     * */
    public static final String UPDATE_PASSWORD = SETTING + "UpdatePassword";

    /**
     * Sits under "Setting/" rather than "User/", so the full path is "Setting/UpdateUserInfo".
     */
    public static final String UPDATE_USER_INFO = SETTING + "UpdateUserInfo";

    /**
     * 首页头部标签
     * */
    public static final String INDEX_HEAD_LABEL = TRAINING + "IndexHeadLabel";

    /**
     * 获取机构设置
     * */
    public static final String GET_INSTITUTION_SETTING = TRAINING + "GetSchoolConfig";


    /**
     * 提交选择的班级
     */
    public static final String SUBMIT_USER_SELECT_CLASS = COURSE + "SubmitSelectedClass";

    /**
     * 首页滚动新闻
     * */
    public static final String INDEX_ROLLING = NEWS + "IndexRolling";

    /**
     * 获取签到
     * */
    public static final String GET_USER_SIGN_IN_DATA = USER + "GetSignInData";

    /**
     * Gives "User/GetSignInDataForTop", a separate path from GET_USER_SIGN_IN_DATA.
     */
    public static final String GET_USER_SIGN_IN_DATA_IN_TOP = USER + "GetSignInDataForTop";

    /**
     * 签到
     * */
    public static final String SIGN_IN = USER + "SignIn";

    /**
     * Gives "User/SignInForTop", paired with GET_USER_SIGN_IN_DATA_IN_TOP the same way SIGN_IN
     * pairs with GET_USER_SIGN_IN_DATA.
     */
    public static final String SIGN_IN_TOP = USER + "SignInForTop";

    /**
     * 获取机构信息
     * */
    public static final String GET_TRAINING_INFO = TRAINING + "getTrainingInstitution";

    /**
     * 获取课程权限
     * */
    public static final String GET_COURSE_PERMISSION = USER + "GetCoursePermission";

    /**
     * 购买课程
     * */
    public static final String BUY_GOODS_FOR_WEB = SHOPPING + "buyGoodsForWeb";

    /**
     * 免费课程购买
     **/
    public static final String BUY_WITHOUT_PRICE = SHOPPING + "NotifyPay";

    /**
     * 天津获取验证码
     * */
    public static final String GET_TIAN_JIN_VERIFICATION_CODE = TIANJIN + "getVerificationCode";

    /**
     * 天津提交验证码
     * */
    public static final String SUBMIT_VERIFICATION_CODE = TIANJIN + "submitVerificationCode";

    /**
     * 在线检测提交录像
     * */
    public static final String SUBMIT_RECORD_VIDEO = TIANJIN + "submitRecordVideo";

    /**
     * 在线检测提交录像
     * */
    public static final String SUBMIT_RECORD_VIDEO_WITHOUT_FILE = TIANJIN + "submitRecordVideo";

    /**
     * 汇报崩溃信息给数据库
     * */
    public static final String REPORT_CRASH_TO_DATA_BASE = SYSTEM + "ReportAppCrash";

    /**
     * 获取人脸识别对比接验权限
     * */
    public static final String GET_COMPARE_FACE_CONFIG = TIANJIN + "getFaceCompareConfig";

    /*******************搜索课程******************/

    /**
     * 搜索课程
     */
    public static final String GET_SEARCH_CLASS_LIST = COURSE + "getClassCourseListForWeb";

    /**
     * 获取机构Logo和水印
     */
    public static final String GET_TRAINING_LOGO_AND_WATERMARKING = TRAINING + "GetTrainingLogo";

    /**
     * 获取安卓的版本
     * */
    public static final String GET_ANDROID_VERSION = SYSTEM + "GetAndroidVersion";

    /**
     * 微信支付
     * */
    public static final String WE_CHAT_PAY_FOR_APP = SHOPPING + "WeChatPayForApp";

    /**
     * 微信支付后标记修改标志位
     * */
    public static final String WE_CHAT_PAY_MARK = "shopping/WeChatPayMarkApp";

    /**
     * 提交录播弹窗
     * */
    public static final String SUBMIT_POP_WINDOW = SYSTEM + "SubmitPopWindow";

    /**
     * 获取学习曲线统计
     * */
    public static final String GET_MY_STUDY_STATISTICS = USER_CENTER + "GetLearnCurves";

    /*******************反馈******************/
    /**
     *插入反馈
     */
    public static final String INSERT_FEED_BACK = SETTING + "InsertFeedBack";

    /*****************上传log文件*****************/
    public static final String UPLOAD_SYSTEM_LOG = SYSTEM + "SubmitLog";
}
