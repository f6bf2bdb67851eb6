/*
 * Declares the typed binding for the change_phone_fragment layout. It exposes one EditText for the
 * phone input and a bindable ChangePhoneViewModel slot whose setter subclasses implement. The
 * static inflate and bind helpers all end in ViewDataBinding.inflateInternal or the inherited bind
 * with R.layout.change_phone_fragment. The overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.velmemex.user.viewmodel.ChangePhoneViewModel;

public abstract class ChangePhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText changePhoneEdit;

  /**
   * Null until the setter runs; read back by getChangePhoneViewModel().
   */
  @Bindable
  protected ChangePhoneViewModel mChangePhoneViewModel;

  protected ChangePhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText changePhoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePhoneEdit = changePhoneEdit;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setChangePhoneViewModel(@Nullable ChangePhoneViewModel changePhoneViewModel);

  @Nullable
  public ChangePhoneViewModel getChangePhoneViewModel() {
    return mChangePhoneViewModel;
  }

  @NonNull
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null.
    return ViewDataBinding.<ChangePhoneFragmentBinding>inflateInternal(inflater, R.layout.change_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ChangePhoneFragmentBinding>inflateInternal(inflater, R.layout.change_phone_fragment, null, false, component);
  }

  public static ChangePhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a change_phone_fragment layout.
    return (ChangePhoneFragmentBinding)bind(component, view, R.layout.change_phone_fragment);
  }
}
