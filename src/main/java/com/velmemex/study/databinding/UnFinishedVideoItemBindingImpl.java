/*
 * Keeps a download row in step with its DownloadingItemViewModel. The title and progress text come
 * from two observable fields, and the root row and a delete view get click commands. The flag bits
 * are 0x1 for title, 0x2 for progress, 0x4 for a new view model and 0x8 for a full invalidate.
 * executeBindings tests masks built from these, so a change to one field rewrites only its own
 * text view.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class UnFinishedVideoItemBindingImpl extends UnFinishedVideoItemBinding  {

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
    /**
     * mboundView1 shows the title, mboundView2 the progress, and mboundView3 runs deleteCommand on
     * click.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UnFinishedVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3: the root LinearLayout and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UnFinishedVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for title and 1 for progress.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask in executeBindings, so the pass that follows rewrites
                // all four views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.unFinishedVideoItemViewModel returns false without touching state.
        if (BR.unFinishedVideoItemViewModel == variableId) {
            setUnFinishedVideoItemViewModel((com.velmemex.study.viewmodel.DownloadingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is in masks 0xd, 0xe and 0xc, so a new view model, null included, rereads both fields,
     * re-registers their listeners and reassigns both commands.
     */
    public void setUnFinishedVideoItemViewModel(@Nullable com.velmemex.study.viewmodel.DownloadingItemViewModel UnFinishedVideoItemViewModel) {
        this.mUnFinishedVideoItemViewModel = UnFinishedVideoItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unFinishedVideoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateRegistration calls in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUnFinishedVideoItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUnFinishedVideoItemViewModelProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> UnFinishedVideoItemViewModelTitle, int fieldId) {
        // Only BR._all notifications count. A specific property id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoItemViewModelProgress(androidx.databinding.ObservableField<java.lang.String> UnFinishedVideoItemViewModelProgress, int fieldId) {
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
        // Flags are captured and cleared under the lock, so changes made during the pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.DownloadingItemViewModel unFinishedVideoItemViewModel = mUnFinishedVideoItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> unFinishedVideoItemViewModelTitle = null;
        java.lang.String unFinishedVideoItemViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> unFinishedVideoItemViewModelProgress = null;
        java.lang.String unFinishedVideoItemViewModelProgressGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand unFinishedVideoItemViewModelToggleCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand unFinishedVideoItemViewModelDeleteCommandBindingCommand = null;

        // 0xd is 0x8 | 0x4 | 0x1. Example: progress.set("40%") raises only 0x2. Since 0x2 & 0xd is
        // 0, the title is neither reread nor rewritten, while 0x2 & 0xe is 0x2, so the progress
        // block below runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (unFinishedVideoItemViewModel != null) {
                    // read unFinishedVideoItemViewModel.title
                    unFinishedVideoItemViewModelTitle = unFinishedVideoItemViewModel.title;
                }
                // Runs even when the field is null, so slot 0 always follows the current view
                // model's title field.
                updateRegistration(0, unFinishedVideoItemViewModelTitle);

                if (unFinishedVideoItemViewModelTitle != null) {
                    // read unFinishedVideoItemViewModel.title.get()
                    unFinishedVideoItemViewModelTitleGet = unFinishedVideoItemViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (unFinishedVideoItemViewModel != null) {
                    // read unFinishedVideoItemViewModel.progress
                    unFinishedVideoItemViewModelProgress = unFinishedVideoItemViewModel.progress;
                }
                updateRegistration(1, unFinishedVideoItemViewModelProgress);

                // A null view model or field leaves the progress text null.
                if (unFinishedVideoItemViewModelProgress != null) {
                    // read unFinishedVideoItemViewModel.progress.get()
                    unFinishedVideoItemViewModelProgressGet = unFinishedVideoItemViewModelProgress.get();
                }
        }
        // 0xc is 0x8 | 0x4. The commands have no listener slot and are reread only on an
        // invalidate or a new view model.
        if (((dirtyFlags & 0xcL) != 0) && (unFinishedVideoItemViewModel != null)) {
                // read unFinishedVideoItemViewModel.toggleCommand
                unFinishedVideoItemViewModelToggleCommandBindingCommand = unFinishedVideoItemViewModel.toggleCommand;
                // read unFinishedVideoItemViewModel.deleteCommand
                unFinishedVideoItemViewModelDeleteCommandBindingCommand = unFinishedVideoItemViewModel.deleteCommand;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A tap anywhere on the row runs toggleCommand. When there is no view model, null is
            // passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, unFinishedVideoItemViewModelToggleCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, unFinishedVideoItemViewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unFinishedVideoItemViewModelProgressGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // deleteCommand goes on mboundView3 under the same mask, so a title or progress change
            // never rebinds either click handler.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, unFinishedVideoItemViewModelDeleteCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unFinishedVideoItemViewModel.title
        flag 1 (0x2L): unFinishedVideoItemViewModel.progress
        flag 2 (0x4L): unFinishedVideoItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
