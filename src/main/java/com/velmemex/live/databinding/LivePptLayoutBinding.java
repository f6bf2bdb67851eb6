/*
 * Binding base for the live_ppt_layout layout: it holds a bindable LivePPTViewModel and offers
 * static factories that inflate or bind the layout. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads naming
 * R.layout.live_ppt_layout. No views are exposed as fields, and the concrete subclass implements
 * the model setter.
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
import com.velmemex.live.viewmodel.LivePPTViewModel;

public abstract class LivePptLayoutBinding extends ViewDataBinding {
  /**
   * Null until a model is set; read back through getLivePPTModel.
   */
  @Bindable
  protected LivePPTViewModel mLivePPTModel;

  protected LivePptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards to ViewDataBinding; there are no public view fields to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLivePPTModel(@Nullable LivePPTViewModel livePPTModel);

  @Nullable
  public LivePPTViewModel getLivePPTModel() {
    return mLivePPTModel;
  }

  @NonNull
  public static LivePptLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.live_ppt_layout against root under the caller's attach choice.
    return ViewDataBinding.<LivePptLayoutBinding>inflateInternal(inflater, R.layout.live_ppt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LivePptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<LivePptLayoutBinding>inflateInternal(inflater, R.layout.live_ppt_layout, null, false, component);
  }

  public static LivePptLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePptLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an already inflated view against R.layout.live_ppt_layout and casts
    // it.
    return (LivePptLayoutBinding)bind(component, view, R.layout.live_ppt_layout);
  }
}
