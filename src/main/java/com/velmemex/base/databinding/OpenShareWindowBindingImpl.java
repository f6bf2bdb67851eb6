/*
 * Binds the share window to a ShareViewModel: a RecyclerView fed from the model's observable list,
 * item binding and adapter, plus a cancel command on a text view. Setting the model sets 0x2, and
 * a change reported by the watched list sets 0x1; both request a rebind. executeBindings reads and
 * clears the flags under a lock. Under mask 0x7 it hands the list, item binding and adapter to
 * BindingRecyclerViewAdapters.setAdapter. Under mask 0x6 only, meaning a new model or a full
 * invalidate, it sets the cancel click, so a list change alone leaves that click as it is.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.base.BR;
import com.velmemex.base.viewModel.ShareViewModel;

/**
 * Binds open_share_window to a ShareViewModel. Flags: 0x1 observableList, 0x2 the model, 0x4 full invalidate.
 */
public class OpenShareWindowBindingImpl extends OpenShareWindowBinding {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public OpenShareWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views, at indices 0 to 2, are collected: the root, the RecyclerView and the cancel
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OpenShareWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which updateRegistration(0, ...) uses for the model's observable
        // list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, so the constructor's call sets the adapter and the
                // cancel click once.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than shareViewModel are refused and reported as false.
        if (BR.shareViewModel == variableId) {
            // The cast throws ClassCastException if the value has another type.
            setShareViewModel((ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareViewModel(@Nullable ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // OR keeps bits already pending: for example, a list change 0x1 plus a new model gives
            // 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its own shareViewModel property changed.
        notifyPropertyChanged(BR.shareViewModel);
        // Schedules executeBindings instead of running it now, so several changes fold into one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the model's list, so the object is cast to that ObservableList
                // type.
                return onChangeShareViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ShareViewModelObservableList, int fieldId) {
        // Only BR._all sets 0x1 and returns true, which makes ViewDataBinding request a rebind;
        // any other id is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass.
        ShareViewModel shareViewModel = mShareViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> shareViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> shareViewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.ItemViewModel> shareViewModelShareAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand shareViewModelCancelCommand = null;

        // 0x7 covers a list change, a new model and a full invalidate; any of them re-reads the
        // list and the other model values.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (shareViewModel != null) {
                        // read shareViewModel.observableList
                        shareViewModelObservableList = shareViewModel.observableList;
                    }
                    // Moves slot 0 to the current list; passing null drops the old listener, so a
                    // list that was swapped out stops triggering rebinds.
                    updateRegistration(0, shareViewModelObservableList);
            }

                // Item binding, adapter and cancel command are read here; with a null model they
                // stay null and setAdapter receives nulls.
                if (shareViewModel != null) {
                    // read shareViewModel.itemBinding
                    shareViewModelItemBinding = shareViewModel.itemBinding;
                    // read shareViewModel.shareAdapter
                    shareViewModelShareAdapter = shareViewModel.shareAdapter;
                    // read shareViewModel.cancelCommand
                    shareViewModelCancelCommand = shareViewModel.cancelCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, shareViewModelItemBinding, shareViewModelObservableList,
                shareViewModelShareAdapter, null,
                null);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, shareViewModelCancelCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): shareViewModel.observableList
        flag 1 (0x2): shareViewModel
        flag 2 (0x4): null
    flag mapping end*/
    //end
}
