/*
 * Starts a QR scan in an external scanner app as soon as the page's data is set up and waits for
 * its answer. A decoded text goes to the view model's getCheckInInfo, which carries the check-in
 * forward. A cancelled scan, or an answer without text, closes the page.
 */
package com.velmemex.user.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ActivitySweepCodeAlertBinding;
import com.velmemex.user.viewmodel.SweepCodeAlertViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 扫码签到. The camera is the scanner app reached by its scan intent; it answers with the
 * decoded text in SCAN_RESULT. No answer (back pressed) closes the page.
 */
public class SweepCodeActivity extends BaseActivity<ActivitySweepCodeAlertBinding, SweepCodeAlertViewModel> {

    /**
     * The scan action of the ZXing barcode scanner; any installed app that handles this action can
     * answer.
     */
    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    public static final String SCAN_RESULT = "SCAN_RESULT";
    /**
     * Checked in onActivityResult so answers to other request codes are ignored here.
     */
    private static final int REQUEST_SCAN = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sweep_code_alert;
    }

    @Override
    public int initVariableId() {
        return BR.alertModel;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = new Intent(ACTION_SCAN);
        // Limits the scanner to QR codes.
        intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers to any other request code pass through super and stop here.
        if (requestCode != REQUEST_SCAN) {
            return;
        }
        // Needs RESULT_OK, an intent and a non-null SCAN_RESULT together; anything else, such as
        // pressing back in the scanner, closes the page.
        if (resultCode == RESULT_OK && data != null && data.getStringExtra(SCAN_RESULT) != null) {
            viewModel.getCheckInInfo(data.getStringExtra(SCAN_RESULT));
        } else {
            finish();
        }
    }
}
