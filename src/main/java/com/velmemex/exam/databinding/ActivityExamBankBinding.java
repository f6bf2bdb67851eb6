/*
 * Declares the typed binding for activity_exam_bank, keeping the bound ExamBankViewModel and the
 * factories that create or attach the binding. The setter is abstract and left to the
 * implementation, which records the value and schedules a rebind. Each factory without a component
 * argument forwards DataBindingUtil's default component to its sibling that takes one.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;

/**
 * Holds the views with ids in activity_exam_bank and its variables (examBankViewModel).
 */
public abstract class ActivityExamBankBinding extends ViewDataBinding {
  /**
   * Read by the getter and by the implementation's binding pass; it is null until a view model is
   * set.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.ExamBankViewModel mExamBankViewModel;

  protected ActivityExamBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExamBankViewModel(@Nullable com.velmemex.exam.viewModel.ExamBankViewModel examBankViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.ExamBankViewModel getExamBankViewModel() {
    return mExamBankViewModel;
  }

  @NonNull
  public static ActivityExamBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the inflated root is added to root depends on attachToRoot, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityExamBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view comes back unattached and without parent layout params.
    return (ActivityExamBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_bank, null, false, component);
  }

  public static ActivityExamBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_exam_bank rather than creating views.
    return (ActivityExamBankBinding)bind(component, view, R.layout.activity_exam_bank);
  }
}
