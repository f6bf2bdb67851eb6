/*
 * Declares the typed binding for the change_password_fragment layout. It exposes three EditText
 * references for the old, new and confirmation password inputs and a bindable
 * ChangePasswordViewModel slot whose setter subclasses supply. Callers get an instance through the
 * static inflate or bind helpers. Each of these ends in ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.change_password_fragment, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The EditText fields are fixed at
 * construction, while the view model changes only through the abstract setter.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChangePasswordViewModel;

public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText changePasswordConfirm;

  @NonNull
  public final android.widget.EditText changePasswordNew;

  @NonNull
  public final android.widget.EditText changePasswordOld;

  @Bindable
  protected ChangePasswordViewModel mChangePasswordViewModel;

  protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText changePasswordConfirm, android.widget.EditText changePasswordNew, android.widget.EditText changePasswordOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordConfirm = changePasswordConfirm;
    this.changePasswordNew = changePasswordNew;
    this.changePasswordOld = changePasswordOld;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setChangePasswordViewModel(@Nullable ChangePasswordViewModel changePasswordViewModel);

  @Nullable
  public ChangePasswordViewModel getChangePasswordViewModel() {
    return mChangePasswordViewModel;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null.
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, null, false, component);
  }

  public static ChangePasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a change_password_fragment layout.
    return (ChangePasswordFragmentBinding)bind(component, view, R.layout.change_password_fragment);
  }
}
