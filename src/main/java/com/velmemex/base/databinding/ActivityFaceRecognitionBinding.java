/*
 * Abstract data-binding class for activity_face_recognition. It holds four views from the layout
 * (the cancel text, the app icon, the photo button and the TextureView) and the bindable
 * FaceRecognitionViewModel. Setting that variable is left to the subclass. The static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_face_recognition, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.FaceRecognitionViewModel;

/**
 * Base binding for activity_face_recognition: the camera preview, the time/date/app/user label and the buttons.
 */
public abstract class ActivityFaceRecognitionBinding extends ViewDataBinding {
  /**
   * Public final fields give callers direct access. Of these four views, only takePhoto gets a
   * binding expression in the subclass.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final Button takePhoto;

  @NonNull
  public final TextureView textureView;

  /**
   * Set through the subclass's setFaceNewViewModel, which also marks it dirty and requests a
   * rebind.
   */
  @Bindable
  protected FaceRecognitionViewModel mFaceNewViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 4.
   */
  protected ActivityFaceRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, ImageView ivAppIcon, Button takePhoto, TextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivAppIcon = ivAppIcon;
    this.takePhoto = takePhoto;
    this.textureView = textureView;
  }

  public abstract void setFaceNewViewModel(@Nullable FaceRecognitionViewModel faceNewViewModel);

  @Nullable
  public FaceRecognitionViewModel getFaceNewViewModel() {
    return mFaceNewViewModel;
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The ViewDataBinding that inflateInternal returns is cast down to this type.
    return (ActivityFaceRecognitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return (ActivityFaceRecognitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_recognition, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static ActivityFaceRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceRecognitionBinding)bind(component, view, R.layout.activity_face_recognition);
  }
}
