/*
 * Shows the view model's picUrl in a round image and binds three TextViews to the
 * takePhotoCommand, albumCommand and cancelCommand clicks. The binding is one-way only: nothing
 * feeds view changes back to the model. mDirtyFlags holds 0x1 for a picUrl change, 0x2 for a new
 * model and 0x4 for full invalidation. executeBindings() takes and clears those bits under the
 * object lock, reloads the image on any of them and rebinds the commands only on 0x2 or 0x4.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ChoosePicFragmentBindingImpl extends ChoosePicFragmentBinding  {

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
     * Image view at bindings[1], filled from picUrl.
     */
    @NonNull
    private final org.kymjs.kjframe.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChoosePicFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five entries: 0 is the root LinearLayout, 1 the image, and 2 to 4 the
        // take-photo, album and cancel TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChoosePicFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots; slot 0 watches picUrl.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.kymjs.kjframe.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
                // Overwrites the all-ones start value; 0x4 lies in both the 0x7 and 0x6 masks, so
                // the next pass sets the image and all three commands.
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
        if (BR.choosePicViewModel == variableId) {
            setChoosePicViewModel((com.velmemex.user.viewmodel.ChoosePicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChoosePicViewModel(@Nullable com.velmemex.user.viewmodel.ChoosePicViewModel ChoosePicViewModel) {
        this.mChoosePicViewModel = ChoosePicViewModel;
        synchronized(this) {
            // Bit 0x2 lies in 0x7 and 0x6, so a new model reloads the image and rebinds all three
            // clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.choosePicViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; other ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeChoosePicViewModelPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoosePicViewModelPicUrl(androidx.databinding.ObservableField<java.lang.String> ChoosePicViewModelPicUrl, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock leaves changes arriving mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.ChoosePicViewModel choosePicViewModel = mChoosePicViewModel;
        androidx.databinding.ObservableField<java.lang.String> choosePicViewModelPicUrl = null;
        java.lang.String choosePicViewModelPicUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand choosePicViewModelTakePhotoCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand choosePicViewModelAlbumCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand choosePicViewModelCancelCommandBindingCommand = null;

        // 0x7 covers a picUrl change, a new model or full invalidation. A picUrl change alone
        // (0x1) passes this test but fails 0x6, so only the image is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (choosePicViewModel != null) {
                    // read choosePicViewModel.picUrl
                    choosePicViewModelPicUrl = choosePicViewModel.picUrl;
                }
                // Runs even with a null field so slot 0 drops the previous model's field.
                updateRegistration(0, choosePicViewModelPicUrl);

                if (choosePicViewModelPicUrl != null) {
                    // read choosePicViewModel.picUrl.get()
                    choosePicViewModelPicUrlGet = choosePicViewModelPicUrl.get();
                }
        }
        // With a null model all three commands stay null and those nulls are bound to the clicks.
        if (((dirtyFlags & 0x6L) != 0) && (choosePicViewModel != null)) {
                // read choosePicViewModel.takePhotoCommand
                choosePicViewModelTakePhotoCommandBindingCommand = choosePicViewModel.takePhotoCommand;
                // read choosePicViewModel.albumCommand
                choosePicViewModelAlbumCommandBindingCommand = choosePicViewModel.albumCommand;
                // read choosePicViewModel.cancelCommand
                choosePicViewModelCancelCommandBindingCommand = choosePicViewModel.cancelCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The mine_default_head mipmap is passed as the fallback image, so a null picUrl still
            // goes to the adapter with that resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, choosePicViewModelPicUrlGet, com.velmemex.res.R.mipmap.mine_default_head);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The three command bindings share the 0x6 mask and change together.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, choosePicViewModelTakePhotoCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, choosePicViewModelAlbumCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, choosePicViewModelCancelCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choosePicViewModel.picUrl
        flag 1 (0x2L): choosePicViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
