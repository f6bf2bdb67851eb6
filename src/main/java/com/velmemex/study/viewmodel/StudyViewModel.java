/*
 * Backs the study tab with three lists, each filled from its own server request: menu icons, the
 * selected class's sections and recent study items. initData registers Messenger listeners by
 * token so that events elsewhere refetch the icons, the sections or the recent list, then loads
 * all three once. getChapterList runs two requests in a chain: it stores the class's
 * watch-in-order settings from the config answer and only then asks for the chapters, which
 * showChapters flattens into section rows. Taps on a menu icon route by its type to an activity or
 * a fragment in a container activity, and a tap on a recent row goes to the course player through
 * continueStudy.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.viewModel.CourseBaseViewModel;
import com.velmemex.course.viewModel.CourseSectionViewModel;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.activity.ScheduleActivity;
import com.velmemex.study.entity.HomeMenuIcons;
import com.velmemex.study.entity.RecentStudyBean;
import com.velmemex.study.fragment.DownloadFragment;
import com.velmemex.study.fragment.MessageFragment;
import com.velmemex.study.response.ChapterListResponse;
import com.velmemex.study.response.StudyIconsResponse;
import com.velmemex.study.service.StudyApiService;

import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 学习 tab: the menu icons (with the unread badge on the 消息 icon), the selected class's chapter list
 * (section rows in observableCapterList) and the recent study list.
 */
public class StudyViewModel extends CourseBaseViewModel implements HomeMenuIcons.MenuIconListener {

    /**
     * Icon types: 1 课程表, 2 消息 (shows the unread count), 3 我的下载, 4 学习统计.
     */
    public static final int MENU_SCHEDULE = 1;
    public static final int MENU_MESSAGE = 2;
    public static final int MENU_DOWNLOAD = 3;
    public static final int MENU_STATISTICS = 4;

    public ObservableList<HomeMenuIcons> menuList = new ObservableArrayList<>();
    /**
     * bindExtra hands this view model to each icon layout as its listener variable, so an icon tap
     * lands in onItemClick.
     */
    public ItemBinding<HomeMenuIcons> menuBinding = ItemBinding.<HomeMenuIcons>of(BR.menuIcon, R.layout.item_study_menu).bindExtra(BR.listener, this);
    /**
     * Holds RecentStudyItemViewModel rows only.
     */
    public ObservableList<ItemViewModel> recentList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> recentBinding = ItemBinding.of(BR.recent, R.layout.item_recent_study_new);
    /**
     * True when logged out or when the server returns no recent items.
     */
    public ObservableBoolean recentEmpty = new ObservableBoolean(false);
    /**
     * Binding for observableCapterList, held by CourseBaseViewModel; each entry is a
     * CourseSectionViewModel typed section_item.
     */
    public ItemBinding<MultiItemViewModel> chapterBinding = ItemBinding.of(BR.courseSectionViewModel, R.layout.course_section_item);

