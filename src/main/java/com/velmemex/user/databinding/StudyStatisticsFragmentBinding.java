/*
 * Declares the typed view references and the view-model slot for the study statistics layout, plus
 * static methods that inflate or bind that layout and return a binding of this type. The overloads
 * without a component use DataBindingUtil's default component. The getter returns
 * mStatisticsViewModel, while setStatisticsViewModel is abstract.
 */
package com.velmemex.user.databinding;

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

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.StudyStatisticsViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class StudyStatisticsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView head;

  @NonNull
  public final TextView statisticsStudyCorrectRate;

  @NonNull
  public final ImageView statisticsStudyCorrectRateLi;

  @NonNull
  public final TextView statisticsStudyCorrectRateUnit;

  @NonNull
  public final TextView statisticsStudyQuestion;

  @NonNull
  public final ImageView statisticsStudyQuestionLi;

  @NonNull
  public final TextView statisticsStudyQuestionUnit;

  @NonNull
  public final TextView statisticsStudyTime;

  @NonNull
  public final ImageView statisticsStudyTimeLi;

  @NonNull
  public final TextView statisticsStudyTimeUnit;

  /**
   * Protected so that a subclass's setter can store the model here; the getter below only reads
   * it.
   */
  @Bindable
  protected StudyStatisticsViewModel mStatisticsViewModel;

  /**
   * Stores the ten views passed in from the layout; _localFieldCount goes to the parent to size
   * its table of observed fields.
   */
  protected StudyStatisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView head, TextView statisticsStudyCorrectRate, ImageView statisticsStudyCorrectRateLi,
      TextView statisticsStudyCorrectRateUnit, TextView statisticsStudyQuestion,
      ImageView statisticsStudyQuestionLi, TextView statisticsStudyQuestionUnit, TextView statisticsStudyTime,
      ImageView statisticsStudyTimeLi, TextView statisticsStudyTimeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.statisticsStudyCorrectRate = statisticsStudyCorrectRate;
    this.statisticsStudyCorrectRateLi = statisticsStudyCorrectRateLi;
    this.statisticsStudyCorrectRateUnit = statisticsStudyCorrectRateUnit;
    this.statisticsStudyQuestion = statisticsStudyQuestion;
    this.statisticsStudyQuestionLi = statisticsStudyQuestionLi;
    this.statisticsStudyQuestionUnit = statisticsStudyQuestionUnit;
    this.statisticsStudyTime = statisticsStudyTime;
    this.statisticsStudyTimeLi = statisticsStudyTimeLi;
    this.statisticsStudyTimeUnit = statisticsStudyTimeUnit;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and which rebind it
   * triggers.
   */
  public abstract void setStatisticsViewModel(@Nullable StudyStatisticsViewModel statisticsViewModel);

  @Nullable
  public StudyStatisticsViewModel getStatisticsViewModel() {
    return mStatisticsViewModel;
  }

  /**
   * Uses the default component and passes no parent to the inflater, so no parent layout
   * parameters are applied.
   */
  @NonNull
  public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates study_statistics_fragment with a null parent and attachToRoot false, so the
    // returned root is detached.
    return ViewDataBinding.<StudyStatisticsFragmentBinding>inflateInternal(inflater, R.layout.study_statistics_fragment, null, false, component);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyStatisticsFragmentBinding>inflateInternal(inflater, R.layout.study_statistics_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static StudyStatisticsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyStatisticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the parent's result to this type, so the view must come from
    // study_statistics_fragment.
    return (StudyStatisticsFragmentBinding)bind(component, view, R.layout.study_statistics_fragment);
  }
}
