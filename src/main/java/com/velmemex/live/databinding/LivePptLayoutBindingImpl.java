/*
 * Concrete binding for the live_ppt_layout layout that shows the model's pdfText string in a
 * TextView. Setting the model sets bit 0x2, a change in the pdfText field sets 0x1 through
 * registration slot 0, and invalidateAll sets the setup bit 0x4; each of these requests a rebind.
 * executeBindings clears the bits and, because its single mask 0x7 covers all three, rereads
 * pdfText and resets the text on every pass in which a bit is set.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LivePptLayoutBindingImpl extends LivePptLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: no included layouts and no views kept by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    public LivePptLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the TextView that shows the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LivePptLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches the pdfText field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the setup bit replaces the all-ones starting value; 0x4 & 0x7 is
                // nonzero, so the next pass sets the text.
                mDirtyFlags = 0x4L;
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
        // Accepts only the livePPTModel variable id; any other id is reported as not set.
        if (BR.livePPTModel == variableId) {
            setLivePPTModel((com.velmemex.live.viewmodel.LivePPTViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLivePPTModel(@Nullable com.velmemex.live.viewmodel.LivePPTViewModel LivePPTModel) {
        this.mLivePPTModel = LivePPTModel;
        synchronized(this) {
            // Marks bit 0x2 so the next pass rereads pdfText from the new model and registers on
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.livePPTModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the pdfText field registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLivePPTModelPdfText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivePPTModelPdfText(androidx.databinding.ObservableField<java.lang.String> LivePPTModelPdfText, int fieldId) {
        // Only a whole-object notification sets bit 0x1; other field ids are reported as not
        // handled.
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
            // Copied and zeroed under the lock so changes raised during the pass schedule another
            // one.
            mDirtyFlags = 0;
        }
        com.velmemex.live.viewmodel.LivePPTViewModel livePPTModel = mLivePPTModel;
        androidx.databinding.ObservableField<java.lang.String> livePPTModelPdfText = null;
        java.lang.String livePPTModelPdfTextGet = null;

        // 0x7 is 0x1 | 0x2 | 0x4. Example: a pdfText change alone gives 0x1, and 0x1 & 0x7 is 1,
        // so the field is reread.
        if ((dirtyFlags & 0x7L) != 0) {

                if (livePPTModel != null) {
                    // read livePPTModel.pdfText
                    livePPTModelPdfText = livePPTModel.pdfText;
                }
                // Points slot 0 at the current pdfText field, or at nothing when the model is
                // null, so its later changes keep setting bit 0x1.
                updateRegistration(0, livePPTModelPdfText);

                if (livePPTModelPdfText != null) {
                    // read livePPTModel.pdfText.get()
                    livePPTModelPdfTextGet = livePPTModelPdfText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the text into the TextView; it is null when the model or pdfText is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, livePPTModelPdfTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePPTModel.pdfText
        flag 1 (0x2L): livePPTModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
