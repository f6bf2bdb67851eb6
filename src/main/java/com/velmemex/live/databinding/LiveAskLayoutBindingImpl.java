/*
 * Connects the three tagged views of live_ask_layout to a LiveAskViewModel. A RecyclerView lists
 * the model's observable items through its itemBinding, and a TextView runs the model's askCommand
 * when clicked. Setting the model or changing its items list sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose bits were set. The constructor ends with invalidateAll, so the first pass also
 * installs a linear layout manager, which later model or list changes do not repeat.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LiveAskLayoutBindingImpl extends LiveAskLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    public LiveAskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views marked by the layout into an array indexed by binding
        // index. There are no included layouts or id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveAskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch: slot 0, the model's items
        // list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to locate the view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone still passes the 0x7 and 0x6 checks
                // in executeBindings, so every view is refreshed, and it is the only bit that
                // triggers setLayoutManager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the liveAskModel id is accepted. For any other id nothing changes and false is
        // returned.
        if (BR.liveAskModel == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException.
            setLiveAskModel((com.velmemex.live.viewmodel.LiveAskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveAskModel(@Nullable com.velmemex.live.viewmodel.LiveAskViewModel LiveAskModel) {
        this.mLiveAskModel = LiveAskModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself. It falls within both 0x7 and 0x6, so a new model, or
            // null, resets the adapter and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveAskModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered in executeBindings. Any other slot is not
                // handled and returns false.
                return onChangeLiveAskModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveAskModelItems(androidx.databinding.ObservableList LiveAskModelItems, int fieldId) {
        // The list change is recorded as bit 0x1, which lies in 0x7 but not in 0x6. So only the
        // adapter is reset and the click command is not re-read.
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
            // Copying and zeroing the flags inside the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.live.viewmodel.LiveAskViewModel liveAskModel = mLiveAskModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding liveAskModelItemBinding = null;
        androidx.databinding.ObservableList liveAskModelItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand liveAskModelAskCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (liveAskModel != null) {
                    // read liveAskModel.itemBinding
                    liveAskModelItemBinding = liveAskModel.itemBinding;
                }
                if (liveAskModel != null) {
                    // read liveAskModel.items
                    liveAskModelItems = liveAskModel.items;
                }
                // Moves slot 0 onto the current items list, or releases it when the list is null,
                // so a replaced list stops being watched.
                updateRegistration(0, liveAskModelItems);
            // Example: after only a list change, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so
            // askCommand is not read again.
            if ((dirtyFlags & 0x6L) != 0) {

                if (liveAskModel != null) {
                    // read liveAskModel.askCommand
                    liveAskModelAskCommand = liveAskModel.askCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model, both the item binding and the items are null here. The three
            // trailing nulls pass no adapter, item id source or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, liveAskModelItemBinding, liveAskModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, and only invalidateAll sets it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Attaches the model's askCommand to the text view's clicks; it is null when no model
            // is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, liveAskModelAskCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveAskModel.items
        flag 1 (0x2L): liveAskModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
