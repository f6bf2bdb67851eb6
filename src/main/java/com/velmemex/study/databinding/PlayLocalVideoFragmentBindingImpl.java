package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class PlayLocalVideoFragmentBindingImpl extends PlayLocalVideoFragmentBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PlayLocalVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlayLocalVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        if (BR.playLocalVideoViewModel == variableId) {
            setPlayLocalVideoViewModel((com.velmemex.study.viewmodel.PlayLocalVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayLocalVideoViewModel(@Nullable com.velmemex.study.viewmodel.PlayLocalVideoViewModel PlayLocalVideoViewModel) {
        this.mPlayLocalVideoViewModel = PlayLocalVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playLocalVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayLocalVideoViewModelSectionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelSectionTitle(androidx.databinding.ObservableField<java.lang.String> PlayLocalVideoViewModelSectionTitle, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.PlayLocalVideoViewModel playLocalVideoViewModel = mPlayLocalVideoViewModel;
        androidx.databinding.ObservableField<java.lang.String> playLocalVideoViewModelSectionTitle = null;
        java.lang.String playLocalVideoViewModelSectionTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (playLocalVideoViewModel != null) {
                    // read playLocalVideoViewModel.sectionTitle
                    playLocalVideoViewModelSectionTitle = playLocalVideoViewModel.sectionTitle;
                }
                updateRegistration(0, playLocalVideoViewModelSectionTitle);

                if (playLocalVideoViewModelSectionTitle != null) {
                    // read playLocalVideoViewModel.sectionTitle.get()
                    playLocalVideoViewModelSectionTitleGet = playLocalVideoViewModelSectionTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, playLocalVideoViewModelSectionTitleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playLocalVideoViewModel.sectionTitle
        flag 1 (0x2L): playLocalVideoViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
