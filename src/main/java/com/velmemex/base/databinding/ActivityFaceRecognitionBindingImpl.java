/*
 * Concrete binding that keeps four TextViews and the photo button in step with a
 * FaceRecognitionViewModel. The constructor maps the inflated views into fields and requests a
 * full rebind. Each ObservableField the model exposes is registered under a local slot, 0 to 3. A
 * change in one field sets only its own dirty bit, so executeBindings re-reads and re-sets just
 * that text. Replacing the model or invalidating sets bits that every mask includes, so all texts
 * and the click command are bound again.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.FaceRecognitionViewModel;

/**
 * Binds activity_face_recognition to a FaceRecognitionViewModel. cancel is not bound: the activity sets its listener. Flags: 0x1 time, 0x2 date, 0x4 applicationName, 0x8 userName, 0x10 the model, 0x20 full invalidate.
 */
public class ActivityFaceRecognitionBindingImpl extends ActivityFaceRecognitionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression go to fixed slots: the preview at 6, the icon
        // at 7 and the cancel text at 9.
        sViewsWithIds.put(R.id.texture_view, 6);
        sViewsWithIds.put(R.id.iv_app_icon, 7);
        sViewsWithIds.put(R.id.cancel, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView4 show time, date, applicationName and userName, in that order, as
     * executeBindings sets them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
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

    public ActivityFaceRecognitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array. Bound views land by their binding tag, and the
        // id-only views land by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFaceRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, matching the slots 0 to 3 used by updateRegistration and onFieldChange.
        // The button comes from slot 5.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.view.TextureView) bindings[6]
            );
        // Clears the tag on each view that has a binding expression, now that the view is captured
        // in a field.
        this.takePhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30), so
                // every section runs again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, leaving the variable untaken.
        if (BR.faceNewViewModel == variableId) {
            setFaceNewViewModel((FaceRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFaceNewViewModel(@Nullable FaceRecognitionViewModel FaceNewViewModel) {
        this.mFaceNewViewModel = FaceNewViewModel;
        synchronized(this) {
            // 0x10 also appears in every mask, so a new model rebinds all four texts and the click
            // command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.faceNewViewModel);
        // requestRebind schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 time, 1 date, 2 applicationName,
        // 3 userName.
        switch (localFieldId) {
            case 0 :
                return onChangeFaceNewViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFaceNewViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFaceNewViewModelApplicationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFaceNewViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaceNewViewModelTime(androidx.databinding.ObservableField<java.lang.String> FaceNewViewModelTime, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField reports when its value is set.
        // Returning true makes the binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks just the time text dirty: mask 0x31 then matches and the other text
                    // masks do not.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceNewViewModelDate(androidx.databinding.ObservableField<java.lang.String> FaceNewViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Date bit, matched by mask 0x32 alone among the text masks.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceNewViewModelApplicationName(androidx.databinding.ObservableField<java.lang.String> FaceNewViewModelApplicationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ApplicationName bit, picked up by mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceNewViewModelUserName(androidx.databinding.ObservableField<java.lang.String> FaceNewViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // UserName bit, picked up by mask 0x38.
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
            // Take and clear the pending bits together, so a change during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read the model once so every section of this pass uses the same instance.
        FaceRecognitionViewModel faceNewViewModel = mFaceNewViewModel;
        // Every local starts null, so a null model leaves all texts and the command null.
        androidx.databinding.ObservableField<java.lang.String> faceNewViewModelTime = null;
        java.lang.String faceNewViewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> faceNewViewModelDate = null;
        java.lang.String faceNewViewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> faceNewViewModelApplicationName = null;
        java.lang.String faceNewViewModelApplicationNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> faceNewViewModelUserName = null;
        java.lang.String faceNewViewModelUserNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand faceNewViewModelUploadPhoto = null;

        // 0x3f covers all six bits. With none set, nothing is read or set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after time.set the flags are 0x1. Since 0x1 & 0x31 is non-zero while 0x1 &
            // 0x32, 0x34, 0x38 and 0x30 are all zero, only mboundView1 is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (faceNewViewModel != null) {
                        // read faceNewViewModel.time
                        faceNewViewModelTime = faceNewViewModel.time;
                    }
                    // Moves the slot-0 listener to the current field object, or removes it when
                    // that is null, so replacing the model's field retargets the listener.
                    updateRegistration(0, faceNewViewModelTime);


                    // Null-guarded: with no field, the text is set to null.
                    if (faceNewViewModelTime != null) {
                        // read faceNewViewModel.time.get()
                        faceNewViewModelTimeGet = faceNewViewModelTime.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (faceNewViewModel != null) {
                        // read faceNewViewModel.date
                        faceNewViewModelDate = faceNewViewModel.date;
                    }
                    // Same registration step for slot 1.
                    updateRegistration(1, faceNewViewModelDate);


                    if (faceNewViewModelDate != null) {
                        // read faceNewViewModel.date.get()
                        faceNewViewModelDateGet = faceNewViewModelDate.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (faceNewViewModel != null) {
                        // read faceNewViewModel.applicationName
                        faceNewViewModelApplicationName = faceNewViewModel.applicationName;
                    }
                    updateRegistration(2, faceNewViewModelApplicationName);


                    if (faceNewViewModelApplicationName != null) {
                        // read faceNewViewModel.applicationName.get()
                        faceNewViewModelApplicationNameGet = faceNewViewModelApplicationName.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (faceNewViewModel != null) {
                        // read faceNewViewModel.userName
                        faceNewViewModelUserName = faceNewViewModel.userName;
                    }
                    updateRegistration(3, faceNewViewModelUserName);


                    if (faceNewViewModelUserName != null) {
                        // read faceNewViewModel.userName.get()
                        faceNewViewModelUserNameGet = faceNewViewModelUserName.get();
                    }
            }

                // uploadPhoto is read without any registration, so a change to that field alone
                // triggers no rebind. It is applied to takePhoto only when bit 0x10 or 0x20 is
                // set.
                if (faceNewViewModel != null) {
                    // read faceNewViewModel.uploadPhoto
                    faceNewViewModelUploadPhoto = faceNewViewModel.uploadPhoto;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, faceNewViewModelTimeGet);
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, faceNewViewModelDateGet);
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, faceNewViewModelApplicationNameGet);
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, faceNewViewModelUserNameGet);
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.takePhoto, faceNewViewModelUploadPhoto, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): faceNewViewModel.time
        flag 1 (0x2): faceNewViewModel.date
        flag 2 (0x4): faceNewViewModel.applicationName
        flag 3 (0x8): faceNewViewModel.userName
        flag 4 (0x10): faceNewViewModel
        flag 5 (0x20): null
    flag mapping end*/
    //end
}
