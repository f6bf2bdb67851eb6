/*
 * Defines what callers can use for the activity_submit_ask_dialog layout: a LinearLayout and two
 * TextViews as final fields, a SubmitAskDialogViewModel variable, and static inflate and bind
 * factories. Each factory ends in ViewDataBinding with the layout id activity_submit_ask_dialog.
 * The overloads without a component use DataBindingUtil's default component.
 * ActivitySubmitAskDialogBindingImpl supplies the setter and the two-way text binding.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.SubmitAskDialogViewModel;

public abstract class ActivitySubmitAskDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout askParentView;

  @NonNull
  public final android.widget.TextView submitAskButton;

  @NonNull
  public final android.widget.TextView submitAskClose;

  /**
   * Returned by getSubmitAskDialogModel and set only through the subclass setter; null before
   * that.
   */
  @Bindable
  protected SubmitAskDialogViewModel mSubmitAskDialogModel;

  /**
   * The subclass supplies these views from its mapBindings array. _localFieldCount is the number
   * of observable fields it watches.
   */
  protected ActivitySubmitAskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout askParentView, android.widget.TextView submitAskButton, android.widget.TextView submitAskClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askParentView = askParentView;
    this.submitAskButton = submitAskButton;
    this.submitAskClose = submitAskClose;
  }

  /**
   * The subclass stores the model, raises its dirty bit and requests a rebind.
   */
  public abstract void setSubmitAskDialogModel(@Nullable SubmitAskDialogViewModel submitAskDialogModel);

  @Nullable
  public SubmitAskDialogViewModel getSubmitAskDialogModel() {
    return mSubmitAskDialogModel;
  }

  @NonNull
  public static ActivitySubmitAskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitAskDialogBinding>inflateInternal(inflater, R.layout.activity_submit_ask_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates unattached with no parent, so the caller must add the root view.
   */
  @NonNull
  public static ActivitySubmitAskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitAskDialogBinding>inflateInternal(inflater, R.layout.activity_submit_ask_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_submit_ask_dialog.
   */
  public static ActivitySubmitAskDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitAskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubmitAskDialogBinding)bind(component, view, R.layout.activity_submit_ask_dialog);
  }
}
