/*
 * Runs the identity checks of one player screen. init fixes the check way and the number of random
 * checks from the pop-window style, and sets the activity and callback, so it must come first.
 * startConfirm shows a face check when the way is 0 and a button window otherwise. It also keeps
 * the type and bundle so reConfirm can repeat the last check. A way of -1 turns everything off.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.confirm.way.WindowConfirmWay;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

/**
 * Identity checks of the offline player, driven by the class's pop-window style: confirm type 0 is
 * the check at the start, 1 to 3 the random checks. Face styles use FaceConfirmAction, window
 * styles a WindowConfirmWay.
 */
public class ConfirmManager {
    /**
     * Confirm types passed on this manager; once type 0 is in it, isNeedFirstAtStart stops asking
     * for the check at the start.
     */
    private final Set<Integer> passed = new HashSet<>();
    private final Random random = new Random();
    private Activity activity;
    private BaseConfirmAction.IConfirmAction action;
    private int checkWay = -1;
    private int randomTimes;
    private boolean needConfirm;
    private int currentType = -1;
    private Bundle currentBundle;
    private BaseConfirmAction currentAction;

    public void init(Activity activity, int popWindowStyle, BaseConfirmAction.IConfirmAction action) {
        ConfirmHandle handle = new ConfirmHandle(activity);
        this.activity = activity;
        this.action = action;
        this.checkWay = handle.getOldConfirmCheckWay(popWindowStyle);
        this.randomTimes = handle.getOldNeedRandomConfirmTimes(popWindowStyle);
    }

    /**
     * Offsets of the random checks in seconds: none, or one or two below a quarter of the length.
     */
    public int[] getRandomT(int durationSec) {
        // With randomTimes 2 and a 400-second video, each offset is drawn from 0 to 99. A video
        // under 4 seconds still gets a bound of 1, so every offset is then 0.
        int[] offsets = new int[checkWay == -1 ? 0 : randomTimes];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = random.nextInt(Math.max(1, durationSec / 4));
        }
        return offsets;
    }

    public boolean isNeedFirstAtStart(boolean popFaceAtStart, boolean popWindowAtStart) {
        return checkWay != -1 && (popFaceAtStart || popWindowAtStart) && !isConfirmSuccess(0);
    }

    public void setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    public boolean isNeedConfirm() {
        return needConfirm;
    }

    public boolean isConfirmSuccess(int confirmType) {
        return passed.contains(confirmType);
    }

    public void reConfirm() {
        if (currentBundle != null) {
            startConfirm(currentType, currentBundle);
        }
    }

    public void startConfirm(int confirmType, Bundle bundle) {
        if (checkWay == -1) {
            return;
        }
        // Set before the check is shown, so isNeedConfirm reads true while it runs; only a success
        // clears it, and a failure leaves it set.
        needConfirm = true;
        currentType = confirmType;
        currentBundle = bundle;
        BaseConfirmAction.IConfirmAction result = new BaseConfirmAction.IConfirmAction() {
            @Override
            public void onConfirmSuccess(int tag) {
                passed.add(confirmType);
                needConfirm = false;
                action.onConfirmSuccess(tag);
            }

            @Override
            public void onConfirmFailed(int tag) {
                action.onConfirmFailed(tag);
            }
        };
        if (checkWay == 0) {
            currentAction = new FaceConfirmAction(confirmType, activity, result);
            currentAction.confirm(bundle);
        } else {
            // A window check gives no activity result, so any earlier face action is dropped and
            // onActivityResult then does nothing.
            currentAction = null;
            WindowConfirmWay way = new WindowConfirmWay();
            way.setCallback(new IConfirmCallback() {
                @Override
                public void onConfirmSuccess(int tag) {
                    result.onConfirmSuccess(tag);
                }

                @Override
                public void onConfirmFailed(int tag) {
                    result.onConfirmFailed(tag);
                }
            });
            way.confirm(bundle, bundle.getInt("bundle_key_video_type"), activity);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentAction != null) {
            currentAction.onActivityResult(requestCode, resultCode, data);
        }
    }
}
