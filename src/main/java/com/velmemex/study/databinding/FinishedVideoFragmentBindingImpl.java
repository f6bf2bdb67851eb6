/*
 * Concrete binding for finished_video_fragment that feeds a RecyclerView from a
 * FinishedVideoViewModel's videoList and itemBinding. The setter, the list callback in
 * onFieldChange and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits to rebuild the adapter and, on a full refresh only, to set a linear layout
 * manager. Slot 0 is the only observable slot and holds videoList.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FinishedVideoFragmentBindingImpl extends FinishedVideoFragmentBinding  {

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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FinishedVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots filled by binding tag: the root layout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FinishedVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, used for videoList.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means full refresh, and it is the only bit that sets the layout
                // manager.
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
        // Ids other than finishedVideoViewModel return false with no effect.
        if (BR.finishedVideoViewModel == variableId) {
            setFinishedVideoViewModel((com.velmemex.study.viewmodel.FinishedVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinishedVideoViewModel(@Nullable com.velmemex.study.viewmodel.FinishedVideoViewModel FinishedVideoViewModel) {
        this.mFinishedVideoViewModel = FinishedVideoViewModel;
        synchronized(this) {
            // Bit 0x2 marks a model swap. It is inside mask 0x7 but not 0x4, so the adapter is
            // rebuilt while the layout manager is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.finishedVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFinishedVideoViewModelVideoList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFinishedVideoViewModelVideoList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> FinishedVideoViewModelVideoList, int fieldId) {
        // Only BR._all sets bit 0x1; the true return lets the base class request a rebind, and
        // other ids are ignored.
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
            // Copy and clear under the lock, so changes made during the update set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.FinishedVideoViewModel finishedVideoViewModel = mFinishedVideoViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> finishedVideoViewModelVideoList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding finishedVideoViewModelItemBinding = null;

        // 0x7 is the union of all three bits, so any change reregisters videoList and rereads
        // itemBinding. Example: a list notification gives flags 0x1. 0x1 & 0x7 is 0x1, so
        // setAdapter runs, and 0x1 & 0x4 is 0, so the layout manager is untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                if (finishedVideoViewModel != null) {
                    // read finishedVideoViewModel.videoList
                    finishedVideoViewModelVideoList = finishedVideoViewModel.videoList;
                }
                // Registering a null list detaches slot 0 from a previous model's list.
                updateRegistration(0, finishedVideoViewModelVideoList);
        }
        if (((dirtyFlags & 0x7L) != 0) && (finishedVideoViewModel != null)) {
                // read finishedVideoViewModel.itemBinding
                finishedVideoViewModelItemBinding = finishedVideoViewModel.itemBinding;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, finishedVideoViewModelItemBinding, finishedVideoViewModelVideoList,
                null, null,
                null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishedVideoViewModel.videoList
        flag 1 (0x2L): finishedVideoViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
