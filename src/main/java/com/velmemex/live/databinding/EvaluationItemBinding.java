/*
 * Declares the typed binding for the evaluation_item layout. It holds the EvaluationItemViewModel
 * slot that the layout reads and routes each inflate and bind overload to ViewDataBinding with
 * that layout id. The overloads that take no component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads that take one explicitly. The concrete subclass supplies
 * the setter and the view updates.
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
import com.velmemex.live.viewmodel.EvaluationItemViewModel;

public abstract class EvaluationItemBinding extends ViewDataBinding {
  @Bindable
  protected EvaluationItemViewModel mEvaluationItemViewModel;

  protected EvaluationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvaluationItemViewModel(@Nullable EvaluationItemViewModel evaluationItemViewModel);

  @Nullable
  public EvaluationItemViewModel getEvaluationItemViewModel() {
    return mEvaluationItemViewModel;
  }

  @NonNull
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root to resolve the layout's root params, and adds the new view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<EvaluationItemBinding>inflateInternal(inflater, R.layout.evaluation_item, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container, and the caller must
    // attach it.
    return ViewDataBinding.<EvaluationItemBinding>inflateInternal(inflater, R.layout.evaluation_item, null, false, component);
  }

  public static EvaluationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an already inflated evaluation_item layout; the base
    // bind picks the implementation from that layout id.
    return (EvaluationItemBinding)bind(component, view, R.layout.evaluation_item);
  }
}
