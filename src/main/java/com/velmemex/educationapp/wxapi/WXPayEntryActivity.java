/*
 * Receives WeChat's callback after a payment: creates the WeChat API with the app key read from
 * manifest meta-data, lets it dispatch the incoming intent to onReq or onResp, and for a pay
 * response reopens PayActivity with a boolean PaySuccess extra before finishing itself.
 */
package com.velmemex.educationapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velmemex.base.activity.PayActivity;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * WeChat returns here after a payment; the result goes back to PayActivity as the PaySuccess extra.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appKey = null;
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // If the package lookup throws, appKey stays null and createWXAPI is still called with
            // it.
            appKey = appInfo.metaData.getString("WECHAT_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        api = WXAPIFactory.createWXAPI(this, appKey);
        // An intent the API does not handle produces no callback, so the activity closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent now being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        KLog.e("微信支付结果:" + resp.errCode + " " + resp.errStr);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent(this, PayActivity.class);
            // With CLEAR_TOP and SINGLE_TOP an existing PayActivity is brought forward, activities
            // above it are removed, and it receives the extra through onNewIntent instead of being
            // recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // True only for ERR_OK; cancel and error codes both give false.
            intent.putExtra("PaySuccess", resp.errCode == BaseResp.ErrCode.ERR_OK);
            startActivity(intent);
        }
        // Runs for every response type, so this activity never stays on screen after a callback.
        finish();
    }
}
