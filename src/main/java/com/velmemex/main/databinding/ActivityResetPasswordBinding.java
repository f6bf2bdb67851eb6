/*
 * Exposes the views of the activity_reset_password layout as final fields: three clear controls
 * shown as text views, the phone, code, new-password and confirm-password edit fields, a get-code
 * label and a submit button. It also holds a nullable ResetPasswordViewModel slot. The static
 * inflate overloads build the tree from R.layout.activity_reset_password, either under a given
 * parent or detached. bind wraps a view already inflated from that layout. Overloads without a
 * component use DataBindingUtil's default component, and the concrete subclass writes the view
 * model into these views.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.R;
import com.velmemex.main.viewmodel.ResetPasswordViewModel;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView resetClearNew;
    @NonNull
    public final TextView resetClearPhone;
    @NonNull
    public final TextView resetClearSure;
    @NonNull
    public final EditText resetCodeEdText;
    @NonNull
    public final TextView resetGetCode;
    @NonNull
    public final EditText resetNewPassword;
    @NonNull
    public final EditText resetPhoneEdText;
    @NonNull
    public final Button resetSubmit;
    @NonNull
    public final EditText resetSurePassword;

    /**
     * Written only by the subclass setter, read by getResetPwdViewModel, and null until a view
     * model is set.
     */
    @Bindable
    protected ResetPasswordViewModel mResetPwdViewModel;

    /**
     * Receives the views already found in the tree, in the order the subclass reads them from its
     * slot array. _localFieldCount is the number of observables the subclass tracks.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView resetClearNew, TextView resetClearPhone, TextView resetClearSure, EditText resetCodeEdText, TextView resetGetCode, EditText resetNewPassword, EditText resetPhoneEdText, Button resetSubmit, EditText resetSurePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetClearNew = resetClearNew;
        this.resetClearPhone = resetClearPhone;
        this.resetClearSure = resetClearSure;
        this.resetCodeEdText = resetCodeEdText;
        this.resetGetCode = resetGetCode;
        this.resetNewPassword = resetNewPassword;
        this.resetPhoneEdText = resetPhoneEdText;
        this.resetSubmit = resetSubmit;
        this.resetSurePassword = resetSurePassword;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; views change only on
     * the following pass.
     */
    public abstract void setResetPwdViewModel(@Nullable ResetPasswordViewModel resetPwdViewModel);

    @Nullable
    public ResetPasswordViewModel getResetPwdViewModel() {
        return mResetPwdViewModel;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is not attached anywhere and the caller
        // must add it, for example as the activity's content view.
        return (ActivityResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding system which binding class to build for the given view.
        return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
    }
}