    public StudyViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        // Each listener is registered with this view model as subscriber; the recent-study token
        // reloads only the recent list.
        Messenger.getDefault().register(this, "fresh_recent_study", new BindingAction() {
            @Override
            public void call() {
                getRecentStudy();
            }
        });
        // This token and the push-change token both lead to getIcons, because the unread badge
        // comes with the icon list.
        Messenger.getDefault().register(this, "KEY_MESSAGE_FRESH_MESSAGE_NUM", new BindingAction() {
            @Override
            public void call() {
                getIcons();
            }
        });
        // The Integer payload is not read; any push-change type refetches the icons.
        Messenger.getDefault().register(this, "jpush_message_change_refresh", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer type) {
                getIcons();
            }
        });
        // The selected class's chapter list: once the class list is loaded, when the top bar's switcher changes the
        // class, when "Study it" on the home tab selects a class and returns here, and when the course player closes.
        BindingAction chapters = new BindingAction() {
            @Override
            public void call() {
                getChapterList();
            }
        };
        // One action shared by four tokens; each event triggers the full config-then-chapters
        // reload.
        Messenger.getDefault().register(this, "fresh_study_and_live_view", chapters);
        Messenger.getDefault().register(this, "USER_SELECT_CLASS_INFO_CHANGED", chapters);
        Messenger.getDefault().register(this, "RETURN_TO_MEMBER_STUDY", chapters);
        Messenger.getDefault().register(this, "course_list_refresh", chapters);
        // The three loads are independent, and their answers may arrive in any order.
        getIcons();
        getChapterList();
        getRecentStudy();
    }

    /**
     * Request for the icon and recent calls: token plus the build's training id; the chapter call
     * builds its own request that adds the class id.
     */
    private BaseRequest request() {
        BaseRequest request = new BaseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        return request;
    }

    public void getIcons() {
        RetrofitClient.getInstance().create(StudyApiService.class)
                .getStudyIcons(request())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<StudyIconsResponse>(null) {
                    @Override
                    public void onSuccess(StudyIconsResponse info) {
                        // Cleared inside the success callback, so the old icons stay on screen
                        // until a new list arrives.
                        menuList.clear();
                        for (HomeMenuIcons icon : info.getIconList()) {
                            // Only the 消息 icon is given the unread count; the other icons keep
                            // whatever count they came with.
                            if (icon.getType() == MENU_MESSAGE) {
                                icon.setNoReadCount(info.getUnReadCount());
                            }
                            menuList.add(icon);
                        }
                    }
                });
    }

    /**
     * The selected class's config (its watch-in-order setting, which the section rows read), then its chapter list.
     */
    public void getChapterList() {
        // Logged out: no request is sent and the section list is emptied so earlier rows do not
        // stay on screen.
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            observableCapterList.clear();
            return;
        }
        ClassConfigRequest configRequest = new ClassConfigRequest();
        // The class id is read once here; the callback reads it back from configRequest, so both
        // requests use the same class even if the selection changes in between.
        configRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetClassConfig(configRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse config) {
                        // Stored before the chapter request is sent, so the rows built from its
                        // answer see this class's settings.
                        UserInfoUtils.setWatchInOrder(config.isWatchInOrder());
                        UserInfoUtils.setWatchInOrderMode(config.getWatchInOrderMode());
                        CourseWareListRequest request = new CourseWareListRequest();
                        request.setToken(UserInfoUtils.getToken());
                        request.setTrainingId(BuildConfigHelper.getTrainingId());
                        request.setClassId(configRequest.getClassId());
                        RetrofitClient.getInstance().create(StudyApiService.class)
                                .getChapterList(request)
                                .compose(RxUtils.schedulersTransformer())
                                .subscribe(new BaseObserver<ChapterListResponse>(null) {
                                    @Override
                                    public void onSuccess(ChapterListResponse info) {
                                        showChapters(info);
                                    }
                                });
                    }
                });
    }

    private void showChapters(ChapterListResponse info) {
        // Flattens chapters into one list of section rows; a chapter gets no row of its own.
        observableCapterList.clear();
        List<AppIndexChapterListBean.CChapterList> chapters = info.getChapterList();
        for (int i = 0; i < chapters.size(); i++) {
            for (AppIndexChapterListBean.CSectionList section : chapters.get(i).getSectionList()) {
                // Each row gets the chapter's position i in the answer, its chapter id and the
                // course's id and name; all sections of the second chapter get index 1.
                CourseSectionViewModel<StudyViewModel> row = new CourseSectionViewModel<>(this, getApplication(), section,
                        info.getCourseId(), chapters.get(i).getChapterId(), i, info.getCourseName());
                row.multiItemType("section_item");
                observableCapterList.add(row);
            }
        }
    }

    public void getRecentStudy() {
        // Logged out: the list is emptied and the empty state shown, with no request sent.
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            recentList.clear();
            recentEmpty.set(true);
            return;
        }
        RetrofitClient.getInstance().create(StudyApiService.class)
                .getRecentStudy(request())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<RecentStudyBean>>(null) {
                    @Override
                    public void onSuccess(List<RecentStudyBean> info) {
                        // Cleared and refilled on each answer; recentEmpty is set afterwards so an
                        // empty answer shows the empty state.
                        recentList.clear();
                        for (RecentStudyBean bean : info) {
                            recentList.add(new RecentStudyItemViewModel(StudyViewModel.this, bean));
                        }
                        recentEmpty.set(recentList.isEmpty());
                    }
                });
    }

    @Override
    public void onItemClick(HomeMenuIcons data) {
        // A type outside 1 to 4 falls to default and nothing opens.
        switch (data.getType()) {
            case MENU_SCHEDULE:
                startActivity(ScheduleActivity.class);
                break;
            case MENU_MESSAGE:
                startContainerActivity(MessageFragment.class.getCanonicalName(), null);
                break;
            case MENU_DOWNLOAD:
                startContainerActivity(DownloadFragment.class.getCanonicalName(), null);
                break;
            case MENU_STATISTICS:
                // Named by a string, so this file holds no reference to that fragment's class.
                startContainerActivity("com.velmemex.user.fragment.StudyStatisticsFragment", null);
                break;
            default:
                break;
        }
    }

    /**
     * Goes on with the section in the course player, as a section row of the course list does.
     */
    void continueStudy(RecentStudyBean bean) {
        // The player is reached by its ARouter path; the course, chapter and section ids and the
        // course name come from the bean.
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_COURSE_ID", bean.getCourseId());
        bundle.putInt("KEY_CHAPTER_ID", bean.getChapterId());
        bundle.putInt("KEY_SECTION_ID", bean.getSectionId());
        bundle.putString("KEY_COURSE_NAME", bean.getCourseName());
        // Always page index 0.
        bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
        ARouter.getInstance().build("/courseActivity/coursePlay").with(bundle).navigation();
    }

    /**
     * Opens the fragment in MVVMHabit's ContainerActivity, with bundle as its arguments.
     */
    private void startContainerActivity(String canonicalName, Bundle bundle) {
        // FRAGMENT names the fragment class to show; BUNDLE is added only when arguments are
        // given, and every call in this file passes null.
        Bundle extras = new Bundle();
        extras.putString(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            extras.putBundle(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(ContainerActivity.class, extras);
    }
}
