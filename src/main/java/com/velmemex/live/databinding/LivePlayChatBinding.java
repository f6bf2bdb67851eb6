/*
 * Holds typed references to the views of the live_play_chat layout and a bindable
 * LivePlayChatViewModel, and offers static factories that inflate or bind that layout. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that calls ViewDataBinding.inflateInternal or bind with R.layout.live_play_chat.
 * The view fields are final and set once by the constructor, so a concrete subclass must pass
 * every view in. The subclass must also implement setLivePlayChatViewModel, while the getter here
 * only reads back the protected field.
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
import com.velmemex.live.viewmodel.LivePlayChatViewModel;

public abstract class LivePlayChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout fragmentBottomChatLl;

  @NonNull
  public final android.widget.LinearLayout fragmentChatMemberLl;

  @NonNull
  public final com.velmemex.live.view.PasteEditText fragmentLiveChatContentEt;

  @NonNull
  public final android.widget.TextView fragmentLiveChatMemberTv;

  @NonNull
  public final android.widget.RelativeLayout fragmentLiveChatMessageRl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentLiveChatMessageRlv;

  @NonNull
  public final android.widget.LinearLayout fragmentLiveChatNoLiveLl;

  @NonNull
  public final android.widget.ImageView fragmentLiveChatPhizImg;

  @NonNull
  public final android.widget.LinearLayout fragmentLiveChatSendLl;

  @NonNull
  public final android.widget.RelativeLayout fragmentLiveChatSendRl;

  @NonNull
  public final android.widget.TextView fragmentLiveChatSendTv;

  @NonNull
  public final org.kymjs.kjframe.widget.RoundImageView fragmentLiveChatTopHeadRimg;

  @NonNull
  public final android.widget.ImageView fragmentLiveCloseImg;

  @NonNull
  public final android.widget.TextView fragmentLiveTopContentTv;

  @NonNull
  public final android.widget.RelativeLayout fragmentLiveTopRl;

  @NonNull
  public final android.widget.TextView fragmentLiveUserName;

  @NonNull
  public final android.widget.LinearLayout llFaceContainer;

  @NonNull
  public final android.widget.LinearLayout lySend;

  @NonNull
  public final android.widget.LinearLayout more;

  @NonNull
  public final android.widget.LinearLayout topMessageTop;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vPager;

  @NonNull
  public final android.view.View view;

  @Bindable
  protected LivePlayChatViewModel mLivePlayChatViewModel;

  /**
   * Hands the component, root and count of observable local fields to ViewDataBinding, then stores
   * each view argument in its final field. Arguments arrive in the same order as the fields are
   * declared, so two views of the same type passed in swapped order would be stored in each
   * other's fields without any error.
   */
  protected LivePlayChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout fragmentBottomChatLl, android.widget.LinearLayout fragmentChatMemberLl, com.velmemex.live.view.PasteEditText fragmentLiveChatContentEt, android.widget.TextView fragmentLiveChatMemberTv, android.widget.RelativeLayout fragmentLiveChatMessageRl, androidx.recyclerview.widget.RecyclerView fragmentLiveChatMessageRlv, android.widget.LinearLayout fragmentLiveChatNoLiveLl, android.widget.ImageView fragmentLiveChatPhizImg, android.widget.LinearLayout fragmentLiveChatSendLl, android.widget.RelativeLayout fragmentLiveChatSendRl, android.widget.TextView fragmentLiveChatSendTv, org.kymjs.kjframe.widget.RoundImageView fragmentLiveChatTopHeadRimg, android.widget.ImageView fragmentLiveCloseImg, android.widget.TextView fragmentLiveTopContentTv, android.widget.RelativeLayout fragmentLiveTopRl, android.widget.TextView fragmentLiveUserName, android.widget.LinearLayout llFaceContainer, android.widget.LinearLayout lySend, android.widget.LinearLayout more, android.widget.LinearLayout topMessageTop, androidx.viewpager.widget.ViewPager vPager, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBottomChatLl = fragmentBottomChatLl;
    this.fragmentChatMemberLl = fragmentChatMemberLl;
    this.fragmentLiveChatContentEt = fragmentLiveChatContentEt;
    this.fragmentLiveChatMemberTv = fragmentLiveChatMemberTv;
    this.fragmentLiveChatMessageRl = fragmentLiveChatMessageRl;
    this.fragmentLiveChatMessageRlv = fragmentLiveChatMessageRlv;
    this.fragmentLiveChatNoLiveLl = fragmentLiveChatNoLiveLl;
    this.fragmentLiveChatPhizImg = fragmentLiveChatPhizImg;
    this.fragmentLiveChatSendLl = fragmentLiveChatSendLl;
    this.fragmentLiveChatSendRl = fragmentLiveChatSendRl;
    this.fragmentLiveChatSendTv = fragmentLiveChatSendTv;
    this.fragmentLiveChatTopHeadRimg = fragmentLiveChatTopHeadRimg;
    this.fragmentLiveCloseImg = fragmentLiveCloseImg;
    this.fragmentLiveTopContentTv = fragmentLiveTopContentTv;
    this.fragmentLiveTopRl = fragmentLiveTopRl;
    this.fragmentLiveUserName = fragmentLiveUserName;
    this.llFaceContainer = llFaceContainer;
    this.lySend = lySend;
    this.more = more;
    this.topMessageTop = topMessageTop;
    this.vPager = vPager;
    this.view = view;
  }

  /**
   * A null argument is allowed by the annotation.
   */
  public abstract void setLivePlayChatViewModel(@Nullable LivePlayChatViewModel livePlayChatViewModel);

  @Nullable
  public LivePlayChatViewModel getLivePlayChatViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mLivePlayChatViewModel;
  }

  @NonNull
  public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot false the
    // parent only lends layout parameters and the returned root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.live_play_chat and returns its binding; the component is typed Object and
    // passed through unchanged.
    return ViewDataBinding.<LivePlayChatBinding>inflateInternal(inflater, R.layout.live_play_chat, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and a false attach flag, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LivePlayChatBinding>inflateInternal(inflater, R.layout.live_play_chat, null, false, component);
  }

  public static LivePlayChatBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against R.layout.live_play_chat and casts it to this type.
    return (LivePlayChatBinding)bind(component, view, R.layout.live_play_chat);
  }
}
