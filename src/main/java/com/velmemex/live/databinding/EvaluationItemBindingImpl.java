/*
 * Fills the evaluation_item views from an EvaluationItemViewModel through a dirty-flag cycle. The
 * constructor captures the tagged views and calls invalidateAll, the setter adds bit 0x1, and each
 * of these requests a rebind. executeBindings later consumes the bits and copies the entity's nick
 * name, content and create time into three text views. Bit 0x1 marks a new view model reference
 * and bit 0x2 forces a full refresh, and every read or write of the flags happens under the
 * object's lock.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;

public class EvaluationItemBindingImpl extends EvaluationItemBinding {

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
    public EvaluationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns four slots, one per tagged view, with
        // the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvaluationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding markers that mapBindings matched, so the view's
        // tag is free for other use.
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
                // Assigning instead of OR-ing can drop a pending 0x1, which does no harm because
                // executeBindings tests both bits through the same 0x3 mask.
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
        // Only the evaluationItemViewModel id is accepted; any other id returns false and changes
        // nothing.
        if (BR.evaluationItemViewModel == variableId) {
            setEvaluationItemViewModel((com.velmemex.live.viewmodel.EvaluationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvaluationItemViewModel(@Nullable com.velmemex.live.viewmodel.EvaluationItemViewModel EvaluationItemViewModel) {
        this.mEvaluationItemViewModel = EvaluationItemViewModel;
        synchronized(this) {
            // Example: with the flags at 0 after a pass, they become 0x1, so the next
            // executeBindings passes the 0x3 test and reads the entity again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evaluationItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so edits to the entity's text
        // appear only after the view model is set again or invalidateAll is called.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.live.viewmodel.EvaluationItemViewModel evaluationItemViewModel = mEvaluationItemViewModel;
        com.velmemex.live.entity.EvaluationEntity evaluationItemViewModelEntity = null;
        java.lang.String evaluationItemViewModelEntityNickName = null;
        java.lang.String evaluationItemViewModelEntityContent = null;
        java.lang.String evaluationItemViewModelEntityCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (evaluationItemViewModel != null) {
                    // read evaluationItemViewModel.entity
                    evaluationItemViewModelEntity = evaluationItemViewModel.entity;
                }

                // A null view model leaves the entity null, and a null entity leaves all three
                // strings null, so the text views are emptied rather than keeping stale text.
                if (evaluationItemViewModelEntity != null) {
                    // read evaluationItemViewModel.entity.nickName
                    evaluationItemViewModelEntityNickName = evaluationItemViewModelEntity.getNickName();
                    // read evaluationItemViewModel.entity.content
                    evaluationItemViewModelEntityContent = evaluationItemViewModelEntity.getContent();
                    // read evaluationItemViewModel.entity.createTime
                    evaluationItemViewModelEntityCreateTime = evaluationItemViewModelEntity.getCreateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The three text views get nick name, content and create time in that order; the
            // adapter skips setText when the contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, evaluationItemViewModelEntityNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, evaluationItemViewModelEntityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, evaluationItemViewModelEntityCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluationItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
