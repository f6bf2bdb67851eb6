/*
 * Links three EditText inputs both ways to the view model's oldPassword, newPassword and
 * confirmPassword ObservableField values, and wires a TextView's clicks to the model's
 * submitCommand. All pending work lives in the mDirtyFlags bit set. Field listeners, the view
 * model setter and invalidateAll() each add a bit. executeBindings() takes and clears the whole
 * set under the object lock, then refreshes only the views whose mask intersects it. Text typed by
 * the user flows back through three InverseBindingListener instances, which a full rebind installs
 * as text watchers.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding  {

    /**
     * Both stay null because the layout has no included layouts and no extra id lookups, so
     * mapBindings gathers only the tagged views.
     */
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
     * Submit view at bindings[4]; only a click command is bound to it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener changePasswordOldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the old-password input's text changes and copies that text into oldPassword.
        // It does nothing when the view model or its field is null, so text typed before a model
        // is set stays only in the view.
        @Override
        public void onChange() {
            // Inverse of changePasswordViewModel.oldPassword.get()
            //         is changePasswordViewModel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordOld);
            // localize variables for thread safety
            // changePasswordViewModel
            com.velmemex.user.viewmodel.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
            // changePasswordViewModel.oldPassword
            androidx.databinding.ObservableField<java.lang.String> changePasswordViewModelOldPassword = null;
            // changePasswordViewModel != null
            boolean changePasswordViewModelJavaLangObjectNull = false;
            // changePasswordViewModel.oldPassword != null
            boolean changePasswordViewModelOldPasswordJavaLangObjectNull = false;



            changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel) != (null);
            if (changePasswordViewModelJavaLangObjectNull) {


                changePasswordViewModelOldPassword = changePasswordViewModel.oldPassword;

                changePasswordViewModelOldPasswordJavaLangObjectNull = (changePasswordViewModelOldPassword) != (null);
                if (changePasswordViewModelOldPasswordJavaLangObjectNull) {




                    // When the value changes, the field notifies this binding through slot 0, so
                    // onFieldChange sets bit 0x1 and the next pass writes the text back to the
                    // input.
                    changePasswordViewModelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener changePasswordNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the old-password listener, writing into newPassword, which is watched in
        // slot 1.
        @Override
        public void onChange() {
            // Inverse of changePasswordViewModel.newPassword.get()
            //         is changePasswordViewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordNew);
            // localize variables for thread safety
            // changePasswordViewModel
            com.velmemex.user.viewmodel.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
            // changePasswordViewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> changePasswordViewModelNewPassword = null;
            // changePasswordViewModel != null
            boolean changePasswordViewModelJavaLangObjectNull = false;
            // changePasswordViewModel.newPassword != null
            boolean changePasswordViewModelNewPasswordJavaLangObjectNull = false;



            changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel) != (null);
            if (changePasswordViewModelJavaLangObjectNull) {


                changePasswordViewModelNewPassword = changePasswordViewModel.newPassword;

                changePasswordViewModelNewPasswordJavaLangObjectNull = (changePasswordViewModelNewPassword) != (null);
                if (changePasswordViewModelNewPasswordJavaLangObjectNull) {




                    changePasswordViewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener changePasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow again for confirmPassword, which is watched in slot 2.
        @Override
        public void onChange() {
            // Inverse of changePasswordViewModel.confirmPassword.get()
            //         is changePasswordViewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordConfirm);
            // localize variables for thread safety
            // changePasswordViewModel
            com.velmemex.user.viewmodel.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
            // changePasswordViewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> changePasswordViewModelConfirmPassword = null;
            // changePasswordViewModel != null
            boolean changePasswordViewModelJavaLangObjectNull = false;
            // changePasswordViewModel.confirmPassword != null
            boolean changePasswordViewModelConfirmPasswordJavaLangObjectNull = false;



            changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel) != (null);
            if (changePasswordViewModelJavaLangObjectNull) {


                changePasswordViewModelConfirmPassword = changePasswordViewModel.confirmPassword;

                changePasswordViewModelConfirmPasswordJavaLangObjectNull = (changePasswordViewModelConfirmPassword) != (null);
                if (changePasswordViewModelConfirmPasswordJavaLangObjectNull) {




                    changePasswordViewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ChangePasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array from the tagged views: 0 is the root LinearLayout,
        // 1 to 3 are the old, new and confirm inputs, and 4 is the submit TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangePasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots: 0 oldPassword, 1 newPassword and 2 confirmPassword,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.changePasswordConfirm.setTag(null);
        this.changePasswordNew.setTag(null);
        this.changePasswordOld.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value. 0x10 lies in
                // every mask in executeBindings (0x19, 0x1a, 0x1c and 0x18, plus 0x10 itself), so
                // the next pass refreshes all text, the click command and the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones start value before the
            // constructor calls invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false to show the layout has no such variable; a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.changePasswordViewModel == variableId) {
            setChangePasswordViewModel((com.velmemex.user.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePasswordViewModel(@Nullable com.velmemex.user.viewmodel.ChangePasswordViewModel ChangePasswordViewModel) {
        this.mChangePasswordViewModel = ChangePasswordViewModel;
        synchronized(this) {
            // Bit 0x8 lies in every text mask and in the 0x18 command mask, so a new model
            // refreshes all three inputs and the submit click. The text watchers, which need 0x10,
            // stay as installed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.changePasswordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordViewModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangePasswordViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChangePasswordViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ChangePasswordViewModelOldPassword, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) sets bit 0x1;
        // returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ChangePasswordViewModelNewPassword, int fieldId) {
        // Same rule for newPassword, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ChangePasswordViewModelConfirmPassword, int fieldId) {
        // Same rule for confirmPassword, which sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change during this pass sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
        androidx.databinding.ObservableField<java.lang.String> changePasswordViewModelOldPassword = null;
        java.lang.String changePasswordViewModelOldPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> changePasswordViewModelNewPassword = null;
        java.lang.String changePasswordViewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> changePasswordViewModelConfirmPassword = null;
        java.lang.String changePasswordViewModelConfirmPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changePasswordViewModelSubmitCommandBindingCommand = null;

        // 0x19 combines all (0x10), new model (0x8) and oldPassword changed (0x1). For example,
        // typing into the new-password box sets only 0x2. 0x2 & 0x19 and 0x2 & 0x1c are both 0, so
        // only the 0x1a blocks run.
        if ((dirtyFlags & 0x19L) != 0) {

                if (changePasswordViewModel != null) {
                    // read changePasswordViewModel.oldPassword
                    changePasswordViewModelOldPassword = changePasswordViewModel.oldPassword;
                }
                // Runs even with a null field so slot 0 stops watching the previous model's field;
                // with a non-null field, slot 0 starts listening to it.
                updateRegistration(0, changePasswordViewModelOldPassword);

                if (changePasswordViewModelOldPassword != null) {
                    // read changePasswordViewModel.oldPassword.get()
                    changePasswordViewModelOldPasswordGet = changePasswordViewModelOldPassword.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (changePasswordViewModel != null) {
                    // read changePasswordViewModel.newPassword
                    changePasswordViewModelNewPassword = changePasswordViewModel.newPassword;
                }
                updateRegistration(1, changePasswordViewModelNewPassword);

                if (changePasswordViewModelNewPassword != null) {
                    // read changePasswordViewModel.newPassword.get()
                    changePasswordViewModelNewPasswordGet = changePasswordViewModelNewPassword.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (changePasswordViewModel != null) {
                    // read changePasswordViewModel.confirmPassword
                    changePasswordViewModelConfirmPassword = changePasswordViewModel.confirmPassword;
                }
                updateRegistration(2, changePasswordViewModelConfirmPassword);

                if (changePasswordViewModelConfirmPassword != null) {
                    // read changePasswordViewModel.confirmPassword.get()
                    changePasswordViewModelConfirmPasswordGet = changePasswordViewModelConfirmPassword.get();
                }
        }
        // The command is read only when the model changed or everything was invalidated; with a
        // null model it stays null and that null is bound to the click.
        if (((dirtyFlags & 0x18L) != 0) && (changePasswordViewModel != null)) {
                // read changePasswordViewModel.submitCommand
                changePasswordViewModelSubmitCommandBindingCommand = changePasswordViewModel.submitCommand;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordOld, changePasswordViewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only when bit 0x10 is set, so each listener is attached on a full rebind
            // and not again on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordOld, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordOldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordNew, changePasswordViewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordNewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordConfirm, changePasswordViewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordConfirmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The false third argument is passed to the command adapter as given.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, changePasswordViewModelSubmitCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePasswordViewModel.oldPassword
        flag 1 (0x2L): changePasswordViewModel.newPassword
        flag 2 (0x4L): changePasswordViewModel.confirmPassword
        flag 3 (0x8L): changePasswordViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
