/*
 * Read-only holder for a check-in record: person's name and phone, activity name, address and
 * check-in time, all strings, plus a check-in flag. The class never assigns its fields and has no
 * setters.
 */
package com.velmemex.user.response;

import java.io.Serializable;

/**
 * 扫码签到信息 (attendance/GetCheckInInfo, attendance/SubmitCheckInInfo)
 */
public class CheckInInfoResponse implements Serializable {

    private String RealName;
    private String Phone;
    private String ActivityName;
    private String Address;
    private String CheckInTime;
    /**
     * This flag has no getter, unlike every other field.
     */
    private boolean IsCheckIn;

    public String getRealName() {
        return RealName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public String getAddress() {
        return Address;
    }

    public String getCheckInTime() {
        return CheckInTime;
    }
}
