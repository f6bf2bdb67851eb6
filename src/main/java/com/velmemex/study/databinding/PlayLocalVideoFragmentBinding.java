/*
 * Abstract binding for the play_local_video_fragment layout that declares no variables. Its static
 * methods either inflate that layout or bind an already inflated view, and each ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, leaving view setup to the
 * concrete subclass.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;

public abstract class PlayLocalVideoFragmentBinding extends ViewDataBinding {
  protected PlayLocalVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates; the other non-deprecated
    // overloads do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayLocalVideoFragmentBinding>inflateInternal(inflater, R.layout.play_local_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<PlayLocalVideoFragmentBinding>inflateInternal(inflater, R.layout.play_local_video_fragment, null, false, component);
  }

  public static PlayLocalVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayLocalVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is play_local_video_fragment.
    return (PlayLocalVideoFragmentBinding)bind(component, view, R.layout.play_local_video_fragment);
  }
}
