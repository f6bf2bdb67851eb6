/*
 * Keeps the activity_pay views in step with a PayActivityViewModel. It drives the item list in a
 * RecyclerView, a radio button checked for one pay type, the total line and the pay button's
 * enabled state. A new model, or a change in one of four observables, sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings snapshots and clears the bits under the lock, reads only
 * what the set bits need, re-registers listeners and updates the matching views. Two commands
 * become click handlers on the layout at index 2 and the pay button.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.base.BR;
import com.velmemex.base.viewModel.PayActivityViewModel;

/**
 * Binds activity_pay to a PayActivityViewModel. Flags: 0x1 payType, 0x2 items, 0x4 totalPrice, 0x8 buttonEnable, 0x10 the model, 0x20 full invalidate.
 */
public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all six views by their layout tags alone, at indices 0
        // to 5. This matches the length of 6 passed below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: slots 0 to 3 for payType, items, totalPrice and buttonEnable, shared
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x20. Every mask in executeBindings contains it, so the next
                // pass reads and binds everything.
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
        // Other ids return false so the caller knows nothing was set; a wrong type fails at the
        // cast.
        if (BR.payViewModel == variableId) {
            setPayViewModel((PayActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayViewModel(@Nullable PayActivityViewModel PayViewModel) {
        this.mPayViewModel = PayViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new model, or null, rebinds every view. With null,
            // all reads are skipped and the views get defaults.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.payViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the library
        // to request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePayViewModelPayType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePayViewModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangePayViewModelTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePayViewModelButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayViewModelPayType(androidx.databinding.ObservableInt PayViewModelPayType, int fieldId) {
        // set() on an observable notifies with BR._all, so for example payType.set(2) lands here
        // and sets 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> PayViewModelItems, int fieldId) {
        // Changes to the list also arrive with BR._all, so adding or removing an item sets 0x2 and
        // the adapter is bound again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelTotalPrice(androidx.databinding.ObservableField<java.lang.String> PayViewModelTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelButtonEnable(androidx.databinding.ObservableBoolean PayViewModelButtonEnable, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A change landing during the pass sets a fresh bit
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        PayActivityViewModel payViewModel = mPayViewModel;
        androidx.databinding.ObservableInt payViewModelPayType = null;
        int payViewModelPayTypeGet = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> payViewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> payViewModelTotalPrice = null;
        java.lang.String payViewModelTotalPriceGet = null;
        androidx.databinding.ObservableBoolean payViewModelButtonEnable = null;
        boolean payViewModelButtonEnableGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> payViewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand payViewModelChoosePayType = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand payViewModelToPay = null;

        // 0x3f covers all six bits. itemBinding and the two commands are read whenever any bit is
        // set, but are applied only under narrower masks below.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x20 | 0x10 | 0x1. If only totalPrice changed, the flags are 0x4, 0x4 & 0x31
            // is 0, and the radio button is not touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (payViewModel != null) {
                        // read payViewModel.payType
                        payViewModelPayType = payViewModel.payType;
                    }
                    // Moves slot 0 to the current model's field. Passing null, when there is no
                    // model, removes the listener from the previous model's field.
                    updateRegistration(0, payViewModelPayType);


                    // The default 0 stays when the model or field is null. The radio button is
                    // checked only when the value equals 1, so 0 or 2 leave it unchecked.
                    if (payViewModelPayType != null) {
                        // read payViewModel.payType.get()
                        payViewModelPayTypeGet = payViewModelPayType.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (payViewModel != null) {
                        // read payViewModel.items
                        payViewModelItems = payViewModel.items;
                    }
                    // Registered so that list changes trigger a rebind, but get() is never called.
                    // The list object itself goes to BindingRecyclerViewAdapters.setAdapter
                    // together with itemBinding.
                    updateRegistration(1, payViewModelItems);
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (payViewModel != null) {
                        // read payViewModel.totalPrice
                        payViewModelTotalPrice = payViewModel.totalPrice;
                    }
                    updateRegistration(2, payViewModelTotalPrice);


                    // If the model or field is missing, or the field holds null, string
                    // concatenation writes the fixed prefix followed by the word null.
                    if (payViewModelTotalPrice != null) {
                        // read payViewModel.totalPrice.get()
                        payViewModelTotalPriceGet = payViewModelTotalPrice.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (payViewModel != null) {
                        // read payViewModel.buttonEnable
                        payViewModelButtonEnable = payViewModel.buttonEnable;
                    }
                    updateRegistration(3, payViewModelButtonEnable);


                    // Defaults to false, so the pay button is disabled when there is no model or
                    // no field.
                    if (payViewModelButtonEnable != null) {
                        // read payViewModel.buttonEnable.get()
                        payViewModelButtonEnableGet = payViewModelButtonEnable.get();
                    }
            }

                // These fields have no listener. itemBinding is reapplied with any items change,
                // while the commands are rebound only under 0x30.
                if (payViewModel != null) {
                    // read payViewModel.itemBinding
                    payViewModelItemBinding = payViewModel.itemBinding;
                    // read payViewModel.choosePayType
                    payViewModelChoosePayType = payViewModel.choosePayType;
                    // read payViewModel.toPay
                    payViewModelToPay = payViewModel.toPay;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.mboundView3.setChecked(payViewModelPayTypeGet == 1);
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, payViewModelItemBinding, payViewModelItems,
                null, null,
                null);
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, payViewModelChoosePayType, false);
            // Click commands bind only on a new model or a full invalidate, because no observable
            // change can alter them. The button's enabled state is bound separately from
            // buttonEnable.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, payViewModelToPay, false);
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ("合计：¥") + (payViewModelTotalPriceGet));
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.mboundView5.setEnabled(payViewModelButtonEnableGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): payViewModel.payType
        flag 1 (0x2): payViewModel.items
        flag 2 (0x4): payViewModel.totalPrice
        flag 3 (0x8): payViewModel.buttonEnable
        flag 4 (0x10): payViewModel
        flag 5 (0x20): null
    flag mapping end*/
    //end
}
