/*
 * Fills one list row of live_item_audition_live_list from an AuditionLiveItemViewModel. Four
 * TextViews show its liveName, teacherName, liveTime and statusText, and the row's root
 * LinearLayout runs its itemClick command. These are plain fields, not observables, so nothing is
 * watched. Only setting the model (bit 0x1) or invalidateAll (bit 0x2) marks the binding dirty,
 * and any dirty pass re-reads and rewrites all five values at once. A later change to a field
 * inside the same model object is therefore not shown until the model is set again or the binding
 * is invalidated.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LiveItemAuditionLiveListBindingImpl extends LiveItemAuditionLiveListBinding {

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
    public LiveItemAuditionLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views carry binding indexes 0 to 4. There are no includes or id-only views, so both
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveItemAuditionLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since every bound value is read straight from a plain field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to find this view now that it is held in a field.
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
                // Assigns bit 0x2, which passes the 0x3 checks so every view is rewritten.
                mDirtyFlags = 0x2L;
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
        if (BR.auditionItemViewModel == variableId) {
            setAuditionItemViewModel((com.velmemex.live.viewmodel.AuditionLiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuditionItemViewModel(@Nullable com.velmemex.live.viewmodel.AuditionLiveItemViewModel AuditionItemViewModel) {
        this.mAuditionItemViewModel = AuditionItemViewModel;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 mask, so a new model, or null, rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.auditionItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so a change during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.velmemex.live.viewmodel.AuditionLiveItemViewModel auditionItemViewModel = mAuditionItemViewModel;
        java.lang.String auditionItemViewModelLiveName = null;
        java.lang.String auditionItemViewModelTeacherName = null;
        java.lang.String auditionItemViewModelLiveTime = null;
        java.lang.String auditionItemViewModelStatusText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand auditionItemViewModelItemClick = null;

        // Both bits share one mask, so all values are read whenever either bit is set. With a null
        // model every value stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (auditionItemViewModel != null) {
                    // read auditionItemViewModel.liveName
                    auditionItemViewModelLiveName = auditionItemViewModel.liveName;
                }
                if (auditionItemViewModel != null) {
                    // read auditionItemViewModel.teacherName
                    auditionItemViewModelTeacherName = auditionItemViewModel.teacherName;
                }
                if (auditionItemViewModel != null) {
                    // read auditionItemViewModel.liveTime
                    auditionItemViewModelLiveTime = auditionItemViewModel.liveTime;
                }
                if (auditionItemViewModel != null) {
                    // read auditionItemViewModel.statusText
                    auditionItemViewModelStatusText = auditionItemViewModel.statusText;
                }
                if (auditionItemViewModel != null) {
                    // read auditionItemViewModel.itemClick
                    auditionItemViewModelItemClick = auditionItemViewModel.itemClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five writes run together: the four texts, then the row's click command, which is
            // null when no model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, auditionItemViewModelLiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, auditionItemViewModelTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, auditionItemViewModelLiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, auditionItemViewModelStatusText);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, auditionItemViewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auditionItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
