/*
 * Keeps one class row in step with a UserClassItemViewModel: classImg drives the ImageView,
 * className and courseCount drive two TextViews, and itemClick becomes the click command of the
 * whole row. Setting the view model, or a set on any of the three observable strings, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then re-reads and rewrites only the views whose masks match. Each observable has its own
 * bit, so changing one string redraws only its own view. The constructor's invalidateAll call
 * makes the first pass write every view.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class UserClassItemLayoutBindingImpl extends UserClassItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so only the four tagged views are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UserClassItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the bindings array size: the root LinearLayout, the ImageView and two
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserClassItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are watched: classImg at local id 0, className at 1 and courseCount
        // at 2.
        super(bindingComponent, root, 3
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
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit; it appears in every mask used by executeBindings
                // (0x19, 0x1a, 0x1c, 0x18).
                mDirtyFlags = 0x10L;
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
        if (BR.userClassItemViewModel == variableId) {
            setUserClassItemViewModel((com.velmemex.user.viewmodel.UserClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserClassItemViewModel(@Nullable com.velmemex.user.viewmodel.UserClassItemViewModel UserClassItemViewModel) {
        this.mUserClassItemViewModel = UserClassItemViewModel;
        synchronized(this) {
            // 0x8 marks a replaced view model; like the catch-all bit, it is in every mask, so all
            // four views are re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userClassItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings; an unknown id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserClassItemViewModelClassImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserClassItemViewModelClassName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserClassItemViewModelCourseCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserClassItemViewModelClassImg(androidx.databinding.ObservableField<java.lang.String> UserClassItemViewModelClassImg, int fieldId) {
        // Only BR._all sets 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserClassItemViewModelClassName(androidx.databinding.ObservableField<java.lang.String> UserClassItemViewModelClassName, int fieldId) {
        // Only BR._all sets 0x2; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserClassItemViewModelCourseCount(androidx.databinding.ObservableField<java.lang.String> UserClassItemViewModelCourseCount, int fieldId) {
        // Only BR._all sets 0x4; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags in one locked step means a set arriving mid-pass
            // leaves fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.UserClassItemViewModel userClassItemViewModel = mUserClassItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> userClassItemViewModelClassImg = null;
        java.lang.String userClassItemViewModelClassImgGet = null;
        androidx.databinding.ObservableField<java.lang.String> userClassItemViewModelClassName = null;
        java.lang.String userClassItemViewModelClassNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> userClassItemViewModelCourseCount = null;
        java.lang.String userClassItemViewModelCourseCountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userClassItemViewModelItemClickBindingCommand = null;

        // 0x19 = classImg (0x1) | view model (0x8) | all (0x10). Example: after only
        // className.set, the flags are 0x2, so this block and the 0x1c block are skipped and only
        // the 0x1a text is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

                if (userClassItemViewModel != null) {
                    // read userClassItemViewModel.classImg
                    userClassItemViewModelClassImg = userClassItemViewModel.classImg;
                }
                // Runs even with a null field, moving or dropping the watch on local id 0; a null
                // view model leaves the image string null.
                updateRegistration(0, userClassItemViewModelClassImg);

                if (userClassItemViewModelClassImg != null) {
                    // read userClassItemViewModel.classImg.get()
                    userClassItemViewModelClassImgGet = userClassItemViewModelClassImg.get();
                }
        }
        // 0x1a = className (0x2) | view model (0x8) | all (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (userClassItemViewModel != null) {
                    // read userClassItemViewModel.className
                    userClassItemViewModelClassName = userClassItemViewModel.className;
                }
                // Registering under local id 1 routes later sets on className to
                // onChangeUserClassItemViewModelClassName.
                updateRegistration(1, userClassItemViewModelClassName);

                if (userClassItemViewModelClassName != null) {
                    // read userClassItemViewModel.className.get()
                    userClassItemViewModelClassNameGet = userClassItemViewModelClassName.get();
                }
        }
        // 0x1c = courseCount (0x4) | view model (0x8) | all (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

                if (userClassItemViewModel != null) {
                    // read userClassItemViewModel.courseCount
                    userClassItemViewModelCourseCount = userClassItemViewModel.courseCount;
                }
                // Registering under local id 2 routes later sets on courseCount to
                // onChangeUserClassItemViewModelCourseCount.
                updateRegistration(2, userClassItemViewModelCourseCount);

                if (userClassItemViewModelCourseCount != null) {
                    // read userClassItemViewModel.courseCount.get()
                    userClassItemViewModelCourseCountGet = userClassItemViewModelCourseCount.get();
                }
        }
        // itemClick is a plain field, so only the view model (0x8) and catch-all (0x10) bits cause
        // it to be re-read.
        if (((dirtyFlags & 0x18L) != 0) && (userClassItemViewModel != null)) {
                // read userClassItemViewModel.itemClick
                userClassItemViewModelItemClickBindingCommand = userClassItemViewModel.itemClick;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The command is attached to the root LinearLayout, so the whole row is clickable; a
            // null view model passes a null command, and false is passed unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, userClassItemViewModelItemClickBindingCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter receives the image string, which is null when the view model is missing,
            // together with mine_default_head from the shared res module.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, userClassItemViewModelClassImgGet, com.velmemex.res.R.mipmap.mine_default_head);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Course name text; null when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userClassItemViewModelClassNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Course count text, already a String in the view model; null when the view model or
            // its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userClassItemViewModelCourseCountGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userClassItemViewModel.classImg
        flag 1 (0x2L): userClassItemViewModel.className
        flag 2 (0x4L): userClassItemViewModel.courseCount
        flag 3 (0x8L): userClassItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
