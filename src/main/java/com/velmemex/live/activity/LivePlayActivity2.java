/*
 * Plays one live lesson. It first asks the server whether the class's institution is still valid,
 * then polls the lesson's status and switches the header between waiting, playing, paused and
 * ended layouts. Video comes either from a live-room SDK root view or from a stream player, chosen
 * by livePlayMode from the status reply, and four fragments (ask, course, chat, slides) sit in a
 * bottom pager. While the lesson plays, attendance is reported: an enter call, a type 1 exit every
 * five minutes, and a type 2 exit on leaving, on the lesson ending or when a check-in dialog
 * opens. Control runs initParam, initData, the institution check, a 500 ms delay,
 * checkVideoStateRequest, then changeLiveStatus, with 10-second re-polls while no lesson is
 * playing.
 */
package com.velmemex.live.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupEventListener;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupTipsElem;
import com.tencent.TIMManager;
import com.tencent.TIMValueCallBack;
import com.tencent.av.opengl.ui.GLView;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.data.ILivePushRes;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;
import com.tencent.ilivesdk.view.BaseVideoView;
import com.tencent.ilivesdk.view.VideoListener;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.network.NetType;
import com.velmemex.base.network.Network;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.request.EnterAuditionLiveRequest;
import com.velmemex.base.request.ExitAuditionRequest;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.InitBusinessHelper;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.KeyBoardUtil;
import com.velmemex.base.utils.MySelfInfo;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LivePlay2LayoutBinding;
import com.velmemex.live.entity.CurLiveInfo;
import com.velmemex.live.entity.LiveCourseModel;
import com.velmemex.live.entity.LiveInfoJson;
import com.velmemex.live.entity.LiveStatusEntity;
import com.velmemex.live.entity.MemberID;
import com.velmemex.live.entity.MessageModel;
import com.velmemex.live.entity.PassStateEntity;
import com.velmemex.live.fragment.LiveAskFragment;
import com.velmemex.live.fragment.LiveChatFragment;
import com.velmemex.live.fragment.LiveCourseFragment;
import com.velmemex.live.fragment.LivePPTFragment;
import com.velmemex.live.presenters.LiveHelper;
import com.velmemex.live.presenters.LiveView;
import com.velmemex.live.request.ExitEnterVideoLiveRequest;
import com.velmemex.live.request.InstitutionRequest;
import com.velmemex.live.request.VideoStatusRequest;
import com.velmemex.live.service.LiveService;
import com.velmemex.live.viewmodel.LivePlay2ViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 直播
 */
public class LivePlayActivity2 extends BaseActivity<LivePlay2LayoutBinding, LivePlay2ViewModel> implements LiveView, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, LivePlay2ViewModel.OnActionClickListener {
    private static final String TAG = "LivePlayActivity2";
    public NBSTraceUnit _nbs_trace;
    /**
     * Stays false until the runnable posted to the content view in setLayoutListener has run, so
     * onGlobalLayout ignores layout passes that arrive before then.
     */
    boolean mLayoutComplete = false;
    /**
     * Number of bottom tabs; it sets the pager's off-screen limit and the width of one cursor step
     * (screen width divided by four).
     */
    private static final int TABLE_COUNT = 4;
    /**
     * Start position for the next cursor animation: startCursorAnimation reads it as the
     * from-index, then overwrites it with the newly selected tab.
     */
    private int currIndex = 0;//当前页卡编号

    /**
     * Tree observer of the video container; this activity registers itself on it so onGlobalLayout
     * can refit the player while in full screen.
     */
    private ViewTreeObserver vto;
    private LiveAskFragment mAskFragment;
    private LivePPTFragment mLivePPTFragment;
    private LiveCourseFragment mLiveCourseFragment;
    private LiveChatFragment mLiveChatFragment;
    private LiveHelper mLiveHelper;
    /**
     * Which source was switched on most recently: 1 after a camera-video event, 0 after a
     * screen-video event. The small view's first frame swaps the two slots only when it is 0.
     */
    private int lastOpenDevice;
    // UI
    private AVVideoView smallView;
    /**
     * Video view at index 0 of the root view, looked up in setProgressBarTimer and
     * setVideoListener to attach the touch and first-frame listeners.
     */
    private AVVideoView bigView;
    /**
     * Current front view whose size setFull, setHalf and onNavigationBarStatusChanged change;
     * every swap re-reads index 0 into it so resizing always targets the view now in front.
     */
    private AVVideoView avVideoView;

    // 自己的与主播的标示
    private static String HOST_ID = null;
    /**
     * Static room fields shared by all instances: initMyData fills them (HOST_ID with a fixed
     * string, ROOM_NUM with liveId) and initLiveSetting then copies both into CurLiveInfo.
     */
    private static int ROOM_NUM = 0;
    //窗口设置 屏幕宽高
    private boolean isFullScreen;
    /**
     * Display size taken once in initMyData while the screen is portrait; later layout math keeps
     * using these values even after the screen turns to landscape.
     */
    float screenWidth, screenHeight;
    /**
     * Set true only when the SDK reports a successful room entry; changeLiveStatus(8) joins only
     * while it is false, and dealLiveFinishOrException and a face-check success reset it.
     */
    private boolean hasJoinRoom;
    /**
     * Guards setProgressBarTimer so repeated live polls start the five-second loading timer only
     * once before the room is joined; reset together with hasJoinRoom.
     */
    private boolean readyToJoinRoom;

    /**
     * Static, so its value survives into the next instance: checkLastCourseStatus sends the
     * pending exit for this id before initParam overwrites it with the new liveId.
     */
    private static int lastSectionId;

    /**
     * Set by the member-status listener; when both are true and the screen was opened last, the
     * small view's first frame moves it into the main slot.
     */
    private boolean isCameraOn, isScreenOn;
    /**
     * Starts as the intent's LiveStatus, then holds the last layout code; changeLiveStatus remaps
     * some codes, leaving 1 for playing, 2 for paused or ended, 3 for screen off and 100 or 4
     * while waiting. fullScreen, popWindow and the screen-video event test these values.
     */
    private int liveStatus;

    /**
     * toShare opens the share screen only after a status reply has replaced shareLinkUrl with a
     * real link; the name, teacher and message fields may also be null when the intent lacks those
     * extras.
     */
    private String shareLinkUrl = "", liveName = "", topTeaName = "", topTeaImg = "", topMessage = "";

    private MaterialDialogUtils materialDialogUtils;

    /**
     * Both are created only when the institution check passes. stateHandler runs the first status
     * request and the 10-second re-polls; liveStateHandler runs the five-minute attendance
     * heartbeat.
     */
    private Handler stateHandler, liveStateHandler;

    /**
     * True while the user has hidden the small video window; onResume and the camera-video event
     * keep the small view invisible while it is set.
     */
    private boolean isClosed = false;

    /**
     * Message codes for mHandler: show makes the control bar visible and queues a hide, hide
     * clears it, and pop window opens the check-in dialog when a timer fires.
     */
    private static final int MESSAGE_SHOW_CONTROL_BAR = 1;
    private static final int MESSAGE_HIDE_CONTROL_BAR = 2;
    private static final int MESSAGE_SHOW_POP_WINDOW = 3;
    /**
     * Delay in milliseconds used both for auto-hiding the control bar and for the loading timer in
     * setProgressBarTimer.
     */
    private static final int DISMISS_BAR_TIMEOUT = 5000;

    /**
     * Set once enterVideoLive has run; together with hasCreate it decides whether back must send a
     * final exit before closing.
     */
    private boolean hasEnterRoom;

    /**
     * Key returned by the trial-viewing enter call; each trial exit request sends it back as its
     * key id.
     */
    private int auditHeartKey;

    //判断是否是从问答界面回来
    private boolean isReturnFromAsk = false;
    /**
     * Copied from the launch extras by checkLastCourseStatus; besides triggering the pending exit,
     * it makes setBack go through the exit path.
     */
    private boolean hasCreate;

    private int courseId;
    /**
     * Flips true after the first status reply that allows playing, so later replies do not re-run
     * the slide fragment's init.
     */
    private boolean fragmentHasCreate;
    private String liveTime;

    private int liveType;//直播类型

    /**
     * Daemon timers for the two check-in dialogs, at start plus 5 and plus 35 minutes;
     * checkLiveState re-arms them from the current time while either is still null.
     */
    private Timer timer1, timer2;

    /**
     * Tasks created by setTimeTask; each only posts MESSAGE_SHOW_POP_WINDOW to mHandler.
     */
    private TimerTask timerTask, timerTask2;

    //气泡弹窗
    private boolean popWindow;

    /**
     * Five minutes in milliseconds, 5 × 60 × 1000 = 300000: the delay before the first heartbeat
     * and between later ones.
     */
    private static final int LIVE_DURATION = 5 * 60 * 1000;

    //腾讯云播放器
    private TXLivePlayer txLivePlayer = null;
    //播放模式 1 ILive播放 2 腾讯云播放
    private int livePlayMode = 0;
    //OBS播放地址
    private String obsLivePlayUrl = "";

