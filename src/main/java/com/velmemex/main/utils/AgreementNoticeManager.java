/*
 * Shows a non-cancelable agreement dialog and records the user's choice. showAgreementDialog
 * builds the body text with two colored, clickable ranges that open the agreement or privacy page
 * in H5Activity through toWebView. Disagree exits the app through AppManager. Agree saves the
 * agree_agreement flag in SPUtils and then calls the AgreeClickListener, so a listener has to be
 * set before the dialog is shown. The one Context supplies resources, builds the dialog and starts
 * the web activity.
 */
package com.velmemex.main.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.main.R;

import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.SPUtils;

public class AgreementNoticeManager {
    private Context mContext;
    private AgreeClickListener agreeClickListener;

    public AgreementNoticeManager(Context mContext) {
        this.mContext = mContext;
    }

    public AgreeClickListener getAgreeClickListener() {
        return agreeClickListener;
    }

    public void setAgreeClickListener(AgreeClickListener agreeClickListener) {
        this.agreeClickListener = agreeClickListener;
    }

    public void showAgreementDialog() {
        final MaterialDialog dialog = new MaterialDialog
                .Builder(mContext)
                .customView(R.layout.agreement_notice_dialog_layout, false)
                .build();
        View customView = dialog.getCustomView();
        // Returns without showing anything if the custom layout did not inflate; the built dialog
        // is simply dropped.
        if (customView == null || mContext == null) return;
        final String appName = mContext.getResources().getString(R.string.application_name);
        // The application name is substituted into the start string, and the same name is later
        // passed as fromApp in the page URL.
        String content = String.format(mContext.getResources().getString(R.string.agreement_dialog_start), appName);
        TextView contentTxt = (TextView) customView.findViewById(R.id.agreement_content);
        SpannableStringBuilder agreementText = new SpannableStringBuilder(content);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_theme_color));
        ClickableSpan agreementClickSpan = new NoLineClickSpan() {
            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                toWebView(1, appName);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_theme_color));
        ClickableSpan privacyPolicyClickSpan = new NoLineClickSpan() {
            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                toWebView(2, appName);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        // Link ranges are fixed offsets from the end of the formatted text, so the string resource
        // must end with two six-character link labels laid out this way. For a 40-character text
        // the agreement range is [24, 30) and the privacy range [31, 37), with one character
        // between them and three after.
        agreementText.setSpan(foregroundColorSpan1, content.length() - 16, content.length() - 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(foregroundColorSpan2, content.length() - 9, content.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clickable spans cover exactly the same ranges as the color spans, so the colored text is
        // what responds to taps.
        agreementText.setSpan(agreementClickSpan, content.length() - 16, content.length() - 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(privacyPolicyClickSpan, content.length() - 9, content.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTxt.setText(agreementText);
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, and the
        // links would not react.
        contentTxt.setMovementMethod(LinkMovementMethod.getInstance());
        TextView disagree = customView.findViewById(R.id.agreement_disagree);
        TextView agree = customView.findViewById(R.id.agreement_agree);
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Exit is requested before dismissing. Because the dialog is not cancelable, these
                // two buttons are its only way to close.
                AppManager.getAppManager().AppExit();
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The flag is written before the listener runs, so code reached from agree()
                // already sees the agreement stored.
                SPUtils.getInstance().put("agree_agreement", true);
                agreeClickListener.agree();
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        dialog.setCanceledOnTouchOutside(false);//true可以取消，false不可以
        dialog.setCancelable(false);//是否可以通过返回键取消
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
            }
        });
        // Clears the window background so only the custom layout's own background is drawn;
        // requireNonNull fails fast if the built dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    private void toWebView(int type, String appName) {
        // type 1 selects the agreement page; any other value selects the privacy policy.
        String baseUrl = type == 1 ? BuildConfigHelper.getAgreementUrl() : BuildConfigHelper.getPrivacyPolicyUrl();
        int trainId = BuildConfigHelper.getTrainingId();
        // For example, base B, app name A and training id 7 give B?fromApp=A&instId=7&noNavbar=1.
        String url = String.format("%s?fromApp=%s&instId=%s&noNavbar=1", baseUrl, appName, trainId);
        Intent intent = new Intent();
        intent.setClass(mContext, H5Activity.class);
        intent.putExtra("H5Url", url);
        mContext.startActivity(intent);
    }

    public interface AgreeClickListener {
        void agree();
    }

    /**
     * Inner (non-static) span base that draws its text in the paint's link color without an
     * underline; subclasses supply only onClick.
     */
    public abstract class NoLineClickSpan extends ClickableSpan {

        @Override
        public abstract void onClick(View widget);

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
