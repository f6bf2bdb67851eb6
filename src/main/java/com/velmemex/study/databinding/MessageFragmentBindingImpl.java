/*
 * Drives the message fragment's list and one text view from a MessageViewModel, using a long as a
 * dirty-bit mask. The setter and each of the four observables (visible, isTip, the tip list and
 * the system list) set their own bit and request a rebind. executeBindings takes and clears the
 * mask under the lock, then reapplies visibility or the list adapter according to which bits are
 * present. Bits 0x1 to 0x8 stand for the four observables in that order, 0x10 for a new model and
 * 0x20 for invalidateAll. The layout manager is applied only on 0x20.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class MessageFragmentBindingImpl extends MessageFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids sit at fixed indexes 3 to 8 of the mapBindings array. Indexes 0 to 2 are
        // found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_common_title_bar_left, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.read_all, 6);
        sViewsWithIds.put(R.id.delete_all, 7);
        sViewsWithIds.put(R.id.message_fresh, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total number of located views: three by tag plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches observable slots 0 to 3: visible, isTip, the tip list and the system list.
        // Each cast takes its id's index from sViewsWithIds, except the recycler, which sits at
        // tag index 2.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The recycler was located by its layout tag, so that tag is cleared, as for the two
        // unnamed views.
        this.moreChapterRecycler.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both the 0x31 and 0x3e masks and is the only bit that sets the
                // layout manager, so a full invalidate redoes every step.
                mDirtyFlags = 0x20L;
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
        // Any id other than messageViewModel returns false without changing state.
        if (BR.messageViewModel == variableId) {
            setMessageViewModel((com.velmemex.study.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageViewModel(@Nullable com.velmemex.study.viewmodel.MessageViewModel MessageViewModel) {
        // The field is written before the 0x10 bit, so the scheduled pass sees it. 0x10 passes the
        // 0x31 and 0x3e tests, re-reading and re-registering all four observables, but it does not
        // pass the layout-manager test.
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is visible, 1 isTip, 2 the tip list and 3 the system list. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMessageViewModelIsTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMessageViewModelObservableTipList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeMessageViewModelObservableSystemList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageViewModelVisible(androidx.databinding.ObservableInt MessageViewModelVisible, int fieldId) {
        // Only BR._all marks a change. Returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageViewModelIsTip(androidx.databinding.ObservableBoolean MessageViewModelIsTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the registered tip list sets 0x4, which falls inside the 0x3e mask, so
     * the adapter is set again.
     */
    private boolean onChangeMessageViewModelObservableTipList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MessageViewModelObservableTipList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageViewModelObservableSystemList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MessageViewModelObservableSystemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so bits set during this pass start a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once for the whole pass.
        com.velmemex.study.viewmodel.MessageViewModel messageViewModel = mMessageViewModel;
        androidx.databinding.ObservableInt messageViewModelVisible = null;
        int messageViewModelVisibleGet = 0;
        androidx.databinding.ObservableBoolean messageViewModelIsTip = null;
        boolean messageViewModelIsTipGet = false;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> messageViewModelObservableTipList = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> messageViewModelObservableSystemList = null;
        com.velmemex.study.adapter.MessageAdapter messageViewModelMMessageAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding messageViewModelItemBinding = null;

        // 0x31 covers visible, a new model and invalidateAll.
        if ((dirtyFlags & 0x31L) != 0) {

                if (messageViewModel != null) {
                    // read messageViewModel.visible
                    messageViewModelVisible = messageViewModel.visible;
                }
                updateRegistration(0, messageViewModelVisible);

                // With no model or no field the value stays 0, which is View.VISIBLE, so the text
                // view is shown.
                if (messageViewModelVisible != null) {
                    // read messageViewModel.visible.get()
                    messageViewModelVisibleGet = messageViewModelVisible.get();
                }
        }
        // 0x3e covers isTip, both lists, a new model and invalidateAll. A change to any one of
        // them re-reads all of them, because choosing the adapter's list depends on isTip together
        // with both lists.
        if ((dirtyFlags & 0x3eL) != 0) {

                if (messageViewModel != null) {
                    // read messageViewModel.isTip
                    messageViewModelIsTip = messageViewModel.isTip;
                }
                updateRegistration(1, messageViewModelIsTip);

                // A missing isTip reads as false, which selects the system list.
                if (messageViewModelIsTip != null) {
                    // read messageViewModel.isTip.get()
                    messageViewModelIsTipGet = messageViewModelIsTip.get();
                }
        }
        if ((dirtyFlags & 0x3eL) != 0) {

                if (messageViewModel != null) {
                    // read messageViewModel.observableTipList
                    messageViewModelObservableTipList = messageViewModel.observableTipList;
                }
                // Both lists are registered, not only the one on screen, so a change to the hidden
                // list also reruns the adapter block.
                updateRegistration(2, messageViewModelObservableTipList);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

                if (messageViewModel != null) {
                    // read messageViewModel.observableSystemList
                    messageViewModelObservableSystemList = messageViewModel.observableSystemList;
                }
                updateRegistration(3, messageViewModelObservableSystemList);
        }
        // mMessageAdapter and itemBinding are plain fields, read again whenever the 0x3e block
        // runs. With no model, both stay null.
        if (((dirtyFlags & 0x3eL) != 0) && (messageViewModel != null)) {
                // read messageViewModel.mMessageAdapter
                messageViewModelMMessageAdapter = messageViewModel.mMessageAdapter;
        }
        if (((dirtyFlags & 0x3eL) != 0) && (messageViewModel != null)) {
                // read messageViewModel.itemBinding
                messageViewModelItemBinding = messageViewModel.itemBinding;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(messageViewModelVisibleGet);
        }
        // Example: isTip true selects observableTipList. Setting isTip to false sets 0x2, and the
        // next pass hands observableSystemList to the same recycler with the model's adapter and
        // item binding.
        if ((dirtyFlags & 0x3eL) != 0) {
            // read messageViewModel.isTip.get() ? messageViewModel.observableTipList : messageViewModel.observableSystemList
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, messageViewModelItemBinding, ((messageViewModelIsTipGet) ? (messageViewModelObservableTipList) : (messageViewModelObservableSystemList)),
                messageViewModelMMessageAdapter, null,
                null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // A linear layout manager is put on the recycler only on full invalidation, which
            // includes the first pass after construction.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageViewModel.visible
        flag 1 (0x2L): messageViewModel.isTip
        flag 2 (0x4L): messageViewModel.observableTipList
        flag 3 (0x8L): messageViewModel.observableSystemList
        flag 4 (0x10L): messageViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
