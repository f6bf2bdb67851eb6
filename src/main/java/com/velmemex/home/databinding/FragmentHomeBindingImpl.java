/*
 * Keeps the home screen's views in sync with one HomeViewModel by tracking what changed in a
 * single long bit mask, mDirtyFlags. The constructor pulls 31 views out of the inflated layout and
 * schedules a full pass. setHomeViewModel and onFieldChange then only set bits under the object's
 * lock and ask for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * view model values whose sections are dirty, and works out visibility from null, empty and size
 * checks. It then pushes adapters, visibility and click commands onto the views, re-registering
 * each observable list it reads so that later edits to that list set their bit again.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.home.BR;
import com.velmemex.home.R;

/**
 * Binds the home layout to a HomeViewModel: bit positions 0 to 9 of mDirtyFlags stand for the ten
 * observed fields, bit 10 for a replaced view model and bit 11 for a full invalidate, as listed in
 * the mapping at the end of the class.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are looked up by id rather than
     * by position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout is the only view found by its id; it lands in slot 30, the last of
        // the 31 slots requested in the public constructor, and is passed straight to the
        // superclass.
        sViewsWithIds.put(R.id.home_smart_refresh_view, 30);
    }
    /**
     * The root RelativeLayout from slot 0; its tag is cleared in the constructor before setRootTag
     * is applied to the root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 RecyclerView showing indexHeadLabels in a horizontal list; it is hidden (GONE) when
     * that list is null or empty.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Row from slot 11 that holds the rolling notifications; it is hidden when notifications is
     * null or empty, and clicking it runs menuMessageClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * ViewFlipper from slot 12 whose children are produced from the notifications list by the home
     * ViewAdapter.produceList.
     */
    @NonNull
    private final android.widget.ViewFlipper mboundView12;
    /**
     * Container from slot 15 whose visibility follows recommendClasses: GONE when that list is
     * null or empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    /**
     * Container from slot 17 hidden when there are no more recommended classes to switch to; the
     * rule is worked through in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Clickable row from slot 18 bound to lookMoreCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Clickable row from slot 19 bound to changeOtherCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Container from slot 20 that shares its visibility value with hdsxClassRecycleView.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    /**
     * Clickable row from slot 21 bound to toSXZGPage.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Container from slot 23 that shares its visibility value with hotClassRecycleView; both
     * follow recommendList.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    /**
     * Clickable row from slot 24 bound to toClassList.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Container from slot 26 that follows todayLiveCourseItems; it is GONE when that list is null
     * or empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    /**
     * Clickable row from slot 27 bound to moreTodayClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Second container from slot 28 driven by the same todayLiveCourseItems visibility value as
     * mboundView26.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    /**
     * ImageView from slot 3 with the opposite visibility to homeBanner: VISIBLE only when urls is
     * null or has zero entries.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Container from slot 4 hidden when isFZZY() returns true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * TextView from slot 5 bound to menuCourseClick.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * TextView from slot 6 bound to menuLiveClick.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings fills an array of 31 view slots (indexes 0 to 30) from the root, using
     * sViewsWithIds for slot 30, and the private constructor casts each slot to its view type.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before the private constructor runs, because the super call
        // needs twelve of its views at once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Every index used here must match the slot mapBindings filled for that view; a wrong index
     * hands a view of another type to the cast and throws ClassCastException, or wires the wrong
     * view.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the superclass matches the ten local field ids 0 to 9 that
        // updateRegistration and onFieldChange use; the views that follow it are the ones the
        // superclass keeps as named fields.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.youth.banner.Banner) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        // The tags on the views held by the superclass are cleared here, in the same way as the
        // tags on the views kept in this class below.
        this.hdsxClassRecycleView.setTag(null);
        this.homeBanner.setTag(null);
        this.hotClassRecycleView.setTag(null);
        this.liveCourseRecycleView.setTag(null);
        // Views that are driven by bindings but have no named field in the superclass are kept in
        // these final fields, each cast from its fixed slot.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ViewFlipper) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.menuAudition.setTag(null);
        this.menuExam.setTag(null);
        this.menuMaterial.setTag(null);
        this.menuMsg.setTag(null);
        this.rv.setTag(null);
        this.rvHi.setTag(null);
        this.rvRecommend.setTag(null);
        // setRootTag runs after all tags are cleared, so the root's tag is set last and is not
        // wiped by the steps above.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first pass; it replaces the
        // all-ones starting value of mDirtyFlags with bit 11 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: any bits already pending are dropped, which loses nothing,
        // because 0x800 is part of every section mask checked in executeBindings, so every section
        // runs again.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed; executeBindings is the only place that clears
        // the mask, under the same lock.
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
        if (BR.homeViewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under the
            // homeViewModel id.
            setHomeViewModel((com.velmemex.home.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.velmemex.home.viewModel.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 10 (0x400) is part of every section mask, so a new view model makes the next
            // pass re-read every value from it, including the click commands that no single field
            // bit covers.
            mDirtyFlags |= 0x400L;
        }
        // Reports the change of this variable to any observers of the binding itself, before the
        // rebind is requested.
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelRecommendList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelUrls((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelIndustryContents((androidx.databinding.ObservableList<com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelNotifications((androidx.databinding.ObservableList<com.velmemex.home.response.IndexRollingResponse.RollingMessage>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelCategories((androidx.databinding.ObservableList<com.velmemex.home.response.IndexClassificationResponse.Category>) object, fieldId);
            case 5 :
                return onChangeHomeViewModelRecommendClasses((androidx.databinding.ObservableList<com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass>) object, fieldId);
            case 6 :
                return onChangeHomeViewModelIndexHeadLabels((androidx.databinding.ObservableList<com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel>) object, fieldId);
            case 7 :
                return onChangeHomeViewModelTodayLiveCourseItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 8 :
                return onChangeHomeViewModelHdsxSxzg((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 9 :
                return onChangeHomeViewModelFirstRequestRecommendClassHasNotNextPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelRecommendList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> HomeViewModelRecommendList, int fieldId) {
        // Only a change reported as BR._all marks this list dirty; any other fieldId returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelUrls(androidx.databinding.ObservableList<java.lang.String> HomeViewModelUrls, int fieldId) {
        // Same rule for urls: BR._all sets bit 1 (0x2), which later triggers the banner visibility
        // and image update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIndustryContents(androidx.databinding.ObservableList<com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem> HomeViewModelIndustryContents, int fieldId) {
        // Same rule for industryContents, on bit 2 (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelNotifications(androidx.databinding.ObservableList<com.velmemex.home.response.IndexRollingResponse.RollingMessage> HomeViewModelNotifications, int fieldId) {
        // Same rule for notifications, on bit 3 (0x8), which re-runs the flipper content and its
        // row visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelCategories(androidx.databinding.ObservableList<com.velmemex.home.response.IndexClassificationResponse.Category> HomeViewModelCategories, int fieldId) {
        // Same rule for categories, on bit 4 (0x10); that section only resets the adapter and has
        // no visibility check.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelRecommendClasses(androidx.databinding.ObservableList<com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass> HomeViewModelRecommendClasses, int fieldId) {
        // Same rule for recommendClasses, on bit 5 (0x20), which feeds both the empty check and
        // the size at most five check.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIndexHeadLabels(androidx.databinding.ObservableList<com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel> HomeViewModelIndexHeadLabels, int fieldId) {
        // Same rule for indexHeadLabels, on bit 6 (0x40).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelTodayLiveCourseItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> HomeViewModelTodayLiveCourseItems, int fieldId) {
        // Same rule for todayLiveCourseItems, on bit 7 (0x80).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelHdsxSxzg(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> HomeViewModelHdsxSxzg, int fieldId) {
        // Same rule for hdsxSxzg, on bit 8 (0x100), which is combined with isHDSX in the 0xd00
        // masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelFirstRequestRecommendClassHasNotNextPage(androidx.databinding.ObservableInt HomeViewModelFirstRequestRecommendClassHasNotNextPage, int fieldId) {
        // The integer counter uses bit 9 (0x200), and that bit appears only in the 0xe20 masks, so
        // a change to it only re-evaluates the recommendClasses section and the visibility of
        // mboundView17.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so any change reported while this
        // pass runs sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a setHomeViewModel call made during the
        // pass does not mix values from two models.
        com.velmemex.home.viewModel.HomeViewModel homeViewModel = mHomeViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelRecommendList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding homeViewModelRecommendBinding = null;
        boolean homeViewModelRecommendListIsNull = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelMenuMessageClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelChangeOtherCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelLookMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelMenuExamClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelMenuLiveClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelMenuCourseClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelToClassList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelMoreTodayClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelMenuAuditionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelMenuMaterialClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelToSXZGPage = null;
        int homeViewModelFzzyViewVisibleTypeGone = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelHdsxSxzg = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding homeViewModelHdsxSxzgBinding = null;
        boolean homeViewModelIsNotHDSX = false;
        int homeViewModelIsHDSXViewVisibleTypeGone = 0;
        int homeViewModelIsHDSXViewVisibleTypeVisible = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding homeViewModelRecommendClassItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelTodayLiveCourseItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding homeViewModelLiveCourseBinding = null;
        boolean homeViewModelTodayLiveCourseItemsIsNull = false;
        androidx.databinding.ObservableList<java.lang.String> homeViewModelUrls = null;
        int homeViewModelUrlsEmptyViewVisibleTypeVisible = 0;
        int homeViewModelBannerVisibleTypeGone = 0;
        androidx.databinding.ObservableList<com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem> homeViewModelIndustryContents = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding homeViewModelMenuBinding = null;
        boolean homeViewModelIndustryContentsIsNull = false;
        androidx.databinding.ObservableList<com.velmemex.home.response.IndexRollingResponse.RollingMessage> homeViewModelNotifications = null;
        boolean homeViewModelNotificationsIsNull = false;
        androidx.databinding.ObservableList<com.velmemex.home.response.IndexClassificationResponse.Category> homeViewModelCategories = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding homeViewModelItemCategoryBinding = null;
        androidx.databinding.ObservableList<com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass> homeViewModelRecommendClasses = null;
        boolean homeViewModelRecommendClassesIsNull = false;
        androidx.databinding.ObservableList<com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel> homeViewModelIndexHeadLabels = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding homeViewModelItemIndexHeadLabelBinding = null;
        boolean homeViewModelIndexHeadLabelsIsNull = false;

        // 0xfff covers bits 0 to 11, so reading from the view model is skipped entirely when only
        // derived bits could be set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each section mask combines 0xc00 (full invalidate or new model) with the bit of its
            // own field; 0xc01 means bit 11, bit 10 or recommendList.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.recommendList
                        homeViewModelRecommendList = homeViewModel.recommendList;
                        // read homeViewModel.recommendBinding
                        homeViewModelRecommendBinding = homeViewModel.recommendBinding;
                    }
                    // The registration is renewed on every read, so if the model now holds a
                    // different list object, edits to that new list are what report on id 0; a
                    // null list leaves nothing to observe.
                    updateRegistration(0, homeViewModelRecommendList);

                    homeViewModelRecommendListIsNull = homeViewModelRecommendList == null;
                    // Records null as 0x2000000 and non-null as 0x1000000; isEmpty() is later
                    // called only when the non-null bit is set, so a null list is never
                    // dereferenced.
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(homeViewModelRecommendListIsNull) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
            }
            // Only runs on a full invalidate or a new model: the commands and isFZZY() are plain
            // reads that no field registration watches, so changing them inside the same model
            // does not refresh these views.
            if ((dirtyFlags & 0xc00L) != 0) {
                    boolean homeViewModelFzzy = false;
                    if (homeViewModel != null) {
                        // read homeViewModel.menuMessageClick
                        homeViewModelMenuMessageClick = homeViewModel.menuMessageClick;
                        // read homeViewModel.changeOtherCommand
                        homeViewModelChangeOtherCommand = homeViewModel.changeOtherCommand;
                        // read homeViewModel.lookMoreCommand
                        homeViewModelLookMoreCommand = homeViewModel.lookMoreCommand;
                        // read homeViewModel.isFZZY()
                        homeViewModelFzzy = homeViewModel.isFZZY();
                        // read homeViewModel.menuExamClick
                        homeViewModelMenuExamClick = homeViewModel.menuExamClick;
                        // read homeViewModel.menuLiveClick
                        homeViewModelMenuLiveClick = homeViewModel.menuLiveClick;
                        // read homeViewModel.menuCourseClick
                        homeViewModelMenuCourseClick = homeViewModel.menuCourseClick;
                        // read homeViewModel.toClassList
                        homeViewModelToClassList = homeViewModel.toClassList;
                        // read homeViewModel.moreTodayClick
                        homeViewModelMoreTodayClick = homeViewModel.moreTodayClick;
                        // read homeViewModel.menuAuditionClick
                        homeViewModelMenuAuditionClick = homeViewModel.menuAuditionClick;
                        // read homeViewModel.menuMaterialClick
                        homeViewModelMenuMaterialClick = homeViewModel.menuMaterialClick;
                        // read homeViewModel.toSXZGPage
                        homeViewModelToSXZGPage = homeViewModel.toSXZGPage;
                    }

                    // The two branch bits record isFZZY(); the visibility used later is worked out
                    // directly on the next statement.
                    if((dirtyFlags & 0xc00L) != 0) {
                        if(homeViewModelFzzy) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }

                    // read homeViewModel.isFZZY() ? View.GONE : View.VISIBLE
                    homeViewModelFzzyViewVisibleTypeGone = ((homeViewModelFzzy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd00 combines the new-model and full-invalidate bits with hdsxSxzg's bit 8, because
            // whether the hdsx list shows depends on both the isHDSX flag and that list.
            if ((dirtyFlags & 0xd00L) != 0) {
                    boolean homeViewModelIsHDSX = false;
                    if (homeViewModel != null) {
                        // read homeViewModel.isHDSX
                        homeViewModelIsHDSX = homeViewModel.isHDSX;
                        // read homeViewModel.hdsxSxzgBinding
                        homeViewModelHdsxSxzgBinding = homeViewModel.hdsxSxzgBinding;
                        // read homeViewModel.hdsxSxzg
                        homeViewModelHdsxSxzg = homeViewModel.hdsxSxzg;
                    }
                    // Registered even when isHDSX is false, so edits to the list still set bit 8
                    // and cause a re-check.
                    updateRegistration(8, homeViewModelHdsxSxzg);

                    // The GONE/VISIBLE pair for isHDSX is only recomputed on 0xc00, since isHDSX
                    // is a plain field and bit 8 alone cannot have changed it.
                    if((dirtyFlags & 0xc00L) != 0) {
                        if(homeViewModelIsHDSX) {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x400000000000L;
                        }
                    }

                    // read !homeViewModel.isHDSX
                    homeViewModelIsNotHDSX = !homeViewModelIsHDSX;
                    // The not-HDSX bit 0x200000000000000 forces the hidden path; its opposite,
                    // 0x100000000000000, lets the null check on hdsxSxzg decide.
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(homeViewModelIsNotHDSX) {
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc00L) != 0) {
                        // read homeViewModel.isHDSX ? View.GONE : View.VISIBLE
                        homeViewModelIsHDSXViewVisibleTypeGone = ((homeViewModelIsHDSX) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read homeViewModel.isHDSX ? View.VISIBLE : View.GONE
                        homeViewModelIsHDSXViewVisibleTypeVisible = ((homeViewModelIsHDSX) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Only the item binding is read here; the recommendClasses list itself is read in the
            // 0xe20 section further down, which also runs whenever this mask matches.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.recommendClassItemBinding
                        homeViewModelRecommendClassItemBinding = homeViewModel.recommendClassItemBinding;
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.liveCourseBinding
                        homeViewModelLiveCourseBinding = homeViewModel.liveCourseBinding;
                        // read homeViewModel.todayLiveCourseItems
                        homeViewModelTodayLiveCourseItems = homeViewModel.todayLiveCourseItems;
                    }
                    // Keeps edits to the current todayLiveCourseItems list routed to field id 7.
                    updateRegistration(7, homeViewModelTodayLiveCourseItems);

                    homeViewModelTodayLiveCourseItemsIsNull = homeViewModelTodayLiveCourseItems == null;
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(homeViewModelTodayLiveCourseItemsIsNull) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
            }
            // For urls the size is computed right away, with null counted as zero entries, rather
            // than through the separate null and empty branch bits that the other lists use.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.urls
                        homeViewModelUrls = homeViewModel.urls;
                    }
                    updateRegistration(1, homeViewModelUrls);

                    // read homeViewModel.urls.size() == 0
                    boolean homeViewModelUrlsIsEmpty = ((homeViewModelUrls != null) ? homeViewModelUrls.size() : 0) == 0;
                    // Example: urls with 3 entries is not empty, so the banner gets VISIBLE and
                    // the placeholder image gets GONE; null or zero entries swaps the two.
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(homeViewModelUrlsIsEmpty) {
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }

                        // read homeViewModel.urls.size() == 0 ? View.VISIBLE : View.GONE
                        homeViewModelUrlsEmptyViewVisibleTypeVisible = ((homeViewModelUrlsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read homeViewModel.urls.size() == 0 ? View.GONE : View.VISIBLE
                        homeViewModelBannerVisibleTypeGone = ((homeViewModelUrlsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Handles industryContents together with its item binding; the list is registered
            // under id 2.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.industryContents
                        homeViewModelIndustryContents = homeViewModel.industryContents;
                        // read homeViewModel.menuBinding
                        homeViewModelMenuBinding = homeViewModel.menuBinding;
                    }
                    updateRegistration(2, homeViewModelIndustryContents);

                    homeViewModelIndustryContentsIsNull = homeViewModelIndustryContents == null;
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(homeViewModelIndustryContentsIsNull) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
            }
            // notifications needs no item binding here because produceList, not a RecyclerView
            // adapter, consumes it.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.notifications
                        homeViewModelNotifications = homeViewModel.notifications;
                    }
                    updateRegistration(3, homeViewModelNotifications);

                    homeViewModelNotificationsIsNull = homeViewModelNotifications == null;
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(homeViewModelNotificationsIsNull) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
            }
            // categories gets no null or empty check, so rvHi's visibility is never set by this
            // binding.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.itemCategoryBinding
                        homeViewModelItemCategoryBinding = homeViewModel.itemCategoryBinding;
                        // read homeViewModel.categories
                        homeViewModelCategories = homeViewModel.categories;
                    }
                    updateRegistration(4, homeViewModelCategories);
            }
            // 0xe20 adds bit 9 to the recommendClasses mask, so a change to the next-page counter
            // also re-reads the list and repeats its checks.
            if ((dirtyFlags & 0xe20L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.recommendClasses
                        homeViewModelRecommendClasses = homeViewModel.recommendClasses;
                    }
                    updateRegistration(5, homeViewModelRecommendClasses);

                    homeViewModelRecommendClassesIsNull = homeViewModelRecommendClasses == null;
                    // 0x400000 (non-null) gates the size at most five test; 0x800000 marks a null
                    // list.
                    if((dirtyFlags & 0xe20L) != 0) {
                        if(homeViewModelRecommendClassesIsNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // A second pair of branch bits, under the narrower 0xc20 mask, drives the
                    // empty check used for mboundView15 and rvRecommend.
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(homeViewModelRecommendClassesIsNull) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
            }
            // indexHeadLabels and its item binding are read together and the list is registered
            // under id 6.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.indexHeadLabels
                        homeViewModelIndexHeadLabels = homeViewModel.indexHeadLabels;
                        // read homeViewModel.itemIndexHeadLabelBinding
                        homeViewModelItemIndexHeadLabelBinding = homeViewModel.itemIndexHeadLabelBinding;
                    }
                    updateRegistration(6, homeViewModelIndexHeadLabels);

                    homeViewModelIndexHeadLabelsIsNull = homeViewModelIndexHeadLabels == null;
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(homeViewModelIndexHeadLabelsIsNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
        }

        // Example: a non-null list of 5 gives true and sets 0x80000; a list of 6 gives false and
        // sets 0x40000.
        boolean homeViewModelRecommendClassesSizeAtMostFive = false;
        if ((dirtyFlags & 0x400000L) != 0) {

                // read homeViewModel.recommendClasses.size() <= 5
                int homeViewModelRecommendClassesSize = ((homeViewModelRecommendClasses != null) ? homeViewModelRecommendClasses.size() : 0);
                homeViewModelRecommendClassesSizeAtMostFive = homeViewModelRecommendClassesSize <= 5;
            if((dirtyFlags & 0x400000L) != 0) {
                if(homeViewModelRecommendClassesSizeAtMostFive) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // Each empty check below reads isEmpty() only when the non-null branch bit for its list
        // was set in this pass; otherwise it stays false until the null case overrides it.
        boolean homeViewModelRecommendListIsEmpty = false;
        if ((dirtyFlags & 0x1000000L) != 0 && homeViewModelRecommendList != null) {
                homeViewModelRecommendListIsEmpty = homeViewModelRecommendList.isEmpty();
        }
        // True only when the model is in HDSX mode and hdsxSxzg is null.
        boolean homeViewModelHdsxSxzgHidden = (dirtyFlags & 0x100000000000000L) != 0 && homeViewModelHdsxSxzg == null;
        boolean homeViewModelRecommendClassesIsEmpty = false;
        if ((dirtyFlags & 0x10000000L) != 0 && homeViewModelRecommendClasses != null) {
                homeViewModelRecommendClassesIsEmpty = homeViewModelRecommendClasses.isEmpty();
        }
        boolean homeViewModelIndexHeadLabelsIsEmpty = false;
        if ((dirtyFlags & 0x10000L) != 0 && homeViewModelIndexHeadLabels != null) {
                homeViewModelIndexHeadLabelsIsEmpty = homeViewModelIndexHeadLabels.isEmpty();
        }
        boolean homeViewModelNotificationsIsEmpty = false;
        if ((dirtyFlags & 0x4000000L) != 0 && homeViewModelNotifications != null) {
                homeViewModelNotificationsIsEmpty = homeViewModelNotifications.isEmpty();
        }
        boolean homeViewModelTodayLiveCourseItemsIsEmpty = false;
        if ((dirtyFlags & 0x4000000000L) != 0 && homeViewModelTodayLiveCourseItems != null) {
                homeViewModelTodayLiveCourseItemsIsEmpty = homeViewModelTodayLiveCourseItems.isEmpty();
        }
        boolean homeViewModelIndustryContentsIsEmpty = false;
        if ((dirtyFlags & 0x1000000000L) != 0 && homeViewModelIndustryContents != null) {
                homeViewModelIndustryContentsIsEmpty = homeViewModelIndustryContents.isEmpty();
        }

        // For each list the rule is empty-or-null gives GONE: for example null indexHeadLabels
        // forces empty to true and mboundView1 gets GONE, while a list with items gives VISIBLE.
        int homeViewModelIndexHeadLabelsEmptyViewVisibleTypeGone = 0;
        if ((dirtyFlags & 0xc40L) != 0) {
                if (homeViewModelIndexHeadLabelsIsNull) {
                    homeViewModelIndexHeadLabelsIsEmpty = true;
                }
            if((dirtyFlags & 0xc40L) != 0) {
                if(homeViewModelIndexHeadLabelsIsEmpty) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
                homeViewModelIndexHeadLabelsEmptyViewVisibleTypeGone = ((homeViewModelIndexHeadLabelsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same null-as-empty rule for recommendList, giving one value shared by
        // hotClassRecycleView and mboundView23.
        int homeViewModelRecommendListEmptyViewVisibleTypeGone = 0;
        if ((dirtyFlags & 0xc01L) != 0) {
                if (homeViewModelRecommendListIsNull) {
                    homeViewModelRecommendListIsEmpty = true;
                }
            if((dirtyFlags & 0xc01L) != 0) {
                if(homeViewModelRecommendListIsEmpty) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
                homeViewModelRecommendListEmptyViewVisibleTypeGone = ((homeViewModelRecommendListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same null-as-empty rule for notifications, applied to the mboundView11 row.
        int homeViewModelNotificationsEmptyViewVisibleTypeGone = 0;
        if ((dirtyFlags & 0xc08L) != 0) {
                if (homeViewModelNotificationsIsNull) {
                    homeViewModelNotificationsIsEmpty = true;
                }
            if((dirtyFlags & 0xc08L) != 0) {
                if(homeViewModelNotificationsIsEmpty) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
                homeViewModelNotificationsEmptyViewVisibleTypeGone = ((homeViewModelNotificationsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same null-as-empty rule for recommendClasses, applied to mboundView15.
        int homeViewModelRecommendClassesEmptyViewVisibleTypeGone = 0;
        if ((dirtyFlags & 0xc20L) != 0) {
                if (homeViewModelRecommendClassesIsNull) {
                    homeViewModelRecommendClassesIsEmpty = true;
                }
            if((dirtyFlags & 0xc20L) != 0) {
                if(homeViewModelRecommendClassesIsEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                homeViewModelRecommendClassesEmptyViewVisibleTypeGone = ((homeViewModelRecommendClassesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same null-as-empty rule for industryContents, applied to rv.
        int homeViewModelIndustryContentsEmptyViewVisibleTypeGone = 0;
        if ((dirtyFlags & 0xc04L) != 0) {
                if (homeViewModelIndustryContentsIsNull) {
                    homeViewModelIndustryContentsIsEmpty = true;
                }
            if((dirtyFlags & 0xc04L) != 0) {
                if(homeViewModelIndustryContentsIsEmpty) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
                homeViewModelIndustryContentsEmptyViewVisibleTypeGone = ((homeViewModelIndustryContentsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same null-as-empty rule for todayLiveCourseItems, applied to both mboundView26 and
        // mboundView28.
        int homeViewModelTodayLiveCourseItemsEmptyViewVisibleTypeGone = 0;
        if ((dirtyFlags & 0xc80L) != 0) {
                if (homeViewModelTodayLiveCourseItemsIsNull) {
                    homeViewModelTodayLiveCourseItemsIsEmpty = true;
                }
            if((dirtyFlags & 0xc80L) != 0) {
                if(homeViewModelTodayLiveCourseItemsIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                homeViewModelTodayLiveCourseItemsEmptyViewVisibleTypeGone = ((homeViewModelTodayLiveCourseItemsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xd00L) != 0) {
                // the HDSX section is hidden when not in HDSX mode
                if (homeViewModelIsNotHDSX) {
                    homeViewModelHdsxSxzgHidden = true;
                }
            if((dirtyFlags & 0xd00L) != 0) {
                if(homeViewModelHdsxSxzgHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
                // Outside the hdsx section nothing depends on this value, so it is simply reset.
                homeViewModelHdsxSxzgHidden = false;
        }
        // Reached with a non-null list only in HDSX mode; the 0x1000 bit is set only when the
        // hidden check came out false.
        boolean homeViewModelHdsxSxzgIsEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0 && homeViewModelHdsxSxzg != null) {
                homeViewModelHdsxSxzgIsEmpty = homeViewModelHdsxSxzg.isEmpty();
        }
        // Registration 9 is made only when the list is non-null and has at most five entries; in
        // other passes the counter is not read at all.
        boolean homeViewModelNoMoreRecommendClasses = false;
        if ((dirtyFlags & 0x80000L) != 0) {
                androidx.databinding.ObservableInt homeViewModelFirstRequestRecommendClassHasNotNextPage = null;
                if (homeViewModel != null) {
                    // read homeViewModel.firstRequestRecommendClassHasNotNextPage
                    homeViewModelFirstRequestRecommendClassHasNotNextPage = homeViewModel.firstRequestRecommendClassHasNotNextPage;
                }
                updateRegistration(9, homeViewModelFirstRequestRecommendClassHasNotNextPage);

                // read homeViewModel.firstRequestRecommendClassHasNotNextPage.get() <= 0
                homeViewModelNoMoreRecommendClasses = ((homeViewModelFirstRequestRecommendClassHasNotNextPage != null) ? homeViewModelFirstRequestRecommendClassHasNotNextPage.get() : 0) <= 0;
        }
        // Example: isHDSX false gives hidden, then empty, then GONE; isHDSX true with a null list
        // also gives GONE; isHDSX true with two items gives VISIBLE for both hdsxClassRecycleView
        // and mboundView20.
        int homeViewModelHdsxSxzgEmptyViewVisibleTypeGone = 0;
        if ((dirtyFlags & 0xd00L) != 0) {
                if (homeViewModelHdsxSxzgHidden) {
                    homeViewModelHdsxSxzgIsEmpty = true;
                }
            if((dirtyFlags & 0xd00L) != 0) {
                if(homeViewModelHdsxSxzgIsEmpty) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
                homeViewModelHdsxSxzgEmptyViewVisibleTypeGone = ((homeViewModelHdsxSxzgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The counter result counts only when the list was non-null and had at most five entries;
        // a list of 8, for instance, forces the flag back to false.
        if ((dirtyFlags & 0x400000L) == 0 || !homeViewModelRecommendClassesSizeAtMostFive) {
                homeViewModelNoMoreRecommendClasses = false;
        }
        int homeViewModelChangeOtherViewVisibleTypeGone = 0;
        // A null recommendClasses also counts as nothing more to show. Example: 4 entries with the
        // counter at 0 gives true and mboundView17 GONE; 8 entries gives false and VISIBLE.
        if ((dirtyFlags & 0xe20L) != 0) {
                if (homeViewModelRecommendClassesIsNull) {
                    homeViewModelNoMoreRecommendClasses = true;
                }
            if((dirtyFlags & 0xe20L) != 0) {
                if(homeViewModelNoMoreRecommendClasses) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                homeViewModelChangeOtherViewVisibleTypeGone = ((homeViewModelNoMoreRecommendClasses) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The adapter is pushed with the hdsx item binding and list even when the section is
        // hidden; only visibility reflects the mode.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.hdsxClassRecycleView.setVisibility(homeViewModelHdsxSxzgEmptyViewVisibleTypeGone);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.hdsxClassRecycleView, homeViewModelHdsxSxzgBinding, homeViewModelHdsxSxzg,
                null, null,
                null);
            this.mboundView20.setVisibility(homeViewModelHdsxSxzgEmptyViewVisibleTypeGone);
        }
        // Layout managers are set only on a full invalidate, once per invalidateAll, since neither
        // a new model nor a list change alters them. mboundView1, rv and rvHi scroll horizontally;
        // the rest use the plain linear manager.
        if ((dirtyFlags & 0x800L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.hdsxClassRecycleView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.hotClassRecycleView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.liveCourseRecycleView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHi, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvRecommend, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // The banner images come from the base ViewAdapter.setImageUri, called with the same urls
        // list that decided the visibility, including when that list is null.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.homeBanner.setVisibility(homeViewModelBannerVisibleTypeGone);
            com.velmemex.base.adapter.ViewAdapter.setImageUri(this.homeBanner, homeViewModelUrls);
            this.mboundView3.setVisibility(homeViewModelUrlsEmptyViewVisibleTypeVisible);
        }
        // hotClassRecycleView receives recommendList through recommendBinding, and its visibility
        // value is shared with mboundView23.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.hotClassRecycleView.setVisibility(homeViewModelRecommendListEmptyViewVisibleTypeGone);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.hotClassRecycleView, homeViewModelRecommendBinding, homeViewModelRecommendList,
                null, null,
                null);
            this.mboundView23.setVisibility(homeViewModelRecommendListEmptyViewVisibleTypeGone);
        }
        // liveCourseRecycleView's own visibility is never set; only its two surrounding containers
        // follow the empty check.
        if ((dirtyFlags & 0xc80L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.liveCourseRecycleView, homeViewModelLiveCourseBinding, homeViewModelTodayLiveCourseItems,
                null, null,
                null);
            this.mboundView26.setVisibility(homeViewModelTodayLiveCourseItemsEmptyViewVisibleTypeGone);
            this.mboundView28.setVisibility(homeViewModelTodayLiveCourseItemsEmptyViewVisibleTypeGone);
        }
        // Visibility is applied before the adapter, in the same pass, from the same list.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView1.setVisibility(homeViewModelIndexHeadLabelsEmptyViewVisibleTypeGone);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, homeViewModelItemIndexHeadLabelBinding, homeViewModelIndexHeadLabels,
                null, null,
                null);
        }
        // The row is hidden when there is nothing to flip, and the ViewFlipper is filled from the
        // same list, including null.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView11.setVisibility(homeViewModelNotificationsEmptyViewVisibleTypeGone);
            com.velmemex.home.binding.ViewAdapter.produceList(this.mboundView12, homeViewModelNotifications);
        }
        // Each click command is bound on a full invalidate or a new model; menuMsg and
        // mboundView11 both run menuMessageClick. isHDSX true shows menuAudition and menuMsg and
        // hides menuExam and menuMaterial; false does the opposite.
        if ((dirtyFlags & 0xc00L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, homeViewModelMenuMessageClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, homeViewModelLookMoreCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, homeViewModelChangeOtherCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, homeViewModelToSXZGPage, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, homeViewModelToClassList, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView27, homeViewModelMoreTodayClick, false);
            this.mboundView4.setVisibility(homeViewModelFzzyViewVisibleTypeGone);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, homeViewModelMenuCourseClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, homeViewModelMenuLiveClick, false);
            this.menuAudition.setVisibility(homeViewModelIsHDSXViewVisibleTypeVisible);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuAudition, homeViewModelMenuAuditionClick, false);
            this.menuExam.setVisibility(homeViewModelIsHDSXViewVisibleTypeGone);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuExam, homeViewModelMenuExamClick, false);
            this.menuMaterial.setVisibility(homeViewModelIsHDSXViewVisibleTypeGone);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuMaterial, homeViewModelMenuMaterialClick, false);
            this.menuMsg.setVisibility(homeViewModelIsHDSXViewVisibleTypeVisible);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuMsg, homeViewModelMenuMessageClick, false);
        }
        // recommendClasses' empty check drives mboundView15, while its adapter goes to rvRecommend
        // with recommendClassItemBinding.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView15.setVisibility(homeViewModelRecommendClassesEmptyViewVisibleTypeGone);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvRecommend, homeViewModelRecommendClassItemBinding, homeViewModelRecommendClasses,
                null, null,
                null);
        }
        // Uses the wider 0xe20 mask so a change to the counter alone (bit 9) still updates this
        // container.
        if ((dirtyFlags & 0xe20L) != 0) {

            this.mboundView17.setVisibility(homeViewModelChangeOtherViewVisibleTypeGone);
        }
        // rv shows industryContents through menuBinding and is hidden when that list is empty or
        // null.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.rv.setVisibility(homeViewModelIndustryContentsEmptyViewVisibleTypeGone);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, homeViewModelMenuBinding, homeViewModelIndustryContents,
                null, null,
                null);
        }
        // rvHi gets categories through itemCategoryBinding; no visibility rule applies to it.
        if ((dirtyFlags & 0xc10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHi, homeViewModelItemCategoryBinding, homeViewModelCategories,
                null, null,
                null);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x800 before any
     * pass runs; every access is guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.recommendList
        flag 1 (0x2L): homeViewModel.urls
        flag 2 (0x4L): homeViewModel.industryContents
        flag 3 (0x8L): homeViewModel.notifications
        flag 4 (0x10L): homeViewModel.categories
        flag 5 (0x20L): homeViewModel.recommendClasses
        flag 6 (0x40L): homeViewModel.indexHeadLabels
        flag 7 (0x80L): homeViewModel.todayLiveCourseItems
        flag 8 (0x100L): homeViewModel.hdsxSxzg
        flag 9 (0x200L): homeViewModel.firstRequestRecommendClassHasNotNextPage
        flag 10 (0x400L): homeViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
