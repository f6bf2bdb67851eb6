package com.velmemex.course.confirm.way;

/**
 * TianJin anti-idle window: the same button check as WindowConfirmWay.
 */
public class TianJinWindowConfirmWay extends WindowConfirmWay {
}
