/*
 * Keeps the logged-in user's profile and per-user playback and display settings in the shared
 * SPUtils store, each under a fixed key constant. saveUserInfo copies a whole UserInfoBean at
 * once, while the other setters write single values. The getters read the same keys, several with
 * defaults for absent values. Integer lists are stored as Gson JSON strings and decoded by
 * readIntList. getVerName reads the app version from PackageManager and caches it in sVersionName.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.global.CommonConstant;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 登录用户信息（保存在默认 SharedPreferences 中）
 */
public class UserInfoUtils {
    /**
     * Last version name found by getVerName; it stays "" until a lookup succeeds.
     */
    public static String sVersionName = "";

    private static final String USER_ID = "userId";
    private static final String PHONE = "UserPhone";
    private static final String PASSWORD = "UserPassword";
    private static final String ORI_PASSWORD = "UserOriPassword";
    private static final String REAL_NAME = "UserRealName";
    private static final String PIC_URL = "UserPicUrl";
    private static final String SEX = "UserSex";
    private static final String AGE = "UserAge";
    private static final String BIRTHDAY = "UserBirthday";
    private static final String CARD_NO = "UserCardNo";
    private static final String INSTITUTION_ID = "institution_id";
    private static final String T_LIVE_SIG = "TLiveSig";
    private static final String WX_OPEN_ID = "UserWxOpenId";
    private static final String SHARE_LOGO_URL = "ShareLogoURL";
    private static final String DEFINITION = "Definition";
    private static final String USER_SELECT_COURSE_ID = "UserSelectCourseId";
    private static final String PLAY_SPEED = "UserPlaySpeed";
    private static final String WATCH_IN_ORDER = "WatchInOrder";
    private static final String WATCH_IN_ORDER_MODE = "WatchInOrderMode";
    private static final String VIDEO_PLAY_MODE = "UserVideoPlayMode";
    private static final String RANDOM_START = "RandomSectionStart";
    private static final String RANDOM_END = "RandomSectionEnd";
    private static final String RANDOM_DAY = "RandomSectionDay";
    private static final String RANDOM_INDEX_LIST = "RandomSectionPlayIndexList";
    private static final String CLASS_LIST = "UserClassList";
    private static final String REMOVE_REPEAT = "RemoveRepeatByIsFinished";
    private static final String SHOW_DOWNLOAD = "ShowDownloadVideoMode";
    private static final String PROGRESS_STYLE = "ProgressStyle";
    private static final String SHOW_AUDIO = "ShowAudioMode";

    /**
     * Every accessor goes through this, so all keys land in the one store SPUtils.getInstance
     * returns.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    public static void saveUserInfo(UserInfoBean bean) {
        // The token key comes from CommonConstant and is shared with getToken and setToken, so
        // setToken can replace the token alone without touching the rest of the profile.
        sp().put(CommonConstant.USER_TOKEN, bean.getToken());
        sp().put(USER_ID, bean.getUserId());
        sp().put(PHONE, bean.getPhone());
        sp().put(REAL_NAME, bean.getRealName());
        sp().put(PIC_URL, bean.getPicUrl());
        // Sex and age are stored as strings, which is why getSex and getAge read strings and
        // default to "0".
        sp().put(SEX, String.valueOf(bean.getSex()));
        sp().put(AGE, String.valueOf(bean.getAge()));
        sp().put(BIRTHDAY, bean.getBirthday());
        sp().put(CARD_NO, bean.getCardNo());
        sp().put(INSTITUTION_ID, bean.getTrainingInstitutionId());
        sp().put(T_LIVE_SIG, bean.getTLiveSig());
        sp().put(WX_OPEN_ID, bean.getOpenId());
        sp().put(SHARE_LOGO_URL, bean.getShareLogoURL());
    }

    public static String getToken() {
        return sp().getString(CommonConstant.USER_TOKEN);
    }

    public static void setToken(String token) {
        sp().put(CommonConstant.USER_TOKEN, token);
    }

    public static int getUserId() {
        return sp().getInt(USER_ID);
    }

    public static String getPhone() {
        return sp().getString(PHONE);
    }

    public static void savePassword(String password) {
        sp().put(PASSWORD, password);
    }

    public static String getPassword() {
        return sp().getString(PASSWORD);
    }

    public static void saveOriPassword(String password) {
        sp().put(ORI_PASSWORD, password);
    }

    public static String getRealName() {
        return sp().getString(REAL_NAME);
    }

    public static String getPicUrl() {
        return sp().getString(PIC_URL);
    }

    public static String getSex() {
        return sp().getString(SEX, "0");
    }

    public static String getAge() {
        return sp().getString(AGE, "0");
    }

    public static String getBirthday() {
        return sp().getString(BIRTHDAY);
    }

    public static String getCardNo() {
        return sp().getString(CARD_NO);
    }

    public static int getTrainingInstitutionId() {
        return sp().getInt(INSTITUTION_ID);
    }

    public static String getTLiveSig() {
        return sp().getString(T_LIVE_SIG);
    }

    public static String getUserWxOpenId() {
        return sp().getString(WX_OPEN_ID);
    }

    public static String getShareLogoURL() {
        return sp().getString(SHARE_LOGO_URL);
    }

    public static String getDefinition() {
        return sp().getString(DEFINITION, CommonConstant.DEFAULT_DEFINITION_NAME);
    }

    public static void saveUserSelecCourseID(int courseId) {
        sp().put(USER_SELECT_COURSE_ID, courseId);
    }

    public static int getUserSelecCourseID() {
        return sp().getInt(USER_SELECT_COURSE_ID);
    }

    public static String getVerName(Context context) {
        try {
            // Flag 0 asks for no extra package details; only versionName is used.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sVersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sVersionName;
    }

    public static void saveUserPlaySpeed(float speed) {
        sp().put(PLAY_SPEED, speed);
    }

    public static float getUserPlaySpeed() {
        return sp().getFloat(PLAY_SPEED, 1.0F);
    }

    public static void setWatchInOrder(boolean watchInOrder) {
        sp().put(WATCH_IN_ORDER, watchInOrder);
    }

    public static boolean isWatchInOrder() {
        return sp().getBoolean(WATCH_IN_ORDER);
    }

    /** Watch-in-order mode of the class (GET_CLASS_CONFIG): 0 watched time is enough, 1 the section must also be finished. */
    public static void setWatchInOrderMode(int mode) {
        sp().put(WATCH_IN_ORDER_MODE, mode);
    }

