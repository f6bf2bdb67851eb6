/*
 * Declares the typed binding for the live_item_audition_live_list resource. It holds an
 * AuditionLiveItemViewModel variable and offers static factories that inflate that layout or bind
 * to a view inflated from it. Concrete view wiring is left to a subclass. The overloads without a
 * component hand DataBindingUtil's default component to the deprecated overloads that take one
 * explicitly.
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
import com.velmemex.live.viewmodel.AuditionLiveItemViewModel;

public abstract class LiveItemAuditionLiveListBinding extends ViewDataBinding {
  /**
   * Bindable, so a change can be announced under its BR id. Subclasses assign it in
   * setAuditionItemViewModel, and the getter returns it unchanged.
   */
  @Bindable
  protected AuditionLiveItemViewModel mAuditionItemViewModel;

  protected LiveItemAuditionLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item model, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setAuditionItemViewModel(@Nullable AuditionLiveItemViewModel auditionItemViewModel);

  @Nullable
  public AuditionLiveItemViewModel getAuditionItemViewModel() {
    return mAuditionItemViewModel;
  }

  @NonNull
  public static LiveItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<LiveItemAuditionLiveListBinding>inflateInternal(inflater, R.layout.live_item_audition_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<LiveItemAuditionLiveListBinding>inflateInternal(inflater, R.layout.live_item_audition_live_list, null, false, component);
  }

  public static LiveItemAuditionLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemAuditionLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_item_audition_live_list, whose id picks the
    // matching binding.
    return (LiveItemAuditionLiveListBinding)bind(component, view, R.layout.live_item_audition_live_list);
  }
}
