/*
 * Drives a RecyclerView from an UnFinishedVideoViewModel by handing its videoList and itemBinding
 * to a binding adapter and installing a linear layout manager. Bit 0x1 marks a change reported by
 * the list, 0x2 a new view model and 0x4 a full invalidate. The adapter is rebound for any of
 * them, while the layout manager is set only on 0x4.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class UnFinishedVideoFragmentBindingImpl extends UnFinishedVideoFragmentBinding  {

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

    public UnFinishedVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UnFinishedVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, used for videoList.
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
                // 0x4 is the only bit that reaches the layout-manager call. The constructor's call
                // here is therefore what installs it on the first pass.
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
        if (BR.unFinishedVideoViewModel == variableId) {
            setUnFinishedVideoViewModel((com.velmemex.study.viewmodel.UnFinishedVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x2, which falls inside mask 0x7, so a new or null view model rereads videoList and
     * itemBinding and resets the adapter.
     */
    public void setUnFinishedVideoViewModel(@Nullable com.velmemex.study.viewmodel.UnFinishedVideoViewModel UnFinishedVideoViewModel) {
        this.mUnFinishedVideoViewModel = UnFinishedVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unFinishedVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnFinishedVideoViewModelVideoList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoViewModelVideoList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> UnFinishedVideoViewModelVideoList, int fieldId) {
        // Only a change reported as BR._all sets 0x1. Returning true asks the base class to
        // schedule a rebind.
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
        com.velmemex.study.viewmodel.UnFinishedVideoViewModel unFinishedVideoViewModel = mUnFinishedVideoViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> unFinishedVideoViewModelVideoList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding unFinishedVideoViewModelItemBinding = null;

        // 0x7 covers all three bits. Example: a list change sets dirtyFlags to 0x1, which passes
        // this test, so the list is reread and re-registered and setAdapter runs; 0x1 & 0x4 is 0,
        // so the layout manager is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (unFinishedVideoViewModel != null) {
                    // read unFinishedVideoViewModel.videoList
                    unFinishedVideoViewModelVideoList = unFinishedVideoViewModel.videoList;
                }
                // Points slot 0 at the current list, which is null when the view model is null.
                updateRegistration(0, unFinishedVideoViewModelVideoList);
        }
        // itemBinding has no listener slot, so replacing it alone is not seen until one of the
        // three bits is set.
        if (((dirtyFlags & 0x7L) != 0) && (unFinishedVideoViewModel != null)) {
                // read unFinishedVideoViewModel.itemBinding
                unFinishedVideoViewModelItemBinding = unFinishedVideoViewModel.itemBinding;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The item binding and the list are both null when the view model is null. The
            // trailing nulls are passed as is.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, unFinishedVideoViewModelItemBinding, unFinishedVideoViewModelVideoList,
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
        flag 0 (0x1L): unFinishedVideoViewModel.videoList
        flag 1 (0x2L): unFinishedVideoViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
