/*
 * Exposes the message_fragment views that carry ids, together with a MessageViewModel variable, to
 * the code that inflates the layout. The static inflate methods create the view tree and its
 * binding together, while bind attaches to an existing tree. Locating views and implementing the
 * setter are left to the subclass, which passes the located views into the protected constructor.
 * The view fields are final and assigned once there, so the same view objects last as long as the
 * binding.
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
import com.velmemex.study.viewmodel.MessageViewModel;

public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activityCommonTitleBarLeft;

  @NonNull
  public final android.widget.TextView deleteAll;

  @NonNull
  public final android.widget.TextView edit;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout messageFresh;

  /**
   * The subclass fills this list from the view model's tip list or its system list, depending on
   * isTip.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView moreChapterRecycler;

  @NonNull
  public final android.widget.TextView readAll;

  /**
   * Nothing in the binding sets this indicator's content, so the code that owns the binding has to
   * configure it.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tabs;

  @Bindable
  protected MessageViewModel mMessageViewModel;

  /**
   * Each view argument must already be the located view for the matching id. The fields are
   * assigned in parameter order and never reassigned.
   */
  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView activityCommonTitleBarLeft, android.widget.TextView deleteAll, android.widget.TextView edit, com.scwang.smartrefresh.layout.SmartRefreshLayout messageFresh, androidx.recyclerview.widget.RecyclerView moreChapterRecycler, android.widget.TextView readAll, net.lucode.hackware.magicindicator.MagicIndicator tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCommonTitleBarLeft = activityCommonTitleBarLeft;
    this.deleteAll = deleteAll;
    this.edit = edit;
    this.messageFresh = messageFresh;
    this.moreChapterRecycler = moreChapterRecycler;
    this.readAll = readAll;
    this.tabs = tabs;
  }

  /**
   * Implemented by the subclass, which also marks its bindings dirty and requests a rebind.
   */
  public abstract void setMessageViewModel(@Nullable MessageViewModel messageViewModel);

  @Nullable
  public MessageViewModel getMessageViewModel() {
    return mMessageViewModel;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.message_fragment fixes which layout every overload inflates or binds.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, null, false, component);
  }

  public static MessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from message_fragment.
    return (MessageFragmentBinding)bind(component, view, R.layout.message_fragment);
  }
}
