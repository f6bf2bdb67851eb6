/*
 * Connects the local video playback screen's views to a PlayLocalVideoViewModel. It shows the
 * section title, shows or hides one text view from isShowYear, and attaches four click commands
 * (finish, share, play/pause and change speed) to views. The constructor resolves every view once
 * and calls invalidateAll. After that, the setter and the observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later reads those bits to decide which
 * view-model values to re-read and which views to update: 0x1 is sectionTitle, 0x2 isShowYear, 0x4
 * the view model itself and 0x8 a full refresh.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityLocalPlayBindingImpl extends ActivityLocalPlayBinding  {

    /**
     * No included layouts are bound here, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, keyed by resource id, with their
        // slot in the bindings array. Slots 7 to 21 are filled this way, while slots 0 to 6 are
        // found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_play_view, 7);
        sViewsWithIds.put(R.id.activity_demand_local_logo, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
        sViewsWithIds.put(R.id.video_replay_image, 10);
        sViewsWithIds.put(R.id.gesture_volume_layout, 11);
        sViewsWithIds.put(R.id.gesture_iv_player_volume, 12);
        sViewsWithIds.put(R.id.geture_tv_volume_percentage, 13);
        sViewsWithIds.put(R.id.gesture_bright_layout, 14);
        sViewsWithIds.put(R.id.gesture_iv_player_bright, 15);
        sViewsWithIds.put(R.id.geture_tv_bright_percentage, 16);
        sViewsWithIds.put(R.id.play_title_layout, 17);
        sViewsWithIds.put(R.id.play_control_layout, 18);
        sViewsWithIds.put(R.id.play_control_left_play_time, 19);
        sViewsWithIds.put(R.id.play_control_seek_bar, 20);
        sViewsWithIds.put(R.id.play_control_right_all_time, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLocalPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slots 0 through 21, one for each tagged view and
        // each view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLocalPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding watches: sectionTitle and isShowYear, in
        // local slots 0 and 1. The view arguments are positional and must stay in the order the
        // base class constructor declares them.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's binding tag once the view has been found, so the view's tag is free
        // for other use. Every view with a binding expression gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.playControlLeftButton.setTag(null);
        this.playControlRightSpeed.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x8. That is
                // still enough, because every mask tested in executeBindings includes 0x8. The
                // first call, from the constructor, also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later instead of running it now; executePendingBindings
        // forces it to run at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set from another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the playLocalVideoViewModel variable belongs to this layout; any other id returns
        // false and leaves the binding untouched.
        if (BR.playLocalVideoViewModel == variableId) {
            setPlayLocalVideoViewModel((com.velmemex.study.viewmodel.PlayLocalVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayLocalVideoViewModel(@Nullable com.velmemex.study.viewmodel.PlayLocalVideoViewModel PlayLocalVideoViewModel) {
        // Null is accepted. The next executeBindings then clears the title, hides the year view
        // and passes null commands to all four click targets.
        this.mPlayLocalVideoViewModel = PlayLocalVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding itself that the bindable variable changed, before the
        // views are refreshed.
        notifyPropertyChanged(BR.playLocalVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // sectionTitle and 1 for isShowYear. Returning true marks the binding dirty and leads to a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayLocalVideoViewModelSectionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlayLocalVideoViewModelIsShowYear((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelSectionTitle(androidx.databinding.ObservableField<java.lang.String> PlayLocalVideoViewModelSectionTitle, int fieldId) {
        // Only a whole-value notification (BR._all) marks the title dirty. Any other field id
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelIsShowYear(androidx.databinding.ObservableBoolean PlayLocalVideoViewModelIsShowYear, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.PlayLocalVideoViewModel playLocalVideoViewModel = mPlayLocalVideoViewModel;
        androidx.databinding.ObservableField<java.lang.String> playLocalVideoViewModelSectionTitle = null;
        java.lang.String playLocalVideoViewModelSectionTitleGet = null;
        androidx.databinding.ObservableBoolean playLocalVideoViewModelIsShowYear = null;
        boolean playLocalVideoViewModelIsShowYearGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelFinishCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelShareCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelPlayPauseCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelChangeSpeedCommandBindingCommand = null;

        // Mask 0xd combines title (0x1), view model (0x4) and full refresh (0x8). The title is
        // re-read when its observable fires, when the view model is replaced, or after
        // invalidateAll. For example, setPlayLocalVideoViewModel sets 0x4, and 0x4 & 0xd = 0x4, so
        // this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (playLocalVideoViewModel != null) {
                    // read playLocalVideoViewModel.sectionTitle
                    playLocalVideoViewModelSectionTitle = playLocalVideoViewModel.sectionTitle;
                }
                // Moves the slot 0 listener onto the current ObservableField and drops the
                // listener on any previous one. With a null view model it passes null, and the
                // slot simply stops watching.
                updateRegistration(0, playLocalVideoViewModelSectionTitle);

                if (playLocalVideoViewModelSectionTitle != null) {
                    // read playLocalVideoViewModel.sectionTitle.get()
                    playLocalVideoViewModelSectionTitleGet = playLocalVideoViewModelSectionTitle.get();
                }
        }
        // Mask 0xe covers isShowYear (0x2), view model and full refresh. A title-only change skips
        // this branch, since 0x1 & 0xe = 0.
        if ((dirtyFlags & 0xeL) != 0) {

                if (playLocalVideoViewModel != null) {
                    // read playLocalVideoViewModel.isShowYear
                    playLocalVideoViewModelIsShowYear = playLocalVideoViewModel.isShowYear;
                }
                updateRegistration(1, playLocalVideoViewModelIsShowYear);

                if (playLocalVideoViewModelIsShowYear != null) {
                    // read playLocalVideoViewModel.isShowYear.get()
                    playLocalVideoViewModelIsShowYearGet = playLocalVideoViewModelIsShowYear.get();
                }
        }
        // The four commands are plain fields with no observable wrapper, so mask 0xc re-reads them
        // only when the view model is replaced or everything is refreshed. Assigning a new command
        // on the same view model is not picked up until one of those happens.
        if (((dirtyFlags & 0xcL) != 0) && (playLocalVideoViewModel != null)) {
                // read playLocalVideoViewModel.finishCommand
                playLocalVideoViewModelFinishCommandBindingCommand = playLocalVideoViewModel.finishCommand;
                // read playLocalVideoViewModel.shareCommand
                playLocalVideoViewModelShareCommandBindingCommand = playLocalVideoViewModel.shareCommand;
                // read playLocalVideoViewModel.playPauseCommand
                playLocalVideoViewModelPlayPauseCommandBindingCommand = playLocalVideoViewModel.playPauseCommand;
                // read playLocalVideoViewModel.changeSpeedCommand
                playLocalVideoViewModelChangeSpeedCommandBindingCommand = playLocalVideoViewModel.changeSpeedCommand;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model the command here is null, and that null is what the finish
            // view receives.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, playLocalVideoViewModelFinishCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playLocalVideoViewModelSectionTitleGet);
        }
        // isShowYear false, or a null view model, gives GONE rather than INVISIBLE, so the view
        // also gives up its layout space.
        if ((dirtyFlags & 0xeL) != 0) {
            // read playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.GONE
            this.mboundView3.setVisibility(((playLocalVideoViewModelIsShowYearGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, playLocalVideoViewModelShareCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // playControlLeftButton and playControlRightSpeed are the views passed to the base
            // constructor from bindings slots 5 and 6.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playControlLeftButton, playLocalVideoViewModelPlayPauseCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playControlRightSpeed, playLocalVideoViewModelChangeSpeedCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playLocalVideoViewModel.sectionTitle
        flag 1 (0x2L): playLocalVideoViewModel.isShowYear
        flag 2 (0x4L): playLocalVideoViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
