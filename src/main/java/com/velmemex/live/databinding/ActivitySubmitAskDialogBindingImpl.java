/*
 * Ties the activity_submit_ask_dialog views to a SubmitAskDialogViewModel in both directions.
 * sectionName fills a TextView. questionContent fills an EditText, and user edits flow back into
 * questionContent through an inverse listener. Setters and field callbacks only raise bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears them under the lock and
 * writes to the views. The bits are 0x1 for sectionName, 0x2 for questionContent, 0x4 for a new
 * model and 0x8 for the full refresh from invalidateAll, which is the only case that attaches the
 * text watcher.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class ActivitySubmitAskDialogBindingImpl extends ActivitySubmitAskDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the exposed unbound views. Slots 0 to 2 are the root FrameLayout, the
        // section TextView and the EditText, which mapBindings finds by binding tag.
        sViewsWithIds.put(R.id.ask_parent_view, 3);
        sViewsWithIds.put(R.id.submit_ask_close, 4);
        sViewsWithIds.put(R.id.submit_ask_button, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows sectionName; it is only written to, never read back.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Two-way field: shows questionContent and reports edits through
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once setTextWatcher registers it. It reads the EditText's
        // current text and stores it into questionContent.
        @Override
        public void onChange() {
            // Inverse of submitAskDialogModel.questionContent.get()
            //         is submitAskDialogModel.questionContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.velmemex.live.viewmodel.SubmitAskDialogViewModel submitAskDialogModel = mSubmitAskDialogModel;
            // The model is copied to a local first, so a concurrent setter cannot switch it
            // between the null check and the use.
            androidx.databinding.ObservableField<java.lang.String> submitAskDialogModelQuestionContent = null;

            // With no model or no questionContent field, the typed text is simply not stored.
            if (submitAskDialogModel != null) {
                submitAskDialogModelQuestionContent = submitAskDialogModel.questionContent;
                if (submitAskDialogModelQuestionContent != null) {
                    // Setting the field fires its change callback, which raises 0x2 and rebinds
                    // the EditText. TextViewBindingAdapter.setText skips text equal to what is
                    // shown, so the round trip does not reset the text.
                    submitAskDialogModelQuestionContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySubmitAskDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, section TextView, EditText and the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitAskDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for sectionName and 1 for questionContent. The casts take slots
        // 3, 5 and 4, so the button is slot 5 and the close view is slot 4.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x8 alone. 0x8 passes the 0xf, 0xd,
                // 0xe and 0x8 checks, so the first pass sets both texts and attaches the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means executeBindings has work outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than submitAskDialogModel return false and change nothing.
        if (BR.submitAskDialogModel == variableId) {
            setSubmitAskDialogModel((com.velmemex.live.viewmodel.SubmitAskDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubmitAskDialogModel(@Nullable com.velmemex.live.viewmodel.SubmitAskDialogViewModel SubmitAskDialogModel) {
        // A null model blanks both texts on the next pass, because both locals stay null.
        this.mSubmitAskDialogModel = SubmitAskDialogModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model refreshes both texts and both field
            // registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.submitAskDialogModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration(0, ...) and (1, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmitAskDialogModelSectionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubmitAskDialogModelQuestionContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmitAskDialogModelSectionName(androidx.databinding.ObservableField<java.lang.String> SubmitAskDialogModelSectionName, int fieldId) {
        // Only BR._all is handled. Setting 0x1 limits the next pass to sectionName through the 0xd
        // mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitAskDialogModelQuestionContent(androidx.databinding.ObservableField<java.lang.String> SubmitAskDialogModelQuestionContent, int fieldId) {
        // Setting 0x2 limits the next pass to questionContent through the 0xe mask; for example,
        // typing raises only 0x2, so the section TextView is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any bit raised during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.live.viewmodel.SubmitAskDialogViewModel submitAskDialogModel = mSubmitAskDialogModel;
        androidx.databinding.ObservableField<java.lang.String> submitAskDialogModelSectionName = null;
        java.lang.String submitAskDialogModelSectionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitAskDialogModelQuestionContent = null;
        java.lang.String submitAskDialogModelQuestionContentGet = null;

        // 0xf is the union of all four bits; the inner checks pick which fields to read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8: a sectionName change, a new model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                if (submitAskDialogModel != null) {
                    // read submitAskDialogModel.sectionName
                    submitAskDialogModelSectionName = submitAskDialogModel.sectionName;
                }
                // Moves the slot 0 listener to the current sectionName field; null only
                // unregisters the old one.
                updateRegistration(0, submitAskDialogModelSectionName);

                // A missing field leaves the text null, which setText shows as empty.
                if (submitAskDialogModelSectionName != null) {
                    // read submitAskDialogModel.sectionName.get()
                    submitAskDialogModelSectionNameGet = submitAskDialogModelSectionName.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8: a questionContent change, a new model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (submitAskDialogModel != null) {
                    // read submitAskDialogModel.questionContent
                    submitAskDialogModelQuestionContent = submitAskDialogModel.questionContent;
                }
                // Moves the slot 1 listener to the current questionContent field, so later set
                // calls raise 0x2.
                updateRegistration(1, submitAskDialogModelQuestionContent);

                // A null field leaves the EditText text null.
                if (submitAskDialogModelQuestionContent != null) {
                    // read submitAskDialogModel.questionContent.get()
                    submitAskDialogModelQuestionContentGet = submitAskDialogModelQuestionContent.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read above, so the value written is the one just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, submitAskDialogModelSectionNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same 0xe mask as the read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, submitAskDialogModelQuestionContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, because the listener reads mSubmitAskDialogModel
            // when it fires and does not need re-attaching when the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): submitAskDialogModel.sectionName
        flag 1 (0x2L): submitAskDialogModel.questionContent
        flag 2 (0x4L): submitAskDialogModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
