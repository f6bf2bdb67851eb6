/*
 * Keeps the user class screen in step with a UserClassViewModel. The empty flag shows or hides a
 * TextView, while observableList and itemBinding feed the RecyclerView's adapter. Setting the view
 * model, or a change reported on empty or observableList, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits under the lock and redoes only the steps
 * whose masks match. The linear layout manager is installed only on a catch-all pass, which the
 * constructor triggers through invalidateAll.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class UserClassFragmentBindingImpl extends UserClassFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab indicator has an id but no expression, so it is registered here to land at index
        // 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_user_class_tab_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UserClassFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the three tagged views at 0–2 plus the id-only tab indicator at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserClassFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are watched: empty at local id 0 and observableList at local id 1.
        super(bindingComponent, root, 2
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit; it is in masks 0xd and 0xe and is the only bit that
                // reinstalls the layout manager.
                mDirtyFlags = 0x8L;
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
        if (BR.userClassViewModel == variableId) {
            setUserClassViewModel((com.velmemex.user.viewmodel.UserClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserClassViewModel(@Nullable com.velmemex.user.viewmodel.UserClassViewModel UserClassViewModel) {
        this.mUserClassViewModel = UserClassViewModel;
        synchronized(this) {
            // 0x4 marks a replaced view model; it is in 0xd and 0xe but not in the 0x8-only layout
            // manager step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userClassViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids match the updateRegistration calls in executeBindings; an unknown id
            // returns false and triggers no rebind.
            case 0 :
                return onChangeUserClassViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUserClassViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserClassViewModelEmpty(androidx.databinding.ObservableBoolean UserClassViewModelEmpty, int fieldId) {
        // Only BR._all sets 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserClassViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> UserClassViewModelObservableList, int fieldId) {
        // Only BR._all sets 0x2; any other field id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.UserClassViewModel userClassViewModel = mUserClassViewModel;
        androidx.databinding.ObservableBoolean userClassViewModelEmpty = null;
        boolean userClassViewModelEmptyGet = false;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> userClassViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding userClassViewModelItemBinding = null;

        // 0xd = empty (0x1) | view model (0x4) | all (0x8); it leaves out the list bit, so a list
        // change does not re-read empty.
        if ((dirtyFlags & 0xdL) != 0) {

                if (userClassViewModel != null) {
                    // read userClassViewModel.empty
                    userClassViewModelEmpty = userClassViewModel.empty;
                }
                // Runs even with a null field, moving or dropping the watch on local id 0; a null
                // view model leaves the boolean false.
                updateRegistration(0, userClassViewModelEmpty);

                if (userClassViewModelEmpty != null) {
                    // read userClassViewModel.empty.get()
                    userClassViewModelEmptyGet = userClassViewModelEmpty.get();
                }
        }
        // 0xe = list (0x2) | view model (0x4) | all (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                if (userClassViewModel != null) {
                    // read userClassViewModel.observableList
                    userClassViewModelObservableList = userClassViewModel.observableList;
                }
                // Registers under local id 1, so later reports on that list reach
                // onChangeUserClassViewModelObservableList and set 0x2.
                updateRegistration(1, userClassViewModelObservableList);
        }
        // itemBinding is not observable, but mask 0xe includes the list bit, so it is re-read on
        // list changes as well as on view model and catch-all bits.
        if (((dirtyFlags & 0xeL) != 0) && (userClassViewModel != null)) {
                // read userClassViewModel.itemBinding
                userClassViewModelItemBinding = userClassViewModel.itemBinding;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // read userClassViewModel.empty.get() ? View.VISIBLE : View.GONE
            this.mboundView1.setVisibility(((userClassViewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Called again on every 0xe pass with the current item binding and list; when the view
            // model is null both are null. The three trailing nulls are passed unchanged.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, userClassViewModelItemBinding, userClassViewModelObservableList,
                null, null,
                null);
        }
        // Only on the catch-all bit, so replacing the view model does not replace the layout
        // manager.
        if ((dirtyFlags & 0x8L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userClassViewModel.empty
        flag 1 (0x2L): userClassViewModel.observableList
        flag 2 (0x4L): userClassViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
