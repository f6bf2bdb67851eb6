/*
 * Drives the study screen from a StudyViewModel. Three RecyclerViews get adapters built from the
 * view model's observable lists and item bindings, and a text view is shown or hidden from an
 * ObservableBoolean. Setting the view model, a change reported by one of the four registered
 * observables (ids 0 to 3 in onFieldChange) or a full invalidation sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits and redoes only the matching
 * adapters or visibility. Layout managers are applied only on a full invalidation, such as the one
 * the constructor triggers.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentStudyBindingImpl extends FragmentStudyBinding  {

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
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped into indexes 0 to 4: the scroll root, three lists and one text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable registered in executeBindings: the menu list,
        // the recent-empty flag, the recent list and the chapter list.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root with this binding so that bind() can retrieve it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, and it
                // alone triggers the layout-manager calls.
                mDirtyFlags = 0x20L;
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
        // Only studyViewModel is accepted; any other id returns false.
        if (BR.studyViewModel == variableId) {
            setStudyViewModel((com.velmemex.study.viewmodel.StudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudyViewModel(@Nullable com.velmemex.study.viewmodel.StudyViewModel StudyViewModel) {
        this.mStudyViewModel = StudyViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x29, 0x2a, 0x2c and 0x38, so a new view model rebuilds all three
            // adapters and the visibility. It does not reset the layout managers, which need bit
            // 0x20.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.studyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id not listed returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStudyViewModelMenuList((androidx.databinding.ObservableList<com.velmemex.study.entity.HomeMenuIcons>) object, fieldId);
            case 1 :
                return onChangeStudyViewModelRecentEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStudyViewModelRecentList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeStudyViewModelObservableCapterList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudyViewModelMenuList(androidx.databinding.ObservableList<com.velmemex.study.entity.HomeMenuIcons> StudyViewModelMenuList, int fieldId) {
        // Only a whole-object notification (BR._all) marks the menu list dirty; any other id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudyViewModelRecentEmpty(androidx.databinding.ObservableBoolean StudyViewModelRecentEmpty, int fieldId) {
        // The recent-empty flag follows the same rule, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudyViewModelRecentList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> StudyViewModelRecentList, int fieldId) {
        // The recent list follows the same rule, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStudyViewModelObservableCapterList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> StudyViewModelObservableCapterList, int fieldId) {
        // The chapter list uses bit 0x10, because 0x8 already stands for the view model itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock; changes made during
            // the pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.StudyViewModel studyViewModel = mStudyViewModel;
        androidx.databinding.ObservableList<com.velmemex.study.entity.HomeMenuIcons> studyViewModelMenuList = null;
        androidx.databinding.ObservableBoolean studyViewModelRecentEmpty = null;
        boolean studyViewModelRecentEmptyGet = false;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> studyViewModelRecentList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding studyViewModelMenuBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding studyViewModelRecentBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> studyViewModelObservableCapterList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding studyViewModelChapterBinding = null;

        // 0x29 is the menu list bit 0x1, the view model bit 0x8 and the full-refresh bit 0x20.
        // Example: if the menu list reports a change, the flags are 0x1, so only the menu adapter
        // on mboundView1 is rebuilt.
        if ((dirtyFlags & 0x29L) != 0) {

                if (studyViewModel != null) {
                    // read studyViewModel.menuList
                    studyViewModelMenuList = studyViewModel.menuList;
                }
                // Registers even when the list is null, so a listener on a previous view model's
                // list is replaced or dropped.
                updateRegistration(0, studyViewModelMenuList);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (studyViewModel != null) {
                    // read studyViewModel.recentEmpty
                    studyViewModelRecentEmpty = studyViewModel.recentEmpty;
                }
                updateRegistration(1, studyViewModelRecentEmpty);

                // With a null view model or a null flag the value stays false, so the text view
                // below is hidden.
                if (studyViewModelRecentEmpty != null) {
                    // read studyViewModel.recentEmpty.get()
                    studyViewModelRecentEmptyGet = studyViewModelRecentEmpty.get();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                if (studyViewModel != null) {
                    // read studyViewModel.recentList
                    studyViewModelRecentList = studyViewModel.recentList;
                }
                updateRegistration(2, studyViewModelRecentList);
        }
        // 0x38 is the chapter list bit 0x10 plus 0x8 and 0x20. The chapter item binding is read
        // here together with the list, and both stay null when the view model is null.
        if ((dirtyFlags & 0x38L) != 0) {

                if (studyViewModel != null) {
                    // read studyViewModel.observableCapterList
                    studyViewModelObservableCapterList = studyViewModel.observableCapterList;
                    // read studyViewModel.chapterBinding
                    studyViewModelChapterBinding = studyViewModel.chapterBinding;
                }
                updateRegistration(3, studyViewModelObservableCapterList);
        }
        // The menu and recent item bindings are read only when the view model is not null;
        // otherwise their adapters receive null bindings.
        if (((dirtyFlags & 0x29L) != 0) && (studyViewModel != null)) {
                // read studyViewModel.menuBinding
                studyViewModelMenuBinding = studyViewModel.menuBinding;
        }
        if (((dirtyFlags & 0x2cL) != 0) && (studyViewModel != null)) {
                // read studyViewModel.recentBinding
                studyViewModelRecentBinding = studyViewModel.recentBinding;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The menu list goes into the first RecyclerView, mboundView1.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, studyViewModelMenuBinding, studyViewModelMenuList,
                null, null,
                null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The menu row uses a horizontal, non-reversed layout. This runs only on a full
            // refresh, so replacing the view model keeps the existing layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, studyViewModelChapterBinding, studyViewModelObservableCapterList,
                null, null,
                null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // read studyViewModel.recentEmpty.get() ? View.VISIBLE : View.GONE
            this.mboundView3.setVisibility(((studyViewModelRecentEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The recent list fills the third RecyclerView, mboundView4; the chapter list went to
            // mboundView2 above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, studyViewModelRecentBinding, studyViewModelRecentList,
                null, null,
                null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The chapter and recent lists get the library's default linear layout manager, again
            // only on a full refresh.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studyViewModel.menuList
        flag 1 (0x2L): studyViewModel.recentEmpty
        flag 2 (0x4L): studyViewModel.recentList
        flag 3 (0x8L): studyViewModel
        flag 4 (0x10L): studyViewModel.observableCapterList
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
