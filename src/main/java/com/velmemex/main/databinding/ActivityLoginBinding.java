/*
 * Holds typed references to the login layout's views and the LoginViewModel bound to them. The
 * constructor receives each view already looked up from the inflated layout. The static inflate
 * and bind methods turn the layout, or a view tree already inflated from it, into an instance.
 * setLoginViewModel is left to the subclass, which stores the model and schedules the refresh of
 * the views.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.R;
import com.velmemex.main.viewmodel.LoginViewModel;

/**
 * Abstract: ActivityLoginBindingImpl supplies setLoginViewModel and the logic that writes model
 * values into these views and reads edits back.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activityLoginLogoImg;
    @NonNull
    public final EditText activityLoginPasswordEdText;
    @NonNull
    public final EditText activityLoginPhoneEdText;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final CheckBox loginCheckBox;
    @NonNull
    public final TextView loginClose;
    @NonNull
    public final EditText loginCodeEdText;
    @NonNull
    public final TextView loginDirectLogin;
    @NonNull
    public final TextView loginForgetPassword;
    @NonNull
    public final TextView loginGetCode;
    @NonNull
    public final TextView loginPrivacyProtocol;
    @NonNull
    public final TextView loginShowPassword;
    @NonNull
    public final View loginStatusBar;
    @NonNull
    public final TextView loginTitle;
    @NonNull
    public final TextView loginToRegister;
    @NonNull
    public final TextView loginUserAgreement;
    @NonNull
    public final TextView loginWeChat;

    /**
     * Marked Bindable, so notifyPropertyChanged(BR.loginViewModel) in the setter reaches listeners
     * of this property. It stays null until a model is set.
     */
    @Bindable
    protected LoginViewModel mLoginViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. The views arrive in the
     * same order as the fields above and are stored unchanged.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView activityLoginLogoImg, EditText activityLoginPasswordEdText, EditText activityLoginPhoneEdText,
        Button loginButton, CheckBox loginCheckBox, TextView loginClose, EditText loginCodeEdText,
        TextView loginDirectLogin, TextView loginForgetPassword, TextView loginGetCode,
        TextView loginPrivacyProtocol, TextView loginShowPassword, View loginStatusBar, TextView loginTitle,
        TextView loginToRegister, TextView loginUserAgreement, TextView loginWeChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLoginLogoImg = activityLoginLogoImg;
        this.activityLoginPasswordEdText = activityLoginPasswordEdText;
        this.activityLoginPhoneEdText = activityLoginPhoneEdText;
        this.loginButton = loginButton;
        this.loginCheckBox = loginCheckBox;
        this.loginClose = loginClose;
        this.loginCodeEdText = loginCodeEdText;
        this.loginDirectLogin = loginDirectLogin;
        this.loginForgetPassword = loginForgetPassword;
        this.loginGetCode = loginGetCode;
        this.loginPrivacyProtocol = loginPrivacyProtocol;
        this.loginShowPassword = loginShowPassword;
        this.loginStatusBar = loginStatusBar;
        this.loginTitle = loginTitle;
        this.loginToRegister = loginToRegister;
        this.loginUserAgreement = loginUserAgreement;
        this.loginWeChat = loginWeChat;
    }

    /**
     * The subclass marks the bindings dirty here, so the views refresh on the next binding pass.
     */
    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, as the other non-deprecated overloads
        // do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_login and creates the binding in one step. The cast holds
        // because ActivityLoginBindingImpl, the class made for this layout, extends this one.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must attach the root view itself.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_login.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds that existing tree to a new instance of the layout's binding class.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
