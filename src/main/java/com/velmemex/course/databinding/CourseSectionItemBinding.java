/*
 * Binds the course_section_item layout to a CourseSectionViewModel. The static inflate and bind
 * factories pass the layout id to the ViewDataBinding base, which builds the concrete binding and
 * hands the views it found to the constructor. The public final fields then give callers direct
 * access to the row's name, lecture, exercise, knowledge-point, time and progress texts and its
 * play icon. The view model sits in a bindable field and is read back through
 * getCourseSectionViewModel.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseSectionViewModel;

public abstract class CourseSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionExercise;

  @NonNull
  public final TextView sectionKnowledgePoints;

  @NonNull
  public final TextView sectionLecture;

  @NonNull
  public final TextView sectionLimitTime;

  @NonNull
  public final TextView sectionMaintain;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final ImageView sectionPlay;

  @NonNull
  public final TextView tvRemainProgress0;

  @NonNull
  public final TextView tvRemainTime;

  /**
   * Model that the layout's expressions read; protected so the concrete binding's setter can store
   * it, and null until a model is set.
   */
  @Bindable
  protected CourseSectionViewModel mCourseSectionViewModel;

  /**
   * Passes the binding component, root view and local field count to the base unchanged, then
   * keeps each view in a final field, so the fields are set once and never change.
   */
  protected CourseSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionExercise, TextView sectionKnowledgePoints, TextView sectionLecture, TextView sectionLimitTime, TextView sectionMaintain, TextView sectionName, ImageView sectionPlay, TextView tvRemainProgress0, TextView tvRemainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionExercise = sectionExercise;
    this.sectionKnowledgePoints = sectionKnowledgePoints;
    this.sectionLecture = sectionLecture;
    this.sectionLimitTime = sectionLimitTime;
    this.sectionMaintain = sectionMaintain;
    this.sectionName = sectionName;
    this.sectionPlay = sectionPlay;
    this.tvRemainProgress0 = tvRemainProgress0;
    this.tvRemainTime = tvRemainTime;
  }

  /**
   * Implemented by the concrete binding, which stores the model for the layout's expressions.
   */
  public abstract void setCourseSectionViewModel(@Nullable CourseSectionViewModel courseSectionViewModel);

  @Nullable
  public CourseSectionViewModel getCourseSectionViewModel() {
    return mCourseSectionViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the row takes its layout params
   * from root but is not added to it.
   */
  @NonNull
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; every inflate path ends here or in the
   * two-argument form below, and both name R.layout.course_section_item.
   */
  @NonNull
  @Deprecated
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseSectionItemBinding>inflateInternal(inflater, R.layout.course_section_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseSectionItemBinding>inflateInternal(inflater, R.layout.course_section_item, null, false, component);
  }

  /**
   * For a view already built from course_section_item, whose layout id is passed down for the
   * lookup.
   */
  public static CourseSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseSectionItemBinding)bind(component, view, R.layout.course_section_item);
  }
}
