/*
 * Shows a class introduction web page in a bridged web view with a video player above it, and lets
 * the page drive playback, re-login, sharing and loading dialogs through named bridge handlers.
 * When the page calls playVideo, recorded videos play in the native player, while live items are
 * routed to a separate live screen. Scrolling the page moves the player view between the top slot
 * and a floating window, and rotating to landscape moves it into a full-screen container.
 * Controller-bar visibility passes from a background handler thread to a main-thread handler.
 * Touch gestures on the player seek, change volume or change brightness, and shared flags such as
 * smallWindow, isFull and isPlaying decide which of these paths act.
 */
package com.velmemex.base.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.bean.VideoDefinitionBean;
import com.velmemex.base.bean.WebPlayVideoBean;
import com.velmemex.base.bean.WebViewUserData;
import com.velmemex.base.databinding.ActivityClassIntroWithPlayerBinding;
import com.velmemex.base.jsBridge.BridgeHandler;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.CallBackFunction;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.share.ShareParameters;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DensityUtil;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.view.MyScrollView;
import com.velmemex.base.viewModel.ClassIntroWithPlayerViewModel;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements the view model's click callbacks, the player listener, the gesture and touch
 * listeners, and both scroll listeners, so every UI path reports into this one object's fields.
 */
public class ClassIntroWithPlayerActivity extends BaseActivity<ActivityClassIntroWithPlayerBinding, ClassIntroWithPlayerViewModel>
        implements ClassIntroWithPlayerViewModel.onClickListener, ITXVodPlayListener, GestureDetector.OnGestureListener
        , View.OnTouchListener, MyScrollView.scrollChangedListener, BridgeWebView.scrollChangedListener {
    /**
     * initData asks the router to inject these; if injection throws, only H5Url is read from the
     * intent extra and the other two keep their defaults.
     */
    String H5Url;
    int classId;
    String className;
    public NBSTraceUnit _nbs_trace;
    /**
     * 是否播放过视频
     */
    private boolean hasPlayVideo = false;
    /**
     * 顶部视频的高度
     */
    private int videoHeight;
    /**
     * 记录用户登录信息数据
     */
    private WebViewUserData webViewUserData;
    /**
     * 重新登录信息
     */
    private String reLoginInfo;
    /**
     * 回调函数
     */
    private CallBackFunction reloadFunction;
    private BridgeWebView webView;
    /**
     * Set when a reLogin request opens its dialog, so further requests are ignored until a dialog
     * button clears it.
     */
    private boolean isReLoginRunning;
    /**
     * True while the player sits in the floating layout; bar messages, gestures and raw touches
     * are skipped in this state unless isFull is also true.
     */
    private boolean smallWindow = false;
    /**
     * Bound to a background HandlerThread; it runs mCallback for the repeating online message and
     * the bar show/hide timers, and forwards each visibility change to uiHandler.
     */
    private Handler handler;
    private static final int MESSAGE_ONLINE = 1;//在线
    /**
     * Delay in milliseconds between repeats of MESSAGE_ONLINE.
     */
    private static final int SPACE_TIME = 20 * 1000;//20秒
    private static final int MESSAGE_BAR_VISIBLE = 3;//界面展示
    private static final int MESSAGE_BAR_INVISIBLE = 4;//界面隐藏
    /**
     * Applies bar visibility changes that mCallback posts from the background thread.
     */
    private UIHandler uiHandler;
    private TXVodPlayer mVodPlayer;//播放器
    private String mPath;//播放连接
    /**
     * Means the video has not ended, not that it is unpaused: it is cleared when progress reaches
     * duration or the end event arrives, and playPause restarts from mPath when it is false.
     */
    private boolean isPlaying;//是否在播放
    /**
     * Last progress from a progress event, in the units the time display formats as seconds;
     * onDown copies it into playingTime as the start of a seek gesture.
     */
    private int mProgress = 0;//播放进度
    /**
     * Negative means the system brightness has not been read yet; the first brightness gesture
     * replaces it with a fraction between 0.01 and 1.
     */
    private float mBrightness = -1f; //亮度
    private int currentVolume;//设置当前的音量
    private int maxVolume;//设置最大音量
    private AudioManager audiomanager;//系统音量获取工具
    // 手势检测
    private GestureDetector gestureDetector;
    /**
     * True from onDown until the first onScroll of that touch, which is the only scroll allowed to
     * pick gestureType.
     */
    private boolean firstScroll = false;
    /**
     * Duration from the latest progress event; it stays 0 until one arrives, and onScroll ignores
     * seek gestures while it is 0.
     */
    private int videoTotalTime;
    /**
     * Seek target built up during a horizontal gesture; it starts at mProgress and is only applied
     * to the player on ACTION_UP.
     */
    private float playingTime;
    /**
     * Marks that the current touch moved the seek target, so lifting the finger seeks the player
     * and shows the bar.
     */
    private boolean isSeekFromView;
    /**
     * Minimum scroll distance, in dp, for one volume step; STEP_PROGRESS is the same threshold for
     * one seek step.
     */
    private static final float STEP_VOLUME = 2; // 协调声音
    private static final float STEP_PROGRESS = 2f; // 协调进度
    private static final int GESTURE_MODIFY_VOLUME = 1; // 调节声音
    private static final int GESTURE_MODIFY_BRIGHT = 2; // 调节亮度
    private static final int GESTURE_MODIFY_PROGRESS = 3; // 调节视频播放进度
    /**
     * 0 means no gesture yet; onTouch resets it on ACTION_UP.
     */
    private int gestureType = 0;
    /**
     * Time of the last display refresh or seek-bar release; progress events arriving within 500 ms
     * of it do not redraw the time or seek bar.
     */
    private long mTrackingTouchTS = 0;//标记手指触摸时间
    /**
     * Cycled by changeSpeed through 1.0, 1.25, 1.5, 2.0, 0.75 and back to 1.0.
     */
    private float playSpeed = 1.0f;//播放速度
    private String shareUrl;
    /**
     * Changed only by setFull and setHalf, which run when the orientation change arrives, not when
     * fullHalf requests it.
     */
    private boolean isFull = false;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_intro_with_player;
    }

    @Override
    public int initVariableId() {
        return BR.classIntroViewModel;
    }

    @Override
    public void initData() {
        // Handlers and the player are created here before any bridge or click callback can run,
        // because those callbacks use handler and mVodPlayer directly.
        super.initData();
        ImmersionBar.with(this).statusBarView(R.id.detail_status_bar).init();
        try {
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            e.printStackTrace();
            H5Url = getIntent().getStringExtra("H5Url");
        }
        KLog.e("页面url地址:" + H5Url);
        webViewUserData = new WebViewUserData();

        // Volume is read once here for the music stream; maxVolume is later the divisor of the
        // on-screen volume percentage.
        audiomanager = (AudioManager) getSystemService(AUDIO_SERVICE);
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);// 获取系统最大音量
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);// 获取当前值
        // onTouch forwards events to this detector; marking the player view clickable lets it
        // consume ACTION_DOWN even though onDown returns false, so the MOVE and UP events that
        // follow still reach the listener.
        gestureDetector = new GestureDetector(this, this);
        binding.videoPlayer.setLongClickable(true);
        gestureDetector.setIsLongpressEnabled(true);
        binding.videoPlayer.setClickable(true);
        binding.videoPlayer.setOnTouchListener(this);
        initHandler();
        initWidget();
        initVideoPlayer();
        initListener();
        // classId reaches the view model only after injection has had its chance to fill it.
        viewModel.setClassId(classId);
    }

    private void initWidget() {
        webView = binding.webView;
        // The page title becomes the title bar text and makes the title bar visible.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                binding.titleView.setTitleName(s);
                binding.titleView.setVisibility(View.VISIBLE);
                super.onReceivedTitle(webView, s);
            }
        });
        //获取用户信息
        webView.registerHandler("getUserData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Replies with the current user data as JSON and keeps that string in reLoginInfo.
                reLoginInfo = getUserInfo();
                function.onCallBack(reLoginInfo);
            }
        });
        //处理重新登录事件
        webView.registerHandler("reLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only a request that arrives while no dialog is pending opens one and keeps its
                // callback; others get no reply.
                if (!isReLoginRunning) {
                    reLogin();
                    reloadFunction = function;
                    isReLoginRunning = true;
                }
            }
        });
        //处理调用分享
        webView.registerHandler("goShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The raw bridge string is handed to goShare, which does its own parsing and
                // catches its own errors.
                goShare(data);
            }
        });
        //在loading的时候调用
        webView.registerHandler("showLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                showLoadingDialog();
            }
        });
        //在网页loading消失的时候调用
        webView.registerHandler("hideLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                dismissLoadingDialog();
            }
        });
        //播放视频
        webView.registerHandler("playVideo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KLog.e("web调用了播放方法");
                try {
                    // Parse or playback setup failures here are only logged, so the page gets no
                    // error reply.
                    WebPlayVideoBean webPlayVideoBean = JSON.parseObject(data, new TypeReference<WebPlayVideoBean>() {
                    });
                    playVideo(webPlayVideoBean);
                } catch (Exception e) {
                    KLog.e("视频播放失败:" + e.toString());
                }
            }
        });
        //在网页loading消失的时候调用
        webView.registerHandler("hideLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                dismissLoadingDialog();
            }
        });
        webView.registerHandler("classDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // Reads IsCollection, ShareUrl and IsBuy from the page; a missing boolean key
                    // reads as false with fastjson's getBooleanValue.
                    JSONObject jsonObject = JSON.parseObject(data);
                    if (jsonObject != null) {
                        viewModel.hasCollect.set(jsonObject.getBooleanValue("IsCollection"));
                        ClassIntroWithPlayerActivity.this.shareUrl = jsonObject.getString("ShareUrl");
                        //设置可以使用分享
                        binding.titleView.setRightVisibility(true);
                        // Once classDetail has supplied a share URL, the share button on the right
                        // of the title bar becomes usable.
                        viewModel.isBuy.set(jsonObject.getBooleanValue("IsBuy"));
                    }
                } catch (Exception e) {
                    KLog.e("获取班级收藏状态失败");
                }
            }
        });
        KLog.e("Mernake:H5URL:" + H5Url);
        // The page address goes to the view model's observable URL instead of being loaded here.
        viewModel.url.set(H5Url);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        // 加载logo
        int logWidth = (int) (w_screen * 0.2);
        // Limits the logo to a fifth of the screen width, e.g. 1080 px wide gives 216 px; setFull
        // and setHalf recompute this because the width changes with orientation.
        binding.activityDemandLogo.setMaxWidth(logWidth);
    }

    private void initListener() {
        binding.titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The title bar back button first walks back through web history and finishes the
                // activity only when there is none.
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        binding.titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Sharing needs a non-empty shareUrl, which only the classDetail handler sets; the
                // class name becomes the share text.
                if (ClassIntroWithPlayerActivity.this.shareUrl != null && !ClassIntroWithPlayerActivity.this.shareUrl.equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ShareLink", ClassIntroWithPlayerActivity.this.shareUrl);
                    bundle.putString("ShareTitle", getString(R.string.application_name));
                    bundle.putString("ShareContent", className);
                    startActivity(ShareActivity.class, bundle);
                } else {
                    ToastUtils.showShort(R.string.share_tips);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        webView.setWebViewScrollChange(this);
        binding.scrollView.setScrollChangeListener(this);
        viewModel.setClickListener(this);
        // Posting defers this until after layout, so the sizes are measured: the web view takes
        // the root view's height and videoHeight becomes 60% of its width, e.g. 1080 px wide gives
        // 648 px for the top player slot.
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    ViewGroup.LayoutParams params = webView.getLayoutParams();
                    params.height = binding.rootView.getHeight();
                    webView.setLayoutParams(params);
                    videoHeight = (int) (webView.getWidth() * 0.6);
                }
            }
        });
    }

    public void initHandler() {
        // The thread is named after the activity; onDestroy quits its looper.
        HandlerThread looper = new HandlerThread(getLocalClassName());
        looper.start();
        handler = new Handler(looper.getLooper(), mCallback);
        uiHandler = new UIHandler(this);
    }

    private void initVideoPlayer() {
        // An existing player is reused; the view, listener and render mode are applied either way.
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(this);
        }
        mVodPlayer.setPlayerView(binding.videoPlayer);
        mVodPlayer.setVodListener(this);
        mVodPlayer.setRenderMode(1);
    }

    Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MESSAGE_ONLINE) {
                handler.sendEmptyMessageDelayed(MESSAGE_ONLINE, SPACE_TIME);
            } else if (msg.what == MESSAGE_BAR_VISIBLE) {
                // 如果当前是小窗口模式,全屏幕模式也显示
                if (!smallWindow || isFull) {
                    // Removing any pending hide message first restarts the 5 s countdown, so each
                    // new show request keeps the bar up for another 5 s.
                    Message.obtain(uiHandler, MESSAGE_BAR_VISIBLE).sendToTarget();
                    //5秒后就隐藏
                    handler.removeMessages(MESSAGE_BAR_INVISIBLE);
                    handler.sendEmptyMessageDelayed(MESSAGE_BAR_INVISIBLE, 5 * 1000);
                }
            } else if (msg.what == MESSAGE_BAR_INVISIBLE) {
                // 如果当前是小窗口模式,全屏幕模式也隐藏
                if (!smallWindow || isFull) {
                    Message.obtain(uiHandler, MESSAGE_BAR_INVISIBLE).sendToTarget();
                }
            }
            // Returning false lets the handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    };


    /**
     * 播放视频
     * (1) startPlay （播放）
     * (2) pause （暂停）
     * (3) resume （恢复）
     * (4) stopPlay（播放结束）
     */
    private void playVideo(WebPlayVideoBean bean) {
        KLog.e("点击要进行播放");
        // A null bean is ignored without any message.
        if (bean != null) {
            try {
                //如果是直播的状态
                if (bean.getStatus() == 3 || bean.getStatus() == 5) {
                    // Statuses 3 and 5 open the live screen with LiveStatus 1 for status 3 and 0
                    // for status 5, and return before the local player is touched.
                    KLog.e("点击要进行播放:进行直播播放");
                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseId", bean.getCourseId());
                    bundle.putInt("LiveId", bean.getSectionId());
                    bundle.putString("ShareLink", "");
                    bundle.putBoolean("isBuy", bean.isBuy());
                    bundle.putString("LiveName", bean.getSectionName());
                    bundle.putInt("LiveStatus", bean.getStatus() == 3 ? 1 : 0);
                    bundle.putString("TopTeacherName", "");
                    bundle.putString("LiveTime", bean.getLiveStartTime());
                    bundle.putInt("ClassId", bean.getClassId());
                    bundle.putString("ppt_url", bean.getLectureUrl());
                    ARouter.getInstance().build("/live/play").with(bundle).navigation();
                    return;
                }
                List<VideoDefinitionBean> videoDefinitionBeans = bean.getVideoList();
                // Only the first quality entry is used. A null list skips playback silently, while
                // an empty list throws in get(0) and ends in the catch below with the failure
                // toast.
                if (videoDefinitionBeans != null && !StringUtils.isEmpty(videoDefinitionBeans.get(0).getURL())) {
                    // The player may have been nulled by setPlayDestroy, so it is rebuilt and
                    // attached to the view again.
                    if (mVodPlayer == null) {
                        mVodPlayer = new TXVodPlayer(this);
                        mVodPlayer.setPlayerView(binding.videoPlayer);
                    }
                    ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
                    // The player view is detached from whichever container holds it before being
                    // added again: index 1 in the top slot, or index 0 in the floating layout if
                    // the page is already scrolled down.
                    if (!smallWindow) {
                        binding.videoParent.addView(binding.videoPlayerView, 1);
                        setTopVideoPlayerLayout();
                    } else {
                        binding.floatPlayLayout.addView(binding.videoPlayerView, 0);
                        setSmallVideoPlayerLayout();
                    }
                    mPath = "https:" + videoDefinitionBeans.get(0).getURL();
                    mVodPlayer.startPlay(mPath);
                    // From now on onWebViewScroll may move the player between the top slot and the
                    // floating window.
                    hasPlayVideo = true;
                    // Formats the float speed with a trailing X, e.g. 1.0f shows "1.0X".
                    binding.activityDemandSpeedTv.setText(String.format("%sX", playSpeed));
                }
            } catch (Exception e) {
                KLog.e("播放视频出错：" + e.toString());
                ToastUtils.showShort("视频播放失败，错误码：1");
            }
        }
    }


    /**
     * 获取用户信息
     */
    private String getUserInfo() {
        try {
            // webViewUserData is a reused field. If age or sex is not a number, parseInt throws,
            // the catch sets UserId to "-1", and the JSON still carries any fields set before the
            // failure or left from an earlier call.
            webViewUserData.setUserId(UserInfoUtils.getToken());
            webViewUserData.setAge(Integer.parseInt(UserInfoUtils.getAge()));
            webViewUserData.setBirthday(UserInfoUtils.getBirthday());
            webViewUserData.setCardNo(UserInfoUtils.getCardNo());
            webViewUserData.setPicUrl(UserInfoUtils.getPicUrl());
            webViewUserData.setPersonId(UserInfoUtils.getUserId());
            webViewUserData.setPhone(UserInfoUtils.getPhone());
            webViewUserData.setRealName(UserInfoUtils.getRealName());
            webViewUserData.setSex(Integer.parseInt(UserInfoUtils.getSex()));
            return JSON.toJSONString(webViewUserData);
        } catch (Exception e) {
            webViewUserData.setUserId("-1");
            return JSON.toJSONString(webViewUserData);
        }
    }

    /**
     * 设置播放进度时间的展示
     *
     * @param currentTime 当前的播放时间
     */
    private void setPlayTimeShow(int currentTime) {
        String duration;
        // Times of an hour or more use the hours format, e.g. 3725 gives arguments 1, 2 and 5;
        // shorter ones use minutes and seconds, e.g. 125 gives 2 and 5.
        if (currentTime / 3600 > 0) {
            duration = String.format(getResources().getString(R.string.date_format_hms), currentTime / 3600,
                    currentTime % 3600 / 60, currentTime % 60);
        } else {
            duration = String.format(getResources().getString(R.string.date_format_ms), currentTime / 60,
                    currentTime % 60);
        }
        binding.activityDemandHasplayTimeTv.setText(duration);
    }


    /**
     * 设置播放总共进度的展示
     *
     * @param totalTime 总时长
     */
    private void setDurationTimeShow(int totalTime) {
        String duration;
        // Same split as setPlayTimeShow, applied to the total duration label.
        if (totalTime / 3600 > 0) {
            duration = String.format(getResources().getString(R.string.date_format_hms), totalTime / 3600,
                    totalTime % 3600 / 60, totalTime % 60);
        } else {
            duration = String.format(getResources().getString(R.string.date_format_ms), totalTime / 60,
                    totalTime % 60);
        }
        binding.activityDemandAllTimeTv.setText(duration);
    }

    /**
     * 设置播放进度
     */
    private void setPlayEventProgress(Bundle bundle) {
        int progress = bundle.getInt("EVT_PLAY_PROGRESS");
        int duration = bundle.getInt("EVT_PLAY_DURATION");
        // Duration, progress and isPlaying are stored before the throttle below, so gestures and
        // playPause see fresh values even when the display is not redrawn.
        videoTotalTime = duration;
        // At the end, progress can equal or pass duration; duration is raised to match, and
        // isPlaying becomes false, e.g. progress 300 with duration 300.
        if (progress >= duration)
            duration = progress;
        mProgress = progress;
        isPlaying = duration != progress;
        long curTS = System.currentTimeMillis();
        // 避免滑动进度条松开的瞬间可能出现滑动条瞬间跳到上一个位置
        if (Math.abs(curTS - mTrackingTouchTS) < 500) {
            return;
        }
        // The timestamp moves only when the display is redrawn, so the time labels and seek bar
        // refresh at most once every 500 ms.
        mTrackingTouchTS = curTS;
        setTimeShow(duration, progress);
    }

    private void setTimeShow(int duration, int progress) {
        // The seek bar's max is the duration, and onStopTrackingTouch passes its progress straight
        // to seek, so the bar uses the same units as the progress events.
        setPlayTimeShow(progress);
        setDurationTimeShow(duration);
        //滚动条当前位置
        binding.activityDemandSeekbar.setMax(duration);
        binding.activityDemandSeekbar.setProgress(progress);
        binding.activityDemandSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * 设置播放暂停
     */
    private void setPlayPause() {
        // Pauses only when the player reports that it is playing and the video has not ended; it
        // stops the online timer and shows the bar.
        if (mVodPlayer.isPlaying() && isPlaying) {
            setVideoViewPlay(true);
            handler.removeMessages(MESSAGE_ONLINE);
            handler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
        }
    }

    /**
     * 设置播放结束
     */
    private void setPlayDestroy() {
        if (mVodPlayer != null) {
            // The player is stopped and then nulled, so a later playVideo creates a new one; the
            // player view is also torn down.
            mVodPlayer.stopPlay(true);
        }
        binding.videoPlayer.removeVideoView();
        binding.videoPlayer.onDestroy();
        mVodPlayer = null;
    }

    /**
     * 设置播放重新开始
     */
    private void setPlayResume() {
        // Resumes only when the player is not playing and the video has not ended, then restarts
        // the 20 s online timer.
        if (!mVodPlayer.isPlaying() && isPlaying) {
            setVideoViewPlay(false);
            handler.removeMessages(MESSAGE_ONLINE);
            handler.sendEmptyMessageDelayed(MESSAGE_ONLINE, SPACE_TIME);
        }
    }

    /**
     * 设置暂停或者播放视频
     */
    private void setVideoViewPlay(boolean isPlay) {
        // The argument is the current playing state: true pauses and shows the play icon, false
        // resumes and shows the pause icon. The online message only repeats while playing.
        if (isPlay) {
            mVodPlayer.pause();
            setPlayImgShow(false);
            handler.removeMessages(MESSAGE_ONLINE);
        } else {
            handler.removeMessages(MESSAGE_ONLINE);
            mVodPlayer.resume();
            setPlayImgShow(true);
            handler.sendEmptyMessageDelayed(MESSAGE_ONLINE, SPACE_TIME);
        }
    }

    /**
     * 设置控制条显示
     */
    private void setBarVisibility(boolean value) {
        // INVISIBLE keeps the bar's layout space, so the video does not shift when it hides.
        binding.videoPlayerBottomBar.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }


    private void goShare(String data) {
        try {
            // The page sends share parameters as JSON; parse errors and a null result are caught
            // and only logged.
            ShareParameters shareParameters = JSON.parseObject(data, new TypeReference<ShareParameters>() {
            });

            String shareUrl = shareParameters.getShareUrl();
            if (shareUrl != null && !shareUrl.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("ShareLink", shareUrl);
                bundle.putString("ShareTitle", getString(R.string.application_name));
                // The flag chooses between grade-based and count-based share text; each is five
                // strings joined with no separator.
                if (shareParameters.isMockOrReal()) {
                    bundle.putString("ShareContent", String.format("%s%s%s%s%s", getString(R.string.result_share0), getString(R.string.application_name), getString(R.string.result_share_score1), shareParameters.getGrade(), getString(R.string.result_share_score2)));
                } else {
                    bundle.putString("ShareContent", String.format("%s%s%s%s%s", getString(R.string.result_share0), getString(R.string.application_name), getString(R.string.result_share1), shareParameters.getCount(), getString(R.string.result_share2)));
                }
                startActivity(ShareActivity.class, bundle);
            } else {
                ToastUtils.showShort(R.string.share_tips);
            }
        } catch (Exception e) {
            Log.e("尝试转换出错", e.toString());
        }
    }


    /**
     * 处理重新登录事件
     */
    private void reLogin() {
        // The positive button starts a password login and clears the running flag before the
        // request finishes. The negative button clears the stored token, closes every activity and
        // opens the login route.
        reLoginDialog(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                switch (which) {
                    case POSITIVE:
                        usePasswordLogin();
                        isReLoginRunning = false;
                        dialog.dismiss();
                        MaterialDialogUtils.getInstance(ClassIntroWithPlayerActivity.this).setDialogNull();
                        break;
                    case NEGATIVE:
                        //清空登录失效的信息
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                        isReLoginRunning = false;
                        dialog.dismiss();
                        MaterialDialogUtils.getInstance(ClassIntroWithPlayerActivity.this).setDialogNull();
                        break;
                }
            }
        });
    }


    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        // In full screen, back only leaves full screen; otherwise it walks web history before
        // finishing. The back key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFull) {
                fullHalf();
            } else if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 用户密码登录
     */
    private void usePasswordLogin() {
        showLoadingDialog();
        // Uses the phone and password saved by UserInfoUtils, plus the build's application id and
        // customization flag.
        ReLoginRequest data = new ReLoginRequest(UserInfoUtils.getPhone(), UserInfoUtils.getPassword());
        data.setApplicationId(BuildConfigHelper.getApplicationId());
        data.setCustomized(BuildConfigHelper.getIsCustomized());
        RetrofitClient
                .getInstance()
                .create(MineBaseService.class)
                .ReLogin(data)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoadingDialog();
                        if (response.isMsg()) {
                            // On success the new user info is saved first, so the stored userId
                            // read next and the user data sent to the page reflect the new login.
                            UserInfoBean userInfoBean = (UserInfoBean) response.getInfo();
                            //做登录成功的处理
                            UserInfoUtils.saveUserInfo(userInfoBean);
                            Context context = getApplicationContext();
                            int id = SPUtils.getInstance().getInt("userId");
                            JPushInterface.setAlias(context, id, Integer.toString(id));
                            ILiveLoginHelper.getInstance(getApplication()).iLiveLogin(userInfoBean.getPhone(), userInfoBean.getTLiveSig());
                            reLoginInfo = getUserInfo();
                            // Answers the page's pending reLogin callback with the refreshed user
                            // data.
                            reloadFunction.onCallBack(reLoginInfo);
                            ToastUtils.showShort(R.string.login_success);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // A rejected login marks the token as "-1" and sends the user to the
                            // login screen with every activity closed.
                            UserInfoUtils.setToken("-1");
                            AppManager.getAppManager().finishAllActivity();
                            ARouter.getInstance().build("/main/Login").navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network error only a toast is shown, and the page's pending reLogin
                        // callback gets no reply.
                        ToastUtils.showShortSafe("系统开小差了，请稍后再试");
                        dismissLoadingDialog();
                    }
                });
    }


    /**
     * 和头部webView保持同样的设置
     */
    private void setTopVideoPlayerLayout() {
        // The top slot uses the 60%-of-width height computed after layout in initListener.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, videoHeight);
        binding.videoPlayerView.setLayoutParams(layoutParams);
    }


    /**
     * 浮层窗口的设置
     */
    private void setSmallVideoPlayerLayout() {
        // In the floating layout the player fills its container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.videoPlayerView.setLayoutParams(layoutParams);
    }

    /**
     * 全屏的时候进行设置
     */
    private void setFullVideoPlayerLayout() {
        // Full screen also fills the container, here the full-screen view that setFull adds the
        // player to.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.videoPlayerView.setLayoutParams(layoutParams);
    }

    /**
     * web滑动监听
     *
     * @param dx
     * @param dy
     * @param oldx
     * @param oldy
     */
    @Override
    public void onWebViewScroll(int dx, int dy, int oldx, int oldy) {
        // Only after a video has started: a scroll value above 100 moves the player into the
        // floating window and hides the controller bar, below 100 docks it back on top, and
        // exactly 100 changes nothing. E.g. 150 floats it and 50 docks it.
        if (hasPlayVideo) {
            if (dy > 100 && !smallWindow) {
                //显示小窗口播放器
                ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
                binding.floatPlayLayout.addView(binding.videoPlayerView, 0);
                setSmallVideoPlayerLayout();
                binding.floatPlayLayout.setVisibility(View.VISIBLE);
                smallWindow = true;
                viewModel.smallWindow.set(true);
                viewModel.controllerBarVisibility.set(false);
            } else if (dy < 100 && smallWindow) {
                ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
                binding.videoParent.addView(binding.videoPlayerView, 1);
                setTopVideoPlayerLayout();
                binding.floatPlayLayout.setVisibility(View.GONE);
                smallWindow = false;
                viewModel.smallWindow.set(false);
                viewModel.controllerBarVisibility.set(true);
            }
        }
    }

    @Override
    public void closeSmallVideoWindow() {
        // In full screen this only asks to leave full screen. Otherwise it pauses a playing video
        // and moves the player back to the top slot. The end-of-playback event also calls it.
        if (mVodPlayer != null) {
            if (isFull) {
                fullHalf();
            } else {
                // 这里关闭小窗口正在播放的视频
                if (mVodPlayer.isPlaying()) {
                    mVodPlayer.pause();
                    setPlayImgShow(false);
                    handler.removeMessages(MESSAGE_ONLINE);
                }
                // 重新添加视频进来
                ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
                binding.videoParent.addView(binding.videoPlayerView, 1);
                // 隐藏窗口
                binding.floatPlayLayout.setVisibility(View.GONE);
                setTopVideoPlayerLayout();
                smallWindow = false;
                viewModel.smallWindow.set(false);
            }
        }
    }

    @Override
    public void consultation() {
        // Dials the number stored under TrainingInstitutionTel only after the call permission is
        // granted; errors from the permission request are ignored.
        RxPermissions mRxPermission = new RxPermissions(ClassIntroWithPlayerActivity.this);
        mRxPermission.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + SPUtils.getInstance().getString("TrainingInstitutionTel"));
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("权限被拒绝");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public void showBar() {
        //隐藏状态就显示
        if (smallWindow && !isFull)
            fullHalf();
        // A tap on the floating player first asks for landscape full screen; the bar message is
        // then sent in either case.
        handler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
    }

    /**
     * 改变播放的倍率
     */
    @Override
    public void changeSpeed() {
        // Adds 0.25 each tap and skips 1.75: 1.5 becomes 2, and 2 becomes 2.25, which wraps to
        // 0.75, so the cycle is 1.0, 1.25, 1.5, 2.0, 0.75.
        playSpeed = playSpeed + 0.25f;
        if (playSpeed > 2) {
            playSpeed = playSpeed - 1.5f;
        } else if (playSpeed == 1.75) {
            playSpeed = 2;
        }
        mVodPlayer.setRate(playSpeed);
        binding.activityDemandSpeedTv.setText(String.format("%sX", playSpeed));
        // Whole speeds show without decimals, e.g. "2", while others show as they are, e.g.
        // "1.25".
        ToastUtils.showShort("当前正以" + (playSpeed == (int) playSpeed ? String.valueOf((int) playSpeed) : String.valueOf(playSpeed)) + "倍速度播放");
    }


    //进度条的监听
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int currentTime, boolean fromUser) {
            // Updates the elapsed label both while dragging and when setTimeShow sets the progress
            // in code.
            setPlayTimeShow(currentTime);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mVodPlayer != null) {
                // Seeks to the released position and resumes; the timestamp then blocks progress
                // events for 500 ms so the thumb does not jump back to the old position.
                mVodPlayer.seek(seekBar.getProgress());
                mVodPlayer.resume();
            }
            mTrackingTouchTS = System.currentTimeMillis();
        }
    };

    @Override
    public void playPause() {
        handler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
        // While the video has not ended this toggles pause and resume; after the end it restarts
        // the last address from the beginning.
        if (isPlaying) {
            setVideoViewPlay(mVodPlayer.isPlaying());
        } else {
            mVodPlayer.startPlay(mPath);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops video playback while the activity is hidden; setPlayResume undoes this in
        // onResume.
        if (webView != null) {
            webView.onPause();
        }
        setPlayPause();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        if (webView != null) {
            // JavaScript is turned back on here because onStop turns it off.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.onResume();
            // After the view model sets isPay, the page reloads once and the flag is cleared.
            if (viewModel.isPay) {
                webView.reload();
                viewModel.isPay = false;
            }
        }
        setPlayResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        // JavaScript is disabled and loading stopped while the activity is not visible.
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
            webView.stopLoading();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is hidden and detached from its parent before it is destroyed; a destroy
        // failure is only logged.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {
                Log.e("webView销毁失败！", ex.toString());
            }

        }
        // After the player is released, pending messages are dropped and the background looper is
        // quit, so no bar or online message runs after this.
        setPlayDestroy();
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quit();
        uiHandler.removeCallbacksAndMessages(null);
    }


    /**
     * 监听事件的回调
     *
     * @param tXVodPlayer
     * @param i
     * @param bundle
     */
    @Override
    public void onPlayEvent(TXVodPlayer tXVodPlayer, int i, Bundle bundle) {
        // The bundle is only read for progress events; for the other events the code here reacts
        // to the event code alone.
        KLog.e("播放器事件：" + i + "bundle:" + bundle);
        // 开始播放
        if (i == 2004) {
            setPlayImgShow(true);
        }

        //正在播放
        if (i == 2005) {
            setPlayEventProgress(bundle);
        }
        // 播放失败
        if (i == -2301) {
            // On failure the player is stopped and the online timer cancelled, but no message is
            // shown.
            tXVodPlayer.stopPlay(true);
            handler.removeMessages(MESSAGE_ONLINE);
        }
        // 加载中
        if (i == 2007) {
            setPlayImgShow(false);
        }
        //播放结束
        if (i == 2006) {
            // Marking the video as ended makes the next playPause restart it;
            // closeSmallVideoWindow then leaves full screen, or docks a floating player back on
            // top.
            isPlaying = false;
            handler.removeMessages(MESSAGE_ONLINE);
            closeSmallVideoWindow();
        }
        //点播文件不存在
        if (i == -2303) {
            ToastUtils.showShort("视频文件不存在");
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer tXVodPlayer, Bundle bundle) {

    }

    @Override
    public void finish() {
        // Pending bar and online messages are dropped so they do not run after the activity
        // finishes.
        super.finish();
        handler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Each touch starts a new gesture: the next scroll picks its type, and any seek starts
        // from the last reported progress.
        firstScroll = true;// 设定是触摸屏幕后第一次scroll的标志
        playingTime = mProgress;
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        //只能在全屏幕再做，因为小屏幕的时候很小
        if (!smallWindow || isFull) {
            // Gestures only run on the top or full-screen player; a floating, non-full player
            // returns false without clearing firstScroll.
            float oldX = e1.getX();
            if (firstScroll) {// 以触摸屏幕后第一次滚动为标准，避免在屏幕上操作切换混乱
                // 横向的距离变化大则调整进度，纵向的变化大则调整音量
                if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                    // When horizontal movement dominates the first scroll, the whole touch becomes
                    // a seek gesture.
                    gestureType = GESTURE_MODIFY_PROGRESS;
                } else {
                    // 横坐标在左边5分之2内手势效果为调节亮度，左边5分之3以上调节声音
                    if (oldX > binding.videoPlayer.getWidth() * 3.0 / 5) {// 音量
                        // E.g. on a 1000 px wide player, a vertical start right of 600 px changes
                        // volume, left of 400 px changes brightness, and between them nothing is
                        // chosen.
                        binding.gestureVolumeLayout.setVisibility(View.VISIBLE);
                        binding.gestureBrightLayout.setVisibility(View.GONE);
                        gestureType = GESTURE_MODIFY_VOLUME;
                    } else if (oldX < binding.videoPlayer.getWidth() * 2.0 / 5) {// 亮度
                        binding.gestureBrightLayout.setVisibility(View.VISIBLE);
                        binding.gestureVolumeLayout.setVisibility(View.GONE);
                        gestureType = GESTURE_MODIFY_BRIGHT;
                    }
                }
            }

            // 如果每次触摸屏幕后第一次scroll是调节进度，那之后的scroll事件都处理音量进度，直到离开屏幕执行下一次操作
            if (gestureType == GESTURE_MODIFY_PROGRESS) {
                // Without a duration from a progress event there is nothing to seek within.
                if (videoTotalTime == 0)
                    return false;
                if (binding.bottomBar.getVisibility() == View.INVISIBLE)
                    setBarVisibility(true);
                isSeekFromView = true;
                // Each qualifying scroll moves a fiftieth of the duration, e.g. 12 for 600.
                // GestureDetector reports the previous minus the current position, so a positive
                // distanceX means the finger moved left and rewinds.
                float step = videoTotalTime / 50.0f;
                if (Math.abs(distanceX) > Math.abs(distanceY)) {// 改变进度
                    if (distanceX >= DensityUtil.dip2px(this, STEP_PROGRESS)) {
                        if (playingTime > step) {
                            playingTime -= step; // 快退
                        } else {
                            playingTime = 0;
                        }
                    } else if (distanceX <= -DensityUtil.dip2px(this, STEP_PROGRESS)) {
                        // Moves forward only when a whole step still fits before the end, so the
                        // target never passes the duration.
                        if (playingTime < (videoTotalTime - step)) {
                            playingTime += step; // 快进
                        }
                    }
                    if (playingTime < 0) {
                        playingTime = 0;
                    }

                }
                // Only the labels and seek bar preview the target here; onTouch applies the seek
                // when the finger lifts.
                setTimeShow(videoTotalTime, (int) playingTime);
            }
            // 如果每次触摸屏幕后第一次scroll是调节音量，那之后的scroll事件都处理音量调节，直到离开屏幕执行下一次操作
            else if (gestureType == GESTURE_MODIFY_VOLUME) {
                // The volume is re-read on each event, so changes made with the hardware keys are
                // respected.
                currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);// 获取当前值
                if (Math.abs(distanceY) > Math.abs(distanceX)) {// 改变声音
                    if (distanceY >= DensityUtil.dip2px(this, STEP_VOLUME)) {// 音量调大,注意横屏时的坐标体系,尽管左上角是原点，但横向向上滑动时distanceY为正
                        if (currentVolume < maxVolume) {// 为避免调节过快，distanceY应大于一个设定值
                            currentVolume++;
                        }
                        binding.gestureIvPlayerVolume.setImageResource(R.drawable.souhu_player_volume);
                    } else if (distanceY <= -DensityUtil.dip2px(this, STEP_VOLUME)) {// 音量调小
                        if (currentVolume > 0) {
                            currentVolume--;
                            if (currentVolume == 0) {// 静音，设定静音独有的图片
                                binding.gestureIvPlayerVolume.setImageResource(R.drawable.souhu_player_silence);
                            }
                        }
                    }
                    // E.g. volume 7 of 15 shows 7 * 100 / 15 = 46 percent, using integer division.
                    int index = currentVolume * 100 / maxVolume;
                    binding.getureTvVolumePercentage.setText(index + "%");
                    audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                }
            }
            //如果每次触摸屏幕后第一次scroll是调节亮度，那之后的scroll事件都处理亮度调节，直到离开屏幕执行下一次操作
            else if (gestureType == GESTURE_MODIFY_BRIGHT) {
                // The first brightness gesture reads the system setting on its 0 to 255 scale and
                // turns it into a fraction, e.g. 128 gives about 0.5; a zero or unreadable setting
                // starts at 0.5.
                binding.gestureIvPlayerBright.setImageResource(R.drawable.souhu_player_bright);
                if (mBrightness < 0) {
                    mBrightness = getSystemBrightness() / 255;
                    if (mBrightness <= 0) {
                        mBrightness = 0.5f;
                    }
                    if (mBrightness < 0.01f)
                        mBrightness = 0.01f;

                }

                WindowManager.LayoutParams lpa = getWindow().getAttributes();
                // An upward drag raises brightness by its share of the player height, e.g. 50 px
                // on a 500 px view adds 0.1. The result is kept between 0.01 and 1 and applies
                // only to this window.
                mBrightness += (distanceY / binding.videoPlayer.getHeight());
                if (mBrightness > 1.0f) {
                    mBrightness = 1.0f;
                } else if (mBrightness < 0.01f) {
                    mBrightness = 0.01f;
                }
                lpa.screenBrightness = mBrightness;
                getWindow().setAttributes(lpa);


                // 变更亮度百分比
                int progress = (int) (mBrightness * 100);
                // Shows the window brightness as a whole percentage, e.g. 0.73 shows "73%".
                binding.getureTvBrightPercentage.setText(progress + "%");
            }
        } else {
            return false;
        }
        // Later scrolls in this touch keep the gesture type chosen above.
        firstScroll = false;// 第一次scroll执行完成，修改标志
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        //在小窗口不需要做任何的控制
        if (smallWindow && !isFull) {
            // A floating player that is not in full screen takes no gesture or seek handling.
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Finger lift ends the gesture: overlays hide, and a pending seek target is sent to
            // the player before the event reaches the detector.
            gestureType = 0;// 手指离开屏幕后，重置调整音量或进度的标志
            binding.gestureBrightLayout.setVisibility(View.GONE);
            binding.gestureVolumeLayout.setVisibility(View.GONE);
            if (isSeekFromView) {
                mVodPlayer.seek(playingTime);
                handler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
            }
            isSeekFromView = false;
        }
        return gestureDetector.onTouchEvent(event);
    }


    /**
     * Holds the activity through a WeakReference so queued messages do not keep it reachable; it
     * runs on the looper of the thread that calls initHandler and only toggles the bottom bar.
     */
    static class UIHandler extends Handler {
        private WeakReference<ClassIntroWithPlayerActivity> mainActivityWeakReference;

        UIHandler(ClassIntroWithPlayerActivity mainActivity) {
            mainActivityWeakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_BAR_VISIBLE:
                    mainActivityWeakReference.get().setBarVisibility(true);
                    break;
                case MESSAGE_BAR_INVISIBLE:
                    mainActivityWeakReference.get().setBarVisibility(false);
                    break;
                default:
                    break;
            }
        }
    }




    @Override
    public void fullHalf() {
        // Only the orientation is requested here; the layout itself changes in setFull or setHalf
        // once onConfigurationChanged delivers the new orientation.
        handler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
        if (isFull) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }


    private void setFull() {
        // Moves the player view into the full-screen container, hides the status bar, switches the
        // button icon to half screen and darkens the background.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
        binding.fullScreenView.addView(binding.videoPlayerView);
        setFullVideoPlayerLayout();
        binding.fullScreenView.setVisibility(View.VISIBLE);
        binding.activityDemandFullImg.setImageResource(R.mipmap.half_screen);
        // 加载logo
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int logWidth = (int) (w_screen * 0.2);
        binding.activityDemandLogo.setMaxWidth(logWidth);
        isFull = true;
        viewModel.isFull.set(true);
        binding.backgroundView.setBackgroundColor(getResources().getColor(R.color.black));
        viewModel.controllerBarVisibility.set(true);
    }

    private void setHalf() {
        // Returning from full screen puts the player back where smallWindow says: the floating
        // layout with the controller bar hidden, or the top slot with it shown.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.fullScreenView.setVisibility(View.GONE);
        ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
        if (smallWindow) {
            binding.floatPlayLayout.addView(binding.videoPlayerView, 0);
            setSmallVideoPlayerLayout();
            binding.floatPlayLayout.setVisibility(View.VISIBLE);
            viewModel.controllerBarVisibility.set(false);
        } else {
            setTopVideoPlayerLayout();
            binding.videoParent.addView(binding.videoPlayerView, 1);
            viewModel.controllerBarVisibility.set(true);
        }
        binding.activityDemandFullImg.setImageResource(R.mipmap.full_screen);
        // 加载logo
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int logWidth = (int) (w_screen * 0.2);
        binding.activityDemandLogo.setMaxWidth(logWidth);
        isFull = false;
        viewModel.isFull.set(false);
        binding.backgroundView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape calls setFull and portrait calls setHalf; any other orientation changes
        // nothing.
        setFullTransaction(newConfig);
    }

    private void setFullTransaction(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFull();//横屏 action
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setHalf();//竖屏
        }
    }


    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    /**
     * Scroll events from the outer scroll view are ignored; only the web view's scroll moves the
     * player.
     */
    @Override
    public void onMyScrollViewScroll(int x, int y, int oldx, int oldy) {

    }


    private float getSystemBrightness() {
        // Returns 0 when the setting cannot be found, which the brightness gesture treats as a
        // start of 0.5.
        float systembright = 0;
        try {
            systembright = Settings.System.getFloat(this
                            .getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return systembright;
    }

    private void setPlayImgShow(boolean isPlay) {
        // True means the video is playing, so the button shows the pause image; false shows the
        // play image.
        if (isPlay)
            binding.activityDemandPlaySmallImg.setImageResource(R.drawable.video_click_pause);
        else
            binding.activityDemandPlaySmallImg.setImageResource(R.drawable.video_click_play);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the base onCreate runs and is marked complete after it.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

}
