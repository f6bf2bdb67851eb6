/*
 * Keeps the login views and a LoginViewModel in step in both directions. Model changes arrive
 * through onFieldChange, which sets one bit per observable in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views that depend on
 * them. Edits go the other way through four inverse listeners that write the phone, password, code
 * and checkbox values back into the model. Setting a new model sets bit 7, and invalidateAll sets
 * bit 8, which also installs the text watchers. Either bit makes every block run.
 */
package com.velmemex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.main.BR;
import com.velmemex.main.R;

/**
 * Concrete binding for activity_login. The superclass holds the view fields, and this class holds
 * the logic that moves values between them and the model.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views that only need a reference and no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views get slots 16 to 19, after the 16 slots, 0 to 15, used by views with
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_status_bar, 16);
        sViewsWithIds.put(R.id.activity_login_logo_img, 17);
        sViewsWithIds.put(R.id.login_user_agreement, 18);
        sViewsWithIds.put(R.id.login_privacy_protocol, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at slot 4. It is shown only while weChatBind is false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Container at slot 7. It is shown while register or weChatBind is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener activityLoginPasswordEdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs, after each edit of the
        // password field. It reads the field's text and stores it in passWord.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.passWord.get()
            //         is loginViewModel.passWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityLoginPasswordEdText);
            // localize variables for thread safety
            com.velmemex.main.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // Stays null, and nothing is written, when no model or no passWord field is set. An
            // edit made before setLoginViewModel is therefore not kept in any model.
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPassWord = null;
            boolean loginViewModelJavaLangObjectNull = false;
            boolean loginViewModelPassWordJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelPassWord = loginViewModel.passWord;

                loginViewModelPassWordJavaLangObjectNull = (loginViewModelPassWord) != (null);
                if (loginViewModelPassWordJavaLangObjectNull) {

                    // This set reaches onFieldChange and marks bit 3, so a rebind follows. That
                    // pass writes the same text back, which TextViewBindingAdapter.setText skips
                    // because the contents match, so the round trip ends there.
                    loginViewModelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener activityLoginPhoneEdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the password listener: edits of the phone field go into phone, and
        // nothing is written without a model.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.phone.get()
            //         is loginViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityLoginPhoneEdText);
            // localize variables for thread safety
            com.velmemex.main.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPhone = null;
            boolean loginViewModelJavaLangObjectNull = false;
            boolean loginViewModelPhoneJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelPhone = loginViewModel.phone;

                loginViewModelPhoneJavaLangObjectNull = (loginViewModelPhone) != (null);
                if (loginViewModelPhoneJavaLangObjectNull) {

                    loginViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called when the checkbox is toggled; it copies isChecked() into checkBoxChecked.
     */
    private androidx.databinding.InverseBindingListener loginCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.checkBoxChecked.get()
            //         is loginViewModel.checkBoxChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = loginCheckBox.isChecked();
            // localize variables for thread safety
            com.velmemex.main.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            androidx.databinding.ObservableBoolean loginViewModelCheckBoxChecked = null;
            boolean loginViewModelJavaLangObjectNull = false;
            boolean loginViewModelCheckBoxCheckedJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelCheckBoxChecked = loginViewModel.checkBoxChecked;

                loginViewModelCheckBoxCheckedJavaLangObjectNull = (loginViewModelCheckBoxChecked) != (null);
                if (loginViewModelCheckBoxCheckedJavaLangObjectNull) {

                    // The resulting rebind calls CompoundButtonBindingAdapter.setChecked, which
                    // does nothing when the box already has that state.
                    loginViewModelCheckBoxChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginCodeEdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the code field, whose edits go into code.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.code.get()
            //         is loginViewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginCodeEdText);
            // localize variables for thread safety
            com.velmemex.main.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            androidx.databinding.ObservableField<java.lang.String> loginViewModelCode = null;
            boolean loginViewModelJavaLangObjectNull = false;
            boolean loginViewModelCodeJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelCode = loginViewModel.code;

                loginViewModelCodeJavaLangObjectNull = (loginViewModelCode) != (null);
                if (loginViewModelCodeJavaLangObjectNull) {

                    loginViewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 20-slot array from the inflated tree. Slots 0 to 15 hold views with
     * bindings, and 16 to 19 hold the id-only views listed in sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of watched observables, local field ids 0 to 6 in onFieldChange. Each
        // slot goes to its field: for example slot 3 is the phone field, slot 5 the password field
        // and slot 17 the logo.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the mapping tags from the bound views now that they are resolved. The four views
        // from sViewsWithIds are not touched.
        this.activityLoginPasswordEdText.setTag(null);
        this.activityLoginPhoneEdText.setTag(null);
        this.loginButton.setTag(null);
        this.loginCheckBox.setTag(null);
        this.loginClose.setTag(null);
        this.loginCodeEdText.setTag(null);
        this.loginDirectLogin.setTag(null);
        this.loginForgetPassword.setTag(null);
        this.loginGetCode.setTag(null);
        this.loginShowPassword.setTag(null);
        this.loginTitle.setTag(null);
        this.loginToRegister.setTag(null);
        this.loginWeChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view. The constructor then calls invalidateAll, so the
        // first pass fills every view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.velmemex.main.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 7 makes every block re-read its observables from the new model and move its
     * registrations there. A null model drops them all, leaving empty texts, an unchecked box, the
     * login title and the login-only views shown.
     */
    public void setLoginViewModel(@Nullable com.velmemex.main.viewmodel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's loginViewModel property. requestRebind then
        // schedules the pass that refreshes the views.
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelRegister((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginViewModelWeChatBind((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginViewModelCodeCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginViewModelCheckBoxChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks the bit; that is the id ObservableBoolean and
     * ObservableField send when set. Returning true asks for a rebind.
     */
    private boolean onChangeLoginViewModelRegister(androidx.databinding.ObservableBoolean LoginViewModelRegister, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds the same title, button text and visibility block as register.
     */
    private boolean onChangeLoginViewModelWeChatBind(androidx.databinding.ObservableBoolean LoginViewModelWeChatBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is read only by the phone text block.
     */
    private boolean onChangeLoginViewModelPhone(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is read only by the password text block.
     */
    private boolean onChangeLoginViewModelPassWord(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPassWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 is read only by the code text block.
     */
    private boolean onChangeLoginViewModelCode(androidx.databinding.ObservableField<java.lang.String> LoginViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives the text of loginGetCode.
     */
    private boolean onChangeLoginViewModelCodeCountDown(androidx.databinding.ObservableField<java.lang.String> LoginViewModelCodeCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives only the checkbox state.
     */
    private boolean onChangeLoginViewModelCheckBoxChecked(androidx.databinding.ObservableBoolean LoginViewModelCheckBoxChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change made during this pass sets new bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same model even if setLoginViewModel
        // runs meanwhile.
        com.velmemex.main.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        androidx.databinding.ObservableBoolean loginViewModelRegister = null;
        boolean loginViewModelRegisterGet = false;
        androidx.databinding.ObservableBoolean loginViewModelWeChatBind = null;
        boolean loginViewModelWeChatBindGet = false;
        boolean loginViewModelRegisterLoginViewModelWeChatBind = false;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPhone = null;
        java.lang.String loginViewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPassWord = null;
        java.lang.String loginViewModelPassWordGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelCode = null;
        java.lang.String loginViewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelCodeCountDown = null;
        java.lang.String loginViewModelCodeCountDownGet = null;
        androidx.databinding.ObservableBoolean loginViewModelCheckBoxChecked = null;
        boolean loginViewModelCheckBoxCheckedGet = false;
        java.lang.String loginViewModelTitle = null;
        java.lang.String loginViewModelButtonText = null;
        int loginViewModelWeChatBindViewGONEViewVISIBLE = 0;
        int loginViewModelCodeRowVisibility = 0;
        int loginViewModelLoginOnlyVisibility = 0;
        int loginViewModelRegisterOrBindVisibility = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelCloseWindow = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelDeletePassCommandClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelGetCodeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelLoginClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelForgetPassWordClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelToRegisterClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelDirectLoginClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginViewModelWeiChatLoginClick = null;

        // 0x1ff covers every bit; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x183 covers register, weChatBind, a new model or a full refresh. Both flags feed
            // the same outputs, so a change to either one re-reads both.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.register
                        loginViewModelRegister = loginViewModel.register;
                        // read loginViewModel.weChatBind
                        loginViewModelWeChatBind = loginViewModel.weChatBind;
                    }
                    // Moves listener slots 0 and 1 to the current observables. Passing null drops
                    // the old registration, so a replaced model no longer triggers rebinds.
                    updateRegistration(0, loginViewModelRegister);
                    updateRegistration(1, loginViewModelWeChatBind);


                    // Without a model or observable the value stays false, which selects the login
                    // title and button.
                    if (loginViewModelRegister != null) {
                        // read loginViewModel.register.get()
                        loginViewModelRegisterGet = loginViewModelRegister.get();
                    }
                    if (loginViewModelWeChatBind != null) {
                        // read loginViewModel.weChatBind.get()
                        loginViewModelWeChatBindGet = loginViewModelWeChatBind.get();
                    }
                    // read loginViewModel.register.get() || loginViewModel.weChatBind.get()
                    loginViewModelRegisterLoginViewModelWeChatBind = (loginViewModelRegisterGet) || (loginViewModelWeChatBindGet);


                    // read loginViewModel.weChatBind.get() ? @string/bind_phone_title : loginViewModel.register.get() ? @string/register_title : @string/login_title
                    loginViewModelTitle = ((loginViewModelWeChatBindGet) ? (loginTitle.getResources().getString(R.string.bind_phone_title)) : (((loginViewModelRegisterGet) ? (loginTitle.getResources().getString(R.string.register_title)) : (loginTitle.getResources().getString(R.string.login_title)))));
                    // read loginViewModel.weChatBind.get() ? @string/bind_button : loginViewModel.register.get() ? @string/register_button : @string/login_button
                    loginViewModelButtonText = ((loginViewModelWeChatBindGet) ? (loginButton.getResources().getString(R.string.bind_button)) : (((loginViewModelRegisterGet) ? (loginButton.getResources().getString(R.string.register_button)) : (loginButton.getResources().getString(R.string.login_button)))));
                    // read loginViewModel.weChatBind.get() ? View.GONE : View.VISIBLE
                    loginViewModelWeChatBindViewGONEViewVISIBLE = ((loginViewModelWeChatBindGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (loginViewModel.register.get() || loginViewModel.weChatBind.get()) ? View.VISIBLE : View.GONE
                    loginViewModelCodeRowVisibility = ((loginViewModelRegisterLoginViewModelWeChatBind) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Same value as the code row, so the direct-login view and the slot 7
                    // container are shown and hidden together.
                    loginViewModelRegisterOrBindVisibility = loginViewModelCodeRowVisibility;
                    // read (loginViewModel.register.get() || loginViewModel.weChatBind.get()) ? View.GONE : View.VISIBLE
                    loginViewModelLoginOnlyVisibility = ((loginViewModelRegisterLoginViewModelWeChatBind) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x184 covers phone, a new model or a full refresh.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.phone
                        loginViewModelPhone = loginViewModel.phone;
                    }
                    updateRegistration(2, loginViewModelPhone);


                    if (loginViewModelPhone != null) {
                        // read loginViewModel.phone.get()
                        loginViewModelPhoneGet = loginViewModelPhone.get();
                    }
            }
            // The 0x188, 0x190, 0x1a0 and 0x1c0 blocks follow the same pattern for password, code,
            // countdown text and checkbox. Each has its own listener slot, 3 to 6.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.passWord
                        loginViewModelPassWord = loginViewModel.passWord;
                    }
                    updateRegistration(3, loginViewModelPassWord);


                    if (loginViewModelPassWord != null) {
                        // read loginViewModel.passWord.get()
                        loginViewModelPassWordGet = loginViewModelPassWord.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.code
                        loginViewModelCode = loginViewModel.code;
                    }
                    updateRegistration(4, loginViewModelCode);


                    if (loginViewModelCode != null) {
                        // read loginViewModel.code.get()
                        loginViewModelCodeGet = loginViewModelCode.get();
                    }
            }
            // The countdown text is observed like the input fields, so each set on codeCountDown
            // rewrites loginGetCode.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.codeCountDown
                        loginViewModelCodeCountDown = loginViewModel.codeCountDown;
                    }
                    updateRegistration(5, loginViewModelCodeCountDown);


                    if (loginViewModelCodeCountDown != null) {
                        // read loginViewModel.codeCountDown.get()
                        loginViewModelCodeCountDownGet = loginViewModelCodeCountDown.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.checkBoxChecked
                        loginViewModelCheckBoxChecked = loginViewModel.checkBoxChecked;
                    }
                    updateRegistration(6, loginViewModelCheckBoxChecked);


                    if (loginViewModelCheckBoxChecked != null) {
                        // read loginViewModel.checkBoxChecked.get()
                        loginViewModelCheckBoxCheckedGet = loginViewModelCheckBoxChecked.get();
                    }
            }
            // 0x180: the click commands are plain fields, not observables. They are read again
            // only when the model is replaced or everything is invalidated. Replacing a command
            // field on the same model does not rebind it.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.closeWindow
                        loginViewModelCloseWindow = loginViewModel.closeWindow;
                        // read loginViewModel.deletePassCommandClick
                        loginViewModelDeletePassCommandClick = loginViewModel.deletePassCommandClick;
                        // read loginViewModel.getCodeClick
                        loginViewModelGetCodeClick = loginViewModel.getCodeClick;
                        // read loginViewModel.loginClick
                        loginViewModelLoginClick = loginViewModel.loginClick;
                        // read loginViewModel.forgetPassWordClick
                        loginViewModelForgetPassWordClick = loginViewModel.forgetPassWordClick;
                        // read loginViewModel.toRegisterClick
                        loginViewModelToRegisterClick = loginViewModel.toRegisterClick;
                        // read loginViewModel.directLoginClick
                        loginViewModelDirectLoginClick = loginViewModel.directLoginClick;
                        // read loginViewModel.weiChatLoginClick
                        loginViewModelWeiChatLoginClick = loginViewModel.weiChatLoginClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginPasswordEdText, loginViewModelPassWordGet);
        }
        // Bit 8 alone gates this block. The watchers and the checkbox listener are installed after
        // invalidateAll, which the constructor calls, and are not reinstalled when only the model
        // changes. They read mLoginViewModel at each edit, so they still follow a later model.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityLoginPasswordEdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityLoginPasswordEdTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityLoginPhoneEdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityLoginPhoneEdTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, loginCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginCodeEdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginCodeEdTextandroidTextAttrChanged);
        }
        // Writes the phone text; a null phone value leaves the field empty.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginPhoneEdText, loginViewModelPhoneGet);
        }
        // With register true and weChatBind false, the code row and direct login are shown,
        // forget-password and to-register are hidden, and the WeChat view and slot 4 stay shown.
        // With weChatBind true, the WeChat view and slot 4 are hidden as well.
        if ((dirtyFlags & 0x183L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, loginViewModelButtonText);
            this.loginDirectLogin.setVisibility(loginViewModelRegisterOrBindVisibility);
            this.loginForgetPassword.setVisibility(loginViewModelLoginOnlyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTitle, loginViewModelTitle);
            this.loginToRegister.setVisibility(loginViewModelLoginOnlyVisibility);
            this.loginWeChat.setVisibility(loginViewModelWeChatBindViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(loginViewModelWeChatBindViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(loginViewModelCodeRowVisibility);
        }
        // Each view gets its command again on every model change. loginShowPassword is wired to
        // deletePassCommandClick.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, loginViewModelLoginClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginClose, loginViewModelCloseWindow, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginDirectLogin, loginViewModelDirectLoginClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginForgetPassword, loginViewModelForgetPassWordClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginGetCode, loginViewModelGetCodeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginShowPassword, loginViewModelDeletePassCommandClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginToRegister, loginViewModelToRegisterClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginWeChat, loginViewModelWeiChatLoginClick, false);
        }
        // Sets the checked state from checkBoxChecked; it is false when no model is set.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginCheckBox, loginViewModelCheckBoxCheckedGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCodeEdText, loginViewModelCodeGet);
        }
        // loginGetCode shows codeCountDown's current text, or nothing while that is null.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginGetCode, loginViewModelCodeCountDownGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.register
        flag 1 (0x2L): loginViewModel.weChatBind
        flag 2 (0x4L): loginViewModel.phone
        flag 3 (0x8L): loginViewModel.passWord
        flag 4 (0x10L): loginViewModel.code
        flag 5 (0x20L): loginViewModel.codeCountDown
        flag 6 (0x40L): loginViewModel.checkBoxChecked
        flag 7 (0x80L): loginViewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
