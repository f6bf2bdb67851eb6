/*
 * Keeps the activity_face_record views in step with a FaceRecordViewModel. Setting the model, or a
 * change in one of its three observables, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the bits, reads only the model members those bits need,
 * re-registers listeners on them and writes to the views. The observables drive the play icon's
 * visibility, the record button's text, and whether the record button or the layout at index 4 is
 * shown. The five commands become click handlers. Every read and write of mDirtyFlags happens
 * under synchronized(this).
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.FaceRecordViewModel;

/**
 * Binds activity_face_record to a FaceRecordViewModel. Flags: 0x1 isShowPlayButton, 0x2 buttonText, 0x4 isEndRecord, 0x8 the model, 0x10 full invalidate.
 */
public class ActivityFaceRecordBindingImpl extends ActivityFaceRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The preview has no binding expression, so it is found by its id and stored at
        // bindings[7], after the seven tagged views at 0 to 6. That is why mapBindings is given a
        // length of 8.
        sViewsWithIds.put(R.id.record_texture_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFaceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFaceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give registration slots 0 to 2, shared by updateRegistration and
        // onFieldChange. bindings[7] becomes the public recordTextureView.
        super(bindingComponent, root, 3
            , (com.velmemex.base.view.RecordAutoFitTextureView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits, including the all-ones start value, with 0x10. Every
                // mask in executeBindings contains 0x10, so the next pass reads every member and
                // rebinds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, which resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than recordViewModel so the caller knows nothing was set. A
     * value that is not a FaceRecordViewModel fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordViewModel == variableId) {
            setRecordViewModel((FaceRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of every mask, so a new model rebinds everything. With null, no member is
     * read and no listener is registered. The play icon is then GONE, the record button gets null
     * text and stays visible, the layout at index 4 is hidden, and null commands go to the click
     * adapter.
     */
    public void setRecordViewModel(@Nullable FaceRecordViewModel RecordViewModel) {
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs listeners of the @Bindable property. requestRebind only
        // schedules executeBindings, so several changes before the next frame merge into one pass.
        notifyPropertyChanged(BR.recordViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true tells the library to
     * request a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordViewModelIsShowPlayButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRecordViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordViewModelIsEndRecord((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordViewModelIsShowPlayButton(androidx.databinding.ObservableBoolean RecordViewModelIsShowPlayButton, int fieldId) {
        // Only BR._all counts, which is the id an observable's set() notifies with. For example,
        // isShowPlayButton.set(true) arrives here and sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> RecordViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelIsEndRecord(androidx.databinding.ObservableBoolean RecordViewModelIsEndRecord, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A change arriving mid-pass sets a fresh bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        FaceRecordViewModel recordViewModel = mRecordViewModel;
        androidx.databinding.ObservableBoolean recordViewModelIsShowPlayButton = null;
        boolean recordViewModelIsShowPlayButtonGet = false;
        androidx.databinding.ObservableField<java.lang.String> recordViewModelButtonText = null;
        java.lang.String recordViewModelButtonTextGet = null;
        androidx.databinding.ObservableBoolean recordViewModelIsEndRecord = null;
        boolean recordViewModelIsEndRecordGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand recordViewModelPlay = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recordViewModelCancelBtn = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recordViewModelRecord = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recordViewModelRepeatRecord = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recordViewModelUploadRecord = null;

        // 0x1f covers all five bits. The commands are read whenever any bit is set, but are
        // applied only under the narrower 0x18 mask below.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new model or an isShowPlayButton
            // change. If only buttonText changed, the flags are 0x2, 0x2 & 0x19 is 0, and the play
            // icon is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.isShowPlayButton
                        recordViewModelIsShowPlayButton = recordViewModel.isShowPlayButton;
                    }
                    // Moves slot 0 to the current model's field. Passing null, when there is no
                    // model, removes the listener from the previous model's field.
                    updateRegistration(0, recordViewModelIsShowPlayButton);


                    // The default false stays when the field is null, which maps to GONE below.
                    if (recordViewModelIsShowPlayButton != null) {
                        // read recordViewModel.isShowPlayButton.get()
                        recordViewModelIsShowPlayButtonGet = recordViewModelIsShowPlayButton.get();
                    }
            }

            // 0x1a adds bit 0x2. After buttonText.set the flags are 0x2, and this is the only mask
            // that matches, so the record button's text is the only view update in that pass.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.buttonText
                        recordViewModelButtonText = recordViewModel.buttonText;
                    }
                    updateRegistration(1, recordViewModelButtonText);


                    if (recordViewModelButtonText != null) {
                        // read recordViewModel.buttonText.get()
                        recordViewModelButtonTextGet = recordViewModelButtonText.get();
                    }
            }

            // 0x1c adds bit 0x4. When isEndRecord is true, the record button becomes GONE and the
            // layout at index 4 becomes VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.isEndRecord
                        recordViewModelIsEndRecord = recordViewModel.isEndRecord;
                    }
                    updateRegistration(2, recordViewModelIsEndRecord);


                    if (recordViewModelIsEndRecord != null) {
                        // read recordViewModel.isEndRecord.get()
                        recordViewModelIsEndRecordGet = recordViewModelIsEndRecord.get();
                    }
            }

                // These command fields have no listener, so replacing one on the model is not
                // noticed until setRecordViewModel or invalidateAll runs.
                if (recordViewModel != null) {
                    // read recordViewModel.play
                    recordViewModelPlay = recordViewModel.play;
                    // read recordViewModel.cancelBtn
                    recordViewModelCancelBtn = recordViewModel.cancelBtn;
                    // read recordViewModel.record
                    recordViewModelRecord = recordViewModel.record;
                    // read recordViewModel.repeatRecord
                    recordViewModelRepeatRecord = recordViewModel.repeatRecord;
                    // read recordViewModel.uploadRecord
                    recordViewModelUploadRecord = recordViewModel.uploadRecord;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(recordViewModelIsShowPlayButtonGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordViewModelButtonTextGet);
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(recordViewModelIsEndRecordGet ? android.view.View.GONE : android.view.View.VISIBLE);
            // Uses the opposite mapping from the record button's visibility above, so exactly one
            // of the two is visible.
            this.mboundView4.setVisibility(recordViewModelIsEndRecordGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordViewModelPlay, false);
            // The click bindings run only under 0x18, a new model or a full invalidate, because no
            // observable change can alter the commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, recordViewModelCancelBtn, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, recordViewModelRecord, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, recordViewModelRepeatRecord, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, recordViewModelUploadRecord, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): recordViewModel.isShowPlayButton
        flag 1 (0x2): recordViewModel.buttonText
        flag 2 (0x4): recordViewModel.isEndRecord
        flag 3 (0x8): recordViewModel
        flag 4 (0x10): null
    flag mapping end*/
    //end
}
