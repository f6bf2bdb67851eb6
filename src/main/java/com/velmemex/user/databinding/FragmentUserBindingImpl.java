/*
 * Binds the user profile screen to a UserViewModel: it maps 29 view slots once, then keeps texts,
 * visibilities, images and click handlers in step with the model. Each observable the model
 * exposes gets a local id from 0 to 5, and the included login layout gets id 6. A change
 * notification sets one bit of mDirtyFlags, setting the model sets 0x80 and invalidateAll sets
 * 0x100. executeBindings takes and clears those bits, recomputes only the values whose masks they
 * hit, writes them to the views, then runs the included login binding's pass. Flag updates happen
 * under the object's lock, while model reads and view writes happen outside it.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.user.BR;

/**
 * Views handed to the parent constructor are reached through inherited fields such as head,
 * message, realname, tvPhone and commonLogin. The remaining views are held privately below as
 * mboundViewN, where N is the view's slot in the mapped array.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding  {

    /**
     * Describes the layouts included inside this one, used by mapBindings to place their bindings
     * into slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; they occupy slots after the tagged and
     * included ones.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 29 must equal the size passed to mapBindings in the public constructor, giving
        // slots 0 through 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Inside the view at slot 1, the include tagged common_to_login has its binding stored in
        // slot 27, which the private constructor casts to CommonToLoginBinding.
        sIncludes.setIncludes(1, new String[] {"common_to_login"}, new int[] {27}, new int[] {R.layout.common_to_login});
        sViewsWithIds = new SparseIntArray();
        // sex_icon takes slot 28, the last slot, and is passed to the parent as an ImageView.
        sViewsWithIds.put(com.velmemex.user.R.id.sex_icon, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Hosts the included login layout whose binding sits in slot 27.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Clicks run the model's clickOrdered command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Text is the response's class buy count as a decimal string, showing "0" while no response is
     * loaded.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Clicks run the model's clickSaved command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Text is the response's class collect count, "0" without a response.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Text is the response's sign-in day count, "0" without a response.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Sign-in button: clicks run signIn, and its image switches between signed_button_bg and
     * sign_button_bg as signed changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * mboundView17, mboundView18 and mboundView19 run clickWaitForPay, clickPayed and clickClosed,
     * in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Visible only while login.get() is true, the opposite of the included login layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView20 through mboundView25 forward clicks to myStudyStatisticsCommand,
     * aboutUsCommand, showFeedbackCommand, changPasswordCommand, systemSettingCommand and
     * logoutCommand, in that order.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Hidden while logged in and shown otherwise, so it follows the included login layout rather
     * than mboundView2.
     */
    @NonNull
    private final com.velmemex.base.view.CustomTitleView mboundView26;
    /**
     * Clicks run the model's clickScan command.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Message count badge: its text is the count and its visibility comes from the badge rule in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Clicks run the model's showUserInfoCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Second view showing the phone number; it is visible only when a real name is present, while
     * tvPhone takes over when the name is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Maps the inflated view tree into a 29-slot array using the include and id tables above, then
     * hands the array to the private constructor.
     */
    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The order of steps matters here. The parent first receives the local field count 7, matching
     * ids 0 through 6 in onFieldChange, along with the slot views it keeps. Then each private slot
     * is cast and its tag cleared, the binding is stored on the root, and invalidateAll schedules
     * the first full pass.
     */
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.velmemex.base.databinding.CommonToLoginBinding) bindings[27]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag mapBindings read to place this view in its slot; every mapped view below
        // is handled the same way.
        this.head.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.velmemex.base.view.CustomTitleView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.message.setTag(null);
        this.realname.setTag(null);
        this.tvPhone.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Leaves only the 0x100 bit set, so the first executeBindings pass computes every value.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 instead of ORing, which loses nothing because each model mask
     * from 0x180 to 0x1bf contains 0x100. The included login binding is invalidated too before a
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        commonLogin.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set; otherwise it asks the included login
     * binding, after the lock has been released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only an id equal to BR.userViewModel is accepted; any other id returns false and changes
     * nothing. An object of another type for that id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userViewModel == variableId) {
            setUserViewModel((com.velmemex.user.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x80, which every model mask contains, so the next pass rereads
     * each observable and command and re-registers listeners on the new model's observables. A
     * null model is allowed; the counts then show "0", the badge is INVISIBLE, the login layout
     * shows and the sign button uses sign_button_bg.
     */
    @Override
    public void setUserViewModel(@Nullable com.velmemex.user.viewmodel.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding about the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    /**
     * Gives the included login binding the same owner, so both bindings observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonLogin.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a notification by the local id given to updateRegistration: 0 phone, 1 realName, 2
     * login, 3 picUrl, 4 userData, 5 signed, 6 the included login binding. Each handler sets bit
     * 0x1 shifted left by its id and returns true, so a rebind follows. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserViewModelLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeUserViewModelPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserViewModelUserData((androidx.databinding.ObservableField<com.velmemex.user.response.GetUserDataResponse>) object, fieldId);
            case 5 :
                return onChangeUserViewModelSigned((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCommonLogin((com.velmemex.base.databinding.CommonToLoginBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification whose field id equals BR._all sets the phone bit 0x1; any other field id
     * is ignored and returns false.
     */
    private boolean onChangeUserViewModelPhone(androidx.databinding.ObservableField<java.lang.String> UserViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so masks of 0x182 reread the name and recompute both name-driven visibilities.
     */
    private boolean onChangeUserViewModelRealName(androidx.databinding.ObservableField<java.lang.String> UserViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives the visibility of the login layout, mboundView2 and mboundView26.
     */
    private boolean onChangeUserViewModelLogin(androidx.databinding.ObservableBoolean UserViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 so the avatar is reloaded from picUrl.
     */
    private boolean onChangeUserViewModelPicUrl(androidx.databinding.ObservableField<java.lang.String> UserViewModelPicUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10; the next pass rereads the whole response and rewrites all four counts and the
     * badge visibility.
     */
    private boolean onChangeUserViewModelUserData(androidx.databinding.ObservableField<com.velmemex.user.response.GetUserDataResponse> UserViewModelUserData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, so only the sign button image is recomputed.
     */
    private boolean onChangeUserViewModelSigned(androidx.databinding.ObservableField<java.lang.Boolean> UserViewModelSigned, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which no model mask covers because 0x1bf leaves it out. Such a change alone
     * recomputes none of this layout's values, while executeBindingsOn at the end of each pass
     * still reaches the included binding.
     */
    private boolean onChangeCommonLogin(com.velmemex.base.databinding.CommonToLoginBinding CommonLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a notification arriving mid-pass sets
     * fresh bits for the next pass instead of being lost. Bits above 0x100 are then added to the
     * local copy only to record which branch a value took. Example: a phone change leaves 0x1, so
     * only the 0x181 read and the two phone setText calls run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at a default; a block whose mask misses the copy leaves it
        // there. This is harmless because each view write below checks the same mask as the block
        // that computes its value.
        java.lang.String userViewModelPhoneGet = null;
        java.lang.String userViewModelRealNameGet = null;
        boolean stringUtilsIsEmptyUserViewModelRealNameGet = false;
        boolean userViewModelLoginGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserViewModelSignedGet = false;
        com.velmemex.user.viewmodel.UserViewModel userViewModel = mUserViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelSignInBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelSystemSettingCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickScanBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickClosedBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelMyStudyStatisticsCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickSavedBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelLogoutCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelAboutUsCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelShowUserInfoCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickMessageBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelChangPasswordCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickPayedBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickWaitForPayBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickOrderedBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelShowFeedbackCommandBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> userViewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> userViewModelRealName = null;
        androidx.databinding.ObservableBoolean userViewModelLogin = null;
        androidx.databinding.ObservableField<java.lang.String> userViewModelPicUrl = null;
        androidx.databinding.ObservableField<com.velmemex.user.response.GetUserDataResponse> userViewModelUserData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> userViewModelSigned = null;
        java.lang.String userViewModelPicUrlGet = null;
        int mipmapMineDefaultHead = 0;
        com.velmemex.user.response.GetUserDataResponse userViewModelUserDataGet = null;
        boolean userViewModelUserDataGetJavaLangObjectNull = false;
        int userViewModelUserDataGetMessageCount = 0;
        int userViewModelUserDataGetClassCollectCount = 0;
        int userViewModelUserDataGetSignInDays = 0;
        int userViewModelUserDataGetClassBuyCount = 0;
        java.lang.String userViewModelUserDataGetMessageCountString = null;
        java.lang.String userViewModelUserDataGetClassCollectCountString = null;
        java.lang.String userViewModelUserDataGetSignInDaysString = null;
        java.lang.String userViewModelUserDataGetClassBuyCountString = null;
        boolean userViewModelUserDataGetMessageCountInt0 = false;
        boolean userViewModelUserDataGetJavaLangObjectNullUserViewModelUserDataGetMessageCountInt0 = false;
        int messageCountVisibility = 0;
        java.lang.Boolean userViewModelSignedGet = null;
        int mipmapSignButtonBg = 0;
        int mipmapSignedButtonBg = 0;
        int userViewModelSignedGetMipmapSignedButtonBgMipmapSignButtonBg = 0;
        int stringUtilsIsEmptyUserViewModelRealNameGetViewVISIBLEViewGONE = 0;
        int stringUtilsIsEmptyUserViewModelRealNameGetViewGONEViewVISIBLE = 0;
        int userViewModelLoginGetViewGONEViewVISIBLE = 0;
        int userViewModelLoginGetViewVISIBLEViewGONE = 0;

        // 0x1bf covers the model bit, the full-pass bit and the six observable bits but not 0x40,
        // so an included-layout change alone skips all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Commands are plain fields, read only when the model changed or on a full pass;
            // without a model they stay null.
            if (((dirtyFlags & 0x180L) != 0) && (userViewModel != null)) {
                // read userViewModel.signIn
                userViewModelSignInBindingCommand = userViewModel.signIn;
                // read userViewModel.systemSettingCommand
                userViewModelSystemSettingCommandBindingCommand = userViewModel.systemSettingCommand;
                // read userViewModel.clickScan
                userViewModelClickScanBindingCommand = userViewModel.clickScan;
                // read userViewModel.clickClosed
                userViewModelClickClosedBindingCommand = userViewModel.clickClosed;
                // read userViewModel.myStudyStatisticsCommand
                userViewModelMyStudyStatisticsCommandBindingCommand = userViewModel.myStudyStatisticsCommand;
                // read userViewModel.clickSaved
                userViewModelClickSavedBindingCommand = userViewModel.clickSaved;
                // read userViewModel.logoutCommand
                userViewModelLogoutCommandBindingCommand = userViewModel.logoutCommand;
                // read userViewModel.aboutUsCommand
                userViewModelAboutUsCommandBindingCommand = userViewModel.aboutUsCommand;
                // read userViewModel.showUserInfoCommand
                userViewModelShowUserInfoCommandBindingCommand = userViewModel.showUserInfoCommand;
                // read userViewModel.clickMessage
                userViewModelClickMessageBindingCommand = userViewModel.clickMessage;
                // read userViewModel.changPasswordCommand
                userViewModelChangPasswordCommandBindingCommand = userViewModel.changPasswordCommand;
                // read userViewModel.clickPayed
                userViewModelClickPayedBindingCommand = userViewModel.clickPayed;
                // read userViewModel.clickWaitForPay
                userViewModelClickWaitForPayBindingCommand = userViewModel.clickWaitForPay;
                // read userViewModel.clickOrdered
                userViewModelClickOrderedBindingCommand = userViewModel.clickOrdered;
                // read userViewModel.showFeedbackCommand
                userViewModelShowFeedbackCommandBindingCommand = userViewModel.showFeedbackCommand;
            }
            // Phone block: fetches the observable from the model, re-registers id 0 on it and
            // reads its value.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (userViewModel != null) {
                        // read userViewModel.phone
                        userViewModelPhone = userViewModel.phone;
                    }
                    // Re-registering on each pass ties id 0 to the phone observable of the current
                    // model; passing null drops the previous registration, so an old model stops
                    // triggering rebinds.
                    updateRegistration(0, userViewModelPhone);


                    if (userViewModelPhone != null) {
                        // read userViewModel.phone.get()
                        userViewModelPhoneGet = userViewModelPhone.get();
                    }
            }
            // Name block: when StringUtils.isEmpty reports the name empty, tvPhone becomes VISIBLE
            // while realname and mboundView9 become GONE; a non-empty name flips all three.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (userViewModel != null) {
                        // read userViewModel.realName
                        userViewModelRealName = userViewModel.realName;
                    }
                    updateRegistration(1, userViewModelRealName);


                    if (userViewModelRealName != null) {
                        // read userViewModel.realName.get()
                        userViewModelRealNameGet = userViewModelRealName.get();
                    }

                // read StringUtils.isEmpty(userViewModel.realName.get())
                stringUtilsIsEmptyUserViewModelRealNameGet = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(userViewModelRealNameGet);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (stringUtilsIsEmptyUserViewModelRealNameGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read StringUtils.isEmpty(userViewModel.realName.get()) ? View.VISIBLE : View.GONE
                stringUtilsIsEmptyUserViewModelRealNameGetViewVISIBLEViewGONE = ((stringUtilsIsEmptyUserViewModelRealNameGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.isEmpty(userViewModel.realName.get()) ? View.GONE : View.VISIBLE
                stringUtilsIsEmptyUserViewModelRealNameGetViewGONEViewVISIBLE = ((stringUtilsIsEmptyUserViewModelRealNameGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Login block: true gives GONE for the login layout and mboundView26 and VISIBLE for
            // mboundView2; false, or no observable to read, gives the reverse.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (userViewModel != null) {
                        // read userViewModel.login
                        userViewModelLogin = userViewModel.login;
                    }
                    updateRegistration(2, userViewModelLogin);


                    if (userViewModelLogin != null) {
                        // read userViewModel.login.get()
                        userViewModelLoginGet = userViewModelLogin.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(userViewModelLoginGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read userViewModel.login.get() ? View.GONE : View.VISIBLE
                userViewModelLoginGetViewGONEViewVISIBLE = ((userViewModelLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read userViewModel.login.get() ? View.VISIBLE : View.GONE
                userViewModelLoginGetViewVISIBLEViewGONE = ((userViewModelLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Avatar block runs on a picUrl change, a new model or a full pass; the URL stays null
            // when there is no model or observable.
            if ((dirtyFlags & 0x188L) != 0) {
                    // placeholder shown while the avatar loads
                    mipmapMineDefaultHead = com.velmemex.res.R.mipmap.mine_default_head;

                    if (userViewModel != null) {
                        // read userViewModel.picUrl
                        userViewModelPicUrl = userViewModel.picUrl;
                    }
                    updateRegistration(3, userViewModelPicUrl);


                    if (userViewModelPicUrl != null) {
                        // read userViewModel.picUrl.get()
                        userViewModelPicUrlGet = userViewModelPicUrl.get();
                    }
            }
            // User data block: the four counts are read only when a response is present, so a null
            // response leaves them at 0 and the texts show "0".
            if ((dirtyFlags & 0x190L) != 0) {


                    if (userViewModel != null) {
                        // read userViewModel.userData
                        userViewModelUserData = userViewModel.userData;
                    }
                    updateRegistration(4, userViewModelUserData);


                    if (userViewModelUserData != null) {
                        // read userViewModel.userData.get()
                        userViewModelUserDataGet = userViewModelUserData.get();
                    }


                    if (userViewModelUserDataGet != null) {
                        // read userViewModel.userData.get().getMessageCount()
                        userViewModelUserDataGetMessageCount = userViewModelUserDataGet.getMessageCount();
                        // read userViewModel.userData.get().getClassCollectCount()
                        userViewModelUserDataGetClassCollectCount = userViewModelUserDataGet.getClassCollectCount();
                        // read userViewModel.userData.get().getSignInDays()
                        userViewModelUserDataGetSignInDays = userViewModelUserDataGet.getSignInDays();
                        // read userViewModel.userData.get().getClassBuyCount()
                        userViewModelUserDataGetClassBuyCount = userViewModelUserDataGet.getClassBuyCount();
                    }
                // A present response sets 0x80000 in the local copy, which gates the zero-count
                // check after this block.
                userViewModelUserDataGetJavaLangObjectNull = (userViewModelUserDataGet) == (null);
                if ((dirtyFlags & 0x190L) != 0) {
                    if(userViewModelUserDataGetJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read String.valueOf(userViewModel.userData.get().getMessageCount())
                    userViewModelUserDataGetMessageCountString = java.lang.String.valueOf(userViewModelUserDataGetMessageCount);
                    // read String.valueOf(userViewModel.userData.get().getClassCollectCount())
                    userViewModelUserDataGetClassCollectCountString = java.lang.String.valueOf(userViewModelUserDataGetClassCollectCount);
                    // read String.valueOf(userViewModel.userData.get().getSignInDays())
                    userViewModelUserDataGetSignInDaysString = java.lang.String.valueOf(userViewModelUserDataGetSignInDays);
                    // read String.valueOf(userViewModel.userData.get().getClassBuyCount())
                    userViewModelUserDataGetClassBuyCountString = java.lang.String.valueOf(userViewModelUserDataGetClassBuyCount);
            }
            // Signed block: safeUnbox turns a null Boolean into false, so a missing value selects
            // the unsigned image.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (userViewModel != null) {
                        // read userViewModel.signed
                        userViewModelSigned = userViewModel.signed;
                    }
                    updateRegistration(5, userViewModelSigned);


                    if (userViewModelSigned != null) {
                        // read userViewModel.signed.get()
                        userViewModelSignedGet = userViewModelSigned.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.signed.get())
                androidxDatabindingViewDataBindingSafeUnboxUserViewModelSignedGet = androidx.databinding.ViewDataBinding.safeUnbox(userViewModelSignedGet);
                // Records the branch as 0x40000 when signed or 0x20000 when not; only the matching
                // image resource id is looked up below, and the other stays 0.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxUserViewModelSignedGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }

        // Runs only when a response was present in this pass; otherwise the comparison keeps its
        // false default and the null check below decides alone.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read userViewModel.userData.get().getMessageCount() == 0
                userViewModelUserDataGetMessageCountInt0 = (userViewModelUserDataGetMessageCount) == (0);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                mipmapSignButtonBg = com.velmemex.res.R.mipmap.sign_button_bg;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                mipmapSignedButtonBg = com.velmemex.res.R.mipmap.signed_button_bg;
        }
        // Selects the sign button image; for example, signed true sets 0x40000, so
        // mipmapSignedButtonBg is filled and chosen.
        if ((dirtyFlags & 0x1a0L) != 0) {
                // read safeUnbox(userViewModel.signed.get()) ? R.mipmap.signed_button_bg : R.mipmap.sign_button_bg
                userViewModelSignedGetMipmapSignedButtonBgMipmapSignButtonBg = ((androidxDatabindingViewDataBindingSafeUnboxUserViewModelSignedGet) ? (mipmapSignedButtonBg) : (mipmapSignButtonBg));
        }
        // Badge rule example: count 3 gives VISIBLE with text "3", while count 0 or no response
        // gives INVISIBLE, which keeps the badge's space in the layout.
        if ((dirtyFlags & 0x190L) != 0) {

                // read userViewModel.userData.get() == null ? true : userViewModel.userData.get().getMessageCount() == 0
                userViewModelUserDataGetJavaLangObjectNullUserViewModelUserDataGetMessageCountInt0 = ((userViewModelUserDataGetJavaLangObjectNull) ? (true) : (userViewModelUserDataGetMessageCountInt0));
            if((dirtyFlags & 0x190L) != 0) {
                if(userViewModelUserDataGetJavaLangObjectNullUserViewModelUserDataGetMessageCountInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // the message count badge is hidden when there is no data or no message
                messageCountVisibility = ((userViewModelUserDataGetJavaLangObjectNullUserViewModelUserDataGetMessageCountInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The included login layout and mboundView26 share one visibility, and mboundView2 takes
        // the opposite one.
        if ((dirtyFlags & 0x184L) != 0) {

            this.commonLogin.getRoot().setVisibility(userViewModelLoginGetViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(userViewModelLoginGetViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(userViewModelLoginGetViewGONEViewVISIBLE);
        }
        // Click handlers and the included binding's model are refreshed only on a model change or
        // full pass, because the commands are read only in that case.
        if ((dirtyFlags & 0x180L) != 0) {

            // The included login layout receives the same model as this screen, including null.
            this.commonLogin.setRegisterViewModel(userViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, userViewModelClickOrderedBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, userViewModelClickSavedBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, userViewModelSignInBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, userViewModelClickWaitForPayBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, userViewModelClickPayedBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, userViewModelClickClosedBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, userViewModelMyStudyStatisticsCommandBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, userViewModelAboutUsCommandBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, userViewModelShowFeedbackCommandBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, userViewModelChangPasswordCommandBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, userViewModelSystemSettingCommandBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, userViewModelLogoutCommandBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, userViewModelClickScanBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, userViewModelShowUserInfoCommandBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.message, userViewModelClickMessageBindingCommand, false);
        }
        // Loads picUrl into head and passes the default head resource chosen above.
        if ((dirtyFlags & 0x188L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.head, userViewModelPicUrlGet, mipmapMineDefaultHead);
        }
        // The four count texts and the badge visibility are written in the same pass, so text and
        // visibility stay in step.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userViewModelUserDataGetClassBuyCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userViewModelUserDataGetClassCollectCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, userViewModelUserDataGetSignInDaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userViewModelUserDataGetMessageCountString);
            this.mboundView5.setVisibility(messageCountVisibility);
        }
        // Applies the image resource chosen from signed to the sign button.
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.mboundView16, userViewModelSignedGetMipmapSignedButtonBgMipmapSignButtonBg);
        }
        // The phone number goes to both mboundView9 and tvPhone; the name block decides which of
        // them is visible.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userViewModelPhoneGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userViewModelPhoneGet);
        }
        // realname and mboundView9 share one visibility and tvPhone gets the other, so exactly one
        // phone view shows.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView9.setVisibility(stringUtilsIsEmptyUserViewModelRealNameGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realname, userViewModelRealNameGet);
            this.realname.setVisibility(stringUtilsIsEmptyUserViewModelRealNameGetViewGONEViewVISIBLE);
            this.tvPhone.setVisibility(stringUtilsIsEmptyUserViewModelRealNameGetViewVISIBLEViewGONE);
        }
        // Runs the included login binding's pending work right after this layout's, on every pass.
        executeBindingsOn(commonLogin);
    }
}
