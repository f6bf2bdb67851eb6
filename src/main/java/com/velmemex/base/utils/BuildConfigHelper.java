/*
 * Every getter names one field and converts it through getString, getInt or getBoolean, which
 * return "", 0 or false when the class or field cannot be read or has another type. Nothing is
 * cached, so every call repeats Class.forName and the field lookup.
 */
package com.velmemex.base.utils;

import com.velmemex.base.global.CommonConstant;

/**
 * 通过反射读取 app 模块 BuildConfig 中的配置
 */
public class BuildConfigHelper {

    /**
     * Only public static fields can be read; get(null) on an instance field, a missing class or a
     * missing field throws, and the exception is printed and turned into null.
     */
    private static Object getField(String fieldName) {
        try {
            Class<?> clazz = Class.forName(CommonConstant.BuildConfigPath);
            return clazz.getField(fieldName).get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String getString(String fieldName) {
        Object value = getField(fieldName);
        // Any non-null value is turned into text, so an int field holding 5 yields "5".
        return value == null ? "" : value.toString();
    }

    private static int getInt(String fieldName) {
        Object value = getField(fieldName);
        // Only a boxed Integer counts, so a long field or the String "12" yields 0.
        return value instanceof Integer ? (Integer) value : 0;
    }

    private static boolean getBoolean(String fieldName) {
        Object value = getField(fieldName);
        // Only a Boolean true gives true; the String "true" gives false.
        return value instanceof Boolean && (Boolean) value;
    }

    public static String getBaseUrl() {
        return getString(CommonConstant.Field_Base_Url);
    }

    public static int getAccountType() {
        return getInt(CommonConstant.Field_Account_Type);
    }

    public static String getFromApp() {
        return getString(CommonConstant.Field_From_App);
    }

    public static String getClassDetailUrl() {
        return getString(CommonConstant.Field_Class_Detail);
    }

    public static int getTrainingId() {
        return getInt(CommonConstant.Field_Training_Id);
    }

    public static int getShareLogo() {
        return getInt(CommonConstant.Field_Share_Logo);
    }

    public static int getLoginLogo() {
        return getInt(CommonConstant.Field_Login_Logo);
    }

    public static String getH5BaseUrl() {
        return getString(CommonConstant.Field_H5_Base_Url);
    }

    public static String getH5MaterialUrl() {
        return getString(CommonConstant.Field_H5_Material_Url);
    }

    public static String getApplicationId() {
        return getString(CommonConstant.Field_Application_Id);
    }

    public static String getPrivacyPolicyUrl() {
        return getString(CommonConstant.Field_Privacy_Policy);
    }

    public static String getAgreementUrl() {
        return getString(CommonConstant.Field_Agreement);
    }

    public static String getAboutUs() {
        return getString(CommonConstant.Field_About_Us);
    }

    public static boolean getIsCustomized() {
        return getBoolean(CommonConstant.Field_IsCustomized);
    }

    public static String getKnowledgeUrl() {
        return getString(CommonConstant.Field_KnowledgeUrl);
    }

    /**
     * Read together with getAccountType by InitBusinessHelper.initApp; a missing field passes 0
     * for either value.
     */
    public static int getSdkAppId() {
        return getInt(CommonConstant.Field_Sdk_App_Id);
    }

    public static String getH5SectionExamUrl() {
        return getString(CommonConstant.Field_H5_Section_Exam_Url);
    }

    /** Address of the outside-IP lookup (LocalStatisticsManager); points at this machine. */
    public static String getIpLookupUrl() {
        // The field name is a literal here rather than a CommonConstant entry, so renaming the
        // BuildConfig field also needs a change on this line.
        return getString("IpLookupUrl");
    }
}
