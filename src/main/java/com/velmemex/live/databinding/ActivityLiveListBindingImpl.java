/*
 * Keeps the RecyclerView in activity_live_list in step with an AuditionLiveListViewModel: the
 * model's items list and itemBinding feed the list adapter, and a linear layout manager is applied
 * on a full refresh. The setter and the list-change callback only raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * writes to the views. Bit 0x1 marks a change inside the items list, 0x2 a new model, and 0x4 the
 * full refresh set by invalidateAll.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class ActivityLiveListBindingImpl extends ActivityLiveListBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each exposed but unbound view id its slot in the bindings array. Slots 0 and 1 go
        // to the root LinearLayout and the RecyclerView, which mapBindings finds by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.smart_refresh_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RecyclerView that receives the adapter and layout manager in executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    public ActivityLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the RecyclerView and the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, watches the items list. The casts take slots 3, 4 and 2,
        // matching the sViewsWithIds order.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.velmemex.base.view.CustomTitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x4 replaces the all-ones starting value. 0x4 lies in both the
                // 0x7 and 0x4 masks, so a full refresh re-reads the model and reapplies the layout
                // manager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so a generic caller can
        // tell the value was ignored.
        if (BR.liveListModel == variableId) {
            setLiveListModel((com.velmemex.live.viewmodel.AuditionLiveListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveListModel(@Nullable com.velmemex.live.viewmodel.AuditionLiveListViewModel LiveListModel) {
        // Null is allowed; executeBindings then hands a null item binding and a null list to the
        // adapter.
        this.mLiveListModel = LiveListModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass re-reads itemBinding and items and
            // moves the list listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveListModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered by updateRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveListModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveListModelItems(androidx.databinding.ObservableList LiveListModelItems, int fieldId) {
        // List changes arrive as BR._all. Returning true tells the base class the binding is dirty
        // and must rebind.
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
            // Snapshot and clear under the lock, so bits raised during this pass stay set for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.live.viewmodel.AuditionLiveListViewModel liveListModel = mLiveListModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding liveListModelItemBinding = null;
        androidx.databinding.ObservableList liveListModelItems = null;

        // 0x7 covers all three bits, so any change re-reads both fields. A null model leaves both
        // locals null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (liveListModel != null) {
                    // read liveListModel.itemBinding
                    liveListModelItemBinding = liveListModel.itemBinding;
                }
                if (liveListModel != null) {
                    // read liveListModel.items
                    liveListModelItems = liveListModel.items;
                }
                // Moves the slot 0 listener to the current list and removes it from any earlier
                // one; a null list only unregisters.
                updateRegistration(0, liveListModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Null adapter, item ids and view holder factory let the library use its defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, liveListModelItemBinding, liveListModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Only the full refresh applies the layout manager, so swapping the model or changing the
        // list keeps the existing one.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveListModel.items
        flag 1 (0x2L): liveListModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