    public static int getWatchInOrderMode() {
        return sp().getInt(WATCH_IN_ORDER_MODE, 0);
    }

    public static void setUserVideoPlayMode(boolean mode) {
        sp().put(VIDEO_PLAY_MODE, mode);
    }

    public static boolean userVideoPlayMode() {
        return sp().getBoolean(VIDEO_PLAY_MODE, true);
    }

    /**
     * All three values are written together, but getRandomSectionTimeRange returns only start and
     * end as a two-element array; the day is read separately by getRandomSectionTimeRangeDay.
     */
    public static void setRandomSectionTimeRange(String start, String end, String day) {
        sp().put(RANDOM_START, start);
        sp().put(RANDOM_END, end);
        sp().put(RANDOM_DAY, day);
    }

    public static String[] getRandomSectionTimeRange() {
        return new String[]{sp().getString(RANDOM_START), sp().getString(RANDOM_END)};
    }

    public static String getRandomSectionTimeRangeDay() {
        return sp().getString(RANDOM_DAY);
    }

    public static void setRandomSectionPlayIndexList(List<Integer> list) {
        // The list is saved as a JSON array string, e.g. [3, 1, 2] becomes "[3,1,2]", and
        // readIntList turns it back into a list.
        sp().put(RANDOM_INDEX_LIST, new Gson().toJson(list));
    }

    public static List<Integer> getRandomSectionPlayIndexList() {
        return readIntList(RANDOM_INDEX_LIST);
    }

    public static void clearRandomSectionPlayIndexList() {
        // Removes the key rather than saving an empty list.
        sp().remove(RANDOM_INDEX_LIST);
    }

    /**
     * Class ids use the same JSON encoding as the random play index list and are read back through
     * readIntList too.
     */
    public static void setClassList(List<Integer> classIds) {
        sp().put(CLASS_LIST, new Gson().toJson(classIds));
    }

    public static List<Integer> getClassList() {
        return readIntList(CLASS_LIST);
    }

    /**
     * Decodes a stored JSON integer array. An empty stored string, or JSON that Gson parses to
     * null, yields a new empty list, so callers never get null.
     */
    private static List<Integer> readIntList(String key) {
        String json = sp().getString(key);
        // The TypeToken carries the List<Integer> element type past erasure, so Gson builds
        // Integer elements rather than the Doubles it gives for an untyped list.
        List<Integer> list = json.isEmpty() ? null : new Gson().<List<Integer>>fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
        return list == null ? new ArrayList<Integer>() : list;
    }

    public static void setRemoveRepeatByIsFinished(boolean value) {
        sp().put(REMOVE_REPEAT, value);
    }

    public static boolean isRemoveRepeatByIsFinished() {
        return sp().getBoolean(REMOVE_REPEAT);
    }

    public static void setShowDownloadVideoMode(boolean value) {
        sp().put(SHOW_DOWNLOAD, value);
    }

    public static boolean isShowDownloadVideoMode() {
        return sp().getBoolean(SHOW_DOWNLOAD);
    }

    public static void setProgressStyle(int style) {
        sp().put(PROGRESS_STYLE, style);
    }

    public static int getProgressStyle() {
        return sp().getInt(PROGRESS_STYLE, 0);
    }

    public static void setShowAudioMode(boolean value) {
        sp().put(SHOW_AUDIO, value);
    }
}
