/*
 * Declares the typed binding for the evalutation_dialog_fragment layout, which exposes no
 * variables or views, only factories. The plain inflate and bind overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;

public abstract class EvalutationDialogFragmentBinding extends ViewDataBinding {
  protected EvalutationDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<EvalutationDialogFragmentBinding>inflateInternal(inflater, R.layout.evalutation_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach produce a detached root view that the caller must place.
    return ViewDataBinding.<EvalutationDialogFragmentBinding>inflateInternal(inflater, R.layout.evalutation_dialog_fragment, null, false, component);
  }

  public static EvalutationDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvalutationDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated evalutation_dialog_fragment layout, because the
    // layout id chooses which implementation is built.
    return (EvalutationDialogFragmentBinding)bind(component, view, R.layout.evalutation_dialog_fragment);
  }
}
