/*
 * Implements the binding. It locates the layout's views, keeps listeners on the view model's
 * observables and pushes their values into the views. The constructor collects 37 view slots with
 * mapBindings, hands them to the base constructor and calls invalidateAll. Setting the model, or a
 * change in one of its six observables, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and reads only the
 * values whose masks are hit. It then re-registers listeners and applies click commands, images,
 * texts, visibility and the web view URL. Bit 0x40 means the model reference changed and 0x80 a
 * full invalidate.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.R;

public class ActivityClassIntroWithPlayerBindingImpl extends ActivityClassIntroWithPlayerBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids that need no binding expression to their slots in the bindings array.
     * Slots 15 to 36 are filled this way; slots 0 to 14 hold the views that carry expressions and
     * are found by the tags they carry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each index here must match the cast at the same position in the private constructor; for
        // example R.id.activity_demand_seekbar at 33 becomes activityDemandSeekbar.
        sViewsWithIds.put(R.id.detail_status_bar, 15);
        sViewsWithIds.put(R.id.title_view, 16);
        sViewsWithIds.put(R.id.root_view, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.video_parent, 19);
        sViewsWithIds.put(R.id.float_play_layout, 20);
        sViewsWithIds.put(R.id.bottom_bar, 21);
        sViewsWithIds.put(R.id.full_screen_view, 22);
        sViewsWithIds.put(R.id.video_player_view, 23);
        sViewsWithIds.put(R.id.gesture_volume_layout, 24);
        sViewsWithIds.put(R.id.gesture_iv_player_volume, 25);
        sViewsWithIds.put(R.id.geture_tv_volume_percentage, 26);
        sViewsWithIds.put(R.id.gesture_bright_layout, 27);
        sViewsWithIds.put(R.id.gesture_iv_player_bright, 28);
        sViewsWithIds.put(R.id.geture_tv_bright_percentage, 29);
        sViewsWithIds.put(R.id.activity_demand_play_small_all_ll, 30);
        sViewsWithIds.put(R.id.activity_demand_play_small_img, 31);
        sViewsWithIds.put(R.id.activity_demand_hasplay_time_tv, 32);
        sViewsWithIds.put(R.id.activity_demand_seekbar, 33);
        sViewsWithIds.put(R.id.activity_demand_full_all_ll, 34);
        sViewsWithIds.put(R.id.activity_demand_all_time_tv, 35);
        sViewsWithIds.put(R.id.activity_demand_full_img, 36);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * These bound views are not exposed as public fields. mboundView2 gets the
     * closeSmallVideoWindow click, mboundView4 the collect icon and mboundView5 the collect label.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * 37 is the size of the bindings array, one slot for each mapped view, indices 0 to 36.
     */
    public ActivityClassIntroWithPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable registration slots, matching cases 0 to 5
     * of onFieldChange and the updateRegistration calls in executeBindings.
     */
    private ActivityClassIntroWithPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[17]
            , (com.velmemex.base.view.MyScrollView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.velmemex.base.view.CustomTitleView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these bound views, so the
        // tag is free for other use afterwards.
        this.activityDemandFullLl.setTag(null);
        this.activityDemandLogo.setTag(null);
        this.activityDemandPlaySmallLl.setTag(null);
        this.activityDemandSpeedTv.setTag(null);
        this.backgroundView.setTag(null);
        this.classIntroCallView.setTag(null);
        this.classIntroCollection.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.signUpButton.setTag(null);
        this.videoBack.setTag(null);
        this.videoPlayer.setTag(null);
        this.videoPlayerBottomBar.setTag(null);
        this.webView.setTag(null);
        // Records this binding on the root view so DataBindingUtil can return it for that root
        // instead of binding again.
        setRootTag(root);
        // Sets only bit 0x80. Every block in executeBindings tests a mask that includes 0x80, so
        // the first pass binds all values. This also replaces the all-ones starting value of
        // mDirtyFlags, because the field initializer runs before this constructor body.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so any pending narrower bits are dropped; the 0x80 bit already
     * selects every block. A rebind is then scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, read under the same lock the setters and change
        // handlers use when writing the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that know the variable only by its BR id. It returns true only for
     * BR.classIntroViewModel; any other id leaves state untouched and returns false. A value of
     * another type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.classIntroViewModel == variableId) {
            setClassIntroViewModel((com.velmemex.base.viewModel.ClassIntroWithPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40, together with 0x80, forms the 0xc0 part of every mask, so a new model re-reads all
     * observables and commands. Example: replacing model A with B re-runs updateRegistration for
     * slots 0 to 5, which moves the listeners from A's fields to B's.
     */
    public void setClassIntroViewModel(@Nullable com.velmemex.base.viewModel.ClassIntroWithPlayerViewModel ClassIntroViewModel) {
        this.mClassIntroViewModel = ClassIntroViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.classIntroViewModel);
        super.requestRebind();
    }

    /**
     * Called through the listeners set up by updateRegistration; localFieldId is the slot number
     * given there. The cases must stay aligned with the slots: 0 isFull, 1
     * controllerBarVisibility, 2 waterUrl, 3 isBuy, 4 url, 5 hasCollect. A true result makes the
     * base class request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassIntroViewModelIsFull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeClassIntroViewModelControllerBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeClassIntroViewModelWaterUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeClassIntroViewModelIsBuy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeClassIntroViewModelUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeClassIntroViewModelHasCollect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId BR._all; any other property id returns false, sets no
     * bit and requests no rebind. Here isFull maps to bit 0x1, which reaches only videoBack's
     * visibility through mask 0xc1.
     */
    private boolean onChangeClassIntroViewModelIsFull(androidx.databinding.ObservableBoolean ClassIntroViewModelIsFull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only videoPlayerBottomBar's visibility through mask 0xc2.
     */
    private boolean onChangeClassIntroViewModelControllerBarVisibility(androidx.databinding.ObservableBoolean ClassIntroViewModelControllerBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the activityDemandLogo image step through mask 0xc4.
     */
    private boolean onChangeClassIntroViewModelWaterUrl(androidx.databinding.ObservableField<String> ClassIntroViewModelWaterUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the sign-up button text through mask 0xc8.
     */
    private boolean onChangeClassIntroViewModelIsBuy(androidx.databinding.ObservableBoolean ClassIntroViewModelIsBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the web view URL step through mask 0xd0.
     */
    private boolean onChangeClassIntroViewModelUrl(androidx.databinding.ObservableField<String> ClassIntroViewModelUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches both the collect icon and the collect label through mask 0xe0.
     */
    private boolean onChangeClassIntroViewModelHasCollect(androidx.databinding.ObservableBoolean ClassIntroViewModelHasCollect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each observable block tests a mask made of its own bit plus 0xc0. So it runs when that
     * observable changed, when the model was replaced or when everything was invalidated, and
     * skips otherwise.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int classIntroViewModelIsFullViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelWaterUrlGet = null;
        int classIntroViewModelControllerBarVisibilityViewVISIBLEViewGONE = 0;
        boolean classIntroViewModelHasCollectGet = false;
        androidx.databinding.ObservableField<java.lang.String> classIntroViewModelWaterUrl = null;
        androidx.databinding.ObservableBoolean classIntroViewModelIsFull = null;
        androidx.databinding.ObservableBoolean classIntroViewModelHasCollect = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand classIntroViewModelConsultation = null;
        androidx.databinding.ObservableField<java.lang.String> classIntroViewModelUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand classIntroViewModelShowBarCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand classIntroViewModelCloseSmallVideoWindow = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand classIntroViewModelFullHalfCommand = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelHasCollectGetCollecthasyet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand classIntroViewModelSpeedCommand = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelIsBuyGetSignuphasyetSignup = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand classIntroViewModelPlayPauseCommand = null;
        androidx.databinding.ObservableBoolean classIntroViewModelControllerBarVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelHasCollectGetCollectioneImage = 0;
        androidx.databinding.ObservableBoolean classIntroViewModelIsBuy = null;
        int classIntroViewModelHasCollectGetCollectionedImage = 0;
        int classIntroViewModelHasCollectGetCollectionImage = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand classIntroViewModelSignUp = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand classIntroViewModelCollectClass = null;
        // The model is read once into a local so the whole pass works against one reference even
        // if the setter runs meanwhile.
        com.velmemex.base.viewModel.ClassIntroWithPlayerViewModel classIntroViewModel = mClassIntroViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelIsBuyGet = false;
        boolean classIntroViewModelIsFullGet = false;
        boolean classIntroViewModelControllerBarVisibilityGet = false;

        // When none of the low eight bits is set, every read is skipped; every later write tests a
        // mask within that range or a bit set only inside it, so nothing is written either.
        if ((dirtyFlags & 0xffL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the model
            // changes (0x40) or on a full invalidate (0x80). A command reassigned inside the same
            // model is not picked up until one of those happens.
            if ((dirtyFlags & 0xc0L) != 0) {

                // With a null model every command stays null and is passed as null to the click
                // adapters.
                if (classIntroViewModel != null) {
                    // read classIntroViewModel.signUp
                    classIntroViewModelSignUp = classIntroViewModel.signUp;
                    // read classIntroViewModel.closeSmallVideoWindow
                    classIntroViewModelCloseSmallVideoWindow = classIntroViewModel.closeSmallVideoWindow;
                    // read classIntroViewModel.consultation
                    classIntroViewModelConsultation = classIntroViewModel.consultation;
                    // read classIntroViewModel.fullHalfCommand
                    classIntroViewModelFullHalfCommand = classIntroViewModel.fullHalfCommand;
                    // read classIntroViewModel.ShowBarCommand
                    classIntroViewModelShowBarCommand = classIntroViewModel.ShowBarCommand;
                    // read classIntroViewModel.PlayPauseCommand
                    classIntroViewModelPlayPauseCommand = classIntroViewModel.PlayPauseCommand;
                    // read classIntroViewModel.SpeedCommand
                    classIntroViewModelSpeedCommand = classIntroViewModel.SpeedCommand;
                    // read classIntroViewModel.collectClass
                    classIntroViewModelCollectClass = classIntroViewModel.collectClass;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (classIntroViewModel != null) {
                    // read classIntroViewModel.isFull
                    classIntroViewModelIsFull = classIntroViewModel.isFull;
                }
                // updateRegistration moves slot 0's listener to the current isFull object, or
                // removes it when that object is null, so later changes to it reach onFieldChange.
                updateRegistration(0, classIntroViewModelIsFull);


                // A null model or null isFull leaves the value false, which resolves to GONE
                // below.
                if (classIntroViewModelIsFull != null) {
                    // read classIntroViewModel.isFull.get()
                    classIntroViewModelIsFullGet = classIntroViewModelIsFull.get();
                }
            if((dirtyFlags & 0xc1L) != 0) {
                if(classIntroViewModelIsFullGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read classIntroViewModel.isFull.get() ? View.VISIBLE : View.GONE
                classIntroViewModelIsFullViewVISIBLEViewGONE = ((classIntroViewModelIsFullGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (classIntroViewModel != null) {
                    // read classIntroViewModel.controllerBarVisibility
                    classIntroViewModelControllerBarVisibility = classIntroViewModel.controllerBarVisibility;
                }
                // Same re-registration for slot 1; a null field leaves the flag false and the bar
                // GONE.
                updateRegistration(1, classIntroViewModelControllerBarVisibility);


                if (classIntroViewModelControllerBarVisibility != null) {
                    // read classIntroViewModel.controllerBarVisibility.get()
                    classIntroViewModelControllerBarVisibilityGet = classIntroViewModelControllerBarVisibility.get();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(classIntroViewModelControllerBarVisibilityGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read classIntroViewModel.controllerBarVisibility.get() ? View.VISIBLE : View.GONE
                classIntroViewModelControllerBarVisibilityViewVISIBLEViewGONE = ((classIntroViewModelControllerBarVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (classIntroViewModel != null) {
                    // read classIntroViewModel.waterUrl
                    classIntroViewModelWaterUrl = classIntroViewModel.waterUrl;
                }
                // A null model or null waterUrl passes a null string on to setImageUri.
                updateRegistration(2, classIntroViewModelWaterUrl);


                if (classIntroViewModelWaterUrl != null) {
                    // read classIntroViewModel.waterUrl.get()
                    androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelWaterUrlGet = classIntroViewModelWaterUrl.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (classIntroViewModel != null) {
                    // read classIntroViewModel.isBuy
                    classIntroViewModelIsBuy = classIntroViewModel.isBuy;
                }
                // Slot 3 listener; with no model or field the boolean stays false and the second
                // literal below is chosen.
                updateRegistration(3, classIntroViewModelIsBuy);


                if (classIntroViewModelIsBuy != null) {
                    // read classIntroViewModel.isBuy.get()
                    androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelIsBuyGet = classIntroViewModelIsBuy.get();
                }
            if((dirtyFlags & 0xc8L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelIsBuyGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read classIntroViewModel.isBuy.get() ? "已报名" : "立即报名"
                androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelIsBuyGetSignuphasyetSignup = ((androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelIsBuyGet) ? ("\u5df2\u62a5\u540d") : ("\u7acb\u5373\u62a5\u540d"));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (classIntroViewModel != null) {
                    // read classIntroViewModel.url
                    classIntroViewModelUrl = classIntroViewModel.url;
                }
                // Slot 4 listener; a null model or url field leads to setUrl being called with
                // null.
                updateRegistration(4, classIntroViewModelUrl);


                if (classIntroViewModelUrl != null) {
                    // read classIntroViewModel.url.get()
                    androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelUrlGet = classIntroViewModelUrl.get();
                }
            }
            // hasCollect feeds two outputs: the label text chosen here and the icon resource
            // picked after this batch.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (classIntroViewModel != null) {
                    // read classIntroViewModel.hasCollect
                    classIntroViewModelHasCollect = classIntroViewModel.hasCollect;
                }
                updateRegistration(5, classIntroViewModelHasCollect);


                if (classIntroViewModelHasCollect != null) {
                    // read classIntroViewModel.hasCollect.get()
                    classIntroViewModelHasCollectGet = classIntroViewModelHasCollect.get();
                }
            // Records which icon branch applies, 0x8000 for true and 0x4000 for false, so only
            // that resource id is loaded below.
            if((dirtyFlags & 0xe0L) != 0) {
                if(classIntroViewModelHasCollectGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read classIntroViewModel.hasCollect.get() ? "已收藏" : "收藏"
                androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelHasCollectGetCollecthasyet = ((classIntroViewModelHasCollectGet) ? ("\u5df2\u6536\u85cf") : ("\u6536\u85cf"));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8000L) != 0) {

                // Example: hasCollect true sets 0x8000, so only this id is loaded, the other image
                // variable stays 0 and the ternary below selects this one; false does the reverse
                // through 0x4000.
                classIntroViewModelHasCollectGetCollectionedImage = com.velmemex.res.R.mipmap.class_intro__collectioned;
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                classIntroViewModelHasCollectGetCollectionImage = com.velmemex.res.R.mipmap.class_intro__collection;
        }

        // Uses the same mask as the hasCollect read, so the icon and the text are always written
        // to mboundView4 and mboundView5 in the same pass.
        if ((dirtyFlags & 0xe0L) != 0) {

                // read classIntroViewModel.hasCollect.get() ? collectioned image : collection image
                androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelHasCollectGetCollectioneImage = ((classIntroViewModelHasCollectGet) ? (classIntroViewModelHasCollectGetCollectionedImage) : (classIntroViewModelHasCollectGetCollectionImage));
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityDemandFullLl, classIntroViewModelFullHalfCommand, false);
            // Each control gets its own command, except fullHalfCommand, which is bound to both
            // activityDemandFullLl and videoBack so the two views run the same action.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityDemandPlaySmallLl, classIntroViewModelPlayPauseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityDemandSpeedTv, classIntroViewModelSpeedCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.classIntroCallView, classIntroViewModelConsultation, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.classIntroCollection, classIntroViewModelCollectClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, classIntroViewModelCloseSmallVideoWindow, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signUpButton, classIntroViewModelSignUp, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoBack, classIntroViewModelFullHalfCommand, false);
            // Taps on the video surface itself run ShowBarCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoPlayer, classIntroViewModelShowBarCommand, false);
        }
        // Runs when waterUrl, the model or everything changed; a waterUrl change touches no other
        // view.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.activityDemandLogo, androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelWaterUrlGet, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelHasCollectGetCollectioneImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelHasCollectGetCollecthasyet);
        }
        // Example: isBuy.set(true) sets bit 0x8, so only the isBuy read and this write run, and
        // the button shows the first literal; false or a missing model gives the second.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpButton, androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelIsBuyGetSignuphasyetSignup);
        }
        // GONE, not INVISIBLE, so videoBack takes no layout space whenever isFull is false or
        // unavailable.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.videoBack.setVisibility(classIntroViewModelIsFullViewVISIBLEViewGONE);
        }
        // Same rule for the player's bottom bar, driven by controllerBarVisibility instead of
        // isFull.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.videoPlayerBottomBar.setVisibility(classIntroViewModelControllerBarVisibilityViewVISIBLEViewGONE);
        }
        // Runs when url, the model or everything changed; the string is handed to
        // BridgeWebViewAdapter.setUrl even when it is null.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            com.velmemex.base.adapter.BridgeWebViewAdapter.setUrl(this.webView, androidxDatabindingViewDataBindingSafeUnboxClassIntroViewModelUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classIntroViewModel.isFull
        flag 1 (0x2L): classIntroViewModel.controllerBarVisibility
        flag 2 (0x4L): classIntroViewModel.waterUrl
        flag 3 (0x8L): classIntroViewModel.isBuy
        flag 4 (0x10L): classIntroViewModel.url
        flag 5 (0x20L): classIntroViewModel.hasCollect
        flag 6 (0x40L): classIntroViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): classIntroViewModel.isFull.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): classIntroViewModel.isFull.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): classIntroViewModel.hasCollect.get() ? "已收藏" : "收藏"
        flag 11 (0x800L): classIntroViewModel.hasCollect.get() ? "已收藏" : "收藏"
        flag 12 (0x1000L): classIntroViewModel.controllerBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): classIntroViewModel.controllerBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): classIntroViewModel.hasCollect.get() ? R.mipmap.class_intro__collectioned : R.mipmap.class_intro__collection
        flag 15 (0x8000L): classIntroViewModel.hasCollect.get() ? R.mipmap.class_intro__collectioned : R.mipmap.class_intro__collection
        flag 16 (0x10000L): classIntroViewModel.isBuy.get() ? "已报名" : "立即报名"
        flag 17 (0x20000L): classIntroViewModel.isBuy.get() ? "已报名" : "立即报名"
    flag mapping end*/
}
