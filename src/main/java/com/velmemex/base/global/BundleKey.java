/*
 * Declares the string keys under which values are stored and read when passing data between
 * screens, plus one integer function code (37000). Each constant's value, not its name, is the
 * text that is actually matched, and that match is case-sensitive, so the writer and the reader of
 * a value must use the same constant. Some keys share a value: BUNDLE_KEY_LIVE_LIST_TYPE and
 * BUNDLE_KEY_TYPE are both "Type", so a container holding both keeps only one entry under that
 * name. BUNDLE_KEY_SHARE_CLASS_ID ("ClassId") and BUNDLE_KEY_CLASS_ID ("classId") differ only in
 * letter case and so are distinct keys. The spelling style of the values is mixed: some are camel
 * case, some snake case, some copy the constant's own name.
 */
package com.velmemex.base.global;

/**
 * bundle key
 */

public class BundleKey {

    /**
     * 直播id
     */
    public static final String BUNDLE_KEY_LIVE_ID = "LiveId";

    /**
     * 直播名称
     */
    public static final String BUNDLE_KEY_LIVE_NAME = "LiveName";

    /**
     * 直播地址
     */
    public static final String BUNDLE_KEY_LIVE_PATH = "LivePath";

    /**
     * 直播时间
     */
    public static final String BUNDLE_KEY_LIVE_TIME = "LiveTime";

    /**
     * 直播类型
     */
    public static final String BUNDLE_KEY_LIVE_TYPE = "BUNDLE_KEY_LIVE_TYPE";

    /**
     * 直播列表类型
     */
    public static final String BUNDLE_KEY_LIVE_LIST_TYPE = "Type";

    /**
     * 直播状态
     */
    public static final String BUNDLE_KEY_LIVE_STATUS = "LiveStatus";

    /**
     * 课件id
     */
    public static final String BUNDLE_KEY_COURSE_ID = "CourseId";

    /**
     * 标题
     */
    public static final String BUNDLE_KEY_TITLE = "title";

    /**
     * 试卷id
     */
    public static final String BUNDLE_KEY_PAPER_ID = "PaperId";

    /**
     * 试卷名称
     */
    public static final String BUNDLE_KEY_PAPER_NAME = "PaperName";

    /**
     * 题目类型
     **/
    public static final String BUNDLE_KEY_QUESTION_TYPE = "QuestionType";

    /**
     * 是否练习
     **/
    public static final String BUNDLE_KEY_IS_PRACTICE = "is_practice";

    /**
     * 是否购买
     **/
    public static final String BUNDLE_KEY_IS_BUY = "isBuy";

    /**
     * 课程id
     */
    public static final String BUNDLE_KEY_CLASS_ID = "classId";

    /**
     * 章节id
     */
    public static final String BUNDLE_KEY_SECTION_ID = "sectionId";

    /**
     * 消息列表位置
     **/
    public static final String BUNDLE_KEY_MESSAGE_POSITION = "MessagePosition";

    /**
     * 消息类型
     **/
    public static final String BUNDLE_KEY_MESSAGE_TYPE = "MessageType";

    /**
     * 消息id
     **/
    public static final String BUNDLE_KEY_MESSAGE_ID = "MessageId";

    /**
     * The value repeats the constant's own name in upper case, unlike the camel-case values around
     * it. Callers should compare through this constant rather than retyping the text.
     */
    public static final String BUNDLE_KEY_ENTER_INDEX = "BUNDLE_KEY_ENTER_INDEX";

    /**
     * H5页面URL
     */
    public static final String BUNDLE_KEY_H5_URL = "H5Url";

    /**
     * H5地址需要的额外参数
     */
    public static final String BUNDLE_KEY_H5_EXTRA = "H5Extra";

    /**
     * 前置额外参数
     */
    public static final String BUNDLE_KEY_TOP_MESSAGE = "TopMessage";

    /**
     * 前置老师名称
     */
    public static final String BUNDLE_KEY_TOP_TEACHER_NAME = "TopTeacherName";

    /**
     * 前置老师图标
     */
    public static final String BUNDLE_KEY_TOP_TEACHER_IMG = "TopTeacherImg";

    /**
     * 录播点播类型
     **/
    public static final String BUNDLE_KEY_VIDEO_TYPE = "bundle_key_video_type";

    /**
     * 录播id
     **/
    public static final String BUNDLE_KEY_VIDEO_ID = "bundle_key_video_id";

    /**
     * 录播开始时间
     **/
    public static final String BUNDLE_KEY_VIDEO_RECORD_TIME = "bundle_key_video_record_time";

    /**
     * The value "skip_url" is snake case while the neighbouring H5 keys use camel case. Any reader
     * must use exactly this spelling to find the stored value.
     */
    public static final String BUNDLE_KEY_SKIP_URL = "skip_url";

    /**
     * 是否是天津平台
     **/
    public static final String IS_TIAN_JIN_PLATFORM = "is_tian_jin_platform";

    /**
     * 是否需要返回上一个页面
     **/
    public static final String BUNDLE_KEY_NEED_RETURN_TO_LAST_PAGE = "toLastPage";

    /**
     * 跳转到每日一练的key
     **/
    public static final String BUNDLE_KEY_SKIP_DAILY = "skip_daily";

    /**
     * 是否是体验直播
     */
    public static final String BUNDLE_KEY_IS_AUDITION = "IsAudition";

    /**
     * 录播提交的状态  完成或者未完成
     **/
    public static final String BUNDLE_KEY_SUBMIT_TYPE = "bundle_key_submit_type";

