/*
 * Binds the fragment_course_practice layout, whose only view field is the BridgeWebView, to a
 * CoursePracticeViewModel. The static inflate and bind factories pass the layout id to the
 * ViewDataBinding base, which creates the concrete binding. The practice view model reaches the
 * binding through setPracticeViewModel and is read back with getPracticeViewModel.
 * CoursePracticeFragment names this class as its binding type.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.course.CoursePracticeViewModel;

public abstract class FragmentCoursePracticeBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView practiceWebView;

  /**
   * Held for the layout's expressions; null until setPracticeViewModel stores one.
   */
  @Bindable
  protected CoursePracticeViewModel mPracticeViewModel;

  /**
   * Stores the web view found in the inflated layout; the field is final and is never replaced.
   */
  protected FragmentCoursePracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView practiceWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.practiceWebView = practiceWebView;
  }

  /**
   * Implemented by the concrete binding, which stores the model for the layout's expressions.
   */
  public abstract void setPracticeViewModel(@Nullable CoursePracticeViewModel practiceViewModel);

  @Nullable
  public CoursePracticeViewModel getPracticeViewModel() {
    return mPracticeViewModel;
  }

  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursePracticeBinding>inflateInternal(inflater, R.layout.fragment_course_practice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so attachToRoot is always false here.
   */
  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursePracticeBinding>inflateInternal(inflater, R.layout.fragment_course_practice, null, false, component);
  }

  /**
   * For a view already built from fragment_course_practice.
   */
  public static FragmentCoursePracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursePracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoursePracticeBinding)bind(component, view, R.layout.fragment_course_practice);
  }
}
