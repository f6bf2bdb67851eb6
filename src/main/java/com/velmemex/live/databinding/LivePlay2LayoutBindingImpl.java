/*
 * Keeps the views of live_play2_layout in step with a LivePlay2ViewModel by way of a bit set of
 * dirty flags. setLivePlay2ViewModel, invalidateAll and changes to the model's two observed
 * ObservableBoolean fields (auditionFromApp in slot 0, visibility in slot 1) each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * lock, reads only what the set bits need, and pushes click commands and visibilities into the
 * views. The constructor finds all 31 views once, clears their tags and marks everything dirty, so
 * the first pass binds everything.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LivePlay2LayoutBindingImpl extends LivePlay2LayoutBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 30 of the bindings array. Slots 0 to 10 hold the root and
        // the ten views whose tags the constructor clears, which are exactly the views that
        // executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_live_avrootview_rl, 11);
        sViewsWithIds.put(R.id.activity_live_av_root_view, 12);
        sViewsWithIds.put(R.id.txcvv, 13);
        sViewsWithIds.put(R.id.activity_live_loading_ll, 14);
        sViewsWithIds.put(R.id.activity_live_no_video_LL, 15);
        sViewsWithIds.put(R.id.activity_live_top_tip_img, 16);
        sViewsWithIds.put(R.id.live_tip_ll, 17);
        sViewsWithIds.put(R.id.activity_live_tip_tv, 18);
        sViewsWithIds.put(R.id.activity_live_time_tip_tv, 19);
        sViewsWithIds.put(R.id.activity_live_title_rl, 20);
        sViewsWithIds.put(R.id.live_sign_tips, 21);
        sViewsWithIds.put(R.id.activity_live_msg_ll, 22);
        sViewsWithIds.put(R.id.tabs, 23);
        sViewsWithIds.put(R.id.indicator, 24);
        sViewsWithIds.put(R.id.activity_message_cursor_img, 25);
        sViewsWithIds.put(R.id.split, 26);
        sViewsWithIds.put(R.id.placeholder, 27);
        sViewsWithIds.put(R.id.activity_message_viewpager, 28);
        sViewsWithIds.put(R.id.close_or_open_window, 29);
        sViewsWithIds.put(R.id.common_sign_up, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills an array of 31 slots, one per slot index
     * that the private constructor reads.
     */
    public LivePlay2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private LivePlay2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable slots and the views in the superclass's parameter order. For
        // example, activityAskTableTv comes from bindings[6], activityLiveBackImg from bindings[1]
        // and videoBar from bindings[3].
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.tencent.ilivesdk.view.AVRootView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the tags of the views located by tag during mapBindings, so that a view's tag can
        // be reused once binding is done.
        this.activityAskTableTv.setTag(null);
        this.activityCourseTableTv.setTag(null);
        this.activityLiveBackImg.setTag(null);
        this.activityLiveFullImg.setTag(null);
        this.activityLiveShareImg.setTag(null);
        this.activityMessageEvaluationTv.setTag(null);
        this.activityMessageTableTv.setTag(null);
        this.btnFunc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signUp.setTag(null);
        this.videoBar.setTag(null);
        // Tags the root with this binding, so that a later bind on the same root view can find it.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the pass it schedules touches
        // these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by flag 3 (0x8). That bit
        // falls inside each of the masks 0xc, 0xe and 0xf, so the next pass rewrites the commands
        // and all three visibilities. This also replaces the all-ones starting value of
        // mDirtyFlags during construction.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Returns false for any variable id other than BR.livePlay2ViewModel, so the caller can tell
     * that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.livePlay2ViewModel == variableId) {
            setLivePlay2ViewModel((com.velmemex.live.viewmodel.LivePlay2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 2 (0x4), which lies inside 0xc, 0xe and 0xf. The next pass therefore re-reads the
     * commands, swaps both observable registrations to the new model's fields and recomputes every
     * visibility.
     */
    public void setLivePlay2ViewModel(@Nullable com.velmemex.live.viewmodel.LivePlay2ViewModel LivePlay2ViewModel) {
        this.mLivePlay2ViewModel = LivePlay2ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.livePlay2ViewModel);
        // Only schedules the pass: executeBindings runs later, so several setter calls before it
        // coalesce into one pass.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration: 0 for
     * auditionFromApp, 1 for visibility. Any other slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlay2ViewModelAuditionFromApp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLivePlay2ViewModelVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivePlay2ViewModelAuditionFromApp(androidx.databinding.ObservableBoolean LivePlay2ViewModelAuditionFromApp, int fieldId) {
        // Only a BR._all notification marks flag 0. Any other field id returns false, which leaves
        // the flags alone and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for slot 1, marking flag 1 (0x2).
     */
    private boolean onChangeLivePlay2ViewModelVisibility(androidx.databinding.ObservableBoolean LivePlay2ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A change that arrives during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its fields is null:
        // false readings, null commands and, further down, View.GONE.
        boolean livePlay2ViewModelAuditionFromAppGet = false;
        androidx.databinding.ObservableBoolean livePlay2ViewModelVisibility = null;
        int livePlay2ViewModelVisibilityViewVISIBLEViewGONE = 0;
        boolean livePlay2ViewModelVisibilityGet = false;
        com.velmemex.live.viewmodel.LivePlay2ViewModel livePlay2ViewModel = mLivePlay2ViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelClosedTipsCommand = null;
        androidx.databinding.ObservableBoolean livePlay2ViewModelAuditionFromApp = null;
        int livePlay2ViewModelAuditionFromAppLivePlay2ViewModelVisibilityViewVISIBLEViewGONEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelChangeChatCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelChangeAskCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelFullScreenCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelShareCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelChangeEavCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelChangeCourseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelSignUp = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Commands are re-read only when the model was replaced (0x4) or everything was
                // invalidated (0x8). A change in either ObservableBoolean leaves the click wiring
                // as it was.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (livePlay2ViewModel != null) {
                            // read livePlay2ViewModel.closedTipsCommand
                            livePlay2ViewModelClosedTipsCommand = livePlay2ViewModel.closedTipsCommand;
                            // read livePlay2ViewModel.changeChatCommand
                            livePlay2ViewModelChangeChatCommand = livePlay2ViewModel.changeChatCommand;
                            // read livePlay2ViewModel.backCommand
                            livePlay2ViewModelBackCommand = livePlay2ViewModel.backCommand;
                            // read livePlay2ViewModel.changeAskCommand
                            livePlay2ViewModelChangeAskCommand = livePlay2ViewModel.changeAskCommand;
                            // read livePlay2ViewModel.fullScreenCommand
                            livePlay2ViewModelFullScreenCommand = livePlay2ViewModel.fullScreenCommand;
                            // read livePlay2ViewModel.shareCommand
                            livePlay2ViewModelShareCommand = livePlay2ViewModel.shareCommand;
                            // read livePlay2ViewModel.changeEavCommand
                            livePlay2ViewModelChangeEavCommand = livePlay2ViewModel.changeEavCommand;
                            // read livePlay2ViewModel.changeCourseCommand
                            livePlay2ViewModelChangeCourseCommand = livePlay2ViewModel.changeCourseCommand;
                            // read livePlay2ViewModel.signUp
                            livePlay2ViewModelSignUp = livePlay2ViewModel.signUp;
                        }
                }

                if (livePlay2ViewModel != null) {
                    // read livePlay2ViewModel.auditionFromApp
                    livePlay2ViewModelAuditionFromApp = livePlay2ViewModel.auditionFromApp;
                }
                // Re-registers slot 0 on the current model's auditionFromApp. This moves the
                // listener off a previous model's field, and null drops the registration.
                updateRegistration(0, livePlay2ViewModelAuditionFromApp);


                if (livePlay2ViewModelAuditionFromApp != null) {
                    // read livePlay2ViewModel.auditionFromApp.get()
                    livePlay2ViewModelAuditionFromAppGet = livePlay2ViewModelAuditionFromApp.get();
                }
                // This test repeats the enclosing mask, so it always passes here. It records the
                // reading as 0x20 for true and 0x10 for false, and the branch at the 0x20 check
                // below relies on that bit.
                if((dirtyFlags & 0xfL) != 0) {
                    if(livePlay2ViewModelAuditionFromAppGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Skipped when only flag 0 (0x1) is set, because a change in auditionFromApp alone
                // does not alter the back image or the video bar.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (livePlay2ViewModel != null) {
                            // read livePlay2ViewModel.visibility
                            livePlay2ViewModelVisibility = livePlay2ViewModel.visibility;
                        }
                        // Keeps slot 1 registered on the current model's visibility field, or
                        // clears it when the model is null.
                        updateRegistration(1, livePlay2ViewModelVisibility);


                        if (livePlay2ViewModelVisibility != null) {
                            // read livePlay2ViewModel.visibility.get()
                            livePlay2ViewModelVisibilityGet = livePlay2ViewModelVisibility.get();
                        }
                        if((dirtyFlags & 0x2eL) != 0) {
                            if(livePlay2ViewModelVisibilityGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
                        livePlay2ViewModelVisibilityViewVISIBLEViewGONE = ((livePlay2ViewModelVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Covers the case this block was built for: only auditionFromApp changed and it reads
        // true. For example, dirtyFlags 0x1 becomes 0x21, the 0xe block above is skipped, and
        // visibility must be read here so the share image can follow it. When auditionFromApp is
        // false, the share image is GONE anyway, so visibility is not read.
        if ((dirtyFlags & 0x20L) != 0) {

                if (livePlay2ViewModel != null) {
                    // read livePlay2ViewModel.visibility
                    livePlay2ViewModelVisibility = livePlay2ViewModel.visibility;
                }
                updateRegistration(1, livePlay2ViewModelVisibility);


                if (livePlay2ViewModelVisibility != null) {
                    // read livePlay2ViewModel.visibility.get()
                    livePlay2ViewModelVisibilityGet = livePlay2ViewModelVisibility.get();
                }
                if((dirtyFlags & 0x2eL) != 0) {
                    if(livePlay2ViewModelVisibilityGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
                livePlay2ViewModelVisibilityViewVISIBLEViewGONE = ((livePlay2ViewModelVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The share image is visible only when both readings are true. With auditionFromApp true
        // and visibility false the result is GONE. With auditionFromApp false the result is GONE
        // whatever visibility reads.
        if ((dirtyFlags & 0xfL) != 0) {

                // read livePlay2ViewModel.auditionFromApp.get() ? livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE : View.GONE
                livePlay2ViewModelAuditionFromAppLivePlay2ViewModelVisibilityViewVISIBLEViewGONEViewGONE = ((livePlay2ViewModelAuditionFromAppGet) ? (livePlay2ViewModelVisibilityViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands each view and its command to ViewAdapter.onClickCommand. After a null model,
            // every command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityAskTableTv, livePlay2ViewModelChangeAskCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityCourseTableTv, livePlay2ViewModelChangeCourseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityLiveBackImg, livePlay2ViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityLiveFullImg, livePlay2ViewModelFullScreenCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityLiveShareImg, livePlay2ViewModelShareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityMessageEvaluationTv, livePlay2ViewModelChangeEavCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityMessageTableTv, livePlay2ViewModelChangeChatCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnFunc, livePlay2ViewModelClosedTipsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signUp, livePlay2ViewModelSignUp, false);
        }
        // The back image and the video bar share one visibility result. They are left untouched
        // when only auditionFromApp changed, because 0x1 is outside 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            this.activityLiveBackImg.setVisibility(livePlay2ViewModelVisibilityViewVISIBLEViewGONE);
            this.videoBar.setVisibility(livePlay2ViewModelVisibilityViewVISIBLEViewGONE);
        }
        // Runs on any of flags 0 to 3, so the share image picks up a change in either
        // ObservableBoolean.
        if ((dirtyFlags & 0xfL) != 0) {

            this.activityLiveShareImg.setVisibility(livePlay2ViewModelAuditionFromAppLivePlay2ViewModelVisibilityViewVISIBLEViewGONEViewGONE);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePlay2ViewModel.auditionFromApp
        flag 1 (0x2L): livePlay2ViewModel.visibility
        flag 2 (0x4L): livePlay2ViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): livePlay2ViewModel.auditionFromApp.get() ? livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE : View.GONE
        flag 5 (0x20L): livePlay2ViewModel.auditionFromApp.get() ? livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE : View.GONE
        flag 6 (0x40L): livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
