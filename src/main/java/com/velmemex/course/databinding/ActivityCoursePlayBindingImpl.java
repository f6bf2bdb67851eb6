/*
 * Connects the course playback screen's layout to a CoursePlayActivityViewModel: it copies the
 * view model's observable values into views and attaches its commands as click handlers. Views are
 * found once by mapBindings into a 34-slot array and handed to the parent class. Each change is
 * recorded as a bit in mDirtyFlags: 0x1 to 0x20 for the six watched fields, 0x40 for a new view
 * model and 0x80 for a full invalidation. The setter and the field listeners set bits and request
 * a rebind. executeBindings later takes and clears the bits, re-reads the sources whose masks
 * overlap them, and updates only the matching views.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.course.BR;
import com.velmemex.course.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Beyond the parent's view fields and view model reference, an instance holds the root view and
 * the pending-change bitmask. The setter, the field listeners and the binding pass all touch that
 * bitmask, always under synchronized(this).
 */
public class ActivityCoursePlayBindingImpl extends ActivityCoursePlayBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that need only a reference, with no binding expression, to their slot
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 33 follow the expression-bound views at 0 to 14. Another id view would need
        // the next free slot and a larger count in the mapBindings call.
        sViewsWithIds.put(R.id.video_play_parent_view, 15);
        sViewsWithIds.put(R.id.top_bar, 16);
        sViewsWithIds.put(R.id.audio_mode_view, 17);
        sViewsWithIds.put(R.id.video_audio_model_tip, 18);
        sViewsWithIds.put(R.id.video_play_pause_image, 19);
        sViewsWithIds.put(R.id.video_progress_seek_bar, 20);
        sViewsWithIds.put(R.id.audition_tips, 21);
        sViewsWithIds.put(R.id.video_replay_image, 22);
        sViewsWithIds.put(R.id.play_tip, 23);
        sViewsWithIds.put(R.id.gesture_player_bright_rl, 24);
        sViewsWithIds.put(R.id.gesture_player_bright_iv, 25);
        sViewsWithIds.put(R.id.gesture_bright_percentage_tv, 26);
        sViewsWithIds.put(R.id.gesture_player_volume_rl, 27);
        sViewsWithIds.put(R.id.gesture_player_volume_iv, 28);
        sViewsWithIds.put(R.id.gesture_volume_percentage_tv, 29);
        sViewsWithIds.put(R.id.video_play_magic_indicator, 30);
        sViewsWithIds.put(R.id.test, 31);
        sViewsWithIds.put(R.id.tv_temp_message, 32);
        sViewsWithIds.put(R.id.tv_temp_message2, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityCoursePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: one more than the highest slot, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can watch, matching local ids 0 to 5 in
        // onFieldChange and updateRegistration. The casts must follow the parent constructor's
        // parameter order, or views land in the wrong fields or fail with ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag on each expression-bound view once it has been found; setRootTag below
        // then links the root view to this binding.
        this.audioModeBackgroundIv.setTag(null);
        this.changeAudio.setTag(null);
        this.changeVideoPlayModel.setTag(null);
        this.halfFullScreenImageView.setTag(null);
        // Slot 0 is the root ConstraintLayout; the parent has no field for it, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBar.setTag(null);
        this.videoAudioModeCourseImage.setTag(null);
        this.videoBackImage.setTag(null);
        this.videoCourseLogo.setTag(null);
        this.videoCourseYear.setTag(null);
        this.videoPlayView.setTag(null);
        this.videoProgressTime.setTag(null);
        this.videoShareImage.setTag(null);
        this.videoSpeedTv.setTag(null);
        this.videoTotalTime.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every view, including the watermark logo and the year text,
        // which are set only when 0x80 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 lies inside every mask in executeBindings, so this
                // single bit drives every block, and dropping the other bits loses nothing.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a listener while a pass is
            // already updating views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable the layout accepts. Any other id leaves the binding unchanged
        // and returns false, so the caller can tell the variable was not applied; a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.playActivityViewModel == variableId) {
            setPlayActivityViewModel((com.velmemex.course.viewModel.course.CoursePlayActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayActivityViewModel(@Nullable com.velmemex.course.viewModel.course.CoursePlayActivityViewModel PlayActivityViewModel) {
        // Null is accepted. On the next pass no fields are read, so every visibility falls to
        // GONE, texts and the cover URL become null, commands become null, and the watched
        // observables are unregistered.
        this.mPlayActivityViewModel = PlayActivityViewModel;
        synchronized(this) {
            // 0x40 lies in every mask except the 0x80-only block, so a new view model rebinds
            // every view except the watermark logo and the year text.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding learn that the variable itself was replaced.
        notifyPropertyChanged(BR.playActivityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 field, 1
        // halfScreen, 2 showMP3, 3 controllerBarVisible, 4 currentPlayTime, 5 totalTime. Returning
        // true tells the base class a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayActivityViewModelField((androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean>) object, fieldId);
            case 1 :
                return onChangePlayActivityViewModelHalfScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlayActivityViewModelShowMP3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlayActivityViewModelControllerBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlayActivityViewModelCurrentPlayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePlayActivityViewModelTotalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles the course bean holder. Only a whole-value notification (BR._all) counts; other
     * property ids return false and cause no rebind.
     */
    private boolean onChangePlayActivityViewModelField(androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean> PlayActivityViewModelField, int fieldId) {
        // Example: setting a new bean on field sets 0x1, and the next pass redoes only the two
        // cover images and the year visibility, since only mask 0xc1 contains 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only mask 0xc2, which swaps the half/full-screen icon.
     */
    private boolean onChangePlayActivityViewModelHalfScreen(androidx.databinding.ObservableBoolean PlayActivityViewModelHalfScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only mask 0xc4, which changes the changeAudio visibility.
     */
    private boolean onChangePlayActivityViewModelShowMP3(androidx.databinding.ObservableBoolean PlayActivityViewModelShowMP3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only mask 0xc8, which shows or hides the play bar, back image and share
     * image together.
     */
    private boolean onChangePlayActivityViewModelControllerBarVisible(androidx.databinding.ObservableBoolean PlayActivityViewModelControllerBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only mask 0xd0, which resets the progress time text.
     */
    private boolean onChangePlayActivityViewModelCurrentPlayTime(androidx.databinding.ObservableField<java.lang.String> PlayActivityViewModelCurrentPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only mask 0xe0, which resets the total time text.
     */
    private boolean onChangePlayActivityViewModelTotalTime(androidx.databinding.ObservableField<java.lang.String> PlayActivityViewModelTotalTime, int fieldId) {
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
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // while views are being updated then sets fresh bits for another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what views receive when the view model, a field or
        // its value is missing.
        java.lang.String playActivityViewModelCurrentPlayTimeGet = null;
        androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean> playActivityViewModelField = null;
        int playActivityViewModelVideoCourseYearViewVISIBLEPlayActivityViewModelVideoCourseYearViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> playActivityViewModelCurrentPlayTime = null;
        java.lang.Boolean playActivityViewModelFieldGetShowCourseYear = null;
        com.velmemex.course.viewModel.course.CoursePlayActivityViewModel playActivityViewModel = mPlayActivityViewModel;
        com.velmemex.base.bean.CourseWareBean playActivityViewModelFieldGet = null;
        java.lang.String playActivityViewModelCourseImgUrl = null;
        int playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE = 0;
        int playActivityViewModelChangeAudioViewVISIBLEViewGONE = 0;
        BindingCommand playActivityViewModelBackCommand = null;
        BindingCommand playActivityViewModelHalfOrFullScreen = null;
        BindingCommand playActivityViewModelShowBarCommand = null;
        java.lang.String playActivityViewModelTotalTimeGet = null;
        BindingCommand playActivityViewModelChangeSpeed = null;
        BindingCommand playActivityViewModelChangeMP3Mode = null;
        androidx.databinding.ObservableField<java.lang.String> playActivityViewModelTotalTime = null;
        BindingCommand playActivityViewModelChangeVideoMode = null;
        androidx.databinding.ObservableBoolean playActivityViewModelHalfScreen = null;
        androidx.databinding.ObservableBoolean playActivityViewModelShowMP3 = null;
        int playActivityViewModelHalfScreenGetHalfImageViewMipmapVideoHalfHalfImageViewMipmapVideoFullScreen = 0;
        BindingCommand playActivityViewModelShareCommand = null;
        androidx.databinding.ObservableBoolean playActivityViewModelControllerBarVisible = null;
        boolean playActivityViewModelHalfScreenGet = false;
        boolean playActivityViewModelShowMP3Get = false;
        int voiceModelDefaultMipmapVoiceModelDefaultMipmapNull = 0;
        boolean playActivityViewModelControllerBarVisibleGet = false;
        boolean playActivityViewModelFieldShowCourseYearBooleanTrueBooleanFalse = false;

        // The placeholder cover is needed only when the cover images are redone, so it is resolved
        // under the same mask, 0xc1.
        if ((dirtyFlags & 0xc1L) != 0) {
                // default image for the audio mode course cover
                voiceModelDefaultMipmapVoiceModelDefaultMipmapNull = com.velmemex.res.R.mipmap.voice_model_default;
        }

        // 0xff covers all eight change bits, so any pending change enters the reading phase.
        if ((dirtyFlags & 0xffL) != 0) {


                // Re-reads the field when it changed, when the view model was replaced, or on a
                // full invalidation. updateRegistration switches listening to the observable just
                // read, and with null it stops watching the old one.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (playActivityViewModel != null) {
                            // read playActivityViewModel.field
                            playActivityViewModelField = playActivityViewModel.field;
                        }
                        updateRegistration(0, playActivityViewModelField);


                        if (playActivityViewModelField != null) {
                            // read playActivityViewModel.field.get()
                            playActivityViewModelFieldGet = playActivityViewModelField.get();
                        }


                        // A null bean leaves both the URL and showCourseYear null.
                        if (playActivityViewModelFieldGet != null) {
                            // read playActivityViewModel.field.get().courseImgUrl
                            playActivityViewModelCourseImgUrl = playActivityViewModelFieldGet.getCourseImgUrl();
                            // read playActivityViewModel.field.get().showCourseYear
                            playActivityViewModelFieldGetShowCourseYear = playActivityViewModelFieldGet.getShowCourseYear();
                        }


                        // read ViewDataBinding.safeUnbox(playActivityViewModel.field.get().showCourseYear)
                        playActivityViewModelFieldShowCourseYearBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(playActivityViewModelFieldGetShowCourseYear);
                    // safeUnbox has already turned a null showCourseYear into false, so a missing
                    // flag hides the year view. For example, null gives false, and false gives
                    // GONE.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(playActivityViewModelFieldShowCourseYearBooleanTrueBooleanFalse) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read ViewDataBinding.safeUnbox(playActivityViewModel.field.get().showCourseYear) ? View.VISIBLE : View.GONE
                        playActivityViewModelVideoCourseYearViewVISIBLEPlayActivityViewModelVideoCourseYearViewGONE = playActivityViewModelFieldShowCourseYearBooleanTrueBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Commands are plain fields, not observables, so they are read only when the view
                // model is replaced or on a full invalidation. A command reassigned later on the
                // same view model is not picked up until then.
                if ((dirtyFlags & 0xc0L) != 0) {


                        if (playActivityViewModel != null) {
                            // read playActivityViewModel.backCommand
                            playActivityViewModelBackCommand = playActivityViewModel.backCommand;
                            // read playActivityViewModel.halfOrFullScreen
                            playActivityViewModelHalfOrFullScreen = playActivityViewModel.halfOrFullScreen;
                            // read playActivityViewModel.showBarCommand
                            playActivityViewModelShowBarCommand = playActivityViewModel.showBarCommand;
                            // read playActivityViewModel.changeSpeed
                            playActivityViewModelChangeSpeed = playActivityViewModel.changeSpeed;
                            // read playActivityViewModel.changeMP3Mode
                            playActivityViewModelChangeMP3Mode = playActivityViewModel.changeMP3Mode;
                            // read playActivityViewModel.changeVideoMode
                            playActivityViewModelChangeVideoMode = playActivityViewModel.changeVideoMode;
                            // read playActivityViewModel.shareCommand
                            playActivityViewModelShareCommand = playActivityViewModel.shareCommand;
                        }
                }
                // Example: halfScreen true selects the video_fullscreen icon, false selects
                // video_half. A missing view model also gives false, so video_half.
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (playActivityViewModel != null) {
                            // read playActivityViewModel.halfScreen
                            playActivityViewModelHalfScreen = playActivityViewModel.halfScreen;
                        }
                        updateRegistration(1, playActivityViewModelHalfScreen);


                        if (playActivityViewModelHalfScreen != null) {
                            // read playActivityViewModel.halfScreen.get()
                            playActivityViewModelHalfScreenGet = playActivityViewModelHalfScreen.get();
                        }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(playActivityViewModelHalfScreenGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read playActivityViewModel.halfScreen.get() ? @mipmap/video_fullscreen : @mipmap/video_half
                        playActivityViewModelHalfScreenGetHalfImageViewMipmapVideoHalfHalfImageViewMipmapVideoFullScreen = playActivityViewModelHalfScreenGet ? com.velmemex.res.R.mipmap.video_fullscreen : com.velmemex.res.R.mipmap.video_half;
                }
                // showMP3 decides whether changeAudio is shown. False, or a missing view model,
                // gives GONE.
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (playActivityViewModel != null) {
                            // read playActivityViewModel.showMP3
                            playActivityViewModelShowMP3 = playActivityViewModel.showMP3;
                        }
                        updateRegistration(2, playActivityViewModelShowMP3);


                        if (playActivityViewModelShowMP3 != null) {
                            // read playActivityViewModel.showMP3.get()
                            playActivityViewModelShowMP3Get = playActivityViewModelShowMP3.get();
                        }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(playActivityViewModelShowMP3Get) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read playActivityViewModel.showMP3.get() ? View.VISIBLE : View.GONE
                        playActivityViewModelChangeAudioViewVISIBLEViewGONE = playActivityViewModelShowMP3Get ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // One value drives three views below. A missing observable reads as false, which
                // hides the controls.
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (playActivityViewModel != null) {
                            // read playActivityViewModel.controllerBarVisible
                            playActivityViewModelControllerBarVisible = playActivityViewModel.controllerBarVisible;
                        }
                        updateRegistration(3, playActivityViewModelControllerBarVisible);


                        if (playActivityViewModelControllerBarVisible != null) {
                            // read playActivityViewModel.controllerBarVisible.get()
                            playActivityViewModelControllerBarVisibleGet = playActivityViewModelControllerBarVisible.get();
                        }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(playActivityViewModelControllerBarVisibleGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read playActivityViewModel.controllerBarVisible.get() ? View.VISIBLE : View.GONE
                        playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE = playActivityViewModelControllerBarVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // 0xd0 is 0x10 plus the view model and invalidation bits.
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (playActivityViewModel != null) {
                            // read playActivityViewModel.currentPlayTime
                            playActivityViewModelCurrentPlayTime = playActivityViewModel.currentPlayTime;
                        }
                        updateRegistration(4, playActivityViewModelCurrentPlayTime);


                        if (playActivityViewModelCurrentPlayTime != null) {
                            // read playActivityViewModel.currentPlayTime.get()
                            playActivityViewModelCurrentPlayTimeGet = playActivityViewModelCurrentPlayTime.get();
                        }
                }
                // 0xe0 is 0x20 plus the view model and invalidation bits.
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (playActivityViewModel != null) {
                            // read playActivityViewModel.totalTime
                            playActivityViewModelTotalTime = playActivityViewModel.totalTime;
                        }
                        updateRegistration(5, playActivityViewModelTotalTime);


                        if (playActivityViewModelTotalTime != null) {
                            // read playActivityViewModel.totalTime.get()
                            playActivityViewModelTotalTimeGet = playActivityViewModelTotalTime.get();
                        }
                }
        }

        // The apply phase reuses the masks from the reading phase, so a view is only touched when
        // its source values were re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
                // The same cover URL feeds two views: the background goes through
                // OtherViewAdapter.setGaosiUrl with 0, and the course image gets the default
                // placeholder.
                com.velmemex.base.adapter.OtherViewAdapter.setGaosiUrl(this.audioModeBackgroundIv, playActivityViewModelCourseImgUrl, 0);
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.videoAudioModeCourseImage, playActivityViewModelCourseImgUrl, voiceModelDefaultMipmapVoiceModelDefaultMipmapNull);
                this.videoCourseYear.setVisibility(playActivityViewModelVideoCourseYearViewVISIBLEPlayActivityViewModelVideoCourseYearViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                this.changeAudio.setVisibility(playActivityViewModelChangeAudioViewVISIBLEViewGONE);
        }
        // Re-attaches all seven click commands together, each with false as the third argument. A
        // null view model passes null for each command.
        if ((dirtyFlags & 0xc0L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeAudio, playActivityViewModelChangeMP3Mode, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeVideoPlayModel, playActivityViewModelChangeVideoMode, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.halfFullScreenImageView, playActivityViewModelHalfOrFullScreen, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoBackImage, playActivityViewModelBackCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoPlayView, playActivityViewModelShowBarCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoShareImage, playActivityViewModelShareCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoSpeedTv, playActivityViewModelChangeSpeed, false);
        }
        // Sets the icon chosen above from halfScreen.
        if ((dirtyFlags & 0xc2L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.halfFullScreenImageView, playActivityViewModelHalfScreenGetHalfImageViewMipmapVideoHalfHalfImageViewMipmapVideoFullScreen);
        }
        // Example: controllerBarVisible false gives GONE for the play bar, back image and share
        // image at once.
        if ((dirtyFlags & 0xc8L) != 0) {
                this.playBar.setVisibility(playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE);
                this.videoBackImage.setVisibility(playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE);
                this.videoShareImage.setVisibility(playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE);
        }
        // Runs only on invalidateAll, so a new view model does not reset these two views. The
        // watermark comes from SharedLocalUtils.getWaterMarking, and the year comes from the
        // device calendar at binding time, followed by a fixed suffix.
        if ((dirtyFlags & 0x80L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.videoCourseLogo, com.velmemex.base.utils.SharedLocalUtils.getWaterMarking(), 0);
            TextViewBindingAdapter.setText(this.videoCourseYear, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)+"年课程");
        }
        // Text is null when the view model, the observable or its value is missing.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.videoProgressTime, playActivityViewModelCurrentPlayTimeGet);
        }
        // Same null handling as the progress time: a missing view model, observable or value gives
        // null text.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.videoTotalTime, playActivityViewModelTotalTimeGet);
        }
    }
}