    /**
     * Becomes true once an enter call returns, whether it succeeded or failed; a type 2 exit sets
     * it false again, and exitVideoLive sends nothing while it is false.
     */
    private boolean isNeedRequestExitVideoLive = false;
    //试看
    private boolean isAuditionForApp;
    /**
     * Built on the first popWindow call and reused afterwards; with the isShowing check this keeps
     * at most one check-in dialog on screen.
     */
    private MaterialDialog popDialog;
    private int mClassId;
    private int liveId;
    /**
     * Purchase flag from the launch or push payload; it picks the bought or trial endpoints for
     * enter and exit and, with the trial flag, the play mode.
     */
    private boolean isBuy;
    //是否需要人脸识别
    private boolean isNeedFaceRecognition = true;
    /**
     * Request code used to launch the face check and to recognise its result in onActivityResult.
     */
    private static final int FACE_RECOGNITION_REQUEST_CODE = 1000;
    private boolean discernSuccess = false;
    /**
     * True means the next playing state must first run the face check; faceRecognition clears it
     * before launching, and a failed or cancelled check sets it back to true.
     */
    private boolean firstDiscern = true;
    /**
     * True while the check-in dialog is open; onResume then skips resumePlay so the video stays
     * paused behind the dialog.
     */
    private boolean hasPopWindow = false;
    /**
     * Slide URL from the launch extras; a status reply that allows playing replaces it and hands
     * it to the slide fragment.
     */
    private String pdfUrl = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_play2_layout;
    }

    @Override
    public int initVariableId() {
        return BR.livePlay2ViewModel;
    }


    /**
     * 网络变化，更新网络状态
     */
    @Network
    public void onMobileChanged(NetType type) {
        // Called by NetworkManager after initData registers this activity. Wi-Fi resumes play and
        // closes the data-network dialog; mobile data pauses play and asks whether to go on, where
        // the negative button resumes and the positive one closes the screen; no connection only
        // shows a toast.
        switch (type) {
            case WIFI:
                //当前网络类型为wifi
                resumePlay();
                // The dismissal is posted through mHandler, so it runs on the main looper's queue
                // rather than inside this callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        materialDialogUtils.dismissNetWorkDialog();
                    }
                });
                break;
            case MOBILE:
                //当前网络类型为移动网络
                pausePlay();
                materialDialogUtils.showNewWorkDialog(negativeCallback, positiveCallback);
                break;
            case NONE:
                //当前无网络连接
                ToastUtils.showShort("请检查您的网络！");
                break;
        }
    }

    /**
     * Reads the launch extras; with no extras every field keeps its default (ids 0, isBuy false).
     * A launch from a push parses the JSON payload and overrides course, name, time, class,
     * purchase flag and live type, but liveId still comes from the plain extras.
     */
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getInt("CourseId", 0);
            liveId = bundle.getInt("LiveId", 0);
            isBuy = bundle.getBoolean("isBuy", false);
            mClassId = bundle.getInt("ClassId", 0);
            liveStatus = bundle.getInt("LiveStatus", 0);
            liveName = bundle.getString("LiveName");
            topTeaName = bundle.getString("TopTeacherName");
            topTeaImg = bundle.getString("TopTeacherImg");
            topMessage = bundle.getString("TopMessage");
            liveTime = bundle.getString("LiveTime");
            pdfUrl = bundle.getString("ppt_url", "");
            liveType = bundle.getInt("BUNDLE_KEY_LIVE_TYPE", 0);
            KLog.e("Mernake: liveType:" + liveType + " , isBuy:" + isBuy);
            //推送过来的消息
            boolean isFromJPush = bundle.getBoolean("isFromJPush", false);
            // The push payload replaces values read just above; for example a push for class 7
            // overrides a ClassId extra of 0.
            if (isFromJPush) {
                String pushContent = bundle.getString("pushContent");
                Gson gson = new GsonBuilder().create();
                LiveCourseModel model = gson.fromJson(pushContent, LiveCourseModel.class);
                courseId = model.getCourseId();
                liveName = model.getVideoLiveName();
                liveTime = model.getLiveTime();
                mClassId = model.getClassId();
                isBuy = model.isBuy();
                liveType = model.getLiveType();
            }
            checkLastCourseStatus(bundle);
            lastSectionId = liveId;
        }
    }

    /**
     * Keeps the screen on, routes the view model's action callbacks to this activity, starts
     * network observing, wires the small-window toggle and starts the institution check that gates
     * all further loading.
     */
    @Override
    public void initData() {
        super.initData();
        materialDialogUtils = MaterialDialogUtils.getInstance(this);
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.activityLiveNoVideoLL.setVisibility(View.GONE);
        binding.activityLiveTipTv.setText(liveName);

        viewModel.setOnActionClickListener(this);
        //网络监听
        NetworkManager.getInstance().init(getApplication());
        NetworkManager.getInstance().registerObserver(this);

        // Toggles the small view and the button label between close and open; until
        // setVideoListener has assigned smallView a tap changes nothing, so isClosed can only
        // become true once that view exists.
        binding.closeOrOpenWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (smallView != null) {
                    if (isClosed) {
                        smallView.setVisibility(View.VISIBLE);
                        ((TextView) v).setText(R.string.close_window);
                        isClosed = false;
                    } else {
                        smallView.setVisibility(View.INVISIBLE);
                        ((TextView) v).setText(R.string.open_window);
                        isClosed = true;
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Pushes the purchase flag and live type into the view model's observable fields.
        viewModel.isBuy.set(isBuy);
        viewModel.liveType.set(liveType);

        // Handlers, status polling and player setup all wait for this request's reply.
        getInstitutionPassState();

        ImmersionBar.with(this)
                .statusBarColor(R.color.black)     //状态栏颜色，不写默认透明色
                .keyboardEnable(true)               //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .statusBarDarkFont(true)             //状态栏字体是深色，不写默认为亮色
                .init();                       //必须调用方可应用以上所配置的参数
    }


    /**
     * 进入页面时如果上次直播未退出，先请求退出上次直播
     *
     * @param bundle
     */
    private void checkLastCourseStatus(Bundle bundle) {
        // hasCreate means a previous live session was left open. A final exit (type 2) is sent for
        // lastSectionId, still the previous screen's live: initParam sets it to liveId afterwards. The flag also makes
        // setBack send an exit even if this screen never entered.
        hasCreate = bundle.getBoolean("hasCreate", false);
        // The exit reply is ignored: the observer's onSuccess is empty and errors go to the base
        // observer.
        if (hasCreate) {
            refreshLayout();
            ExitEnterVideoLiveRequest request = new ExitEnterVideoLiveRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setVideoId(lastSectionId);
            request.setExitType(2);
            request.setClassId(mClassId);
            request.setDevice();
            RetrofitClient.getInstance().create(LiveService.class).ExitVideoLive(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(null) {
                        @Override
                        public void onSuccess(Object o) {
                        }
                    });
        }
    }

    /**
     * Called from each successful checkVideoStateRequest reply. It creates the helper, sizes the
     * root view and builds the fragments before the pager, so the adapter's getItem never returns
     * null, then attaches the layout and member-status listeners and copies the room fields into
     * CurLiveInfo.
     */
    private void initLiveSetting() {
        KLog.e("Mernake:调用initLiveSetting方法");
        // The activity is passed twice; because it implements LiveView, room callbacks such as
        // enterRoomComplete and refreshText arrive in this class.
        mLiveHelper = new LiveHelper(this, this);
        setPadding(false);
        initMyData();
        initView();
        initBottomViewPager();
        setLayoutListener();
        setStateChangeListener();
        MySelfInfo.getInstance().setIdStatus(0);
        //设置房间信息
        CurLiveInfo.setHostID(HOST_ID);
        // ROOM_NUM equals liveId here because initMyData ran just above.
        CurLiveInfo.setRoomNum(ROOM_NUM);
        binding.activityLiveAvRootView.setAutoOrientation(false);
        // Same pause-and-ask handling as onMobileChanged, applied to the connection already
        // present at setup.
        if (Internet.getInstance().isMobile(this)) {
            pausePlay();
            materialDialogUtils.showNewWorkDialog(negativeCallback, positiveCallback);
        }
        // Mode 2 leaves the views as they are until changeLiveStatus(8) and initObsPlay switch
        // them; mode 1 shows the SDK root view and hides the stream player view.
        if (livePlayMode == 2) {
        } else if (livePlayMode == 1) {
            binding.activityLiveAvRootView.setVisibility(View.VISIBLE);
            binding.txcvv.setVisibility(View.GONE);
        }
    }


    private void initBottomViewPager() {
        binding.activityMessageViewpager.setAdapter(new MyAdapter(this.getSupportFragmentManager()));
        binding.activityMessageViewpager.addOnPageChangeListener(myListener);
        // Starts on index 2, which MyAdapter maps to the chat fragment.
        binding.activityMessageViewpager.setCurrentItem(2);
        // With four pages and a limit of four, every page's fragment is kept alive while switching
        // tabs.
        binding.activityMessageViewpager.setOffscreenPageLimit(TABLE_COUNT);
    }


    /**
     * 检查屏幕监听
     */
    private void setLayoutListener() {
        // The posted runnable runs on a later turn of the main queue; until it does,
        // onGlobalLayout returns early.
        FrameLayout content = findViewById(android.R.id.content);
        content.post(new Runnable() {
            @Override
            public void run() {
                mLayoutComplete = true;
                Log.e(TAG, "content 布局完成");
            }
        });
        // The container's layout changes whenever full and half screen switch, which fires
        // onGlobalLayout.
        vto = binding.activityLiveAvrootviewRl.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(this);
    }

    /**
     * 监听摄像头和屏幕画面的开关
     */
    private void setStateChangeListener() {
        // Maps SDK member-status events onto view and status flags; unlisted event codes are
        // ignored.
        ILiveMemStatusLisenter statusChangeListener = new ILiveMemStatusLisenter() {
            @Override
            public boolean onEndpointsUpdateInfo(int updateEvent, String[] updateList) {
                switch (updateEvent) {
                    //摄像头有视频
                    case 3:
                        // While the user has hidden the small window, a new camera stream keeps
                        // that view hidden instead of showing the toggle button.
                        if (!isClosed) {
                            isCameraOn = true;
                            lastOpenDevice = 1;
                            binding.closeOrOpenWindow.setVisibility(View.VISIBLE);
                            Log.i(TAG, "onEndpointsUpdateInfo: TYPE_MEMBER_CHANGE_HAS_CAMERA_VIDEO");
                        } else {
                            smallView.setVisibility(View.INVISIBLE);
                        }
                        break;
                    //摄像头无视频
                    case 4:
                        isCameraOn = false;
                        binding.closeOrOpenWindow.setVisibility(View.GONE);
                        Log.i(TAG, "onEndpointsUpdateInfo: TYPE_MEMBER_CHANGE_NO_CAMERA_VIDEO");
                        break;
                    //屏幕有视频
                    case 7:
                        isScreenOn = true;
                        lastOpenDevice = 0;
                        // Screen video restores the playing layout (code 6) unless liveStatus is
                        // 2, which covers both paused and ended.
                        if (liveStatus != 2) {
                            changeLiveStatus(6);
                        }
                        Log.i(TAG, "onEndpointsUpdateInfo: TYPE_MEMBER_CHANGE_HAS_SCREEN_VIDEO");
                        break;
                    //屏幕无视频
                    case 8:
                        isScreenOn = false;
                        Log.i(TAG, "onEndpointsUpdateInfo: TYPE_MEMBER_CHANGE_NO_SCREEN_VIDEO");
                        // Losing screen video uses code 101: the paused image, a final exit,
                        // leaving the room and a 10-second re-poll.
                        changeLiveStatus(101);
                        break;
                    default:
                        break;
                }
                return false;
            }
        };
        // The listener is handed to the helper, which is assumed to forward the SDK's endpoint
        // updates to it.
        mLiveHelper.setRoomMemStatusListener(statusChangeListener);
    }

    @Override
    public void closedTips() {
        // The function button reads "关闭" while a trial viewer watches live and "报名" once the
        // lesson ends; the first only hides the tip, anything else goes to sign-up.
        if (binding.btnFunc.getText().equals("关闭")) {
            binding.liveSignTips.setVisibility(View.GONE);
        } else {
            signUp();
        }
    }

    @Override
    public void signUp() {
        // Not logged in: open the login route with toLastPage set. Logged in: open the buy route
        // with this class id and close this screen.
        boolean isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false);
        if (!isLogin) {
            ARouter.getInstance().build("/main/Login").withBoolean("toLastPage", true).navigation();
        } else {
            ARouter.getInstance()
                    .build("/base/BuyClass")
                    .withString("goodIds", String.valueOf(mClassId))
                    .navigation();
            finish();
        }
    }

    @Override
    public void fullScreen() {
        // Full screen is entered only when liveStatus is 1 (playing) or 2 (paused or ended);
        // leaving full screen is always allowed.
        if (!isFullScreen) {
            if (liveStatus == 1 || liveStatus == 2) {
                isFullScreen = true;
                setScreenFull(true);
            }
        } else {
            isFullScreen = false;
            setScreenFull(false);
        }
    }

    @Override
    public void viewPage(int page) {
        setViewPagerTo(page);
    }

    @Override
    public void back() {
        setBack();
    }

    @Override
    public void onBackPressed() {
        setBack();
    }

    @Override
    public void share() {
        toShare();
    }


    //点击屏幕
    private void screenClick() {
        // Shows the control bar through the view model's visibility field; mHandler queues the
        // matching hide.
        viewModel.visibility.set(true);
    }

    //设置标题栏内边距
    private void setPadding(boolean isFull) {
        if (isFull) {
            binding.activityLiveTitleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12), 0, 0);
        } else {
            binding.activityLiveTitleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12), 0, 0);
        }
    }

    /**
     * 初始化自身及房间参数
     */
    private void initMyData() {
        // The host id is a fixed string and the room number is the lesson's liveId; the display
        // size is read here, before any rotation.
        HOST_ID = "156";
        ROOM_NUM = liveId;
        screenWidth = getWidth();
        screenHeight = getHeight();
    }

    /**
     * 获取屏幕宽
     */
    private int getWidth() {
        // getWidth and getHeight read the display metrics on every call, so after rotating they
        // return landscape sizes, unlike screenWidth and screenHeight.
        WindowManager windowManager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高
     */
    private int getHeight() {
        WindowManager windowManager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 初始化头部视频
     */
    private void initView() {
        // Registers the root view with the live manager before its sub-views are placed.
        ILVLiveManager.getInstance().setAvVideoView(binding.activityLiveAvRootView);

        binding.activityLiveAvRootView.setGravity(0);

        // The X offset puts the small view against the right edge: with a 1080 px screen, a 20 px
        // left margin and a 300 px width it is 1080 − 20 − 300 = 760.
        binding.activityLiveAvRootView.setSubMarginX((int) screenWidth - getResources().getDimensionPixelSize(R.dimen
                .small_area_marginLeft) - getResources().getDimensionPixelSize(R.dimen.small_area_width));
        // The Y offset puts it at the bottom of the header: header height minus small-view height
        // minus margin, for example 600 − 200 − 20 = 380.
        binding.activityLiveAvRootView.setSubMarginY(getResources().getDimensionPixelSize(R.dimen.avrootview_height) - getResources
                ().getDimensionPixelSize(R.dimen.small_area_height) - getResources().getDimensionPixelSize(R.dimen.small_area_margin));
        binding.activityLiveAvRootView.setSubPadding(getResources().getDimensionPixelSize(R.dimen.small_area_marginbetween));
        binding.activityLiveAvRootView.setSubWidth(getResources().getDimensionPixelSize(R.dimen.small_area_width));
        binding.activityLiveAvRootView.setSubHeight(getResources().getDimensionPixelSize(R.dimen.small_area_height));

        // Index 0 is the main view; it may still be null here, which setFull and setHalf check
        // again.
        avVideoView = binding.activityLiveAvRootView.getViewByIndex(0);
        // Sub-views exist only once this callback fires, so tap-to-swap gestures are attached
        // there.
        binding.activityLiveAvRootView.setSubCreatedListener(new AVRootView.onSubViewCreatedListener() {
            @Override
            public void onSubViewCreated() {
                toChangeRootView();
            }
        });
        getFragment();
    }

    /**
     * Creates each fragment only once; later calls keep the existing instances, so the ids and URL
     * set here come from the first call.
     */
    private void getFragment() {
        if (mAskFragment == null) {
            mAskFragment = new LiveAskFragment();
            mAskFragment.setSectionId(liveId);
            mAskFragment.setSectionName(liveName);
        }
        if (mLiveCourseFragment == null) {
            mLiveCourseFragment = new LiveCourseFragment();
        }
        if (mLiveChatFragment == null) {
            mLiveChatFragment = new LiveChatFragment();
            // The chat fragment receives liveId through a public field rather than a setter.
            mLiveChatFragment.LiveId = liveId;
        }
        if (mLivePPTFragment == null) {
            mLivePPTFragment = new LivePPTFragment();
            mLivePPTFragment.setPdfUrl(pdfUrl);

        }
    }

    private void toChangeRootView() {
        // Indices 1 to 9 are the sub-views; each becomes draggable, and a confirmed single tap
        // swaps it with index 0.
        for (int i = 1; i < 10; i++) {
            final AVVideoView av = binding.activityLiveAvRootView.getViewByIndex(i);
            av.setDragable(true);
            // The loop counter is copied to a final local so the anonymous listener can capture
            // it.
            final int index = i;
            av.setGestureListener(new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    binding.activityLiveAvRootView.swapVideoView(0, index);
                    // After a swap the front view has changed, so avVideoView is re-read for later
                    // resizing.
                    avVideoView = binding.activityLiveAvRootView.getViewByIndex(0);
                    return super.onSingleTapConfirmed(e);
                }
            });
        }
    }


    /**
     * @desc 获取校区状态
     */
    private void getInstitutionPassState() {
        // Asks whether the institution for this class is valid. Valid: creates both handlers and
        // starts the first status request 500 ms later. Invalid: shows the expired dialog,
        // disables chat input and hides the loading overlay. Errors go only to the base observer.
        InstitutionRequest request = new InstitutionRequest(UserInfoUtils.getToken(), mClassId, BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(LiveService.class).getInstitutionState(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PassStateEntity>(null) {
                    @Override
                    public void onSuccess(PassStateEntity info) {
                        if (info.isValid()) {
                            // Created only on this path; every later post to stateHandler or
                            // liveStateHandler comes after a valid reply.
                            stateHandler = new Handler();
                            liveStateHandler = new Handler();
                            stateHandler.postDelayed(runnable, 500);
                        } else {
                            showOutDateDlg();
                            if (mLiveChatFragment != null) {
                                // The chat fragment may still be null here, because fragments are
                                // built only in initLiveSetting after a status reply.
                                mLiveChatFragment.setEditEnable(false, 7);
                            }
                            binding.activityLiveLoadingLl.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    /**
     * @desc 校区过期
     */
    private void showOutDateDlg() {
        // Expired dialog: the positive button logs the user out and opens login; the negative
        // button has no handler, so it only closes the dialog.
        new MaterialDialog.Builder(this)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .positiveText(com.velmemex.res.R.string.global_sure)
                .negativeColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .negativeText(com.velmemex.res.R.string.service_up_to_date)
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The stored token is overwritten with "-1" before this screen closes and
                        // login opens.
                        UserInfoUtils.setToken("-1");
                        finish();
                        ARouter.getInstance().build("/main/Login").navigation();
                    }
                })
                .build().show();
    }

    /**
     * First status request, posted from getInstitutionPassState; skipped if the activity is
     * already finishing.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()) {
                checkVideoStateRequest();

            }
        }
    };
    /**
     * Re-poll posted every 10 seconds while the lesson has not started or the teacher is coming,
     * and after an end or a screen loss.
     */
    Runnable liveStateRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()) {
                checkLiveState();
            }
        }
    };

    /**
     * Initial status request. It reads the face-check need, trial access, play mode and stream
     * URL, builds the UI through initLiveSetting, then either shows the sign-up cover (not bought,
     * no trial, liveType 1) or resumes play, fills teacher and slide data and maps the server
     * status to a layout code. A failure only dismisses loading and shows a toast; nothing is
     * retried.
     */
    public void checkVideoStateRequest() {
        VideoStatusRequest request = new VideoStatusRequest(UserInfoUtils.getToken(), liveId, BuildConfigHelper
                .getTrainingId(), mClassId);
        RetrofitClient.getInstance().create(LiveService.class).getCheckVideoState(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<LiveStatusEntity>>() {
                    @Override
                    public void accept(BaseResponse<LiveStatusEntity> info) throws Exception {
                        if (info.isMsg()) {
                            LiveStatusEntity liveStatusEntity = info.getInfo();
                            //是否需要人脸识别
                            isNeedFaceRecognition = liveStatusEntity.isPopWindow();
                            isAuditionForApp = info.getInfo().isAuditionForApp();
                            //是否开启气泡弹窗
                            popWindow = liveStatusEntity.isPopWindow();
                            // Check-in timers are armed here only when the lesson is already live
                            // (status 1), counted from the server's real start time in seconds.
                            if (popWindow && liveStatusEntity.getLiveStatus() == 1) {
                                popOnlineCheckWindow(liveStatusEntity.getRealStartTime());
                            }
                            // A trial viewer without a purchase always plays in mode 2; everyone
                            // else uses the server's source value, so a bought lesson with source
                            // 1 plays in the SDK root view.
                            if (info.getInfo().isAuditionForApp() && !isBuy) {
                                livePlayMode = 2;
                            } else {
                                livePlayMode = liveStatusEntity.getSource();
                            }
                            //设置播放地址
                            obsLivePlayUrl = liveStatusEntity.getLiveUrl();
                            // Runs on every successful reply of this request and builds the
                            // helper, views and pager.
                            initLiveSetting();
                            KLog.e("Mernake:CheckVideoState:livestatus: " + liveStatusEntity.getLiveStatus());
                            if (mLiveCourseFragment != null) {
                                mLiveCourseFragment.setLiveId(liveStatusEntity.getLiveId());
                                // On the first reply fragmentHasCreate is still false, so the
                                // course fragment's view data is loaded.
                                if (!fragmentHasCreate) {
                                    mLiveCourseFragment.initViewData();
                                }
                            }
                            viewModel.auditionFromApp.set(info.getInfo().isAuditionForApp());
                            //未购买且不能试看时，暂停播放并显示报名
                            if (!info.getInfo().isAuditionForApp() && !isBuy && liveType == 1) {
                                // Sign-up cover path: play is paused, the cover shown and the
                                // status bar turned white and made visible.
                                pausePlay();
                                binding.commonSignUp.setVisibility(View.VISIBLE);
                                ImmersionBar.with(LivePlayActivity2.this)
                                        .statusBarColor(R.color.color_white)     //状态栏颜色，不写默认透明色
                                        .keyboardEnable(true)               //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                                        .statusBarDarkFont(true)             //状态栏字体是深色，不写默认为亮色
                                        .hideBar(BarHide.FLAG_SHOW_BAR)
                                        .init();                       //必须调用方可应用以上所配置的参数
                            } else {
                                resumePlay();
                                binding.commonSignUp.setVisibility(View.GONE);
                                shareLinkUrl = liveStatusEntity.getShareLinkUrl();
                                pdfUrl = liveStatusEntity.getPdfUrl();
                                // The slide fragment exists here because initLiveSetting above
                                // created it.
                                mLivePPTFragment.setPdfUrl(pdfUrl);
                                if (!fragmentHasCreate) {
                                    mLivePPTFragment.initWidget();
                                }
                                topTeaName = liveStatusEntity.getTeacherName();
                                topTeaImg = liveStatusEntity.getTeacherImg();
                                topMessage = liveStatusEntity.getContent();
                                checkTopMsg();

                                // Name, course id and live id are taken from the reply only when
                                // the launch gave no name, for example a launch with an empty
                                // LiveName.
                                if (liveName == null || liveName.isEmpty()) {
                                    liveName = liveStatusEntity.getLiveName();
                                    courseId = liveStatusEntity.getCourseId();
                                    liveId = liveStatusEntity.getLiveId();
                                    binding.activityLiveTipTv.setText(liveName);
                                }
                                liveTime = liveStatusEntity.getLiveTime();
                                // The start time is shown only for waiting codes 0, 4 or 100;
                                // liveStatus here still holds the intent value or an earlier
                                // layout code.
                                if (liveStatus == 0 || liveStatus == 4 || liveStatus == 100) {
                                    binding.activityLiveTimeTipTv.setText(liveTime == null ? "" : liveTime);
                                }
                                fragmentHasCreate = true;
                                // Server status to layout code: 1 → 8 (playing), 0 and 2 → 100
                                // with a 10 s re-poll, 3 → 7 (ended), 4 → 4 with a re-poll, 5 → 5
                                // (paused); other values leave the layout unchanged.
                                switch (liveStatusEntity.getLiveStatus()) {
                                    //直播中...
                                    case 1:
                                        // A trial viewer of liveType 1 without a purchase sees the
                                        // sign-up tip with a close button while the lesson plays.
                                        if (info.getInfo().isAuditionForApp() && liveType == 1 && !isBuy) {
                                            binding.btnFunc.setText("关闭");
                                            binding.liveSignTips.setVisibility(View.VISIBLE);
                                        }
                                        changeLiveStatus(8);
                                        break;
                                    //未开播
                                    case 0:
                                    case 2:
                                        changeLiveStatus(100);
                                        // Any pending re-poll is removed before posting, so only
                                        // one is ever queued.
                                        stateHandler.removeCallbacks(liveStateRunnable);
                                        stateHandler.postDelayed(liveStateRunnable, 10000);
                                        break;
                                    //直播结束
                                    case 3:
                                        if (info.getInfo().isAuditionForApp() && liveType == 1 && !isBuy) {
                                            binding.btnFunc.setText("报名");
                                            binding.liveSignTips.setVisibility(View.VISIBLE);
                                        }
                                        changeLiveStatus(7);
                                        break;
                                    case 4:
                                        changeLiveStatus(4);
                                        stateHandler.removeCallbacks(liveStateRunnable);
                                        stateHandler.postDelayed(liveStateRunnable, 10000);
                                        break;
                                    case 5:
                                        changeLiveStatus(5);
                                        break;
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        KLog.e("请求直播状态失败：" + throwable);
                        ToastUtils.showLong("请求直播状态失败，请退出重试");

                    }
                });
    }


    /**
     * Re-poll used while waiting. Unlike the first request it only updates play mode and layout;
     * when the lesson is live it also starts the loading timer once and arms check-in timers from
     * the current time if either timer is missing.
     */
    public void checkLiveState() {
        VideoStatusRequest request = new VideoStatusRequest(UserInfoUtils.getToken(), liveId, BuildConfigHelper
                .getTrainingId(), mClassId);
        RetrofitClient.getInstance().create(LiveService.class).getLiveState(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<LiveStatusEntity>>() {
                    @Override
                    public void accept(BaseResponse<LiveStatusEntity> info) throws Exception {
                        if (info.isMsg()) {
                            LiveStatusEntity liveStatusEntity = info.getInfo();
                            // The play mode is taken straight from source here, without the trial
                            // override used in checkVideoStateRequest.
                            livePlayMode = liveStatusEntity.getSource();
                            switch (liveStatusEntity.getLiveStatus()) {
                                //直播中...
                                case 1:
                                    KLog.e("Mernake==>checklivestate==>" + isAuditionForApp + " , " + liveType + " , " +
                                            isBuy);
                                    // Uses the trial flag saved by the first status request, not
                                    // the flag in this reply.
                                    if (isAuditionForApp && liveType == 1 && !isBuy) {
                                        KLog.e("Mernake==>checklivestate==>显示报名UI");
                                        binding.btnFunc.setText("关闭");
                                        binding.liveSignTips.setVisibility(View.VISIBLE);
                                    }
                                    // Keeps repeated polls from stacking loading timers before the
                                    // room reports entry.
                                    if (!hasJoinRoom && !readyToJoinRoom) {
                                        setProgressBarTimer();
                                        readyToJoinRoom = true;
                                    }

                                    // Uses the current time as the start, so a missing timer is
                                    // scheduled for now + 5 or now + 35 minutes.
                                    if (popWindow && (timer1 == null || timer2 == null)) {
                                        popOnlineCheckWindow(System.currentTimeMillis() / 1000);
                                    }
                                    changeLiveStatus(8);
                                    break;
                                //未开播
                                case 0:
                                case 2:
                                    changeLiveStatus(100);
                                    stateHandler.removeCallbacks(liveStateRunnable);
                                    stateHandler.postDelayed(liveStateRunnable, 10000);
                                    break;
                                //直播结束
                                case 3:
                                    // The button turns to "报名" only if the tip is already on
                                    // screen.
                                    if (binding.liveSignTips.getVisibility() == View.VISIBLE && liveType == 1) {
                                        binding.btnFunc.setText("报名");
                                    }
                                    changeLiveStatus(7);
                                    break;
                                case 4:
                                    changeLiveStatus(4);
                                    stateHandler.removeCallbacks(liveStateRunnable);
                                    stateHandler.postDelayed(liveStateRunnable, 10000);
                                    break;
                                case 5:
                                    changeLiveStatus(5);
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        KLog.e("请求直播状态失败：" + throwable);
                        ToastUtils.showLong("请求直播状态失败，请退出重试");

                    }
                });
    }

    public void setLiveStatus() {

        if (liveStatus == 0) {
            //即将开播
            changeLiveStatus(100);
        } else if (liveStatus == 1) {
            //直播中...
            changeLiveStatus(6);

        } else {
            //已结束
            changeLiveStatus(7);
        }
    }

    /**
     * Shows the pinned teacher message in chat when one exists; the type "4" matches the
     * pinned-message branch of refreshTextListView. The chat fragment must already exist, which
     * holds once initLiveSetting has run.
     */
    public void checkTopMsg() {
        if (topMessage != null && !topMessage.isEmpty()) {
            MessageModel model = new MessageModel();
            model.setType("4");
            model.setMessage(topMessage);
            model.setHeadImg(topTeaImg);
            model.setNickName(getString(R.string.live_teacher_left) + topTeaName);
            mLiveChatFragment.showTopMessage(model);
        }
    }

    /**
     * 5秒后隐藏加载布局并显示控制栏
     */
    private void setProgressBarTimer() {

        // After 5 s it shows the control bar, which hides itself 5 s later, removes the loading
        // overlay and attaches the tap-to-show listener to the main view, whether or not a first
        // frame has arrived.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
                binding.activityLiveLoadingLl.setVisibility(View.GONE);
                binding.activityLiveLoadingLl.setVisibility(View.GONE);
                bigView = binding.activityLiveAvRootView.getViewByIndex(0);
                if (bigView != null) {
                    bigView.setOnTouchListener(new GLView.OnTouchListener() {
                        @Override
                        public boolean onTouch(GLView glView, MotionEvent motionEvent) {
                            // Removing the pending hide before showing restarts the 5 s countdown
                            // on every touch.
                            mHandler.removeMessages(MESSAGE_HIDE_CONTROL_BAR);
                            mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
                            return false;
                        }
                    });
                }
            }
        }, DISMISS_BAR_TIMEOUT);
    }

    /**
     * 进入直播
     */
    private void joinRoom() {
        KLog.e("Mernake:joinRoom: isObsMode:" + (livePlayMode == 2));
        // A new helper is created when the SDK has no AV context; the boolean passed on says
        // whether the stream player (mode 2) is in use.
        if (ILiveSDK.getInstance().getAVContext() == null) {
            mLiveHelper = new LiveHelper(this, this);
        }
        mLiveHelper.startEnterRoom(liveId, livePlayMode == 2);
        // Group tip events are registered right after entry is requested, so joins and quits
        // refresh the member count.
        setMemberJoinListener();
    }

    /**
     * 监听成员进出群事件
     */
    private void setMemberJoinListener() {
        TIMGroupEventListener timGroupEventListener = new
                TIMGroupEventListener() {

                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                        switch (elem.getTipsType()) {
                            case Join:
                                Log.i(TAG, "onGroupTipsEvent: Join : ");
                                getMemberNum();
                                break;
                            case Quit:
                                Log.i(TAG, "onGroupTipsEvent: Quit");
                                getMemberNum();
                                break;
                        }
                    }
                };
        TIMManager.getInstance().setGroupEventListener(timGroupEventListener);
    }

    /**
     * Asks the IM group manager for the group whose id is liveId as text, for example liveId 52 →
     * "52", and shows each returned group's member count in chat; an error is only logged.
     */
    private void getMemberNum() {
        List<String> groupList = new ArrayList<>();
        TIMValueCallBack cb = new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            public void onError(int code, String desc) {
                Log.d(TAG, "TIM回调失败，错误码: " + code + "描述：" + desc);
            }

            public void onSuccess(List<TIMGroupDetailInfo> info) {
                for (TIMGroupDetailInfo timGroupDetailInfo : info) {
                    Log.d(TAG, "groupId: " + timGroupDetailInfo.getGroupId()
                            + " group name: " + timGroupDetailInfo.getGroupName()
                            + " group owner: " + timGroupDetailInfo.getGroupOwner()
                            + " group create time: " + timGroupDetailInfo.getCreateTime()
                            + " group last info time: " + timGroupDetailInfo.getLastInfoTime()
                            + " group last msg time: " + timGroupDetailInfo.getLastMsgTime()
                            + " group member num: " + timGroupDetailInfo.getMemberNum());
                    mLiveChatFragment.setMemberTv(timGroupDetailInfo.getMemberNum());
                }
            }
        };
        KLog.e("Mernake:直播id是:" + liveId);
        // String concatenation gives the decimal form of liveId; trim leaves it unchanged.
        groupList.add(("" + liveId).trim());
        TIMGroupManager.getInstance().getGroupDetailInfo(groupList, cb);
    }


    /**
     * 改变直播状态布局
     *
     * @param type
     */
    private void changeLiveStatus(int type) {
        // Central layout switch. The code is stored first, then several cases overwrite liveStatus
        // with the value other methods test.
        Log.i(TAG, "changeLiveStatus: " + type);
        liveStatus = type;
        switch (type) {
            //未开播
            case 100:
                // Waiting layout: hides the video bar, shows the no-video panel and title, and
                // disables chat input with code 7.
                binding.videoBar.setVisibility(View.INVISIBLE);
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.activityLiveTipTv.setVisibility(View.VISIBLE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_notstart);
                if (mLiveChatFragment != null) {
                    mLiveChatFragment.setEditEnable(false, 7);
                    mLiveChatFragment.setNoLiveShow(true);
                }
                break;
            //老师即将到来
            case 4:
                // Same waiting layout as code 100, with the teacher-coming image.
                binding.videoBar.setVisibility(View.INVISIBLE);
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.activityLiveTipTv.setVisibility(View.VISIBLE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.live_teacher_coming);
                if (mLiveChatFragment != null) {
                    mLiveChatFragment.setEditEnable(false, 7);
                    mLiveChatFragment.setNoLiveShow(true);
                }
                break;
            //直播暂停
            case 5:
                // A pause still counts as attendance: enter is sent again and the heartbeat
                // restarted, then liveStatus becomes 2.
                enterVideoLive();
                liveStatus = 2;
                binding.videoBar.setVisibility(View.VISIBLE);
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.liveTipLl.setVisibility(View.GONE);

                binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_pause);
                if (mLiveChatFragment != null) {
                    mLiveChatFragment.setEditEnable(true, type);
                    mLiveChatFragment.setNoLiveShow(false);
                }
                break;
            //直播结束
            case 7:
                // Ended: a liveType 1 viewer without a purchase sees the sign-up tip.
                if (liveType == 1 && !isBuy) {
                    binding.liveSignTips.setVisibility(View.VISIBLE);
                }
                liveStatus = 2;
                binding.videoBar.setVisibility(View.INVISIBLE);
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.liveTipLl.setVisibility(View.GONE);

                binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_end);
                if (mLiveChatFragment != null) {
                    mLiveChatFragment.setEditEnable(false, type);
                    mLiveChatFragment.setNoLiveShow(false);
                }
                // Sends the final exit, leaves full screen and the room, stops the stream player
                // and posts a 10-second re-poll.
                dealLiveFinishOrException();

                break;
            //屏幕画面关闭
            case 101:
                // A lost screen maps to 3 rather than 2, so the screen-video event, which checks
                // for 2, can still restore play.
                liveStatus = 3;
                binding.videoBar.setVisibility(View.INVISIBLE);
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.liveTipLl.setVisibility(View.GONE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_pause);
                if (mLiveChatFragment != null) {
                    mLiveChatFragment.setEditEnable(false, 7);
                    mLiveChatFragment.setNoLiveShow(false);
                }
                dealLiveFinishOrException();
                break;
            //直播中
            case 8:

                // The first playing state that needs a face check launches it and skips joining; a
                // successful result calls this case again with firstDiscern false. Either way
                // execution falls through into case 6.
                if (isNeedFaceRecognition && firstDiscern) {
                    faceRecognition();
                } else {
                    // Microphone permission is requested, but a denial only shows a toast; playing
                    // continues either way.
                    RxPermissions rxPermission = new RxPermissions(this);
                    rxPermission
                            .request(Manifest.permission.RECORD_AUDIO)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (!aBoolean) {
                                        ToastUtils.showShort("权限被拒绝");
                                    }
                                }
                            });


                    if (livePlayMode == 2) {
                        binding.activityLiveAvRootView.setVisibility(View.GONE);
                        binding.txcvv.setVisibility(View.VISIBLE);
                    } else if (livePlayMode == 1) {
                        binding.activityLiveAvRootView.setVisibility(View.VISIBLE);
                        binding.txcvv.setVisibility(View.GONE);
                    }


                    // Mode 2 starts the stream player, or resumes it if it already exists.
                    if (livePlayMode == 2) {
                        initObsPlay();
                    }
                    //发起加群
                    if (!hasJoinRoom) {
                        // Joins only while not in the room; onActivityResult clears hasJoinRoom
                        // before re-entering after a face check.
                        joinRoom();
                    }

                    // Every playing event sends enter again and restarts the five-minute
                    // heartbeat.
                    enterVideoLive();
                    liveStatus = 1;
                    //开始上课
                    binding.videoBar.setVisibility(View.VISIBLE);
                    binding.activityLiveNoVideoLL.setVisibility(View.GONE);
                    binding.activityLiveTipTv.setVisibility(View.GONE);
                    if (mLiveChatFragment != null) {
                        mLiveChatFragment.setEditEnable(true, type);
                        mLiveChatFragment.setNoLiveShow(false);
                    }
                }
                // 继续执行有屏幕画面时的处理
            //有屏幕画面
            case 6:
                // Case 8 continues here without a break, so its chat setup runs again with the
                // same code.
                liveStatus = 1;
                binding.videoBar.setVisibility(View.VISIBLE);
                binding.activityLiveNoVideoLL.setVisibility(View.GONE);
                if (mLiveChatFragment != null) {
                    mLiveChatFragment.setEditEnable(true, type);
                    mLiveChatFragment.setNoLiveShow(false);
                }
                break;
        }
    }

    /**
     * Sends an exit report: type 1 from the heartbeat, type 2 as the final one. Nothing is sent
     * unless an earlier enter has returned. Bought lessons use the video endpoint, trial viewing
     * the audition endpoint with auditHeartKey. A type 2 call clears the flag on reply or error,
     * so a second final exit is skipped.
     */
    private void exitVideoLive(int exitType) {
        if (!isNeedRequestExitVideoLive) {
            KLog.e("现在不需要请求心跳退出");
            return;
        }
        // Same branch test as enterVideoLive, so exit goes to the endpoint that received the
        // enter.
        if (isBuy) {
            ExitEnterVideoLiveRequest request = new ExitEnterVideoLiveRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setVideoId(liveId);
            request.setExitType(exitType);
            request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
            request.setClassId(mClassId);
            request.setDevice();
            RetrofitClient.getInstance().create(LiveService.class).ExitVideoLive(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse base) throws Exception {
                            if (exitType == 2) {
                                isNeedRequestExitVideoLive = false;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (exitType == 2) {
                                isNeedRequestExitVideoLive = false;
                            }
                        }
                    });
        } else {
            ExitAuditionRequest request = new ExitAuditionRequest();
            request.setExitType(exitType);
            request.setKeyId(auditHeartKey);
            RetrofitClient.getInstance().create(LiveService.class).ExitAuditionTime(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> base) throws Exception {
                            if (exitType == 2) {
                                isNeedRequestExitVideoLive = false;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (exitType == 2) {
                                isNeedRequestExitVideoLive = false;
                            }
                        }
                    });
        }
    }

    /**
     * Reports entry: bought lessons by video, class and course id; trial viewing by live id, whose
     * reply supplies auditHeartKey. Success or error both enable exit reports. The heartbeat is
     * then rescheduled five minutes out; liveStateHandler must exist, which the institution check
     * ensures.
     */
    private void enterVideoLive() {
        if (isBuy) {
            ExitEnterVideoLiveRequest request = new ExitEnterVideoLiveRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setVideoId(liveId);
            request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
            request.setClassId(mClassId);
            request.setCourseId(courseId);
            request.setDevice();
            request.setType(0);
            RetrofitClient.getInstance().create(LiveService.class).EnterVideoLive(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(null) {
                        @Override
                        public void onSuccess(Object o) {
                            isNeedRequestExitVideoLive = true;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            isNeedRequestExitVideoLive = true;
                        }
                    });
        } else {
            EnterAuditionLiveRequest request = new EnterAuditionLiveRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
            request.setLiveId(liveId);
            request.setViewType(3);
            request.setClassId(mClassId);
            RetrofitClient.getInstance().create(LiveService.class).SubmitAuditionTime(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse<Integer>>() {
                        @Override
                        public void accept(BaseResponse<Integer> base) throws Exception {
                            // Stored for the trial exit requests; a later enter replaces it.
                            auditHeartKey = base.getInfo();
                            isNeedRequestExitVideoLive = true;
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isNeedRequestExitVideoLive = true;
                        }
                    });
        }
        //5分钟后开始发送心跳
        hasEnterRoom = true;
        // Removing first ensures repeated enters never leave two heartbeats queued.
        liveStateHandler.removeCallbacks(stateRunnable);
        liveStateHandler.postDelayed(stateRunnable, LIVE_DURATION);
    }

    /**
     * Heartbeat: sends a type 1 exit and posts itself again, so an entry at time t gives reports
     * at t+5, t+10, t+15 minutes until it is removed.
     */
    Runnable stateRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()) {
                exitVideoLive(1);
                liveStateHandler.postDelayed(stateRunnable, LIVE_DURATION);
            }
        }
    };

    /**
     * 滑动到当前页卡
     *
     * @param index
     */
    private void startCursorAnimation(int index) {
        // Each tab step is a quarter of the portrait width: 1080 px gives 270, so moving from tab
        // 0 to tab 2 slides the cursor from 0 to 540 over 100 ms.
        int toX = (int) (screenWidth / TABLE_COUNT);
        Animation animation = new TranslateAnimation(currIndex * toX, index * toX, 0, 0);
        // Updated before the animation starts, so the next move begins where this one ends.
        currIndex = index;
        // setFillAfter keeps the cursor at its end position instead of snapping back.
        animation.setFillAfter(true);
        animation.setDuration(100);
        binding.activityMessageCursorImg.startAnimation(animation);
        setTableTv(index);
    }


    /**
     * 页卡改变时调用，reset背景颜色
     *
     * @param index
     */
    private void setTableTv(int index) {
        // Page order matches MyAdapter: 0 ask, 1 course, 2 chat, 3 slides, the last labelled by
        // the evaluation text view.
        resetTableTvColor();
        switch (index) {
            case 0:
                setTableTvByColor(binding.activityAskTableTv);
                break;
            case 1:
                setTableTvByColor(binding.activityCourseTableTv);
                break;
            case 2:
                setTableTvByColor(binding.activityMessageTableTv);
                break;
            case 3:
                setTableTvByColor(binding.activityMessageEvaluationTv);
                break;
        }
    }

    /**
     * reset页卡文字颜色
     */
    private void resetTableTvColor() {
        // All four labels go back to the normal colour before setTableTv highlights one.
        binding.activityMessageTableTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));
        binding.activityMessageEvaluationTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));
        binding.activityCourseTableTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));
        binding.activityAskTableTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));
    }

    /**
     * 设置当前页卡文字颜色
     */
    private void setTableTvByColor(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.main_theme_color));
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        KeyBoardUtil.hideKeyboard(this);
    }

    /**
     * 分享
     */
    private void toShare() {
        // Without a share link from the status reply only a tip is shown; otherwise the share
        // screen opens with the link and a text built around liveName.
        if (shareLinkUrl.equals("")) {
            ToastUtils.showShort(getString(R.string.share_tips));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("ShareLink", shareLinkUrl);
            bundle.putString("ShareTitle", getString(R.string.application_name));
            bundle.putString("ShareContent", getString(R.string.application_name) + getString(R.string.book_title1) + liveName + getString
                    (R.string.book_title2));
            startActivity(ShareActivity.class, bundle);
        }
    }

    //全屏
    private void setFull() {
        // Full screen: hides the keyboard, sets the fullscreen window flag, fills the container,
        // paints the root black, sizes the front view to the current display, swaps the toggle
        // icon, moves the sub view and hides the system bars.
        setPadding(true);
        hideKeyboard();
        // 点击全屏，则全屏显示，无title状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //改变rootView的大小
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);

        binding.activityLiveAvrootviewRl.setLayoutParams(params);
        binding.activityLiveAvrootviewRl.getRootView().setBackgroundColor(getResources().getColor(R.color.black));
        // The front view may not have existed at setup, so it is looked up again.
        if (avVideoView == null) {
            avVideoView = binding.activityLiveAvRootView.getViewByIndex(0);
        }
        if (avVideoView != null) {
            avVideoView.setPosWidth(getWidth());
            avVideoView.setPosHeight(getHeight());
        }
        binding.activityLiveFullImg.setImageResource(R.mipmap.half_screen);
        //设置子view大小
        setSubViewSize();
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)     //状态栏颜色，不写默认透明色
                .keyboardEnable(true)               //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .statusBarDarkFont(true)             //状态栏字体是深色，不写默认为亮色
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();                       //必须调用方可应用以上所配置的参数
    }

    //半屏
    private void setHalf() {
        // Half screen reverses setFull: clears the flag, sets the container height to
        // avrootview_height, paints the root white, sizes the front view to that height and shows
        // the system bars.
        setPadding(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 恢复rootview的大小
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        params.height = getResources().getDimensionPixelOffset(R.dimen.avrootview_height);
        binding.activityLiveAvrootviewRl.setLayoutParams(params);
        binding.activityLiveAvrootviewRl.getRootView().setBackgroundColor(getResources().getColor(R.color.color_white));
        if (avVideoView == null) {
            avVideoView = binding.activityLiveAvRootView.getViewByIndex(0);
        }
        if (avVideoView != null) {
            avVideoView.setPosWidth(getWidth());
            avVideoView.setPosHeight(getResources().getDimensionPixelOffset(R.dimen.avrootview_height));
        }
        binding.activityLiveFullImg.setImageResource(R.mipmap.full_screen);
        //设置子view大小
        setSubViewSize();
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)     //状态栏颜色，不写默认透明色
                .keyboardEnable(true)               //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .statusBarDarkFont(true)             //状态栏字体是深色，不写默认为亮色
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();                       //必须调用方可应用以上所配置的参数
    }

    //设置小窗口的大小
    private void setSubViewSize() {
        // Positions the sub view at index 1 for the current mode; in full screen it is rotated 270
        // degrees and placed by the landscape layout below.
        final AVVideoView av = binding.activityLiveAvRootView.getViewByIndex(1);
        binding.activityLiveAvRootView.setGravity(2);
        if (av != null) {
            av.setRotate(true);
            if (isFullScreen) {
                av.setRotation(270);
            } else {
                av.setRotation(0);
            }
        }
        if (isFullScreen) {
            binding.activityLiveAvRootView.setSubMarginX(getResources().getDimensionPixelSize(R.dimen.small_area_marginLeft));
            // screenWidth is the portrait width measured before rotating, used here as the
            // landscape height: 1080 − 200 − 20 = 860 for a 200 px view and 20 px margin.
            binding.activityLiveAvRootView.setSubMarginY((int) screenWidth - getResources().getDimensionPixelSize(R.dimen.small_area_height) -
                    getResources().getDimensionPixelSize(R.dimen.small_area_margin));
        } else {
            binding.activityLiveAvRootView.setSubMarginX(getResources().getDimensionPixelSize(R.dimen.small_area_marginLeft));
            binding.activityLiveAvRootView.setSubMarginY(getResources().getDimensionPixelSize(R.dimen.avrootview_height) - getResources
                    ().getDimensionPixelSize(R.dimen.small_area_height) - getResources().getDimensionPixelSize(R.dimen.small_area_margin));
        }
    }


    /**
     * 设置显示viewpager公用方法
     *
     * @param page
     */
    private void setViewPagerTo(int page) {
        binding.activityMessageViewpager.setCurrentItem(page);
    }


    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // Without an AV context the app is initialised again and the live login repeated with the
        // stored phone and signature.
        if (ILiveSDK.getInstance().getAVContext() == null) {
            InitBusinessHelper.initApp(getApplicationContext());
            ILiveLoginHelper.getInstance(getApplication()).iLiveLogin(UserInfoUtils.getPhone(), UserInfoUtils.getTLiveSig());
        }
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        KLog.e("直播:OnResume");
        // Resumes unless the user hid the small window or the check-in dialog is open.
        if (!isClosed && !hasPopWindow) {
            resumePlay();
        }
        // smallView is set whenever isClosed is true, because only the toggle sets isClosed and
        // the toggle needs smallView.
        if (isClosed) {
            smallView.setVisibility(View.INVISIBLE);
        }
        hideKeyboard();
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.e("直播:onActivityResult");
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. A failed check or a cancel closes
        // the screen. RESULT_OK without data only re-arms firstDiscern, so the next live status
        // starts the check again.
        if (requestCode == FACE_RECOGNITION_REQUEST_CODE) {
            switch (resultCode) {
                case -1://成功
                    if (data != null) {
                        discernSuccess = data.getBooleanExtra("success", false);
                        if (discernSuccess) {
                            hasJoinRoom = false;
                            KLog.e("人脸识别成功");
                            changeLiveStatus(8);
                            firstDiscern = false;
                        } else {
                            firstDiscern = true;
                            finish();
                        }
                    } else {
                        firstDiscern = true;
                    }
                    break;
                case 0://失败
                    discernSuccess = false;
                    firstDiscern = true;
                    finish();
                    break;
                default:
                    break;
            }
        } else {
            // For any other request, result code 1234 marks a return from the ask screen.
            if (resultCode == 1234) {
                isReturnFromAsk = true;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in this order: pending polls and heartbeat, stream player, check-in
        // timers, room exit and helper, root view, shared CurLiveInfo counters, network observer.
        // No exit report is sent here.
        super.onDestroy();

        if (stateHandler != null) {
            //移除直播状态检测
            stateHandler.removeCallbacks(runnable);
            stateHandler.removeCallbacks(liveStateRunnable);
        }
        if (liveStateHandler != null) {
            //一定要在onDestroy方法中移除检测，否知退出还在检测心跳追踪
            liveStateHandler.removeCallbacks(runnable);
            liveStateHandler.removeCallbacks(stateRunnable);
        }

        if (txLivePlayer != null) {
            txLivePlayer.stopPlay(true);
        }
        if (timer1 != null) {
            timer1.cancel();
        }
        if (timer2 != null) {
            timer2.cancel();
        }

        if (mLiveHelper != null) {
            mLiveHelper.startExitRoom();
            mLiveHelper.onDestory();
        }
        binding.activityLiveAvRootView.clearUserView();
        //直播结束时清空CurLiveInfo值,为重新开启另一个直播做准备
        CurLiveInfo.setMembers(0);
        // CurLiveInfo is static, so its counters are reset for the next live screen.
        CurLiveInfo.setAdmires(0);
        CurLiveInfo.setCurrentRequestCount(0);

        NetworkManager.getInstance().unRegisterObserver(this);
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onGlobalLayout() {
        Log.e(TAG, "onGlobalLayout");
        // Layout passes are ignored until the runnable posted in setLayoutListener has run.
        if (!mLayoutComplete) return;
        onNavigationBarStatusChanged();
    }


    protected void onNavigationBarStatusChanged() {
        Log.i(TAG, "onNavigationBarStatusChanged: " + getWidth());
        // Only full screen needs refitting: the container goes back to match-parent and the front
        // view to the current display size; avVideoView must be non-null here.
        if (isFullScreen) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams
                    .FILL_PARENT);
            binding.activityLiveAvrootviewRl.setLayoutParams(params);
            avVideoView.setPosWidth(getWidth());
            avVideoView.setPosHeight(getHeight());
        }
    }


    /**
     * 页卡切换监听
     */
    private ViewPager.OnPageChangeListener myListener = new ViewPager.OnPageChangeListener() {
        // Selecting a page moves the cursor, recolours the labels and hides the keyboard.
        @Override
        public void onPageSelected(int arg0) {
            NBSActionInstrumentation.onPageSelectedEnter(arg0, this);
            startCursorAnimation(arg0);
            hideKeyboard();
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Back from the title bar or the system: first leaves full screen; otherwise closes at once
     * when nothing was entered and no earlier session is pending, or sends the final exit and
     * leaves the room before closing.
     */
    private void setBack() {
        if (isFullScreen) {
            isFullScreen = false;
            setScreenFull(false);
        } else {
            if (!hasEnterRoom && !hasCreate) {
                finish();
            } else {
                exitVideoLiveWithPro();
            }
        }
    }

    private void exitVideoLiveWithPro() {
        exitVideoLive(2);
        if (mLiveHelper != null) {
            mLiveHelper.startExitRoom();
        }
        finish();
    }

    //点击全屏或者半屏,改变屏幕显示
    private void setScreenFull(boolean isFull) {
        // Orientation is requested before the layout changes; sensor landscape allows either
        // landscape side.
        if (isFull) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            setFull();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setHalf();
        }
    }

    /**
     * Network-dialog callbacks: the negative button keeps playing on mobile data, the positive one
     * closes the screen.
     */
    private final SingleButtonCallback negativeCallback = new SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    materialDialogUtils.dismissNewWorkDialog();
                }
            });
            resumePlay();
        }
    };

    private final SingleButtonCallback positiveCallback = new SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    materialDialogUtils.dismissNewWorkDialog();
                }
            });
            finish();
        }
    };

    /**
     * Main-thread handler for control-bar timing and check-in messages; the check-in message opens
     * the dialog only when this activity is on top, focused and not finishing.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_SHOW_CONTROL_BAR:
                    screenClick();
                    // Each show queues its own hide; touch handlers remove pending hides first, so
                    // the bar stays up 5 s after the last touch.
                    mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROL_BAR, DISMISS_BAR_TIMEOUT);
                    break;
                case MESSAGE_HIDE_CONTROL_BAR:
                    viewModel.visibility.set(false);
                    break;
                case MESSAGE_SHOW_POP_WINDOW:
                    // A timer message that arrives while another screen is in front is dropped,
                    // not retried, so that check-in slot never appears.
                    boolean allow = isTopApp();
                    if (allow) {
                        if (!isFinishing() && hasWindowFocus()) {
                            popWindow();
                        }
                    }
            }
        }
    };


    /**
     * Returns the prebuilt fragments by position; they must exist before setAdapter, which
     * getFragment in initView ensures.
     */
    class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
            // This behaviour flag brings only the visible page to the resumed state; the others
            // stay started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int arg0) {
            switch (arg0) {
                case 0:
                    return mAskFragment;
                case 1:
                    return mLiveCourseFragment;
                case 2:
                    return mLiveChatFragment;
                case 3:
                    return mLivePPTFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    /**
     * The SDK reports room entry. On success it marks the room joined, sends group command 1
     * unless identifier is 1, refreshes the member count and loads more chat history. Video
     * listeners are attached whether or not entry succeeded.
     */
    @Override
    public void enterRoomComplete(int identifier, boolean isSucc) {
        Log.i(TAG, "onFirstFrameRecved: enter:" + identifier);
        // The main view is assumed to exist by the time entry completes.
        binding.activityLiveAvRootView.getViewByIndex(0).setRotate(true);
        //发送进入直播间消息
        if (isSucc) {
            hasJoinRoom = true;
            if (identifier != 1) {
                mLiveHelper.sendGroupCmd(1, "");
            }
            getMemberNum();
            //进入成功需要尝试拉取更多信息
            mLiveChatFragment.lookMoreRecords();
        }
        setVideoListener();
    }

    /**
     * Both slots fill with black bars. The main view's first frame pauses if the sign-up cover is
     * up, shows the control bar and removes the loading overlay; the small view's first frame
     * moves it to the front when camera and screen are both on and the screen opened last.
     */
    private void setVideoListener() {
        //主屏画面黑边填充
        bigView = binding.activityLiveAvRootView.getViewByIndex(0);
        bigView.setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
        bigView.setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
        bigView.setVideoListener(new VideoListener() {
            @Override
            public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                Log.i(TAG, "onFirstFrameRecved: ");
                // A stream that arrives under the sign-up cover is paused at once, so an unbought
                // viewer without trial access does not watch behind it.
                if (binding.commonSignUp.getVisibility() == View.VISIBLE) {
                    pausePlay();
                }
                mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
                binding.activityLiveLoadingLl.setVisibility(View.GONE);
                bigView.setOnTouchListener(new GLView.OnTouchListener() {
                    @Override
                    public boolean onTouch(GLView glView, MotionEvent motionEvent) {
                        mHandler.removeMessages(MESSAGE_HIDE_CONTROL_BAR);
                        mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
                        return false;
                    }
                });
            }

            @Override
            public void onHasVideo(String identifier, int srcType) {
                binding.activityLiveLoadingLl.setVisibility(View.GONE);
            }

            @Override
            public void onNoVideo(String identifier, int srcType) {

            }

        });
        // A touch listener is attached now and again on the first frame, so taps work even before
        // any frame arrives.
        bigView.setOnTouchListener(new GLView.OnTouchListener() {
            @Override
            public boolean onTouch(GLView glView, MotionEvent motionEvent) {
                mHandler.removeMessages(MESSAGE_HIDE_CONTROL_BAR);
                mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
                return false;
            }
        });

        // smallView is set here, which is what lets the close/open toggle in initData take effect.
        smallView = binding.activityLiveAvRootView.getViewByIndex(1);
        smallView.setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
        smallView.setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
        smallView.setVideoListener(new VideoListener() {
            @Override
            public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                Log.i(TAG, "onFirstFrameRecved: ");
                binding.activityLiveLoadingLl.setVisibility(View.GONE);
                // Swaps only when the last opened source was the screen, for example camera on,
                // then screen on; avVideoView is re-read because index 0 has changed.
                if (isCameraOn && isScreenOn && lastOpenDevice == 0) {
                    binding.activityLiveAvRootView.swapVideoView(0, 1);
                    avVideoView = binding.activityLiveAvRootView.getViewByIndex(0);
                }
            }

            @Override
            public void onHasVideo(String identifier, int srcType) {

            }

            @Override
            public void onNoVideo(String identifier, int srcType) {

            }
        });
    }

    @Override
    public void quiteRoomComplete(int identifier, boolean isSucc, LiveInfoJson json) {
        Log.d(TAG, "quiteRoomComplete: ");
        // When this activity is the task root, the screen drops back to portrait once the room is
        // left.
        if (isTaskRoot()) {
            setScreenFull(false);
            Log.d(TAG, "quiteRoomComplete: isTaskRoot");
        }
    }

    @Override
    public void showInviteDialog() {
        Log.d(TAG, "showInviteDialog: ");
    }

    @Override
    public void cancelInviteView(String SrcId) {

    }

    @Override
    public void cancelMemberView(String SrcId) {

    }

    /**
     * Null text is dropped; other text goes on with flag 0, which is the caller flag, not the
     * message type.
     */
    @Override
    public void refreshText(String text, String name) {
        if (text != null) {
            refreshTextListView(name, text, 0);
        }
    }

    @Override
    public void refreshThumbUp() {
        Log.d(TAG, "refreshThumbUp: ");
    }

    @Override
    public boolean showInviteView(final String SrcId) {
        Log.d(TAG, "showInviteView: ");
        return false;
    }

    @Override
    public void memberJoin(String SrcId, String name) {
        Log.i(TAG, "memberJoin: ");
        String member = SrcId;
        if (!TextUtils.isEmpty(name)) {
            member = name;
        }
        // Flag 1 makes refreshTextListView log and return, so joins never reach the chat list.
        refreshTextListView(member, "join live", 1);
    }

    @Override
    public void hideInviteDialog() {
        Log.d(TAG, "hideInviteDialog: ");
    }

    @Override
    public void pushStreamSucc(ILivePushRes result) {
        Log.d(TAG, "pushStreamSucc: ");
    }

    @Override
    public void stopStreamSucc() {
        Log.d(TAG, "stopStreamSucc: ");
    }

    @Override
    public void startRecordCallback(boolean isSucc) {
        Log.d(TAG, "startRecordCallback: ");
    }

    @Override
    public void stopRecordCallback(boolean isSucc, List<String> recordFiles) {
        Log.d(TAG, "stopRecordCallback: ");
    }

    @Override
    public void changeCtrlView(boolean isGone) {

    }

    @Override
    public void hostLeave(String SrcId, String name) {
        Log.d(TAG, "hostLeave: ");
        // The fixed English text takes the non-JSON path and appears as a message from "主播".
        refreshTextListView("host", "leave for a while", 3);
    }

    @Override
    public void hostBack(String SrcId, String name) {
        Log.d(TAG, "hostBack: ");
        String back = SrcId;
        if (!TextUtils.isEmpty(name)) {
            back = name;
        }
        refreshTextListView(back, "is back", 4);
    }

    @Override
    public void linkRoomReq(String SrcId, String identifyName) {

    }

    @Override
    public void linkRoomAccept(String SrcId, String identifyName) {

    }

    @Override
    public void refreshMember(ArrayList<MemberID> MemberIDs) {
        Log.d(TAG, "refreshMember: ");
    }

    /**
     * 处理收到的消息
     */
    public void refreshTextListView(String name, String text, int type) {
        // Turns a room text into a chat action. Text starting with "{" is parsed as JSON; other
        // text becomes a message from "主播". The message type decides: 0 and 1 add to chat, 2 and 3
        // also restyle the input, 4 sets or hides the pinned message, and any other number becomes
        // a layout code for changeLiveStatus.
        Log.i(TAG, "refreshTextListView: " + text);
        MessageModel model = new MessageModel();
        // Flag 1 returns before any parsing.
        if (type == 1) {
            Log.i(TAG, "refreshTextListView: member join");
            KLog.e("上线消息:" + model.toString());
            return;
        }
        if (!text.startsWith("{")) {
            model.setMessage(text);
            model.setNickName("主播");
        } else {
            model = JSON.parseObject(text, MessageModel.class);
        }
        int msgType = Integer.valueOf(model.getType());
        // Type 7 first leaves full screen and then, through the last branch, switches to the ended
        // layout.
        if (msgType == 7) {
            setScreenFull(false);
        }
        if (msgType == 0) {
            mLiveChatFragment.addListMember(model);
        } else if (msgType == 1) {
            mLiveChatFragment.addListMember(model);
        } else if (msgType == 2 || msgType == 3) {
            mLiveChatFragment.setEditStyle(model);
            mLiveChatFragment.addListMember(model);
        } else if (msgType == 4) {
            //置顶消息
            if (model.getMessage().isEmpty()) {
                mLiveChatFragment.hideTopMessage();
            } else {
                mLiveChatFragment.showTopMessage(model);
            }
        } else {
            changeLiveStatus(msgType);
        }
    }

    /**
     * The first call creates the player on txcvv, attaches listeners and starts the URL as stream
     * type 1; later calls resume it. dealLiveFinishOrException sets the player to null, so the
     * next playing state builds a new one with the current URL.
     */
    private void initObsPlay() {
        KLog.e("Mernake:OBS:初始化:播放地址是:" + obsLivePlayUrl);
        if (txLivePlayer == null) {
            txLivePlayer = new TXLivePlayer(this);
            txLivePlayer.setPlayerView(binding.txcvv);
            //自适应分辨率
            txLivePlayer.setRenderMode(1);
            txLivePlayer.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(int i, Bundle bundle) {
                    KLog.e("Mernake:OBS:播放事件:" + i);
                    // Event 2004 removes the loading overlay; every other event is only logged.
                    if (i == 2004) {
                        binding.activityLiveLoadingLl.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNetStatus(Bundle bundle) {

                }
            });
            // A tap on the player view behaves like a touch on the SDK view: it restarts the
            // control-bar countdown.
            binding.txcvv.setOnClickListener(view -> {
                mHandler.removeMessages(MESSAGE_HIDE_CONTROL_BAR);
                mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
            });
            //FLV直播流
            txLivePlayer.startPlay(obsLivePlayUrl, 1);
            // Mode 2 shows only the stream player view; the SDK root view is hidden.
            binding.txcvv.setVisibility(View.VISIBLE);
            binding.activityLiveAvRootView.setVisibility(View.GONE);
        } else {
            txLivePlayer.resumeLive();
        }
    }

    /**
     * Acts on the active mode only; before the first status reply livePlayMode is 0 and nothing
     * happens.
     */
    private void pausePlay() {
        if (livePlayMode == 2) {
            if (txLivePlayer != null) {
                txLivePlayer.pause();
            }
        } else if (livePlayMode == 1) {
            ILiveRoomManager.getInstance().onPause();
        }
    }

    private void resumePlay() {
        if (livePlayMode == 2) {
            if (txLivePlayer != null) {
                // resumeLive is called only when the player is not already playing.
                if (!txLivePlayer.isPlaying()) {
                    txLivePlayer.resumeLive();
                }
            }
        } else if (livePlayMode == 1) {
            ILiveRoomManager.getInstance().onResume();
        }
    }

    /**
     * 直播结束或者出现异常
     */
    private void dealLiveFinishOrException() {
        // The heartbeat is removed before the final exit, so no type 1 report follows it.
        if (isNeedRequestExitVideoLive) {
            liveStateHandler.removeCallbacks(stateRunnable);
            exitVideoLive(2);
        }
        if (isFullScreen) {
            isFullScreen = false;
            setScreenFull(false);
        }
        // The join flags are reset so the next playing state joins again and restarts the loading
        // timer.
        if (mLiveHelper != null) {
            mLiveHelper.startExitRoom();
            hasJoinRoom = false;
            readyToJoinRoom = false;
        }
        // The stream player is stopped and dropped, so initObsPlay creates a new one for the next
        // playing state.
        if (livePlayMode == 2) {
            if (txLivePlayer != null) {
                txLivePlayer.stopPlay(false);
                txLivePlayer = null;
            }
        }
        // Polling continues every 10 seconds after an end or a screen loss.
        stateHandler.removeCallbacks(liveStateRunnable);
        stateHandler.postDelayed(liveStateRunnable, 10000);
    }

    /**
     * Launches the face check at most once per arming of firstDiscern, clearing it first so
     * repeated playing events do not open a second check; school, class, liveId as section, course
     * and video type 1 go in the bundle_key_bundle extra.
     */
    private void faceRecognition() {
        if (!firstDiscern) {
            return;
        }
        firstDiscern = false;
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_school_id", UserInfoUtils.getTrainingInstitutionId());
        bundle.putInt("classId", mClassId);
        bundle.putInt("sectionId", liveId);
        bundle.putInt("CourseId", courseId);
        bundle.putInt("bundle_key_video_type", 1);
        Intent intent = new Intent(this, FaceRecognitionActivity.class);
        intent.putExtra("bundle_key_bundle", bundle);
        startActivityForResult(intent, FACE_RECOGNITION_REQUEST_CODE);
    }


    /**
     * Schedules check-in dialogs 5 and 35 minutes after a start given in seconds; 0 means no start
     * time and schedules nothing. With a start at 10:00 and now 10:20 only the 10:35 slot is
     * armed. Each armed slot cancels its old timer first.
     */
    void popOnlineCheckWindow(long courseStartTime) {
        if (courseStartTime == 0) {
            return;
        }
        Date nowTime = new Date();
        // The start arrives in seconds and is converted to milliseconds.
        Date startDate = TimeUtils.millis2Date(courseStartTime * 1000);
        Date popWindowTime1 = addMinute(startDate, 5);
        Date popWindowTime2 = addMinute(startDate, 35);
        //第一个定时器
        if (startDate.before(popWindowTime1) && nowTime.before(popWindowTime1)) {
            if (timer1 != null) {
                timer1.cancel();
            }
            timer1 = new Timer(true);
            timerTask = setTimeTask();
            // Timer(true) runs on a daemon thread, so it does not keep the process alive;
            // onDestroy cancels both timers.
            timer1.schedule(timerTask, popWindowTime1);
        }
        //第二个定时器
        if (startDate.before(popWindowTime2) && nowTime.before(popWindowTime2)) {
            timerTask2 = setTimeTask();
            if (timer2 != null) {
                timer2.cancel();
            }
            timer2 = new Timer(true);
            timer2.schedule(timerTask2, popWindowTime2);
        }
    }

    /**
     * Calendar arithmetic rolls over hours and days: 10:40 plus 35 minutes gives 11:15.
     */
    private Date addMinute(Date date, int minute) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MINUTE, minute);
        return c.getTime();
    }

    private TimerTask setTimeTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread, so it only posts a message; the dialog is built on
                // mHandler's thread.
                mHandler.sendEmptyMessage(MESSAGE_SHOW_POP_WINDOW);
            }
        };
    }

    //判断app是否在最前台
    private boolean isTopApp() {
        // Compares the top activity of the most recent task with this class's full name; returns
        // false when no task information is returned.
        String topActivityClassName = null;
        ActivityManager activityManager =
                (ActivityManager) (this.getSystemService(android.content.Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(1);
        if (runningTaskInfoList != null && !runningTaskInfoList.isEmpty()) {
            ComponentName f = runningTaskInfoList.get(0).topActivity;
            topActivityClassName = f.getClassName();
        }
        String topActivityName = "com.velmemex.live.activity.LivePlayActivity2";
        if (topActivityName.equals(topActivityClassName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Check-in dialog: not cancelable, one neutral button. Showing it pauses play, sends a final
     * exit and stops the heartbeat; confirming submits the check-in, resumes play and sends enter
     * again, which restarts the heartbeat. Nothing is shown while liveStatus is 2.
     */
    void popWindow() {
        hasPopWindow = true;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title(R.string.punch_the_clock)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny(new SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        switch (which) {
                            case POSITIVE:
                                break;
                            case NEGATIVE:
                                break;
                            // Only the neutral button is configured, so the other two cases are
                            // never reached.
                            case NEUTRAL:
                                //提交确认弹窗
                                submitPopWindow();
                                dialog.dismiss();
                                hasPopWindow = false;
                                resumePlay();
                                enterVideoLive();
                                break;
                        }
                    }
                });
        // The builder is made on every call, but only the first one is built into the dialog that
        // is reused.
        if (popDialog == null) {
            popDialog = builder.build();
        }
        if (!popDialog.isShowing()) {
            if (liveStatus != 2) {
                pausePlay();
                popDialog.show();
                // Attendance is closed with a final exit while the dialog waits for confirmation.
                exitVideoLive(2);
                if (liveStateHandler != null) {
                    //弹窗期间停止心跳
                    liveStateHandler.removeCallbacks(stateRunnable);
                }
            }
        }
    }

    /**
     * Submits the check-in with type 1; the class id comes from the user's selected class, and the
     * institution id is used for both training and school id. The reply is only logged.
     */
    private void submitPopWindow() {
        SubmitPopWindowRequest request = new SubmitPopWindowRequest();
        request.setTrainingId(UserInfoUtils.getTrainingInstitutionId());
        request.setSchoolId(UserInfoUtils.getTrainingInstitutionId());
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setSectionId(liveId);
        request.setCourseId(courseId);
        request.setType(1);

        RetrofitClient.getInstance().create(CourseService.class).SubmitPopWindow(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse response) {
                        KLog.e("提交确认弹窗验证接口成功");
                    }
                });
    }

    /**
     * The lifecycle overrides below add instrumentation calls around the base behaviour and change
     * nothing else.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
