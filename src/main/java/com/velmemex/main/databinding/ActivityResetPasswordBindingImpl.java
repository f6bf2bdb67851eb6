/*
 * Implements two-way binding between the reset-password form and a ResetPasswordViewModel. From
 * model to views, executeBindings reads six observables (phone, code, newPassword, confirmPassword
 * and codeCountDown as strings, isClearShow as an int) and registers for their changes. It writes
 * them into text or visibility and wires the click commands and listeners. From views to model,
 * four InverseBindingListener fields are installed as text watchers and copy typed text back into
 * the matching ObservableField. The bit mask mDirtyFlags links both directions: observable
 * callbacks, the view model setter and invalidateAll each set a bit, and executeBindings runs only
 * the blocks whose mask meets a set bit. Apart from its initializer, every access to mDirtyFlags
 * is inside synchronized(this).
 */
package com.velmemex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.main.BR;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no ID-only views, so mapBindings fills every slot from the
        // layout's bound views by index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener resetPhoneEdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on resetPhoneEdText, on each
        // edit of that field.
        @Override
        public void onChange() {
            // Inverse of resetPwdViewModel.phone.get()
            //         is resetPwdViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resetPhoneEdText);
            // localize variables for thread safety
            com.velmemex.main.viewmodel.ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
            androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelPhone = null;
            boolean resetPwdViewModelJavaLangObjectNull = false;
            boolean resetPwdViewModelPhoneJavaLangObjectNull = false;

            // If the view model or its phone field is null, the typed text is dropped; the field
            // keeps showing it, but nothing is stored.
            resetPwdViewModelJavaLangObjectNull = (resetPwdViewModel) != (null);
            if (resetPwdViewModelJavaLangObjectNull) {

                resetPwdViewModelPhone = resetPwdViewModel.phone;

                resetPwdViewModelPhoneJavaLangObjectNull = (resetPwdViewModelPhone) != (null);
                if (resetPwdViewModelPhoneJavaLangObjectNull) {

                    // Setting the field notifies this binding through registration 0 when the
                    // value differs. That marks bit 0 and schedules a pass that writes the same
                    // text back into the view.
                    resetPwdViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener resetCodeEdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the code field, feeding resetPwdViewModel.code, which is registration
        // 1.
        @Override
        public void onChange() {
            // Inverse of resetPwdViewModel.code.get()
            //         is resetPwdViewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resetCodeEdText);
            // localize variables for thread safety
            com.velmemex.main.viewmodel.ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
            androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelCode = null;
            boolean resetPwdViewModelJavaLangObjectNull = false;
            boolean resetPwdViewModelCodeJavaLangObjectNull = false;

            resetPwdViewModelJavaLangObjectNull = (resetPwdViewModel) != (null);
            if (resetPwdViewModelJavaLangObjectNull) {

                resetPwdViewModelCode = resetPwdViewModel.code;

                resetPwdViewModelCodeJavaLangObjectNull = (resetPwdViewModelCode) != (null);
                if (resetPwdViewModelCodeJavaLangObjectNull) {

                    resetPwdViewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener resetNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for resetNewPassword, feeding newPassword, which is registration 2.
        @Override
        public void onChange() {
            // Inverse of resetPwdViewModel.newPassword.get()
            //         is resetPwdViewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resetNewPassword);
            // localize variables for thread safety
            com.velmemex.main.viewmodel.ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
            androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelNewPassword = null;
            boolean resetPwdViewModelJavaLangObjectNull = false;
            boolean resetPwdViewModelNewPasswordJavaLangObjectNull = false;

            resetPwdViewModelJavaLangObjectNull = (resetPwdViewModel) != (null);
            if (resetPwdViewModelJavaLangObjectNull) {

                resetPwdViewModelNewPassword = resetPwdViewModel.newPassword;

                resetPwdViewModelNewPasswordJavaLangObjectNull = (resetPwdViewModelNewPassword) != (null);
                if (resetPwdViewModelNewPasswordJavaLangObjectNull) {

                    resetPwdViewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener resetSurePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for resetSurePassword, whose text goes into confirmPassword, which is
        // registration 3.
        @Override
        public void onChange() {
            // Inverse of resetPwdViewModel.confirmPassword.get()
            //         is resetPwdViewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resetSurePassword);
            // localize variables for thread safety
            com.velmemex.main.viewmodel.ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
            androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelConfirmPassword = null;
            boolean resetPwdViewModelJavaLangObjectNull = false;
            boolean resetPwdViewModelConfirmPasswordJavaLangObjectNull = false;

            resetPwdViewModelJavaLangObjectNull = (resetPwdViewModel) != (null);
            if (resetPwdViewModelJavaLangObjectNull) {

                resetPwdViewModelConfirmPassword = resetPwdViewModel.confirmPassword;

                resetPwdViewModelConfirmPasswordJavaLangObjectNull = (resetPwdViewModelConfirmPassword) != (null);
                if (resetPwdViewModelConfirmPasswordJavaLangObjectNull) {

                    resetPwdViewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, matching the casts below: 0 root layout, 1 resetPhoneEdText, 2
        // resetClearPhone, 3 resetCodeEdText, 4 resetGetCode, 5 resetNewPassword, 6 resetClearNew,
        // 7 resetSurePassword, 8 resetClearSure, 9 resetSubmit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, ids 0 to 5, one for each observable registered in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag the layout placed on each bound view, leaving the views' plain
        // tags free.
        this.resetClearNew.setTag(null);
        this.resetClearPhone.setTag(null);
        this.resetClearSure.setTag(null);
        this.resetCodeEdText.setTag(null);
        this.resetGetCode.setTag(null);
        this.resetNewPassword.setTag(null);
        this.resetPhoneEdText.setTag(null);
        this.resetSubmit.setTag(null);
        this.resetSurePassword.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with bit 7 (0x80) alone. Every block in
                // executeBindings has 0x80 in its mask, so the next pass rewrites all views,
                // rewires clicks and reinstalls the text watchers. The constructor relies on this
                // for the first pass, since it replaces the all-ones initial value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings here, so only this binding's own bits count.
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
        if (BR.resetPwdViewModel == variableId) {
            setResetPwdViewModel((com.velmemex.main.viewmodel.ResetPasswordViewModel) variable);
        }
        else {
            // An unknown variable id leaves the state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setResetPwdViewModel(@Nullable com.velmemex.main.viewmodel.ResetPasswordViewModel ResetPwdViewModel) {
        // The field is stored before the bit is set under the lock, so a pass that takes bit 6
        // reads the new view model.
        this.mResetPwdViewModel = ResetPwdViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is in every mask except the watcher block's 0x80. A new view model, or
            // null, therefore rereads all six fields and rewires clicks, while the installed
            // watchers stay, because they look up mResetPwdViewModel only when text changes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.resetPwdViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; ids 0 to 5 map in order to bits 0x1
        // through 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeResetPwdViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResetPwdViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResetPwdViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeResetPwdViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResetPwdViewModelCodeCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeResetPwdViewModelIsClearShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelPhone, int fieldId) {
        // Only BR._all, the id a whole-value ObservableField change is reported with, marks bit 0;
        // any other id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelCode(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelCodeCountDown(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelCodeCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelIsClearShow(androidx.databinding.ObservableInt ResetPwdViewModelIsClearShow, int fieldId) {
        // The int observable reports the same way; bit 0x20 reruns only the visibility block
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes that arrive while views
            // are being updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works from one object even if the setter
        // runs meanwhile.
        com.velmemex.main.viewmodel.ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
        // Every read starts as null or 0. With no view model, the views get null text, visibility
        // 0 (View.VISIBLE) and null commands and listeners.
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelPhone = null;
        java.lang.String resetPwdViewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelCode = null;
        java.lang.String resetPwdViewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelNewPassword = null;
        java.lang.String resetPwdViewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelConfirmPassword = null;
        java.lang.String resetPwdViewModelConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelCodeCountDown = null;
        java.lang.String resetPwdViewModelCodeCountDownGet = null;
        androidx.databinding.ObservableInt resetPwdViewModelIsClearShow = null;
        int resetPwdViewModelIsClearShowGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand resetPwdViewModelClearPhoneOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand resetPwdViewModelClearNewCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand resetPwdViewModelClearSureCommand = null;
        android.view.View.OnClickListener resetPwdViewModelGetCode = null;
        android.view.View.OnClickListener resetPwdViewModelSubmit = null;

        // The outer mask 0xff covers bits 0 to 7, that is, any pending change. Each inner mask is
        // 0xc0 (view model or full refresh) plus the bit of one observable.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a phone change leaves dirtyFlags at 0x1. Since 0x1 & 0xc1 is nonzero, phone
            // is reread, but 0x1 & 0xc2 is 0, so code and the other fields are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.phone
                        resetPwdViewModelPhone = resetPwdViewModel.phone;
                    }
                    // Registers for changes on the current phone field under id 0, dropping the
                    // registration on any earlier field; a null field leaves id 0 unregistered.
                    updateRegistration(0, resetPwdViewModelPhone);


                    if (resetPwdViewModelPhone != null) {
                        // read resetPwdViewModel.phone.get()
                        resetPwdViewModelPhoneGet = resetPwdViewModelPhone.get();
                    }
            }
            // Same steps for code, with registration 1 and bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.code
                        resetPwdViewModelCode = resetPwdViewModel.code;
                    }
                    updateRegistration(1, resetPwdViewModelCode);


                    if (resetPwdViewModelCode != null) {
                        // read resetPwdViewModel.code.get()
                        resetPwdViewModelCodeGet = resetPwdViewModelCode.get();
                    }
            }
            // Same steps for newPassword, with registration 2 and bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.newPassword
                        resetPwdViewModelNewPassword = resetPwdViewModel.newPassword;
                    }
                    updateRegistration(2, resetPwdViewModelNewPassword);


                    if (resetPwdViewModelNewPassword != null) {
                        // read resetPwdViewModel.newPassword.get()
                        resetPwdViewModelNewPasswordGet = resetPwdViewModelNewPassword.get();
                    }
            }
            // Same steps for confirmPassword, with registration 3 and bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.confirmPassword
                        resetPwdViewModelConfirmPassword = resetPwdViewModel.confirmPassword;
                    }
                    updateRegistration(3, resetPwdViewModelConfirmPassword);


                    if (resetPwdViewModelConfirmPassword != null) {
                        // read resetPwdViewModel.confirmPassword.get()
                        resetPwdViewModelConfirmPasswordGet = resetPwdViewModelConfirmPassword.get();
                    }
            }
            // Same steps for codeCountDown, with registration 4 and bit 0x10; its string becomes
            // the get-code label's text.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.codeCountDown
                        resetPwdViewModelCodeCountDown = resetPwdViewModel.codeCountDown;
                    }
                    updateRegistration(4, resetPwdViewModelCodeCountDown);


                    if (resetPwdViewModelCodeCountDown != null) {
                        // read resetPwdViewModel.codeCountDown.get()
                        resetPwdViewModelCodeCountDownGet = resetPwdViewModelCodeCountDown.get();
                    }
            }
            // isClearShow is read as an int and passed unchanged to setVisibility, so it must hold
            // a View visibility constant: VISIBLE, INVISIBLE or GONE.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.isClearShow
                        resetPwdViewModelIsClearShow = resetPwdViewModel.isClearShow;
                    }
                    updateRegistration(5, resetPwdViewModelIsClearShow);


                    if (resetPwdViewModelIsClearShow != null) {
                        // read resetPwdViewModel.isClearShow.get()
                        resetPwdViewModelIsClearShowGet = resetPwdViewModelIsClearShow.get();
                    }
            }
            // Commands and listeners are plain fields, not observables. They are reread only on a
            // view model change or full refresh, so replacing one inside the same view model has
            // no effect until then.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.clearPhoneOnClickCommand
                        resetPwdViewModelClearPhoneOnClickCommand = resetPwdViewModel.clearPhoneOnClickCommand;
                        // read resetPwdViewModel.clearNewCommand
                        resetPwdViewModelClearNewCommand = resetPwdViewModel.clearNewCommand;
                        // read resetPwdViewModel.clearSureCommand
                        resetPwdViewModelClearSureCommand = resetPwdViewModel.clearSureCommand;
                        // read resetPwdViewModel.getCode
                        resetPwdViewModelGetCode = resetPwdViewModel.getCode;
                        // read resetPwdViewModel.submit
                        resetPwdViewModelSubmit = resetPwdViewModel.submit;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPhoneEdText, resetPwdViewModelPhoneGet);
        }
        // Each setText block uses the same mask as its read block above, so only values read in
        // this pass are written.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetCodeEdText, resetPwdViewModelCodeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetNewPassword, resetPwdViewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetSurePassword, resetPwdViewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetGetCode, resetPwdViewModelCodeCountDownGet);
        }
        // Only resetClearPhone takes its visibility from the model; the other two clear controls
        // are not changed here.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            this.resetClearPhone.setVisibility(resetPwdViewModelIsClearShowGet);
        }
        // The three clear controls get commands through the command adapter, with false as its
        // third argument. Get-code and submit take plain OnClickListeners, and a null listener is
        // set as it is.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.resetClearNew, resetPwdViewModelClearNewCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.resetClearPhone, resetPwdViewModelClearPhoneOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.resetClearSure, resetPwdViewModelClearSureCommand, false);
            this.resetGetCode.setOnClickListener(resetPwdViewModelGetCode);
            this.resetSubmit.setOnClickListener(resetPwdViewModelSubmit);
        }
        // Only a full refresh (bit 7) installs the four text watchers. On the first pass the
        // setText calls above run before any watcher exists, so loading model text into the fields
        // does not echo back into the model.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resetCodeEdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetCodeEdTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resetNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resetPhoneEdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetPhoneEdTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resetSurePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetSurePasswordandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetPwdViewModel.phone
        flag 1 (0x2L): resetPwdViewModel.code
        flag 2 (0x4L): resetPwdViewModel.newPassword
        flag 3 (0x8L): resetPwdViewModel.confirmPassword
        flag 4 (0x10L): resetPwdViewModel.codeCountDown
        flag 5 (0x20L): resetPwdViewModel.isClearShow
        flag 6 (0x40L): resetPwdViewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
