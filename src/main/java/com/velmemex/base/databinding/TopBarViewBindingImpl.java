/*
 * Binds a top-bar layout of thirteen tagged views to a TopBarViewModel, copying its observable
 * values and click listeners onto those views. setTopBarViewModel, the observable callbacks routed
 * through onFieldChange, and invalidateAll only set bits in a shared dirty mask under the object's
 * lock and then ask for a rebind. executeBindings later takes and clears that mask and updates
 * only the views whose bits are set. Six observables of the view model are registered under local
 * ids 0 to 5, so a later set() on any of them comes back through onFieldChange with that id. The
 * class-chooser and right-layout visibilities depend on both showSearch and pageIndex, so those
 * two values are read together whenever either one changes.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.base.BR;

/**
 * Bits of mDirtyFlags: 0x1 logoImageUrl, 0x2 className, 0x4 showSearch, 0x8 rightIcoVisibility,
 * 0x10 pageIndex, 0x20 layoutVisibility, 0x40 a new view model, 0x80 a full rebind. A mask such as
 * 0xc2 therefore means "this field changed, a new view model arrived, or a full rebind was asked
 * for". Bits from 0x100 up are set only on the local copy inside executeBindings, to record which
 * showSearch or pageIndex branch was taken.
 */
public class TopBarViewBindingImpl extends TopBarViewBinding {

