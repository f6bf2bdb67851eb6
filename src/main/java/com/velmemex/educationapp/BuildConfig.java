/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.velmemex.educationapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.velmemex.educationapp";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from default config.
  public static final String AboutUs = "维美教育 1.0";
  // Field from default config.
  public static final int AccountType = 0;
  // Field from default config.
  public static final String AgreementUrl = "http://127.0.0.1:18765/h5/agreement";
  // Field from default config.
  public static final String BaseUrl = "http://127.0.0.1:18765/";
  // Field from default config.
  public static final String ClassDetail = "http://127.0.0.1:18765/h5/classDetail";
  // Field from default config.
  public static final String FromApp = "TopEdu";
  // Field from default config.
  public static final String H5BaseUrl = "http://127.0.0.1:18765/h5/";
  // Field from default config.
  public static final String H5MaterialUrl = "http://127.0.0.1:18765/h5/material";
  // Field from default config.
  public static final String H5SectionExamUrl = "http://127.0.0.1:18765/h5/sectionExam";
  // Field from default config.
  public static final String IpLookupUrl = "http://127.0.0.1:18765/cityjson";
  // Field from default config.
  public static final boolean IsCustomized = true;
  // Field from default config.
  public static final String KnowledgeUrl = "http://127.0.0.1:18765/h5/knowledge";
  // Field from default config.
  public static final int LoginLogo = 0;
  // Field from default config.
  public static final String PrivacyPolicyUrl = "http://127.0.0.1:18765/h5/privacyPolicy";
  // Field from default config.
  public static final int SdkAppId = 0;
  // Field from default config.
  public static final int ShareLogo = 0;
  // Field from default config.
  public static final int TrainingId = 1;
}
