/*
 * Declares the binding for the activity_wrong_or_collection_questions layout. It holds one
 * WrongOrCollectionQuestionsViewModel variable and leaves its setter to a subclass. Static
 * factories either inflate the layout or attach to a view that is already inflated. Each overload
 * without a component argument adds DataBindingUtil's default component and forwards to the
 * overload that takes one. Those overloads call ViewDataBinding.inflateInternal or the inherited
 * three-argument bind, passing this layout's id.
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
 * Holds the views with ids in activity_wrong_or_collection_questions and its variables (wrongOrCollectionQuestionsViewModel).
 */
public abstract class ActivityWrongOrCollectionQuestionsBinding extends ViewDataBinding {
  @Bindable
  protected com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel mWrongOrCollectionQuestionsViewModel;

  protected ActivityWrongOrCollectionQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and asks for a rebind. Null is accepted
   * and leaves the bound views with null texts and commands.
   */
  public abstract void setWrongOrCollectionQuestionsViewModel(@Nullable com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel wrongOrCollectionQuestionsViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel getWrongOrCollectionQuestionsViewModel() {
    return mWrongOrCollectionQuestionsViewModel;
  }

  @NonNull
  public static ActivityWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding the base builds, and the cast relies on that
    // binding being this type.
    return (ActivityWrongOrCollectionQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wrong_or_collection_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view detached and without parent layout
    // parameters.
    return (ActivityWrongOrCollectionQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wrong_or_collection_questions, null, false, component);
  }

  public static ActivityWrongOrCollectionQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWrongOrCollectionQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_wrong_or_collection_questions, because the layout id passed
    // here decides the binding that is created.
    return (ActivityWrongOrCollectionQuestionsBinding)bind(component, view, R.layout.activity_wrong_or_collection_questions);
  }
}
