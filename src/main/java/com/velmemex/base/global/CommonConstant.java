/*
 * Holds shared numeric codes, default paging values, preference key names, field-name strings and
 * a request-URL template that other classes import instead of retyping literals. The WeChat
 * access-token URL is a String.format template with three %s slots, filled in the order appid,
 * secret, code.
 */
package com.velmemex.base.global;

/**
 * Silences IDE inspections that would otherwise flag constants unused in this module or visible
 * more widely than needed.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class CommonConstant {

    // The normal paper type is -1 while the mock and test types are 1 and 2. None of the three is
    // 0, so a zero type matches none of them.
    public static final int KEY_OF_NORMAL_PAPER_TYPE = -1;

    public static final int KEY_OF_MOCK_PAPER_TYPE = 1;

    public static final int KEY_OF_TEST_PAPER_TYPE = 2;

    // Six items per page by default. Together with DEFAULT_PAGE below, a first request asks for
    // page 1 with size 6.
    public static final int DEFAULT_PAGE_SIZE = 6;

    public static final int DEFAULT_PAGE = 1;

    public static final String USER_TOKEN = "UserToken";

    public static final String CONTINUE_LOGIN_KEY = "continue_login_key";

    /**
     * 换取userSig的业务服务器地址
     **/
    public static final String BASIC_SERVER_BASE_URL = "您自己换取userSig的业务服务器地址";

    // Named small integers 0 through 4. They carry no meaning of their own beyond their value.
    public static final int NUMBER_ZERO = 0;
    public static final int NUMBER_ONE = 1;
    public static final int NUMBER_TWO = 2;
    public static final int NUMBER_THREE = 3;
    public static final int NUMBER_FOUR = 4;

    // 1:直播 2:录播
    public static final int VIDEO_TYPE_LIVE = 1;

    public static final int VIDEO_TYPE_VOD = 2;

    // 1:直播,2:普通点播,3:在线检测点播
    public static final int VIDEO_TYPE_LIVE_POP_WINDOW = 1;
    // The online-check value 3 is the same number as VIDEO_TYPE_VOD_ONLINE_POP_FACE below, so a
    // comparison against 3 matches both names.
    public static final int VIDEO_TYPE_VOD_NORMAL_POP_WINDOW = 2;
    public static final int VIDEO_TYPE_VOD_ONLINE_POP_WINDOW = 3;
    public static final int VIDEO_TYPE_VOD_ONLINE_POP_FACE = 3;

    // A fully qualified class name kept as plain text. The compiler does not check it, so renaming
    // that package or class leaves this string unchanged.
    public static final String BuildConfigPath = "com.velmemex.educationapp.BuildConfig";

    // Each Field_ value is a plain field-name string checked against nothing at compile time. It
    // must match the target field exactly, including case.
    public static final String Field_Account_Type = "AccountType";
    public static final String Field_Base_Url = "BaseUrl";
    public static final String Field_From_App = "FromApp";
    public static final String Field_Class_With_Category = "ClassWithCategory";
    public static final String Field_Class_Detail = "ClassDetail";
    public static final String Field_Training_Id = "TrainingId";
    public static final String Field_Share_Logo = "ShareLogo";
    public static final String Field_H5_Base_Url = "H5BaseUrl";
    public static final String Field_H5_News_Url = "H5NewsUrl";
    public static final String Field_H5_Questions_Url = "H5QuestionsUrl";
    public static final String Field_H5_Material_Url = "H5MaterialUrl";
    // Unlike its neighbours this value is upper snake case, "APPLICATION_ID", so it cannot be
    // built from the camel-case pattern.
    public static final String Field_Application_Id = "APPLICATION_ID";
    public static final String Field_Privacy_Policy = "PrivacyPolicyUrl";
    public static final String Field_Agreement = "AgreementUrl";
    public static final String Field_About_Us = "AboutUs";
    public static final String Field_Multiple = "Multiple";
    public static final String Field_IsCustomized = "IsCustomized";
    public static final String Field_KnowledgeUrl = "KnowledgeUrl";
    public static final String Field_Http_Token_Str = "HttpTokenStr";
    public static final String Field_Sdk_App_Id = "SdkAppId";
    public static final String Field_H5_Intro_Exam_Url = "H5IntroExamUrl";
    public static final String Field_H5_Section_Exam_Url = "H5SectionExamUrl";
    public static final String Field_Online_Exam = "OnlineExamIntro";
    public static final String Field_Vod_Online_Check = "VodOnlineCheck";
    public static final String Field_Login_Logo = "LoginLogo";


    // Live types run 1 to 4. The alliance values (3, 4) are above the institution values (1, 2),
    // and public is the higher number within each pair.
    public static final int LIVE_TYPE_ALLIANCE_PUBLIC = 4;
    public static final int LIVE_TYPE_ALLIANCE_NON_PUBLIC = 3;
    public static final int LIVE_TYPE_INSTITUTION_PUBLIC = 2;
    public static final int LIVE_TYPE_INSTITUTION_CLASS = 1;

    // 录播状态 ：0:未完成 1:完成
    public static final int VIEW_VIDEO_NOT_END = 0;
    public static final int VIEW_VIDEO_END = 1;

    // 录播类型：1：音频 2：视频 3：文档
    public static final int VIEW_AUDIO_TYPE = 1;
    public static final int VIEW_VIDEO_TYPE = 2;
    public static final int VIEW_DOWNLOAD_TYPE = 3;

    //直播播放模式：0：未开播，1：采用腾讯云的方式播放，2：采用OBS分流+云解析的方式播放
    public static final int LIVE_PLAY_NOTHING = 0;
    // Mode 0 (LIVE_PLAY_NOTHING) means not started, so the two playback modes are 1 and 2.
    public static final int LIVE_PLAY_MODE_TENCENT = 1;
    public static final int LIVE_PLAY_MODE_OBS = 2;

    // 5在线考试
    public static final int ONLINE_EXAM = 5;

    //消息类型
    public static final int MessageType = 11;

    // 定位消息
    public static final int LOCATION_HANDLER_MSG = 0;

    /**
     * 默认清晰度名称
     **/
    public static final String DEFAULT_DEFINITION_NAME = "高清";

    /*
        获取Access_token
        appid  应用唯一标识
        secret 应用密钥 AppSecret
        code 填写第一步获取的code参数
        grant_type 填authorization_code
        参数一：appid 一共三个参数
    */
    public static final String GET_WX_ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code";
}
