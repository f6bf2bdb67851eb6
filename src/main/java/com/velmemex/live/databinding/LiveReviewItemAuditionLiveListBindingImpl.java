/*
 * Fills the review row's three text views from the bound view model. setLiveReview stores the
 * model, sets a dirty bit and asks for a rebind; the framework later calls executeBindings, which
 * takes the bits, reads the model's liveName, teacherName and liveTime fields and writes them out.
 * These are plain field reads with nothing observed, so a later change inside the same model shows
 * only after setLiveReview or invalidateAll runs again.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LiveReviewItemAuditionLiveListBindingImpl extends LiveReviewItemAuditionLiveListBinding {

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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    public LiveReviewItemAuditionLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row's view tree and collects the four bound views into an array by
        // index; there are no included layouts and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveReviewItemAuditionLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; with bit 0x1 for the model it forms the mask 0x3
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Handles the generic variable id used by adapters; any other id is reported as not set by
        // returning false.
        if (BR.liveReview == variableId) {
            setLiveReview((com.velmemex.live.viewmodel.LiveReviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveReview(@Nullable com.velmemex.live.viewmodel.LiveReviewItemViewModel LiveReview) {
        this.mLiveReview = LiveReview;
        synchronized(this) {
            // OR-ing keeps bits already waiting, so several calls before the pending rebind still
            // end in one pass over all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveReview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change notification ever marks this row dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setLiveReview arriving mid-pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.live.viewmodel.LiveReviewItemViewModel liveReview = mLiveReview;
        java.lang.String liveReviewLiveName = null;
        java.lang.String liveReviewTeacherName = null;
        java.lang.String liveReviewLiveTime = null;

        // Either bit passes: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // the texts are still rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null and the views get null text,
                // emptying a reused row.
                if (liveReview != null) {
                    // read liveReview.liveName
                    liveReviewLiveName = liveReview.liveName;
                }
                if (liveReview != null) {
                    // read liveReview.teacherName
                    liveReviewTeacherName = liveReview.teacherName;
                }
                if (liveReview != null) {
                    // read liveReview.liveTime
                    liveReviewLiveTime = liveReview.liveTime;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, liveReviewLiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveReviewTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveReviewLiveTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveReview
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
