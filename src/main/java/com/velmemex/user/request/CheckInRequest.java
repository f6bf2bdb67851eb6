package com.velmemex.user.request;

import java.io.Serializable;

/**
 * 扫码签到 (attendance/GetCheckInInfo, attendance/SubmitCheckInInfo). Code is the scanned text.
 */
public class CheckInRequest implements Serializable {

    private String Token;
    private String Code;

    public CheckInRequest(String token, String code) {
        Token = token;
        Code = code;
    }
}
