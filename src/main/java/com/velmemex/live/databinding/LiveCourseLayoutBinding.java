/*
 * Declares the typed binding for the live_course_layout resource. It holds the LiveCourseViewModel
 * variable and offers static factories that inflate that layout or bind to a view already inflated
 * from it, leaving the view wiring to a concrete subclass. The overloads without a component
 * supply DataBindingUtil's default component to the deprecated ones that take it explicitly.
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
import com.velmemex.live.viewmodel.LiveCourseViewModel;

public abstract class LiveCourseLayoutBinding extends ViewDataBinding {
  /**
   * Bindable, so a change can be announced under its BR id. It is written by setLiveCourseModel in
   * subclasses and returned as is by the getter.
   */
  @Bindable
  protected LiveCourseViewModel mLiveCourseModel;

  protected LiveCourseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setLiveCourseModel(@Nullable LiveCourseViewModel liveCourseModel);

  @Nullable
  public LiveCourseViewModel getLiveCourseModel() {
    return mLiveCourseModel;
  }

  @NonNull
  public static LiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<LiveCourseLayoutBinding>inflateInternal(inflater, R.layout.live_course_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<LiveCourseLayoutBinding>inflateInternal(inflater, R.layout.live_course_layout, null, false, component);
  }

  public static LiveCourseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveCourseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from live_course_layout, whose id selects the matching
    // binding.
    return (LiveCourseLayoutBinding)bind(component, view, R.layout.live_course_layout);
  }
}
