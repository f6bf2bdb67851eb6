/*
 * Holds the views of the chat layout without binding any expression. The view model is stored but
 * never read, no observable is registered, and executeBindings only clears the dirty bits. The
 * constructor maps 23 views: slots 2 to 22 by id, slot 0 for the root and slot 1 for
 * fragmentLiveChatNoLiveLl. It then clears those two tags and invalidates, so one empty pass runs.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LivePlayChatBindingImpl extends LivePlayChatBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_live_chat_message_rl, 2);
        sViewsWithIds.put(R.id.fragment_bottom_chat_ll, 3);
        sViewsWithIds.put(R.id.fragment_live_chat_message_rlv, 4);
        sViewsWithIds.put(R.id.fragment_chat_member_ll, 5);
        sViewsWithIds.put(R.id.fragment_live_chat_member_tv, 6);
        sViewsWithIds.put(R.id.fragment_live_top_rl, 7);
        sViewsWithIds.put(R.id.top_message_top, 8);
        sViewsWithIds.put(R.id.fragment_live_chat_top_head_rimg, 9);
        sViewsWithIds.put(R.id.fragment_live_user_name, 10);
        sViewsWithIds.put(R.id.fragment_live_top_content_tv, 11);
        sViewsWithIds.put(R.id.fragment_live_close_img, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.ly_send, 14);
        sViewsWithIds.put(R.id.fragment_live_chat_send_rl, 15);
        sViewsWithIds.put(R.id.fragment_live_chat_content_et, 16);
        sViewsWithIds.put(R.id.fragment_live_chat_send_ll, 17);
        sViewsWithIds.put(R.id.fragment_live_chat_phiz_img, 18);
        sViewsWithIds.put(R.id.fragment_live_chat_send_tv, 19);
        sViewsWithIds.put(R.id.more, 20);
        sViewsWithIds.put(R.id.ll_face_container, 21);
        sViewsWithIds.put(R.id.vPager, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The slot count 23 must cover the highest index read from bindings, which is 22 for the
     * ViewPager.
     */
    public LivePlayChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LivePlayChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since no expression observes anything. The views follow the
        // superclass's parameter order, and bindings[1] is the seventh argument, which is the view
        // cleared below as fragmentLiveChatNoLiveLl.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.velmemex.live.view.PasteEditText) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            , (android.view.View) bindings[13]
            );
        // Clears the tags of the two views that were not found through sViewsWithIds.
        this.fragmentLiveChatNoLiveLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass that only resets the flags, because executeBindings writes to no view.
        invalidateAll();
    }

    /**
     * Assigns 0x2 and discards any other pending bits. hasPendingBindings then reports true until
     * the next pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.livePlayChatViewModel returns false, so the caller can tell that this
     * layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.livePlayChatViewModel == variableId) {
            setLivePlayChatViewModel((com.velmemex.live.viewmodel.LivePlayChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, so changing the model
     * never alters any view.
     */
    public void setLivePlayChatViewModel(@Nullable com.velmemex.live.viewmodel.LivePlayChatViewModel LivePlayChatViewModel) {
        this.mLivePlayChatViewModel = LivePlayChatViewModel;
    }

    /**
     * Always false: with no observable registered, no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes no view and only zeroes the flags. After one pass, hasPendingBindings returns false
     * until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePlayChatViewModel
    flag mapping end*/
}
