/*
 * Concrete binding that shows a RecommendClass taken from the view model's observable field and
 * wires two click commands. Two inputs can dirty it. setRecommendItemViewModel swaps the whole
 * model (bit 0x2), and a change notification from the model's ObservableField (bit 0x1) arrives
 * through onFieldChange once executeBindings has registered that field as local field 0. Each pass
 * re-reads the field, the RecommendClass it holds and both commands, then updates the image, the
 * name and the click handlers together. A field is therefore watched only from the pass that
 * follows the setter call.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.home.BR;
import com.velmemex.home.R;

/**
 * A hot class: a row click opens the class page (toClassIntro), the button selects the class (toStudy).
 * Flags: 0x1 recommendItemViewModelField, 0x2 recommendItemViewModel, 0x4 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ItemHotClassBindingImpl extends ItemHotClassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHotClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHotClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model's field at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x4 passes the 0x7 mask on its own.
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
        // Other ids return false and leave the binding untouched.
        if (BR.recommendItemViewModel == variableId) {
            setRecommendItemViewModel((com.velmemex.home.viewModel.HomeRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendItemViewModel(@Nullable com.velmemex.home.viewModel.HomeRecommendViewModel RecommendItemViewModel) {
        this.mRecommendItemViewModel = RecommendItemViewModel;
        synchronized(this) {
            // 0x2 marks that the model object itself changed, so the next pass also re-registers
            // the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recommendItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the field registered by updateRegistration(0, ...) in executeBindings, so
            // the cast matches what was registered there.
            case 0 :
                return onChangeRecommendItemViewModelField((androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendItemViewModelField(androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass> RecommendItemViewModelField, int fieldId) {
        // ObservableField.set reports BR._all, so a new value in the field lands here; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one model even if the setter runs concurrently.
        com.velmemex.home.viewModel.HomeRecommendViewModel recommendItemViewModel = mRecommendItemViewModel;
        androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendClass> recommendItemViewModelField = null;
        com.velmemex.home.bean.RecommendClass info = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toClassIntro = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toStudy = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null model yields a null field, and the next call then unregisters slot 0.
                recommendItemViewModelField = recommendItemViewModel != null ? recommendItemViewModel.field : null;
                // Runs on every pass, so replacing the model moves the listener from the old field
                // to the new one; skipping it would leave the old field driving this row.
                updateRegistration(0, recommendItemViewModelField);
                // The field is read after registering, so a value set in between is either read
                // here or reported through the new listener.
                info = recommendItemViewModelField != null ? recommendItemViewModelField.get() : null;
                toClassIntro = recommendItemViewModel != null ? recommendItemViewModel.toClassIntro : null;
                toStudy = recommendItemViewModel != null ? recommendItemViewModel.toStudy : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A root click goes to toClassIntro; a null command is passed when there is no model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, toClassIntro, false);
            // With no RecommendClass the image gets a null URL along with the placeholder
            // drawable.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, info != null ? info.getClassImg() : null, com.velmemex.home.R.drawable.home_class_placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, info != null ? info.getClassName() : null);
            // The second TextView acts as the button and is wired to toStudy.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, toStudy, false);
        }
    }
    /**
     * Starts with all bits set; the constructor replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendItemViewModelField
        flag 1 (0x2L): recommendItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
