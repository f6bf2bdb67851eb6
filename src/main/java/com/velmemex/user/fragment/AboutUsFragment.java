/*
 * Shows the app's About page: a logo, about text and version line from BuildConfigHelper and
 * UserInfoUtils, plus two links that open the user agreement or privacy policy through the
 * "/base/H5" route. The logo also toggles a local debug-logging mode. Ten quick taps turn KLog on
 * and store "FLAG_LOCAL_DEBUG_MODE" as true in SPUtils. A long press turns it off again if the
 * stored flag is set. The tap counter and last-tap time are fields shared by both listeners, so
 * the long press also resets the tap sequence.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.AboutUsFragmentBinding;
import com.velmemex.user.viewmodel.AboutUsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 关于我们
 */
public class AboutUsFragment extends BaseFragment<AboutUsFragmentBinding, AboutUsViewModel> {

    /**
     * Number of taps in the current quick sequence; -1 means debug mode was switched on here and
     * further taps are ignored until a long press resets it to 0.
     */
    private int clickTimes = 0;
    /**
     * Time in milliseconds of the previous tap; 0 means no tap has been counted yet.
     */
    private long lastClickTime = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.about_us_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.aboutUsViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.activityAboutUsImg.setImageResource(BuildConfigHelper.getShareLogo());
        // Both listeners share clickTimes and lastClickTime, so a long press also restarts the tap
        // count.
        binding.activityAboutUsImg.setOnClickListener(clickListener);
        binding.activityAboutUsImg.setOnLongClickListener(longClickListener);
        binding.activityAboutUsTv.setText(BuildConfigHelper.getAboutUs());
        binding.activityAboutUsVersionNameTv.setText(getString(R.string.version_name, UserInfoUtils.sVersionName));

        binding.userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toWebView(1);
            }
        });
        binding.privacyProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toWebView(2);
            }
        });
    }

    /**
     * Type 1 opens the agreement URL; any other value opens the privacy policy. The base URL gets
     * fromApp (the application_name string), instId (the training id) and noNavbar=1 appended as a
     * query, and the result is passed to the H5 route under the key "H5Url".
     */
    private void toWebView(int type) {
        String h5Url = String.format("%s?fromApp=%s&instId=%s&noNavbar=1",
                type == 1 ? BuildConfigHelper.getAgreementUrl() : BuildConfigHelper.getPrivacyPolicyUrl(),
                getResources().getString(R.string.application_name),
                BuildConfigHelper.getTrainingId()
                );
        KLog.e("Kestrel:" + "url:" + h5Url);
        ARouter.getInstance().build("/base/H5").withString("H5Url", h5Url).navigation();
    }

    // 连续快速点击10次开启debug日志
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (clickTimes == -1) {
                KLog.i("当前已经处于debug模式下");
                return;
            }
            // On the first tap the previous time is set to now, so the gap below is 0 and that tap
            // counts.
            if (lastClickTime == 0) {
                lastClickTime = System.currentTimeMillis();
            }
            long clickTime = System.currentTimeMillis();
            // A pause of more than 2000 ms restarts the count, and the increment below makes that
            // tap number 1. Ten taps, each within 2 s of the one before, reach 10.
            if (clickTime - lastClickTime > 2000) {
                clickTimes = 0;
            }
            lastClickTime = clickTime;
            clickTimes++;
            if (clickTimes == 10) {
                ToastUtils.showShort("打开Debug日志");
                KLog.init(true);
                SPUtils.getInstance().put("FLAG_LOCAL_DEBUG_MODE", true);
                // The -1 sentinel makes later taps return early instead of re-enabling debug mode
                // again.
                clickTimes = -1;
            }
        }
    };

    // 长按关闭debug日志
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Acts only when the stored flag is true; otherwise a long press changes nothing.
            if (SPUtils.getInstance().getBoolean("FLAG_LOCAL_DEBUG_MODE", false)) {
                clickTimes = 0;
                lastClickTime = 0;
                SPUtils.getInstance().put("FLAG_LOCAL_DEBUG_MODE", false);
                KLog.init(false);
                ToastUtils.showShort("关闭Debug日志");
            }
            // Returning false leaves the long press unconsumed, so Android still delivers a click
            // on release, and that click counts as the first tap of a new sequence.
            return false;
        }
    };
}
