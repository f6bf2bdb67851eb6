/*
 * Shows four text fields of a LiveCourseViewModel in the four TextViews of live_course_layout,
 * each read from an observable string field of the model. Each field has its own dirty bit and
 * observable slot: liveName 0x1 and slot 0, teacherName 0x2 and slot 1, liveTime 0x4 and slot 2,
 * content 0x8 and slot 3. Bit 0x10 marks a new model and bit 0x20 a full invalidation. Changes set
 * bits under the lock; executeBindings then re-reads, re-registers and redraws only the fields
 * whose mask matches. Each mask is the field's own bit plus 0x30, so a new model or invalidateAll
 * refreshes all four.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LiveCourseLayoutBindingImpl extends LiveCourseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    public LiveCourseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views carry binding indexes 0 to 4. There are no included layouts or id-only views,
        // so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveCourseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per ObservableField this layout watches. onFieldChange
        // dispatches on these slot numbers.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone passes all four masks (0x31, 0x32, 0x34, 0x38), so every text is
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.liveCourseModel == variableId) {
            setLiveCourseModel((com.velmemex.live.viewmodel.LiveCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveCourseModel(@Nullable com.velmemex.live.viewmodel.LiveCourseViewModel LiveCourseModel) {
        this.mLiveCourseModel = LiveCourseModel;
        synchronized(this) {
            // Bit 0x10 lies in all four masks, so a new model, or null, re-reads every field and
            // moves all four slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.liveCourseModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveCourseModelLiveName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveCourseModelTeacherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveCourseModelLiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveCourseModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveCourseModelLiveName(androidx.databinding.ObservableField<java.lang.String> LiveCourseModelLiveName, int fieldId) {
        // Only a change reported under BR._all sets bit 0x1. Returning true tells the caller this
        // binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCourseModelTeacherName(androidx.databinding.ObservableField<java.lang.String> LiveCourseModelTeacherName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // teacherName follows the same rule with bit 0x2, which only the 0x32 mask
                    // tests besides invalidation and model bits.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCourseModelLiveTime(androidx.databinding.ObservableField<java.lang.String> LiveCourseModelLiveTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // liveTime uses bit 0x4; for example, dirtyFlags 0x4 passes 0x34 alone, so
                    // only the third TextView changes.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCourseModelContent(androidx.databinding.ObservableField<java.lang.String> LiveCourseModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // content uses bit 0x8, matched only by the 0x38 mask.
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
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets new
            // bits for the next pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.live.viewmodel.LiveCourseViewModel liveCourseModel = mLiveCourseModel;
        androidx.databinding.ObservableField<java.lang.String> liveCourseModelLiveName = null;
        java.lang.String liveCourseModelLiveNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveCourseModelTeacherName = null;
        java.lang.String liveCourseModelTeacherNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveCourseModelLiveTime = null;
        java.lang.String liveCourseModelLiveTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveCourseModelContent = null;
        java.lang.String liveCourseModelContentGet = null;

        // 0x3f covers all six bits. If none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a liveName change alone gives dirtyFlags 0x1. Then 0x1 & 0x31 is nonzero
            // while 0x1 & 0x32, 0x34 and 0x38 are zero, so only liveName is read.
            if ((dirtyFlags & 0x31L) != 0) {

                if (liveCourseModel != null) {
                    // read liveCourseModel.liveName
                    liveCourseModelLiveName = liveCourseModel.liveName;
                }
                // Moves slot 0 onto the current liveName field, or releases it when the field is
                // null, so a replaced field stops reporting here.
                updateRegistration(0, liveCourseModelLiveName);

                // A null model or null field leaves the text null, which is passed to setText as
                // is.
                if (liveCourseModelLiveName != null) {
                    // read liveCourseModel.liveName.get()
                    liveCourseModelLiveNameGet = liveCourseModelLiveName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (liveCourseModel != null) {
                    // read liveCourseModel.teacherName
                    liveCourseModelTeacherName = liveCourseModel.teacherName;
                }
                // Slot 1 tracks teacherName the same way, so swapping that field redirects its
                // change events.
                updateRegistration(1, liveCourseModelTeacherName);

                if (liveCourseModelTeacherName != null) {
                    // read liveCourseModel.teacherName.get()
                    liveCourseModelTeacherNameGet = liveCourseModelTeacherName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (liveCourseModel != null) {
                    // read liveCourseModel.liveTime
                    liveCourseModelLiveTime = liveCourseModel.liveTime;
                }
                // Slot 2 follows the current liveTime field.
                updateRegistration(2, liveCourseModelLiveTime);

                if (liveCourseModelLiveTime != null) {
                    // read liveCourseModel.liveTime.get()
                    liveCourseModelLiveTimeGet = liveCourseModelLiveTime.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (liveCourseModel != null) {
                    // read liveCourseModel.content
                    liveCourseModelContent = liveCourseModel.content;
                }
                // Slot 3 follows the current content field.
                updateRegistration(3, liveCourseModelContent);

                if (liveCourseModelContent != null) {
                    // read liveCourseModel.content.get()
                    liveCourseModelContentGet = liveCourseModelContent.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Each text is set under the same mask that guarded its read, so a view is touched
            // only when its value was just re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, liveCourseModelLiveNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // For teacherName, this runs only for bits 0x2, 0x10 or 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveCourseModelTeacherNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveCourseModelLiveTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveCourseModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveCourseModel.liveName
        flag 1 (0x2L): liveCourseModel.teacherName
        flag 2 (0x4L): liveCourseModel.liveTime
        flag 3 (0x8L): liveCourseModel.content
        flag 4 (0x10L): liveCourseModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
