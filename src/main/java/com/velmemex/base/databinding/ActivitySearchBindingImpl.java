/*
 * Feeds a SearchViewModel into the search screen's list. executeBindings reads the model's items
 * list and itemBinding and hands both to the RecyclerView through
 * BindingRecyclerViewAdapters.setAdapter. The only state is the mDirtyFlags bit set, guarded by
 * the instance lock. setSearchViewModel, list-change callbacks and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears them in one step. The items list is
 * registered as local field 0, so its changes come back through onFieldChange.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.SearchViewModel;

/**
 * Binds activity_search to a SearchViewModel: the result list follows items. Flags: 0x1 items, 0x2 the model, 0x4 full invalidate.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with an id its slot in the bindings array: slots 2, 3 and 4. That leaves
        // slot 0 for the root LinearLayout and slot 1 for the RecyclerView, which has no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_text_view, 2);
        sViewsWithIds.put(R.id.search_cancel, 3);
        sViewsWithIds.put(R.id.search_smart_refresh_view, 4);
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

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the highest index 4 used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the observable items list. bindings[3] is the cancel
        // TextView, [4] the refresh layout and [2] the EditText, matching the id table.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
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
                // Replaces the flags rather than ORing into them, so 0x4 alone marks everything
                // stale. The 0x7 mask in executeBindings still catches it.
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
        // An unknown id returns false so the caller can tell this layout has no such variable.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchViewModel(@Nullable SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Sets the flag under the same lock that executeBindings uses to read and clear, so a
            // change cannot fall between the two.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelItems((androidx.databinding.ObservableList<com.velmemex.base.viewModel.ItemSearchClassViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModelItems(androidx.databinding.ObservableList<com.velmemex.base.viewModel.ItemSearchClassViewModel> SearchViewModelItems, int fieldId) {
        // Only whole-object notifications (BR._all) mark the list dirty. Any other field id
        // returns false and requests no rebind.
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
            // Snapshots the flags and resets them. A change that arrives during the pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel searchViewModel = mSearchViewModel;
        androidx.databinding.ObservableList<com.velmemex.base.viewModel.ItemSearchClassViewModel> searchViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.base.viewModel.ItemSearchClassViewModel> searchViewModelItemBinding = null;

        // Mask 0x7 covers all three flags, so any change, even to the list alone, rereads both
        // items and itemBinding.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.items
                        searchViewModelItems = searchViewModel.items;
                    }
                    // Moves the list listener to the current items list. When the model or its
                    // list is null, registering null drops the old listener, so a replaced list
                    // stops triggering rebinds.
                    updateRegistration(0, searchViewModelItems);
            }

                // itemBinding is read but never registered, so replacing it on the model shows
                // only after some flag is set again.
                if (searchViewModel != null) {
                    // read searchViewModel.itemBinding
                    searchViewModelItemBinding = searchViewModel.itemBinding;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, searchViewModelItemBinding, searchViewModelItems,
                null, null,
                null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): searchViewModel.items
        flag 1 (0x2): searchViewModel
        flag 2 (0x4): null
    flag mapping end*/
    //end
}
