package com.velmemex.course.activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.StatisticsBean;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.fragment.CourseLectureFragment;
import com.velmemex.course.fragment.CoursePracticeFragment;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.limit.VodLimitManager;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel>
        implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    TXVodPlayer vodPlayer;//腾讯云播放器
    ViewPager viewPager;
    private final int[] title = {
            R.string.course_section_chapter,
            R.string.course_section_lecture,
            R.string.course_section_exercise
    };

    public int pageIndex;
    private List<Fragment> fragments = new ArrayList<>();
    CourseCatalogFragment catalogFragment;//目录片段
    CourseLectureFragment lectureFragment;//讲义片段
    CoursePracticeFragment practiceFragment;//练习片段
    CourseWareBean.CourseSection currentSection = null;//当前播放的小节课程
    private boolean continuePlayWhenMobile = false;//在移动网络下 是否继续播放视频
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();//模型列表

    private int permissionType = 0;//账号状态
    private int currentProgress = 0;
    private int maxProgress; //视频播放到的最大进度 用来判断能不能快进
    private boolean isCanDragProgress=false;//能否拖动进度
    private boolean isPaused = false;
    private boolean isReplay;
    private long mTrackingTouchTS = 0L;//最近一次拖动结束的时间
    private boolean isComplete = false;
    private boolean isCanSubmit = false;

    private final Handler uiHandler = new Handler();
    private final Runnable autoDisappearRunnable = () -> showOrHideControlBar(false);

    private void autoDisappearControlBar() {
        viewModel.controllerBarVisible.set(true);
        // Removing the pending hide first leaves at most one queued. Each call restarts the full 5
        // s count.
        uiHandler.removeCallbacks(autoDisappearRunnable);
        uiHandler.postDelayed(autoDisappearRunnable, 5000);//5秒自动消失
    }

    private void showOrHideControlBar(boolean visible) {
        // Cancels a pending auto-hide so it cannot override the state set here.
        uiHandler.removeCallbacks(autoDisappearRunnable);
        viewModel.controllerBarVisible.set(visible);
    }

    private int mUserId = 0;
    private String mUserPhone = "";

    private final Runnable eventAtPlayStart = () -> dealEventAtPlayStart();
    private BigInteger lastInsideId = BigInteger.valueOf(-1L);
    private final Handler heartBeatHandler = new Handler();

    //在线心跳 每20秒上报一次
    private final Runnable onlineRunnable = new Runnable() {
        @Override
        public void run() {
            // This reschedules itself without any condition, so it runs every 20 s until it is
            // removed from heartBeatHandler.
            onlineVideoRequest();
            heartBeatHandler.postDelayed(CoursePlayActivity.this.onlineRunnable, 20000L);
        }
    };

    private boolean isOnMultiLogin = false;
    private int startTrackingTouchProgress = 0;

    private final SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                setPlayTimeShow(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            startTrackingTouchProgress = seekBar.getProgress();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (vodPlayer != null) {
                // Without free dragging, a release only seeks when it lands at or below
                // maxProgress, moves forward from where the drag began, and passes the section's
                // last study time. For example, with a start of 30, maxProgress 120 and last study
                // time 50, a release at 80 seeks, but a release at 40 or 130 does not. A release
                // past maxProgress does nothing and logs nothing.
                if (!isCanDragProgress) {
                    //不能自由拖动时 只允许在已播放的最大进度内向后拖动
                    if (seekBar.getProgress() <= maxProgress) {
                        if (startTrackingTouchProgress - seekBar.getProgress() < 0
                                && (currentSection == null
                                || seekBar.getProgress() > currentSection.getLastStudyTime())) {
                            trySeek(seekBar.getProgress());
                        } else {
                            KLog.e("禁止向左拖动");
                        }
                    }
                } else {
                    KLog.e("发生了跳转");
                    trySeek(seekBar.getProgress());
                }
            }
            // The timestamp is updated on every drag end, even when the seek was refused or there
            // is no player.
            mTrackingTouchTS = System.currentTimeMillis();
        }
    };

    //移动网络提示弹窗
    private final MaterialDialog.SingleButtonCallback netWorkDialogCallback = (dialog, action) -> {
        switch (action) {
            case POSITIVE:
                finishActivity();
                break;
            case NEGATIVE:
                isCanSubmit = true;
                continuePlayWhenMobile = true;
                resume();
                break;
            default:
                break;
        }
        // The dialog is dismissed for every action, including ones that fall to the default
        // branch.
        dialog.dismiss();
    };

    //按顺序观看提示弹窗
    private final MaterialDialog.SingleButtonCallback watchInOrderCallback = (dialog, action) -> {
        // Only the positive action closes the dialog and the screen. Any other action leaves the
        // dialog open.
        if (action == DialogAction.POSITIVE) {
            dialog.dismiss();
            finishActivity();
        }
    };

    private boolean is4GMode = false;
    private boolean isPrepared = false;
    private WebSocketBroadcastReceiver webSocketBroadcastReceiver = null;
    private boolean isForbidClick = false;//防止连续点击
    private Runnable forbidRunnable = () -> isForbidClick = false;

    private final View.OnClickListener onClickListener = view -> {
        if (R.id.video_replay_image == view.getId()) {
            // The replay button is recorded and handled on every tap. It ignores the one-second
            // block used by play/pause.
            ProbeManager.getInstance()
                    .insert(3026, mUserId, ProbeHelper.makeJsonString("isPause", isPaused, "isReplay", isReplay));
            onClickButtonReplay();
        } else if (R.id.video_play_pause_image == view.getId()) {
            // The probe is recorded before the block check, so blocked taps are still recorded.
            ProbeManager.getInstance().insert(3025, mUserId, ProbeHelper.makeJsonString("isPause", isPaused));
            if (!isForbidClick) {
                if (isReplay && isComplete) {
                    onClickButtonReplay();
                } else {
                    onClickButtonPlayPause();
                }
                isForbidClick = true;
                // Further play/pause taps are ignored for 1 s. The reset runs on heartBeatHandler,
                // so clearing that handler's callbacks also leaves the block set.
                heartBeatHandler.postDelayed(forbidRunnable, 1000L);
            }
        }
    };

    private final LocalStatisticsManager.ILocalStatistics iLocalStatistics = new LocalStatisticsManager.ILocalStatistics() {
        @Override
        public void onBeforeSubmit(List<StatisticsBean> list) {
            if (list != null && list.size() > 0) {
                ProbeManager.getInstance()
                        .insert(3042, mUserId,
                                ProbeHelper.makeJsonString("要上传的本地数据", makeList2String(list)));
            }
        }

        @Override
        public void onSubmitFinish() {
            // The account check runs again only after the local records have been submitted.
            checkPermission();
        }
    };

    //本地统计 每5秒更新一次记录
    private final Runnable onlineLocalRunnable = new Runnable() {
        @Override
        public void run() {
            // The record is updated before the finishing check, so the last tick still saves
            // progress. After that the loop stops itself.
            if (currentSection != null) {
                LocalStatisticsManager.getInstance().updateRecords(currentProgress, isComplete);
            }
            if (isFinishing()) {
                heartBeatHandler.removeCallbacks(this);
                return;
            }
            heartBeatHandler.postDelayed(CoursePlayActivity.this.onlineLocalRunnable, 5000L);
        }
    };

    private VodLimitManager vodLimitManager = new VodLimitManager();
    private boolean isLimitSwitchOpen = true;

    private IVodLimitCallback iVodLimitCallback = new IVodLimitCallback() {
        @Override
        public void canNotContinue(int type) {
            // Type 1 shows the dialog with no time text. Type 2 needs the current section to build
            // the allowed time range. Any other type is ignored.
            if (type == 1) {
                showLimitDialog(type, "");
            } else if (type == 2) {
                if (currentSection == null) {
                    return;
                }
                String limitLearnTime = VodLimitManager.getLimitLearnTime(currentSection.getLimitStartTime(),
                        currentSection.getLimitEndTime(), currentSection.getLimitDate(), 1);
                KLog.e("限制:可观看时间段是:" + limitLearnTime);
                showLimitDialog(type, limitLearnTime);
            }
        }
    };

    private boolean isWatchInOrder = false;
    private boolean canNotPlayBecauseWatchInOrder = false;
    private ClassConfigResponse classConfigResponse = null;
    private final ConfirmHandle confirmHandle = new ConfirmHandle(this);

    private final IConfirmCallback iConfirmCallback = new IConfirmCallback() {
        @Override
        public void onConfirmSuccess(int type) {
            isCanSubmit = true;
            if (type != 2) {
                if (type == 4) {
                    MPrinter.printE("首次验证成功");
                    //首次验证通过后 同一小节不再在开始时弹出验证
                    if (currentSection.isPopFaceAtStart()) {
                        // Every section in modelList with the same id is updated, and then
                        // currentSection itself as well, so the flag stays off even if
                        // currentSection is a separate object from the list entries.
                        Iterator<CourseWareBean.WareModel> iterator = modelList.iterator();
                        while (iterator.hasNext()) {
                            for (CourseWareBean.CourseSection section : iterator.next().getCourseSectionList()) {
                                if (section.getSectionId() == currentSection.getSectionId()) {
                                    section.setPopFaceAtStart(false);
                                }
                            }
                        }
                        currentSection.setPopFaceAtStart(false);
                    } else if (currentSection.isPopWindowAtStart()) {
                        Iterator<CourseWareBean.WareModel> iterator = modelList.iterator();
                        while (iterator.hasNext()) {
                            for (CourseWareBean.CourseSection section : iterator.next().getCourseSectionList()) {
                                if (section.getSectionId() == currentSection.getSectionId()) {
                                    section.setPopWindowAtStart(false);
                                }
                            }
                        }
                        currentSection.setPopWindowAtStart(false);
                    }
                }
            } else {
                MPrinter.printE("随机验证成功");
                // The success count is raised only on the matching sections inside modelList.
                // currentSection sees the change only if it is one of those objects.
                if (isInTimeRandomMode()) {
                    Iterator<CourseWareBean.WareModel> iterator = modelList.iterator();
                    while (iterator.hasNext()) {
                        for (CourseWareBean.CourseSection section : iterator.next().getCourseSectionList()) {
                            if (section.getSectionId() == currentSection.getSectionId()) {
                                section.setPeriodCheckSuccessCount(section.getPeriodCheckSuccessCount() + 1);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onConfirmFailed(int type) {
            // Any failed check, of any type, blocks submitting until a later success or the
            // mobile-network "continue" choice sets it back.
            isCanSubmit = false;
            if (type == 4) {
                MPrinter.printE("首次验证失败");
            }
        }
    };

    private void settingProbe() {
        mUserId = UserInfoUtils.getUserId();
        mUserPhone = UserInfoUtils.getPhone();
        ProbeManager.getInstance().init(getApplicationContext(), true)
                .enableActivityProbe(true)
                .enableBusinessProbe(true)
                .enablePlayerProbe(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_play;
    }

    @Override
    public int initVariableId() {
        return BR.playActivityViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        // The user id and phone must be read before event 2001 is recorded. Otherwise it would
        // carry the default 0 and "".
        settingProbe();
        ProbeManager.getInstance().insert(2001, mUserId, mUserPhone);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void initData() {
        super.initData();
        initTools();
        initLocalData();
        bindInitListeners();
        initLocalStatistics();

        initTabWidget();//初始化标签页面
        initVideoPlayer();//初始化视频

        //hide the status bar
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR) //隐藏状态栏
                .init();

        initWebSocket();//初始化长连接

        int width = getResources().getDisplayMetrics().widthPixels;
        // The logo may take at most a fifth of the screen width, for example 216 px on a 1080 px
        // wide screen.
        int maxWidth = (int) (width * 0.2);
        binding.videoCourseLogo.setMaxWidth(maxWidth);


    }

    @Override
    public void initParam() {
        super.initParam();
        // Keeps the screen from turning off while the page is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initMessenger() {
        //注册Messenger
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", () -> {
            KLog.e("点击了重新登录之后");//重新登录成功之后 重新获取教室配置
            initWebSocket();//重新获取WebSocket
            // After a new login, the long connection and the account checks are both set up again.
            checkPermission();//重新做各种账号判断
        });
    }


    private void initTabWidget() {
        MagicIndicator magicIndicator = binding.videoPlayMagicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_NORMAL);
                indicator.setColors(getResources().getColor(R.color.main_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // There are only three tabs, so a limit of 3 keeps every page alive when switching.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(pageIndex);
        magicIndicator.onPageSelected(pageIndex);
        // The listener is added after the initial page is selected, so it never fires for that
        // page. The indicator and the entry probe are therefore updated by hand here.
        enterFragmentProbe(pageIndex);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                magicIndicator.onPageSelected(position);
                enterFragmentProbe(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

        });
    }

    private void enterFragmentProbe(int position) {
        // Positions 0, 1 and 2 follow the order of the title array. Any other position records
        // nothing.
        switch (position) {
            case 0:
                ProbeManager.getInstance().insert(3007, mUserId, mUserPhone);
                break;
            case 1:
                ProbeManager.getInstance().insert(3008, mUserId, mUserPhone);
                break;
            case 2:
                ProbeManager.getInstance().insert(3009, mUserId, mUserPhone);
                break;
            default:
                break;
        }
    }


    private void initVideoPlayer() {
        //创建 player 对象
        if (vodPlayer == null) {
            vodPlayer = new TXVodPlayer(this);
        }
        //开启自动播放
        vodPlayer.setAutoPlay(true);
        // 设置播放器渲染模式
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        vodPlayer.setPlayerView(binding.videoPlayView);
        vodPlayer.setVodListener(this);
    }

    /**
     * 初始化界面 Fragment
     */
    protected void initFragment() {
        // The order of the list must match the title array: catalog, lecture, exercise. Only the
        // catalog gets the action listener.
        catalogFragment = new CourseCatalogFragment();
        catalogFragment.setActionListener(actionListener);
        lectureFragment = new CourseLectureFragment();
        practiceFragment = new CoursePracticeFragment();

        fragments = new ArrayList<>();
        //添加到Fragment的集合中
        fragments.add(catalogFragment);
        fragments.add(lectureFragment);
        fragments.add(practiceFragment);
    }


    /**
     * 检查鉴权
     */
    private void checkPermission() {
        // The loading dialog is shown here. A successful answer stores the account status and then
        // goes on to load the classroom configuration.
        showLoadingDialog();
        CourseAuthReq request = new CourseAuthReq();
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setCourseId(CourseUtils.getUserSelecCourseID());
        request.setToken(UserInfoUtils.getToken());
        ProbeManager.getInstance().insert(3018, mUserId, mUserPhone);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCoursePermission(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseAuthResp>(viewModel) {
                    @Override
                    public void onSuccess(CourseAuthResp resp) {
                        permissionType = resp.getAccountStatus();
                        ProbeManager.getInstance().insert(3019, mUserId, ProbeHelper.makeJsonString("permissionType", permissionType));
                        getClassConfig();//获取教室配置信息
                    }

                });
    }

}
