/*
 * Binds the wrong-or-collected-questions screen to a WrongOrCollectionQuestionsViewModel: a title,
 * three tab TextViews with click commands and a selected state, and a ViewPager filled from the
 * model's page list. Setting the model, or a change in any of its three observables (title,
 * currentPage, pages), sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags, registers the observables again and writes every value to the views. Every
 * write to the flags and the read-and-clear step run under this object's lock.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

/**
 * Wrong or collected questions: three tabs (chapter practice, mock, self-test) over a pager with one page each.
 * Flags: 0x1 wrongOrCollectionQuestionsViewModelTitle, 0x2 wrongOrCollectionQuestionsViewModelCurrentPage, 0x4 wrongOrCollectionQuestionsViewModelPages, 0x8 wrongOrCollectionQuestionsViewModel, 0x10 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ActivityWrongOrCollectionQuestionsBindingImpl extends ActivityWrongOrCollectionQuestionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other layouts and has no views known only
        // by id, so mapBindings collects just the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.viewpager.widget.ViewPager mboundView5;

    public ActivityWrongOrCollectionQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the count of tagged views, and bindings indices 0 to 5 match mboundView0 to
        // mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWrongOrCollectionQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are reserved for updateRegistration: 0 for title, 1 for currentPage
        // and 2 for pages.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it is mapped, and setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.viewpager.widget.ViewPager) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass must write every view even if no model is set yet, so the flags start
        // with the full-invalidate bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, and 0x10 alone is enough because every
                // expression is tested against the 0x1f mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model's BR id is accepted; any other id returns false, so the caller can tell
        // that the variable belongs to another binding.
        if (BR.wrongOrCollectionQuestionsViewModel == variableId) {
            setWrongOrCollectionQuestionsViewModel((com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWrongOrCollectionQuestionsViewModel(@Nullable com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel WrongOrCollectionQuestionsViewModel) {
        this.mWrongOrCollectionQuestionsViewModel = WrongOrCollectionQuestionsViewModel;
        synchronized(this) {
            // The model bit is ORed in so that observable changes still pending are kept.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding's own model property are told about the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.wrongOrCollectionQuestionsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each cast depends on slot 0
        // holding title, slot 1 currentPage and slot 2 pages.
        switch (localFieldId) {
            case 0 :
                return onChangeWrongOrCollectionQuestionsViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWrongOrCollectionQuestionsViewModelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeWrongOrCollectionQuestionsViewModelPages((androidx.databinding.ObservableList<com.velmemex.exam.viewModel.ViewPagerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWrongOrCollectionQuestionsViewModelTitle(androidx.databinding.ObservableField<java.lang.String> WrongOrCollectionQuestionsViewModelTitle, int fieldId) {
        // Only a change reported for the whole object (BR._all) sets the flag, and returning true
        // tells the base that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWrongOrCollectionQuestionsViewModelCurrentPage(androidx.databinding.ObservableInt WrongOrCollectionQuestionsViewModelCurrentPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWrongOrCollectionQuestionsViewModelPages(androidx.databinding.ObservableList<com.velmemex.exam.viewModel.ViewPagerItemViewModel> WrongOrCollectionQuestionsViewModelPages, int fieldId) {
        // The pages list follows the same rule: a BR._all change sets 0x4.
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
            // The flags are copied and zeroed together under the lock. A change that arrives
            // during this pass therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel wrongOrCollectionQuestionsViewModel = mWrongOrCollectionQuestionsViewModel;
        androidx.databinding.ObservableField<java.lang.String> wrongOrCollectionQuestionsViewModelTitle = null;
        androidx.databinding.ObservableInt wrongOrCollectionQuestionsViewModelCurrentPage = null;
        androidx.databinding.ObservableList<com.velmemex.exam.viewModel.ViewPagerItemViewModel> wrongOrCollectionQuestionsViewModelPages = null;
        java.lang.String title = null;
        int currentPage = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding pagerItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand practiceTabClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand mockTabClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand testTabClick = null;

        // 0x1f covers all five bits, so any single flag re-reads every value. For example, a
        // change to currentPage alone (0x2) still reads title, pages and the commands again.
        if ((dirtyFlags & 0x1fL) != 0) {

                wrongOrCollectionQuestionsViewModelTitle = wrongOrCollectionQuestionsViewModel != null ? wrongOrCollectionQuestionsViewModel.title : null;
                // Registering again moves the listener from the previous model's observable to the
                // current one, and drops it when the model is null.
                updateRegistration(0, wrongOrCollectionQuestionsViewModelTitle);
                wrongOrCollectionQuestionsViewModelCurrentPage = wrongOrCollectionQuestionsViewModel != null ? wrongOrCollectionQuestionsViewModel.currentPage : null;
                updateRegistration(1, wrongOrCollectionQuestionsViewModelCurrentPage);
                wrongOrCollectionQuestionsViewModelPages = wrongOrCollectionQuestionsViewModel != null ? wrongOrCollectionQuestionsViewModel.pages : null;
                updateRegistration(2, wrongOrCollectionQuestionsViewModelPages);
                title = wrongOrCollectionQuestionsViewModelTitle != null ? wrongOrCollectionQuestionsViewModelTitle.get() : null;
                // When there is no model or no currentPage, 0 is used, which selects the first
                // tab.
                currentPage = wrongOrCollectionQuestionsViewModelCurrentPage != null ? wrongOrCollectionQuestionsViewModelCurrentPage.get() : 0;
                pagerItemBinding = wrongOrCollectionQuestionsViewModel != null ? wrongOrCollectionQuestionsViewModel.pagerItemBinding : null;
                practiceTabClick = wrongOrCollectionQuestionsViewModel != null ? wrongOrCollectionQuestionsViewModel.practiceTabClick : null;
                mockTabClick = wrongOrCollectionQuestionsViewModel != null ? wrongOrCollectionQuestionsViewModel.mockTabClick : null;
                testTabClick = wrongOrCollectionQuestionsViewModel != null ? wrongOrCollectionQuestionsViewModel.testTabClick : null;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, practiceTabClick, false);
            // For currentPage 0, 1 or 2, exactly one tab is selected; any other value leaves all
            // three unselected.
            this.mboundView2.setSelected(currentPage == 0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, mockTabClick, false);
            this.mboundView3.setSelected(currentPage == 1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, testTabClick, false);
            this.mboundView4.setSelected(currentPage == 2);
            // The item binding and the pages list are passed even when null, and the two trailing
            // nulls fill the library's optional arguments.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView5, pagerItemBinding, wrongOrCollectionQuestionsViewModelPages, null, null);
            // The current item is compared first so that an unchanged page triggers no
            // setCurrentItem. For example, currentPage 2 while the pager already shows item 2
            // makes no call.
            if (this.mboundView5.getCurrentItem() != currentPage) {
                this.mboundView5.setCurrentItem(currentPage);
            }
        }
    }
    /**
     * All bits start set, so hasPendingBindings reports true from the start; invalidateAll in the
     * constructor then replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wrongOrCollectionQuestionsViewModelTitle
        flag 1 (0x2L): wrongOrCollectionQuestionsViewModelCurrentPage
        flag 2 (0x4L): wrongOrCollectionQuestionsViewModelPages
        flag 3 (0x8L): wrongOrCollectionQuestionsViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
