/*
 * Confirm object for the TianJin checks. It adds nothing and passes the way, trigger time, success
 * counts, section, check way and callback straight to ConfirmObject.
 */
package com.velmemex.course.confirm;

import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.IConfirmCallback;

/**
 * A confirm object of the TianJin anti-idle checks.
 */
public class TianJinConfirmObject extends ConfirmObject {

    public TianJinConfirmObject(BaseConfirmWay confirmWay, int triggerTime, int confirmSuccessCount,
                                int needConfirmSuccessCount, int sectionId, CHECK_WAY checkWay,
                                IConfirmCallback outCallback) {
        super(confirmWay, triggerTime, confirmSuccessCount, needConfirmSuccessCount, sectionId, checkWay, outCallback);
    }
}
