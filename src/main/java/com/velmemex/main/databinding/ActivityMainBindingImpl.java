/*
 * Implements the main activity binding by mapping the layout's five bound nodes into fields and
 * keeping a bit set of pending changes in mDirtyFlags, which executeBindings consumes. Setting the
 * view model marks a bit and requests a rebind. On the next pass the view model is handed to the
 * included top bar binding as its own view model, and that nested binding is run in the same pass.
 * Invalidation, the pending-bindings check and the lifecycle owner are all passed on to the top
 * bar, so both bindings stay in step. Apart from its initializer, every read and write of
 * mDirtyFlags sits inside synchronized(this).
 */
package com.velmemex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.main.BR;
import com.velmemex.main.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots for mapBindings: 0 is the root LinearLayout, 1 the included top bar, and 2 to
        // 4 the views with IDs, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root node, index 0, holds one include, the base module's top_bar_view layout, whose
        // binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"top_bar_view"},
            new int[] {1},
            new int[] {com.velmemex.base.R.layout.top_bar_view});
        // Views bound only by ID, each mapped to the slot that mapBindings fills when it finds
        // that ID in the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.main_tab_home, 3);
        sViewsWithIds.put(R.id.main_tab_me, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included top bar, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.velmemex.base.databinding.TopBarViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the root view, and setRootTag then attaches
        // this binding to the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 2 (0x4) alone. executeBindings treats it like
                // a view model change, so the top bar receives the view model again.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        mainTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested top bar has bits set.
        if (mainTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.velmemex.main.viewmodel.MainViewModel) variable);
        }
        else {
            // An unknown variable id leaves the state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.velmemex.main.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 1 (0x2) makes the next pass push the new value into the top bar, even when that
            // value is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar is a separate binding, so it needs the owner as well.
        mainTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainTopBar((com.velmemex.base.databinding.TopBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTopBar(com.velmemex.base.databinding.TopBarViewBinding MainTopBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; any other field id is ignored and
        // returns false.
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
            // The bits are taken and cleared under the lock, so marks made while this pass runs
            // wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The test below uses mask 0x6, covering bits 1 and 2: a view model change or a full
        // refresh. For example, with only bit 0 set (0x1), setTopBarViewModel is skipped, but the
        // top bar still runs.
        com.velmemex.main.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mainTopBar.setTopBarViewModel(mainViewModel);
        }
        // Runs the top bar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(mainTopBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTopBar
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
