// Stand-in for the MVVMHabit fork's me.goldze.mvvmhabit.entity.AppCrashInfoEntity (crash report body, PascalCase JSON).
package me.goldze.mvvmhabit.entity;

import java.io.Serializable;

public class AppCrashInfoEntity implements Serializable {
    private String Token;
    private int TrainingInstitutionId;
    private String AppVersion;
    private String DeviceModel;
    private String SystemVersion;
    private String CrashInfo;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        DeviceModel = deviceModel;
    }

    public String getSystemVersion() {
        return SystemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        SystemVersion = systemVersion;
    }

    public String getCrashInfo() {
        return CrashInfo;
    }

    public void setCrashInfo(String crashInfo) {
        CrashInfo = crashInfo;
    }
}
