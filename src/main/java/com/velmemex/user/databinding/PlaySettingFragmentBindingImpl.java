/*
 * Binds a single CheckBox to a PlaySettingViewModel: its checked state follows the view model's
 * videoMode ObservableBoolean, and its clicks run videoModeCommand. Changes to videoMode reach
 * onFieldChange, which sets a bit in mDirtyFlags. executeBindings takes and clears the flags under
 * the instance lock and refreshes only the parts those bits touch. Data flows only from the view
 * model into the checkbox here, and no inverse listener writes the checked state back.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class PlaySettingFragmentBindingImpl extends PlaySettingFragmentBinding  {

    /**
     * Both are null because the layout has no includes and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PlaySettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root LinearLayout and 1 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlaySettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the videoMode registration at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Leaves only the full-rebind bit 0x4, which both masks (0x7 and 0x6) contain, so the next
     * pass reads videoMode again and rebinds the click command.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Accepts only BR.playSettingViewModel, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playSettingViewModel == variableId) {
            setPlaySettingViewModel((com.velmemex.user.viewmodel.PlaySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2, which is present in both masks, so a new or null view model refreshes both
     * the checked state and the click command.
     */
    public void setPlaySettingViewModel(@Nullable com.velmemex.user.viewmodel.PlaySettingViewModel PlaySettingViewModel) {
        this.mPlaySettingViewModel = PlaySettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playSettingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaySettingViewModelVideoMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks flag 0x1. For example, a videoMode change sets 0x1: 0x1 & 0x7 is nonzero,
     * so setChecked runs, while 0x1 & 0x6 is 0, so the click command is left alone.
     */
    private boolean onChangePlaySettingViewModelVideoMode(androidx.databinding.ObservableBoolean PlaySettingViewModelVideoMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one locked step, so a change during binding triggers a new
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.PlaySettingViewModel playSettingViewModel = mPlaySettingViewModel;
        androidx.databinding.ObservableBoolean playSettingViewModelVideoMode = null;
        boolean playSettingViewModelVideoModeGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand playSettingViewModelVideoModeCommandBindingCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (playSettingViewModel != null) {
                    // read playSettingViewModel.videoMode
                    playSettingViewModelVideoMode = playSettingViewModel.videoMode;
                }
                // Moves the registration to the current videoMode field, or drops it when the view
                // model or field is null.
                updateRegistration(0, playSettingViewModelVideoMode);

                if (playSettingViewModelVideoMode != null) {
                    // read playSettingViewModel.videoMode.get()
                    playSettingViewModelVideoModeGet = playSettingViewModelVideoMode.get();
                }
        }
        if (((dirtyFlags & 0x6L) != 0) && (playSettingViewModel != null)) {
                // read playSettingViewModel.videoModeCommand
                playSettingViewModelVideoModeCommandBindingCommand = playSettingViewModel.videoModeCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Unchecks the box when the view model or videoMode is null, because the local keeps
            // its false default.
            this.mboundView1.setChecked(playSettingViewModelVideoModeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Binds clicks to videoModeCommand, which is null when no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, playSettingViewModelVideoModeCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playSettingViewModel.videoMode
        flag 1 (0x2L): playSettingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