    /**
     * Both tables are null, so mapBindings collects only the views tagged in the layout, with no
     * included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns an array of 13 slots, one per tagged view,
     * which the private constructor casts into the view fields.
     */
    public TopBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TopBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is how many observables this binding can register, matching local ids 0 to 5 in
        // onFieldChange. Each array index must match the layout's tags, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each setTag(null) removes the tag the view carried from the layout, once the view has
        // been mapped into this binding.
        this.chooseClass.setTag(null);
        this.llChooseClass.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.myClass.setTag(null);
        this.topBar.setTag(null);
        this.topBarCalendar.setTag(null);
        this.topBarLogoImageView.setTag(null);
        this.topBarRightIco.setTag(null);
        this.topBarRightLayout.setTag(null);
        this.topBarTextView.setTag(null);
        // setRootTag ties root to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask tested in executeBindings's outer block
                // and its view setters includes 0x80, so this one bit makes each section run. Any
                // bits already pending are covered by it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the first change until executeBindings takes and zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the one variable this layout declares is accepted. Any other id returns false, so
        // the caller knows the value was not consumed.
        if (BR.topBarViewModel == variableId) {
            setTopBarViewModel((com.velmemex.base.viewModel.TopBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopBarViewModel(@Nullable com.velmemex.base.viewModel.TopBarViewModel TopBarViewModel) {
        // A null model is allowed: executeBindings then reads no fields, drops all six
        // registrations and applies defaults such as null listeners, showSearch false and
        // pageIndex 0.
        this.mTopBarViewModel = TopBarViewModel;
        synchronized(this) {
            // Only 0x40 is set, but every section mask contains it, so a new model refreshes all
            // views and re-registers all six observables.
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding as an Observable that the variable changed.
        notifyPropertyChanged(BR.topBarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings and identifies
        // which observable fired; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarViewModelLogoImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopBarViewModelClassName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopBarViewModelShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTopBarViewModelRightIcoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeTopBarViewModelPageIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeTopBarViewModelLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarViewModelLogoImageUrl(androidx.databinding.ObservableField<java.lang.String> TopBarViewModelLogoImageUrl, int fieldId) {
        // Only BR._all, which ObservableField and ObservableInt report from set(), marks the field
        // dirty. Returning true tells the base class to schedule a rebind; any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBarViewModelClassName(androidx.databinding.ObservableField<java.lang.String> TopBarViewModelClassName, int fieldId) {
        // Same rule as for the logo URL, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBarViewModelShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> TopBarViewModelShowSearch, int fieldId) {
        // Same rule, bit 0x4. Because 0x4 lies in mask 0xd4, a showSearch change also recomputes
        // the class-chooser and right-layout visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBarViewModelRightIcoVisibility(androidx.databinding.ObservableInt TopBarViewModelRightIcoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBarViewModelPageIndex(androidx.databinding.ObservableField<java.lang.Integer> TopBarViewModelPageIndex, int fieldId) {
        // Same rule, bit 0x10. Because 0x10 lies in 0xd4 and 0xd0, a page change re-reads
        // showSearch as well as updating the logo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBarViewModelLayoutVisibility(androidx.databinding.ObservableInt TopBarViewModelLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a change arriving while views are updated
        // sets fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topBarViewModelLogoImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> topBarViewModelLogoImageUrl = null;
        // Read once, so this whole pass works on one model even if setTopBarViewModel runs
        // meanwhile.
        com.velmemex.base.viewModel.TopBarViewModel topBarViewModel = mTopBarViewModel;
        boolean topBarViewModelShowSearchGet = false;
        int topBarViewModelRightIcoVisibilityGet = 0;
        boolean topBarViewModelPageIndexGetInt1 = false;
        androidx.databinding.ObservableInt topBarViewModelLayoutVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> topBarViewModelShowSearch = null;
        androidx.databinding.ObservableInt topBarViewModelRightIcoVisibility = null;
        android.view.View.OnClickListener topBarViewModelSearchClick = null;
        androidx.databinding.ObservableField<java.lang.String> topBarViewModelClassName = null;
        int topBarViewModelLayoutVisibilityGet = 0;
        int topBarViewModelShowSearchGetViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener topBarViewModelCalendarClick = null;
        android.view.View.OnClickListener topBarViewModelRightClick = null;
        int topBarViewModelPageIndexGetInt1ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> topBarViewModelPageIndex = null;
        java.lang.Integer topBarViewModelPageIndexGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxTopBarViewModelPageIndexGet = 0;
        java.lang.String topBarViewModelClassNameGet = null;
        int topBarViewModelPageIndexGetInt1ViewVISIBLEViewGONE = 0;
        int topBarViewModelPageIndexGetInt1ViewGONEViewVISIBLE1 = 0;

        // 0xff covers every stored bit, so this block runs for any pending change; the later
        // 0x4400 block depends on local bits set in here.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (topBarViewModel != null) {
                        // read topBarViewModel.logoImageUrl
                        topBarViewModelLogoImageUrl = topBarViewModel.logoImageUrl;
                    }
                    // updateRegistration with a null observable drops whatever was registered
                    // under id 0, so a replaced or null model stops reporting changes here.
                    updateRegistration(0, topBarViewModelLogoImageUrl);


                    if (topBarViewModelLogoImageUrl != null) {
                        // read topBarViewModel.logoImageUrl.get()
                        topBarViewModelLogoImageUrlGet = topBarViewModelLogoImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (topBarViewModel != null) {
                        // read topBarViewModel.className
                        topBarViewModelClassName = topBarViewModel.className;
                    }
                    updateRegistration(1, topBarViewModelClassName);


                    if (topBarViewModelClassName != null) {
                        // read topBarViewModel.className.get()
                        topBarViewModelClassNameGet = topBarViewModelClassName.get();
                    }
            }
            // 0xd4 also contains the pageIndex bit 0x10, so showSearch is re-read when only
            // pageIndex changed, because the shared visibilities below need both values.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (topBarViewModel != null) {
                        // read topBarViewModel.showSearch
                        topBarViewModelShowSearch = topBarViewModel.showSearch;
                    }
                    updateRegistration(2, topBarViewModelShowSearch);


                    if (topBarViewModelShowSearch != null) {
                        // read topBarViewModel.showSearch.get()
                        topBarViewModelShowSearchGet = androidx.databinding.ViewDataBinding.safeUnbox(topBarViewModelShowSearch.get());
                    }
                // showSearch false sets 0x4000 and 0x400 on the local copy; those two bits later
                // select the pageIndex-dependent branches.
                if((dirtyFlags & 0xd4L) != 0) {
                    if(topBarViewModelShowSearchGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example of the value computed next: true gives VISIBLE, false or null gives
                // GONE. The VISIBLE fallback is taken only when 0xc4 is clear, and then
                // mboundView3 is not touched.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(topBarViewModelShowSearchGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read topBarViewModel.showSearch.get() ? View.VISIBLE : View.GONE
                    topBarViewModelShowSearchGetViewVISIBLEViewGONE = ((dirtyFlags & 0xc4L) != 0) ? ((topBarViewModelShowSearchGet) ? android.view.View.VISIBLE : android.view.View.GONE) : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (topBarViewModel != null) {
                        // read topBarViewModel.rightIcoVisibility
                        topBarViewModelRightIcoVisibility = topBarViewModel.rightIcoVisibility;
                    }
                    // The value is later passed straight to setVisibility as a View constant; with
                    // no model or a null observable it stays 0, which is View.VISIBLE.
                    updateRegistration(3, topBarViewModelRightIcoVisibility);


                    if (topBarViewModelRightIcoVisibility != null) {
                        // read topBarViewModel.rightIcoVisibility.get()
                        topBarViewModelRightIcoVisibilityGet = topBarViewModelRightIcoVisibility.get();
                    }
            }
            // The listeners are plain fields, not observables, so they are read again only for a
            // new model or a full rebind; replacing them on the same model sends no callback.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (topBarViewModel != null) {
                        // read topBarViewModel.searchClick
                        topBarViewModelSearchClick = topBarViewModel.searchClick;
                        // read topBarViewModel.calendarClick
                        topBarViewModelCalendarClick = topBarViewModel.calendarClick;
                        // read topBarViewModel.rightClick
                        topBarViewModelRightClick = topBarViewModel.rightClick;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (topBarViewModel != null) {
                        // read topBarViewModel.pageIndex
                        topBarViewModelPageIndex = topBarViewModel.pageIndex;
                    }
                    // safeUnbox below maps a null Integer to 0. Example: pageIndex null gives 0,
                    // not 1, so the logo stays VISIBLE; pageIndex 1 hides it.
                    updateRegistration(4, topBarViewModelPageIndex);


                    if (topBarViewModelPageIndex != null) {
                        // read topBarViewModel.pageIndex.get()
                        topBarViewModelPageIndexGet = topBarViewModelPageIndex.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(topBarViewModel.pageIndex.get())
                    androidxDatabindingViewDataBindingSafeUnboxTopBarViewModelPageIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(topBarViewModelPageIndexGet);
                    // read topBarViewModel.pageIndex.get() == 1
                    topBarViewModelPageIndexGetInt1 = (androidxDatabindingViewDataBindingSafeUnboxTopBarViewModelPageIndexGet) == (1);
                // 0x4000 is set above only when showSearch is false. Since 0xd0 lies within 0xd4,
                // the showSearch section has always run before this point.
                if((dirtyFlags & 0x4000L) != 0) {
                    if(topBarViewModelPageIndexGetInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(topBarViewModelPageIndexGetInt1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read topBarViewModel.pageIndex.get() == 1 ? View.GONE : View.VISIBLE
                    topBarViewModelPageIndexGetInt1ViewGONEViewVISIBLE = (topBarViewModelPageIndexGetInt1) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // layoutVisibility is applied unchanged to the topBar view.
                    if (topBarViewModel != null) {
                        // read topBarViewModel.layoutVisibility
                        topBarViewModelLayoutVisibility = topBarViewModel.layoutVisibility;
                    }
                    updateRegistration(5, topBarViewModelLayoutVisibility);


                    if (topBarViewModelLayoutVisibility != null) {
                        // read topBarViewModel.layoutVisibility.get()
                        topBarViewModelLayoutVisibilityGet = topBarViewModelLayoutVisibility.get();
                    }
            }
        }
        // only reached when showSearch is false
        if ((dirtyFlags & 0x4400L) != 0) {

                // pageIndex is read again here so this block has a value even when pageIndex
                // itself did not change. Registering the same observable again under id 4 keeps
                // the one listener.
                if (topBarViewModel != null) {
                    // read topBarViewModel.pageIndex
                    topBarViewModelPageIndex = topBarViewModel.pageIndex;
                }
                updateRegistration(4, topBarViewModelPageIndex);


                if (topBarViewModelPageIndex != null) {
                    // read topBarViewModel.pageIndex.get()
                    topBarViewModelPageIndexGet = topBarViewModelPageIndex.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(topBarViewModel.pageIndex.get())
                androidxDatabindingViewDataBindingSafeUnboxTopBarViewModelPageIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(topBarViewModelPageIndexGet);
                // read topBarViewModel.pageIndex.get() == 1
                topBarViewModelPageIndexGetInt1 = (androidxDatabindingViewDataBindingSafeUnboxTopBarViewModelPageIndexGet) == (1);
            // 0x400 path: the value for topBarRightLayout, GONE on page 1 and VISIBLE on any other
            // page.
            if((dirtyFlags & 0x400L) != 0) {
                if(!topBarViewModelPageIndexGetInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read topBarViewModel.pageIndex.get() == 1 ? View.GONE : View.VISIBLE
                topBarViewModelPageIndexGetInt1ViewGONEViewVISIBLE1 = (topBarViewModelPageIndexGetInt1) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x4000 path: the value for llChooseClass, mboundView11 and myClass, the reverse of
            // the right layout. Example with showSearch false: page 1 shows the class chooser and
            // hides the right layout; page 2 does the opposite.
            if((dirtyFlags & 0x4000L) != 0) {
                if(topBarViewModelPageIndexGetInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(topBarViewModelPageIndexGetInt1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read topBarViewModel.pageIndex.get() == 1 ? View.VISIBLE : View.GONE
                topBarViewModelPageIndexGetInt1ViewVISIBLEViewGONE = (topBarViewModelPageIndexGetInt1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // With showSearch true, both values become GONE, so the search state hides the class
        // chooser and the right layout on every page.
        if ((dirtyFlags & 0xd4L) != 0) {
            // read topBarViewModel.showSearch.get() ? View.GONE : ...
            if (topBarViewModelShowSearchGet) {
                topBarViewModelPageIndexGetInt1ViewGONEViewVISIBLE1 = android.view.View.GONE;
                topBarViewModelPageIndexGetInt1ViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        else {
            topBarViewModelPageIndexGetInt1ViewVISIBLEViewGONE = 0;
            topBarViewModelPageIndexGetInt1ViewGONEViewVISIBLE1 = 0;
        }
        // chooseClass and topBarRightLayout share rightClick. A null model sets all three
        // listeners to null, which removes their click handling.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.chooseClass.setOnClickListener(topBarViewModelRightClick);
            this.mboundView4.setOnClickListener(topBarViewModelSearchClick);
            this.topBarCalendar.setOnClickListener(topBarViewModelCalendarClick);
            this.topBarRightLayout.setOnClickListener(topBarViewModelRightClick);
        }
        // Example: showSearch true hides these four views whatever the page. With showSearch
        // false, pageIndex 1 shows the first three and hides topBarRightLayout.
        if ((dirtyFlags & 0xd4L) != 0) {

            this.llChooseClass.setVisibility(topBarViewModelPageIndexGetInt1ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(topBarViewModelPageIndexGetInt1ViewVISIBLEViewGONE);
            this.myClass.setVisibility(topBarViewModelPageIndexGetInt1ViewVISIBLEViewGONE);
            this.topBarRightLayout.setVisibility(topBarViewModelPageIndexGetInt1ViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The same class name goes to two views; when there is no model or the observable is
            // null, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, topBarViewModelClassNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topBarTextView, topBarViewModelClassNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Only showSearch drives mboundView3, so its mask leaves out the pageIndex bit.
            this.mboundView3.setVisibility(topBarViewModelShowSearchGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.topBar.setVisibility(topBarViewModelLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The logo's visibility depends on pageIndex alone, not on showSearch.
            this.topBarLogoImageView.setVisibility(topBarViewModelPageIndexGetInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The URL is null when there is no model or no logo observable; loading is left to the
            // library's image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.topBarLogoImageView, topBarViewModelLogoImageUrlGet, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Changes only when rightIcoVisibility, the model or a full rebind marks 0xc8.
            this.topBarRightIco.setVisibility(topBarViewModelRightIcoVisibilityGet);
        }
    }

}