    /**
     * 当前录播的观看记录时长
     **/
    public static final String BUNDLE_KEY_RECORD_TIME = "bundle_key_record_time";

    /**
     * 人脸识别录像结果 BUNDLE_KEY_RECORD_VIDEO_RESULT
     **/
    public static final String BUNDLE_KEY_RECORD_VIDEO_RESULT = "bundle_key_record_video_result";

    /**
     * 截屏分享的内容
     **/
    public static final String BUNDLE_KEY_SHARE_CONTENT = "ShareContent";

    /**
     * "ShowType" is separate from "Type" and from "showTitle", because matching is exact and
     * case-sensitive.
     */
    public static final String BUNDLE_KEY_SHOW_TYPE = "ShowType";

    /**
     * 控制聊天和问答显示的flag
     **/
    public static final String FLAG = "Flag";

    /**
     * 接收极光推送的内容KEY
     */
    public static final String JPUSH_RESPONSE = "JPushResponse";

    /**
     * 是否是从极光推送进去的
     */
    public static final String BUNDLE_KEY_FROM_JPUSH = "isFromJPush";

    /**
     * 极光推送的内容
     */
    public static final String BUNDLE_KEY_CONTENT_JPUSH = "pushContent";

    /**
     * 极光参数
     */
    public static final String JPUSH_BUNDLE_EXTRA = "JPUSH_BUNDLE_EXTRA";

    /**
     * 类型
     */
    public static final String BUNDLE_KEY_TYPE = "Type";

    /**
     * 跳转听课的分享课程ID
     */
    public static final String BUNDLE_KEY_SHARE_CLASS_ID = "ClassId";

    /**
     * 跳转听课的分享课程Title
     */
    public static final String BUNDLE_KEY_SHARE_TITLE = "ShareTitle";

    /**
     * 跳转请求数据的链接
     */
    public static final String BUNDLE_KEY_SHARE_LINK = "ShareLink";

    /**
     * 跳转到HomeActivity的参数
     */
    public static final String BUNDLE_KEY_BUNDLE = "bundle_key_bundle";

    /**
     * 功能类型
     */
    public static final String BUNDLE_KEY_FUNCTION_TYPE = "BUNDLE_KEY_FUNCTION_TYPE";

    /**
     * 调用试卷列表界面的参数
     */
    public static final String BUNDLE_KEY_CALL_PAPER_LIST_TYPE = "paperType";

    /**
     * 在线检测对比人脸的功能码
     **/
    public static final int FUNCTION_ONLINE_EXAM_COMPARE_FACE = 37000;

    /**
     * 录播提交的ID
     **/
    public static final String BUNDLE_KEY_VIDEO_ONLINE_CHECK_ID = "bundle_key_video_online_check_id";

    /**
     * 是否是联盟直播
     **/
    public static final String BUNDLE_KEY_IS_UNION_LIVE = "IsUnionLive";

    /**
     * 扫码结果页面, 状态码对应的描述
     */
    public static final String SWEEP_CODE_RESULT_CODE_TYPE = "codeType";

    /**
     * 扫码结果页面, 失败描述
     */
    public static final String SWEEP_CODE_RESULT_FAIL_MSG = "fileMsg";

    /**
     * 扫码签到的信息
     **/
    public static final String SWEEP_CODE_INFO = "sweep_code_info";

    /**
     * 录播弹窗的细节配置
     **/
    public static final String POP_RECOGNITION_WINDOW_TAG = "tag";
    /**
     * This and the next two keys sit under the javadoc placed above "tag" and form one group with
     * it. Each names a separate entry, so all four can be set side by side.
     */
    public static final String POP_RECOGNITION_WINDOW_SUBMITS_KEY = "submits";
    /**
     * "success" here is only the name of an entry. The value stored under it is supplied by
     * whoever sets it.
     */
    public static final String POP_RECOGNITION_WINDOW_SUCCESS = "success";
    /**
     * The value is "keyId", so it does not collide with BUNDLE_KEY_VIDEO_ONLINE_CHECK_ID or any
     * other id key in this class.
     */
    public static final String POP_RECOGNITION_WINDOW_KEY = "keyId";

    /**
     * 是否显示标题
     **/
    public static final String BUNDLE_KEY_SHOW_TITLE = "showTitle";

    /**
     * 是否显示答案
     **/
    public static final String BUNDLE_KEY_SHOW_ANSWER = "showAnswer";

    /**
     * 直播PPT地址
     * */
    public static final String BUNDLE_KEY_LIVE_PPT_URL = "ppt_url";

    /**
     * Uses the same camel-case style as BUNDLE_KEY_SECTION_ID ("sectionId"), so a section's id and
     * name can be placed in the same container without clashing.
     */
    public static final String BUNDLE_KEY_SECTION_NAME = "sectionName";

    /**
     * 状态栏颜色
     **/
    public static final String STATUS_BAR_COLOR = "status_bar_color";

    /**
     * 机构ID
     **/
    public static final String BUNDLE_KEY_SCHOOL_ID = "bundle_key_school_id";

    /**
     * 是否已创建
     **/
    public static final String BUNDLE_KEY_HAS_CREATE = "hasCreate";

    /**
     * 刷新最近学习
     **/
    public static final String FRESH_RECENT_STUDY = "fresh_recent_study";

    /**
     * 刷新学习和直播视图
     **/
    public static final String FRESH_STUDY_AND_LIVE_VIEW = "fresh_study_and_live_view";

}
