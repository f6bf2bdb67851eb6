/*
 * Abstract binding for the item_schedule_course_list layout that carries a
 * ScheduleCourseItemViewModel. The static inflate and bind helpers produce an instance from a
 * LayoutInflater or from an existing view, and the subclass implements setCourseListViewModel to
 * copy the model's values into the views.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.viewmodel.ScheduleCourseItemViewModel;

public abstract class ItemScheduleCourseListBinding extends ViewDataBinding {
  /**
   * Changes are reported under BR.courseListViewModel. The getter returns the last value passed to
   * the setter, which may be null.
   */
  @Bindable
  protected ScheduleCourseItemViewModel mCourseListViewModel;

  protected ItemScheduleCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCourseListViewModel(@Nullable ScheduleCourseItemViewModel courseListViewModel);

  @Nullable
  public ScheduleCourseItemViewModel getCourseListViewModel() {
    return mCourseListViewModel;
  }

  @NonNull
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // These overloads pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemScheduleCourseListBinding>inflateInternal(inflater, R.layout.item_schedule_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller receives a detached view.
    return ViewDataBinding.<ItemScheduleCourseListBinding>inflateInternal(inflater, R.layout.item_schedule_course_list, null, false, component);
  }

  public static ItemScheduleCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view; the cast expects the view to come from
    // item_schedule_course_list.
    return (ItemScheduleCourseListBinding)bind(component, view, R.layout.item_schedule_course_list);
  }
}
