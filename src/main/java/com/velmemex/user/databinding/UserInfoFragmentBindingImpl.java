/*
 * Concrete binding for user_info_fragment: it maps nine tagged views, watches four
 * ObservableField<String> properties of UserInfoViewModel and copies them into the head image and
 * three text views, and sets three click commands. State lives in mDirtyFlags, one bit per source
 * as in the flag mapping. Setters and field callbacks OR in bits and request a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views whose mask overlaps
 * them. Every read and write of mDirtyFlags is done under the instance lock, because callbacks
 * write it while the rebind pass reads it.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class UserInfoFragmentBindingImpl extends UserInfoFragmentBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views looked up by id alone, so
     * mapBindings finds every view by its binding tag.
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
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UserInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, tagged views 0 to 8; index 2 is the head image
        // given to the parent, the others fill the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, one for each local field id 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view is mapped, so the binding marker does not stay on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.userInfoHead.setTag(null);
        // Tags the root as owned by this binding, so binding the same view again can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x20 alone lies inside every mask in
                // executeBindings, so the next pass refreshes all views, replacing the all-ones
                // start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 from invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is known; any other id leaves the binding unchanged and returns
        // false.
        if (BR.userInfoViewModel == variableId) {
            setUserInfoViewModel((com.velmemex.user.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfoViewModel(@Nullable com.velmemex.user.viewmodel.UserInfoViewModel UserInfoViewModel) {
        this.mUserInfoViewModel = UserInfoViewModel;
        synchronized(this) {
            // 0x10 is inside every mask, so a new model, or null, rebinds all views and
            // re-registers all four field observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 picUrl, 1 realName, 2 idCard, 3
        // phone; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoViewModelPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserInfoViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserInfoViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserInfoViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelPicUrl(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelPicUrl, int fieldId) {
        // ObservableField reports a set with BR._all; only that marks the field dirty, and true
        // asks for a rebind, while other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelRealName(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelPhone(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelPhone, int fieldId) {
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
            // Flags are taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.UserInfoViewModel userInfoViewModel = mUserInfoViewModel;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelPicUrl = null;
        java.lang.String userInfoViewModelPicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelRealName = null;
        java.lang.String userInfoViewModelRealNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelIdCard = null;
        java.lang.String userInfoViewModelIdCardGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelPhone = null;
        java.lang.String userInfoViewModelPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChoosePicCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangeIdCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangePhoneCommandBindingCommand = null;

        // Mask 0x31 means picUrl, model or full refresh. Example: phone changes, flags 0x8; 0x31 &
        // 0x8 = 0 skips the image, while 0x38 & 0x8 = 0x8 refreshes the phone text only.
        if ((dirtyFlags & 0x31L) != 0) {

                if (userInfoViewModel != null) {
                    // read userInfoViewModel.picUrl
                    userInfoViewModelPicUrl = userInfoViewModel.picUrl;
                }
                // Runs even with a null field, so the observer moves to the current model's picUrl
                // and the earlier one is dropped; a null model yields a null url.
                updateRegistration(0, userInfoViewModelPicUrl);

                if (userInfoViewModelPicUrl != null) {
                    // read userInfoViewModel.picUrl.get()
                    userInfoViewModelPicUrlGet = userInfoViewModelPicUrl.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (userInfoViewModel != null) {
                    // read userInfoViewModel.realName
                    userInfoViewModelRealName = userInfoViewModel.realName;
                }
                updateRegistration(1, userInfoViewModelRealName);

                if (userInfoViewModelRealName != null) {
                    // read userInfoViewModel.realName.get()
                    userInfoViewModelRealNameGet = userInfoViewModelRealName.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (userInfoViewModel != null) {
                    // read userInfoViewModel.idCard
                    userInfoViewModelIdCard = userInfoViewModel.idCard;
                }
                updateRegistration(2, userInfoViewModelIdCard);

                if (userInfoViewModelIdCard != null) {
                    // read userInfoViewModel.idCard.get()
                    userInfoViewModelIdCardGet = userInfoViewModelIdCard.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (userInfoViewModel != null) {
                    // read userInfoViewModel.phone
                    userInfoViewModelPhone = userInfoViewModel.phone;
                }
                updateRegistration(3, userInfoViewModelPhone);

                if (userInfoViewModelPhone != null) {
                    // read userInfoViewModel.phone.get()
                    userInfoViewModelPhoneGet = userInfoViewModelPhone.get();
                }
        }
        // Commands are plain fields, not observables, so they are reread only when the model is
        // replaced or on a full refresh; a null model leaves all three null.
        if (((dirtyFlags & 0x30L) != 0) && (userInfoViewModel != null)) {
                // read userInfoViewModel.choosePicCommand
                userInfoViewModelChoosePicCommandBindingCommand = userInfoViewModel.choosePicCommand;
                // read userInfoViewModel.changeIdCommand
                userInfoViewModelChangeIdCommandBindingCommand = userInfoViewModel.changeIdCommand;
                // read userInfoViewModel.changePhoneCommand
                userInfoViewModelChangePhoneCommandBindingCommand = userInfoViewModel.changePhoneCommand;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, userInfoViewModelChoosePicCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // mine_default_head is passed together with the url, also when the url is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.userInfoHead, userInfoViewModelPicUrlGet, com.velmemex.res.R.mipmap.mine_default_head);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The views at indices 3 and 5 both receive changeIdCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, userInfoViewModelChangeIdCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null name is passed as is to the text adapter, like the card number and phone
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoViewModelRealNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, userInfoViewModelChangeIdCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userInfoViewModelIdCardGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, userInfoViewModelChangePhoneCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userInfoViewModelPhoneGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoViewModel.picUrl
        flag 1 (0x2L): userInfoViewModel.realName
        flag 2 (0x4L): userInfoViewModel.idCard
        flag 3 (0x8L): userInfoViewModel.phone
        flag 4 (0x10L): userInfoViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
