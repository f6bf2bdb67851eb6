/*
 * Links the phone EditText both ways to the view model's phone ObservableField and binds a
 * TextView's clicks to submitCommand. Pending work is kept as bits in mDirtyFlags: 0x1 when phone
 * changes, 0x2 when the model is replaced, 0x4 on full invalidation. executeBindings() takes and
 * clears those bits under the object lock and refreshes only the matching views. User edits return
 * through an InverseBindingListener that a full rebind installs as the input's text watcher.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ChangePhoneFragmentBindingImpl extends ChangePhoneFragmentBinding  {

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
     * Submit view at bindings[2]; only its click command is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener changePhoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the phone input's text into phone after each edit; with a null model or null
        // field the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of changePhoneViewModel.phone.get()
            //         is changePhoneViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePhoneEdit);
            // localize variables for thread safety
            // changePhoneViewModel
            com.velmemex.user.viewmodel.ChangePhoneViewModel changePhoneViewModel = mChangePhoneViewModel;
            // changePhoneViewModel.phone
            androidx.databinding.ObservableField<java.lang.String> changePhoneViewModelPhone = null;
            // changePhoneViewModel != null
            boolean changePhoneViewModelJavaLangObjectNull = false;
            // changePhoneViewModel.phone != null
            boolean changePhoneViewModelPhoneJavaLangObjectNull = false;



            changePhoneViewModelJavaLangObjectNull = (changePhoneViewModel) != (null);
            if (changePhoneViewModelJavaLangObjectNull) {


                changePhoneViewModelPhone = changePhoneViewModel.phone;

                changePhoneViewModelPhoneJavaLangObjectNull = (changePhoneViewModelPhone) != (null);
                if (changePhoneViewModelPhoneJavaLangObjectNull) {




                    // When the value changes, slot 0 reports it and onFieldChange sets bit 0x1, so
                    // the next pass writes the text back to the input.
                    changePhoneViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ChangePhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three entries: 0 is the root LinearLayout, 1 the phone EditText, 2 the
        // submit TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChangePhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots; slot 0 watches phone.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.changePhoneEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; 0x4 lies in the 0x7, 0x6 and 0x4 masks, so
                // the next pass sets the text, the click command and the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including before the constructor's invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.changePhoneViewModel == variableId) {
            setChangePhoneViewModel((com.velmemex.user.viewmodel.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePhoneViewModel(@Nullable com.velmemex.user.viewmodel.ChangePhoneViewModel ChangePhoneViewModel) {
        this.mChangePhoneViewModel = ChangePhoneViewModel;
        synchronized(this) {
            // Bit 0x2 lies in 0x7 and 0x6, so a new model refreshes the text and the click command
            // but not the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.changePhoneViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePhoneViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePhoneViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ChangePhoneViewModelPhone, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; returning true lets the base class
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
            // Copying and zeroing under the lock leaves changes arriving mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.ChangePhoneViewModel changePhoneViewModel = mChangePhoneViewModel;
        androidx.databinding.ObservableField<java.lang.String> changePhoneViewModelPhone = null;
        java.lang.String changePhoneViewModelPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changePhoneViewModelSubmitCommandBindingCommand = null;

        // 0x7 covers a phone change, a new model or full invalidation. A phone edit alone (0x1)
        // fails the 0x6 test, so the click command is not rebound.
        if ((dirtyFlags & 0x7L) != 0) {

                if (changePhoneViewModel != null) {
                    // read changePhoneViewModel.phone
                    changePhoneViewModelPhone = changePhoneViewModel.phone;
                }
                // Runs even with a null field so slot 0 drops the previous model's field.
                updateRegistration(0, changePhoneViewModelPhone);

                if (changePhoneViewModelPhone != null) {
                    // read changePhoneViewModel.phone.get()
                    changePhoneViewModelPhoneGet = changePhoneViewModelPhone.get();
                }
        }
        // With a null model the command stays null and that null is bound to the click.
        if (((dirtyFlags & 0x6L) != 0) && (changePhoneViewModel != null)) {
                // read changePhoneViewModel.submitCommand
                changePhoneViewModelSubmitCommandBindingCommand = changePhoneViewModel.submitCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePhoneEdit, changePhoneViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only when 0x4 is set, so the watcher is installed once per full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePhoneEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, changePhoneViewModelSubmitCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePhoneViewModel.phone
        flag 1 (0x2L): changePhoneViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
