/*
 * Two-way binds a ChangeIdViewModel to a form. Its realName and idCard observable strings fill the
 * changeIdRealName and changeIdCard EditTexts, and typing in either flows back through an inverse
 * listener that sets the matching field. A TextView forwards clicks to submitCommand. Model
 * changes, field notifications and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits under the lock, re-registers on the current fields, rewrites
 * the views whose masks match, and attaches the text watchers only on a full invalidation.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ChangeIdFragmentBindingImpl extends ChangeIdFragmentBinding  {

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
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener changeIdRealNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings whenever the realName EditText's
        // text changes, and copies the current text into realName.
        @Override
        public void onChange() {
            // Inverse of changeIdViewModel.realName.get()
            //         is changeIdViewModel.realName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changeIdRealName);
            // localize variables for thread safety
            // changeIdViewModel
            com.velmemex.user.viewmodel.ChangeIdViewModel changeIdViewModel = mChangeIdViewModel;
            // changeIdViewModel.realName
            androidx.databinding.ObservableField<java.lang.String> changeIdViewModelRealName = null;
            // changeIdViewModel != null
            boolean changeIdViewModelJavaLangObjectNull = false;
            // changeIdViewModel.realName != null
            boolean changeIdViewModelRealNameJavaLangObjectNull = false;



            // If the model or its realName field is null, the typed text is dropped and nothing is
            // stored.
            changeIdViewModelJavaLangObjectNull = (changeIdViewModel) != (null);
            if (changeIdViewModelJavaLangObjectNull) {


                changeIdViewModelRealName = changeIdViewModel.realName;

                changeIdViewModelRealNameJavaLangObjectNull = (changeIdViewModelRealName) != (null);
                if (changeIdViewModelRealNameJavaLangObjectNull) {




                    // A changed value reaches onFieldChange, which marks 0x1 and rebinds. setText
                    // then finds the same text already shown and leaves the EditText alone, so the
                    // cursor is not reset.
                    changeIdViewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener changeIdCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Takes the same path as the real-name listener, but for the changeIdCard EditText and the
        // idCard field.
        @Override
        public void onChange() {
            // Inverse of changeIdViewModel.idCard.get()
            //         is changeIdViewModel.idCard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changeIdCard);
            // localize variables for thread safety
            // changeIdViewModel
            com.velmemex.user.viewmodel.ChangeIdViewModel changeIdViewModel = mChangeIdViewModel;
            // changeIdViewModel.idCard
            androidx.databinding.ObservableField<java.lang.String> changeIdViewModelIdCard = null;
            // changeIdViewModel != null
            boolean changeIdViewModelJavaLangObjectNull = false;
            // changeIdViewModel.idCard != null
            boolean changeIdViewModelIdCardJavaLangObjectNull = false;



            changeIdViewModelJavaLangObjectNull = (changeIdViewModel) != (null);
            if (changeIdViewModelJavaLangObjectNull) {


                changeIdViewModelIdCard = changeIdViewModel.idCard;

                changeIdViewModelIdCardJavaLangObjectNull = (changeIdViewModelIdCard) != (null);
                if (changeIdViewModelIdCardJavaLangObjectNull) {




                    // Writes only when both the model and idCard exist; otherwise the input is not
                    // kept in the model.
                    changeIdViewModelIdCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ChangeIdFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 is the root LinearLayout, 1 is changeIdRealName, 2 is
        // changeIdCard and 3 is the submit TextView. The super call receives them in card, then
        // real-name order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangeIdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for realName and 1 for idCard.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.changeIdCard.setTag(null);
        this.changeIdRealName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask and is the only bit that installs the text watchers, so
                // each full invalidation rewrites all views and reattaches both inverse listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the changeIdViewModel id is accepted; any other id returns false.
        if (BR.changeIdViewModel == variableId) {
            setChangeIdViewModel((com.velmemex.user.viewmodel.ChangeIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangeIdViewModel(@Nullable com.velmemex.user.viewmodel.ChangeIdViewModel ChangeIdViewModel) {
        this.mChangeIdViewModel = ChangeIdViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc but not in the watcher check, so a new model
            // refreshes the texts and the command while the existing watchers stay.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.changeIdViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the ids given to updateRegistration; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChangeIdViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangeIdViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeIdViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ChangeIdViewModelRealName, int fieldId) {
        // ObservableField.set reports BR._all, so only that id marks realName stale and requests a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeIdViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> ChangeIdViewModelIdCard, int fieldId) {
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
        // Reading and clearing under one lock keeps a change made during the pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.ChangeIdViewModel changeIdViewModel = mChangeIdViewModel;
        androidx.databinding.ObservableField<java.lang.String> changeIdViewModelRealName = null;
        java.lang.String changeIdViewModelRealNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> changeIdViewModelIdCard = null;
        java.lang.String changeIdViewModelIdCardGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changeIdViewModelSubmitCommandBindingCommand = null;

        // Example: swapping the model sets 0x4. Since 0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc are all
        // nonzero but 0x4 & 0x8 is 0, both texts and the click are rebound and the watchers are
        // not touched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (changeIdViewModel != null) {
                    // read changeIdViewModel.realName
                    changeIdViewModelRealName = changeIdViewModel.realName;
                }
                // A null field releases slot 0, so the previous model's realName no longer
                // triggers rebinds.
                updateRegistration(0, changeIdViewModelRealName);

                if (changeIdViewModelRealName != null) {
                    // read changeIdViewModel.realName.get()
                    changeIdViewModelRealNameGet = changeIdViewModelRealName.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (changeIdViewModel != null) {
                    // read changeIdViewModel.idCard
                    changeIdViewModelIdCard = changeIdViewModel.idCard;
                }
                updateRegistration(1, changeIdViewModelIdCard);

                if (changeIdViewModelIdCard != null) {
                    // read changeIdViewModel.idCard.get()
                    changeIdViewModelIdCardGet = changeIdViewModelIdCard.get();
                }
        }
        // submitCommand is not observable, so it is reread only on a model change or a full
        // invalidation, and it stays null without a model.
        if (((dirtyFlags & 0xcL) != 0) && (changeIdViewModel != null)) {
                // read changeIdViewModel.submitCommand
                changeIdViewModelSubmitCommandBindingCommand = changeIdViewModel.submitCommand;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeIdRealName, changeIdViewModelRealNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher carries changeIdRealNameandroidTextAttrChanged, the inverse listener
            // that pushes edits into realName; the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changeIdRealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changeIdRealNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeIdCard, changeIdViewModelIdCardGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changeIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changeIdCardandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The TextView is rebound to the command read above, which may be null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, changeIdViewModelSubmitCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeIdViewModel.realName
        flag 1 (0x2L): changeIdViewModel.idCard
        flag 2 (0x4L): changeIdViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
