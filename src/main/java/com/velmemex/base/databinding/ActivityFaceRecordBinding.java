/*
 * Declares the camera preview view and the model variable for activity_face_record, with static
 * factories that inflate that layout or bind a view already built from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Each path ends in a library call
 * keyed by R.layout.activity_face_record. The model sits in a @Bindable field that only the
 * implementation's setter writes.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velmemex.base.R;
import com.velmemex.base.view.RecordAutoFitTextureView;
import com.velmemex.base.viewModel.FaceRecordViewModel;

/**
 * Base binding for activity_face_record: the camera preview, play, cancel, record, re-record and upload.
 */
public abstract class ActivityFaceRecordBinding extends ViewDataBinding {
  /**
   * Final and set once from the constructor argument, so it keeps pointing at the same preview
   * view for the binding's whole life.
   */
  @NonNull
  public final RecordAutoFitTextureView recordTextureView;

  @Bindable
  protected FaceRecordViewModel mRecordViewModel;

  protected ActivityFaceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecordAutoFitTextureView recordTextureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTextureView = recordTextureView;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setRecordViewModel(@Nullable FaceRecordViewModel recordViewModel);

  @Nullable
  public FaceRecordViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFaceRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root stays detached until the caller attaches it.
   */
  @NonNull
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityFaceRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_record, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from activity_face_record instead of inflating a new
   * one.
   */
  public static ActivityFaceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceRecordBinding)bind(component, view, R.layout.activity_face_record);
  }
}
