/*
 * Supplies every list and click command of the home screen. requestData fires independent requests
 * through HomeApiService, each stamped by withToken. Each reply replaces one observable list that
 * the layouts show through the ItemBinding fields; no reply depends on another, so they may arrive
 * in any order. Recommended classes are paged: getRecommendClasses and changeOtherCommand share
 * recommendPageIndex and recommendTotalPage, and each reply recomputes the page count. Screens
 * open through ContainerActivity, ARouter routes or class names, and a successful booking reloads
 * today's lives.
 */
package com.velmemex.home.viewModel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.HomeApiService;
import com.velmemex.home.R;
import com.velmemex.home.bean.FZActivityRegistration;
import com.velmemex.home.bean.RecommendClass;
import com.velmemex.home.request.FZRecommendRequest;
import com.velmemex.home.request.HDSXGetAuditionClassListRequest;
import com.velmemex.home.request.IndexClassificationRequest;
import com.velmemex.home.request.IndexHeadLabelRequest;
import com.velmemex.home.request.IndexRollingRequest;
import com.velmemex.home.request.LiveAppointmentRequest;
import com.velmemex.home.request.RecommendListByHomeTypeRequest;
import com.velmemex.home.response.AppBannerResp;
import com.velmemex.home.response.GetIndustryClassListResponse;
import com.velmemex.home.response.IndexClassificationResponse;
import com.velmemex.home.response.IndexHeadLabelResponse;
import com.velmemex.home.response.IndexRollingResponse;
import com.velmemex.home.response.LiveCourseResp;
import com.velmemex.home.response.RecommendListByHomeTypeResponse;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 首页：标签、Banner、菜单、滚动公告、行业分类、推荐课程、热门班级、（HDSX）试听课程、今日直播
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * 每页推荐课程数
     */
    private static final int RECOMMEND_PAGE_SIZE = 5;

    /**
     * Class names of screens in other packages, opened by name through startActivityByName or
     * hosted in ContainerActivity through openContainer, so no class literal is needed here.
     */
    private static final String SEARCH_ACTIVITY = "com.velmemex.base.activity.SearchActivity";

    private static final String LIVE_LIST_ACTIVITY = "com.velmemex.live.activity.LiveListActivity";

    private static final String MESSAGE_FRAGMENT = "com.velmemex.study.fragment.MessageFragment";

    private static final String HDSX_AUDITION_FRAGMENT = "com.velmemex.home.fragment.HDSXAuditionFragment";

    /**
     * HDSX 机构：菜单显示试听和消息，首页显示试听课程
     */
    public boolean isHDSX = "HDSX".equals(BuildConfigHelper.getFromApp());

    /**
     * HomeRecommendViewModel rows from getIndexRecommend, shown with item_hot_class.
     */
    public ObservableList<ItemViewModel> recommendList = new ObservableArrayList<>();
    /**
     * HomeRecommendViewModel rows for audition classes, filled by requestAuditionClasses.
     */
    public ObservableList<ItemViewModel> hdsxSxzg = new ObservableArrayList<>();
    /**
     * Holds only HomeLiveCourseViewModel entries, which the cast in liveCourseBinding depends on.
     */
    public ObservableList<ItemViewModel> todayLiveCourseItems = new ObservableArrayList<>();
    /**
     * Banner image URLs, one per banner, in reply order.
     */
    public ObservableList<String> urls = new ObservableArrayList<>();
    /**
     * Industries of the first category only; cleared when there are no categories.
     */
    public ObservableList<IndexClassificationResponse.Category.CategoryItem> industryContents = new ObservableArrayList<>();
    public ObservableList<IndexRollingResponse.RollingMessage> notifications = new ObservableArrayList<>();
    public ObservableList<IndexClassificationResponse.Category> categories = new ObservableArrayList<>();
    /**
     * Classes of the current recommended page, replaced on each page change.
     */
    public ObservableList<RecommendListByHomeTypeResponse.RecClass> recommendClasses = new ObservableArrayList<>();
    public ObservableList<IndexHeadLabelResponse.IndexHeadLabel> indexHeadLabels = new ObservableArrayList<>();

    /**
     * FZ 活动报名页
     */
    public ObservableList<FZActivityRegistration> activities = new ObservableArrayList<>();

    /**
     * 第一次请求推荐课程后还有几页；大于 0 时显示“换一批”
     */
    public ObservableInt firstRequestRecommendClassHasNotNextPage = new ObservableInt(0);

    /**
     * Each ItemBinding pairs the variable id that a row layout declares with that layout;
     * activityBinding reuses BR.recommend for a different layout.
     */
    public ItemBinding<ItemViewModel> recommendBinding = ItemBinding.of(BR.recommendItemViewModel, R.layout.item_hot_class);
    public ItemBinding<ItemViewModel> hdsxSxzgBinding = ItemBinding.of(BR.recommendViewModel, R.layout.item_hdsx_hot_class);
    public ItemBinding<RecommendListByHomeTypeResponse.RecClass> recommendClassItemBinding = ItemBinding.of(BR.recommend, R.layout.item_home_recommend_class);
    public ItemBinding<IndexClassificationResponse.Category.CategoryItem> menuBinding = ItemBinding.of(BR.categoryItem, R.layout.item_menu);
    public ItemBinding<IndexClassificationResponse.Category> itemCategoryBinding = ItemBinding.of(BR.category, R.layout.item_home_category);
    public ItemBinding<IndexHeadLabelResponse.IndexHeadLabel> itemIndexHeadLabelBinding = ItemBinding.of(BR.label, R.layout.item_home_industry_name);
    public ItemBinding<FZActivityRegistration> activityBinding = ItemBinding.of(BR.recommend, R.layout.item_fz_activity_registration_class);

    /**
     * 未开始的直播显示预约按钮
     */
    public ItemBinding<ItemViewModel> liveCourseBinding = ItemBinding.of((itemBinding, position, item) -> {
        // Picks the layout per row: LiveStatus 0 gives item_live_course_order, while status 1 or
        // 2, or a missing lesson, gives item_live_course; both layouts receive the row as
        // liveCourseModel.
        LiveCourseResp.LiveCourse live = ((HomeLiveCourseViewModel) item).field.get();
        itemBinding.set(BR.liveCourseModel, live != null && live.getLiveStatus() == 0 ? R.layout.item_live_course_order : R.layout.item_live_course);
    });

    /**
     * 1-based page of recommended classes currently shown; reset to 1 on every requestData.
     */
    private int recommendPageIndex = 1;

    /**
     * Page count from the latest reply, never below 1, so the wrap in changeOtherCommand always
     * lands on a valid page.
     */
    private int recommendTotalPage = 1;

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * FZZY 机构不显示菜单栏
     */
    public boolean isFZZY() {
        // Read on every call, unlike isHDSX, which is fixed when the view model is created.
        return "FZZY".equals(BuildConfigHelper.getFromApp());
    }

    //课程
    public BindingCommand menuCourseClick = new BindingCommand(() -> startActivityByName(SEARCH_ACTIVITY, null));

    //直播
    public BindingCommand menuLiveClick = new BindingCommand(() -> openLiveList());

    //题库
    public BindingCommand menuExamClick = new BindingCommand(() -> ARouter.getInstance().build("/exam/ExamBank").navigation());

    //资料
    public BindingCommand menuMaterialClick = new BindingCommand(() -> ARouter.getInstance()
            .build("/base/H5")
            .withString("H5Url", String.format("%s?instId=%s&fromApp=%s&token=%s&noNavbar=1", BuildConfigHelper.getH5MaterialUrl(),
                    BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp(), UserInfoUtils.getToken()))
            .navigation());

    //试听
    public BindingCommand menuAuditionClick = new BindingCommand(() -> openContainer(HDSX_AUDITION_FRAGMENT));

    //消息
    public BindingCommand menuMessageClick = new BindingCommand(() -> openContainer(MESSAGE_FRAGMENT));

    //推荐课程：查看更多
    public BindingCommand lookMoreCommand = new BindingCommand(() -> startActivityByName(SEARCH_ACTIVITY, null));

    //推荐课程：换一批
    public BindingCommand changeOtherCommand = new BindingCommand(() -> {
        // Cycles through the pages: with 3 pages, page 1 goes to 2, 2 goes to 3 and 3 goes back to
        // 1; with a single page it stays at 1.
        recommendPageIndex = recommendPageIndex >= recommendTotalPage ? 1 : recommendPageIndex + 1;
        getRecommendClasses();
    });

    //试听课程：查看更多
    public BindingCommand toSXZGPage = new BindingCommand(() -> openContainer(HDSX_AUDITION_FRAGMENT));

    //热门班级：查看更多
    public BindingCommand toClassList = new BindingCommand(() -> startActivityByName(SEARCH_ACTIVITY, null));

    //今日直播：查看更多
    public BindingCommand moreTodayClick = new BindingCommand(() -> openLiveList());

    private void openContainer(String fragmentName) {
        Bundle bundle = new Bundle();
        // ContainerActivity reads the fragment class name under this key.
        bundle.putString(ContainerActivity.FRAGMENT, fragmentName);
        startActivity(ContainerActivity.class, bundle);
    }

    /**
     * Package-private so that HomeLiveCourseViewModel's itemClick can reach it.
     */
    void openLiveList() {
        Bundle bundle = new Bundle();
        // The list screen receives Type = 1 in its extras.
        bundle.putInt("Type", 1);
        startActivityByName(LIVE_LIST_ACTIVITY, bundle);
    }

    /**
     * 其他模块的页面按类名打开
     */
    private void startActivityByName(String className, Bundle bundle) {
        try {
            startActivity(Class.forName(className), bundle);
        } catch (ClassNotFoundException e) {
            // A class missing from the app is logged and no screen opens; the click has no other
            // effect.
            KLog.e(e);
        }
    }

    private HomeApiService service() {
        // The service is requested from RetrofitClient on every call rather than kept in a field.
        return RetrofitClient.getInstance().create(HomeApiService.class);
    }

    /**
     * Stamps the current user token and training id on any request and returns the same object,
     * typed as its subclass so that paging setters can still be called on it.
     */
    private <T extends BaseRequest> T withToken(T request) {
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        return request;
    }

    /**
     * 加载（刷新）首页全部数据
     */
    public void requestData() {
        // Every request below starts at once and none waits for another; each reply touches only
        // its own list.
        service().getIndexHeadLabel(withToken(new IndexHeadLabelRequest()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<IndexHeadLabelResponse>(this) {
                    @Override
                    public void onSuccess(IndexHeadLabelResponse response) {
                        // A null response clears the labels instead of keeping the old ones.
                        replace(indexHeadLabels, response == null ? null : response.getLabelList());
                    }
                });
        service().getAppBannerList(withToken(new BaseRequest()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<AppBannerResp>>(this) {
                    @Override
                    public void onSuccess(List<AppBannerResp> banners) {
                        // Cleared first so that repeated refreshes never pile up duplicate
                        // banners.
                        urls.clear();
                        if (banners != null) {
                            for (AppBannerResp banner : banners) {
                                urls.add(banner.getImgUrl());
                            }
                        }
                    }
                });
        service().getIndexRolling(withToken(new IndexRollingRequest()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<IndexRollingResponse>(this) {
                    @Override
                    public void onSuccess(IndexRollingResponse response) {
                        replace(notifications, response == null ? null : response.getRollingList());
                    }
                });
        service().getIndexClassification(withToken(new IndexClassificationRequest()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<IndexClassificationResponse>(this) {
                    @Override
                    public void onSuccess(IndexClassificationResponse response) {
                        List<IndexClassificationResponse.Category> list = response == null ? null : response.getCategoryList();
                        replace(categories, list);
                        // The first category's items become the industry row: with categories A
                        // and B, A's items are shown, and an empty or null category list clears
                        // the row.
                        replace(industryContents, list == null || list.isEmpty() ? null : list.get(0).getItems());
                    }
                });
        // A refresh always starts at page 1, which also lets the reply reset the first-page count.
        recommendPageIndex = 1;
        getRecommendClasses();
        service().getIndexRecommend(withToken(new BaseRequest()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<RecommendClass>>(this) {
                    @Override
                    public void onSuccess(List<RecommendClass> list) {
                        recommendList.clear();
                        if (list != null) {
                            for (RecommendClass info : list) {
                                // Each class is wrapped in its own row view model, which keeps a
                                // reference to this view model.
                                recommendList.add(new HomeRecommendViewModel(HomeViewModel.this, info));
                            }
                        }
                    }
                });
        // Only HDSX builds show auditions on the home screen, limited to RECOMMEND_PAGE_SIZE
        // classes.
        if (isHDSX) {
            requestAuditionClasses(RECOMMEND_PAGE_SIZE);
        }
        getTodayLives();
    }

    /**
     * 试听课程（首页显示前几个，试听页显示全部）
     */
    public void requestAuditionClasses(int pageSize) {
        HDSXGetAuditionClassListRequest request = withToken(new HDSXGetAuditionClassListRequest());
        // Always page 1; callers choose how many classes: 5 from requestData and 50 from
        // HDSXAuditionFragment.
        request.setPageIndex(1);
        request.setPageSize(pageSize);
        service().getAuditionClassList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<GetIndustryClassListResponse>(this) {
                    @Override
                    public void onSuccess(GetIndustryClassListResponse response) {
                        // A null response or a null class list leaves the audition list empty.
                        hdsxSxzg.clear();
                        if (response != null && response.getClassList() != null) {
                            for (RecommendClass info : response.getClassList()) {
                                hdsxSxzg.add(new HomeRecommendViewModel(HomeViewModel.this, info));
                            }
                        }
                    }
                });
    }

    /**
     * FZ 活动列表
     */
    public void requestActivities() {
        FZRecommendRequest request = withToken(new FZRecommendRequest());
        request.setPageIndex(1);
        // Asks only for the first page of 20 activities.
        request.setPageSize(20);
        service().getFZActivityRegistration(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<FZActivityRegistration>>(this) {
                    @Override
                    public void onSuccess(List<FZActivityRegistration> list) {
                        replace(activities, list);
                    }
                });
    }

    private void getRecommendClasses() {
        // Copies the page number, so the reply still knows which page it answered even if
        // changeOtherCommand moves recommendPageIndex before the reply arrives.
        final int pageIndex = recommendPageIndex;
        RecommendListByHomeTypeRequest request = withToken(new RecommendListByHomeTypeRequest());
        request.setPageIndex(pageIndex);
        request.setPageSize(RECOMMEND_PAGE_SIZE);
        service().getRecommendListByHomeType(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<RecommendListByHomeTypeResponse>(this) {
                    @Override
                    public void onSuccess(RecommendListByHomeTypeResponse response) {
                        int total = response == null ? 0 : response.getTotalCount();
                        // Ceiling division with a floor of 1: 12 classes give (12 + 4) / 5 = 3
                        // pages, 5 classes give 1, and 0 classes or a null reply give max(1, 0) =
                        // 1.
                        recommendTotalPage = Math.max(1, (total + RECOMMEND_PAGE_SIZE - 1) / RECOMMEND_PAGE_SIZE);
                        if (pageIndex == 1) {
                            // Only the page-1 reply sets this value: 3 pages give 2 and a single
                            // page gives 0.
                            firstRequestRecommendClassHasNotNextPage.set(recommendTotalPage - 1);
                        }
                        // A null response or a null class list empties the current page.
                        replace(recommendClasses, response == null ? null : response.getClassList());
                    }
                });
    }

    private void getTodayLives() {
        service().getIndexLiveCourse(withToken(new BaseRequest()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<LiveCourseResp>(this) {
                    @Override
                    public void onSuccess(LiveCourseResp response) {
                        // Rebuilt from scratch each time, so the booked state comes from the
                        // server reply and not from the old rows.
                        todayLiveCourseItems.clear();
                        if (response != null && response.getLiveList() != null) {
                            for (LiveCourseResp.LiveCourse live : response.getLiveList()) {
                                todayLiveCourseItems.add(new HomeLiveCourseViewModel(HomeViewModel.this, live));
                            }
                        }
                    }
                });
    }

    /**
     * 预约直播，成功后刷新今日直播
     */
    void appointLive(LiveCourseResp.LiveCourse live) {
        LiveAppointmentRequest request = withToken(new LiveAppointmentRequest());
        // Only the lesson id is sent; appointmentClick has already skipped lessons marked as
        // booked.
        request.setLiveId(live.getLiveId());
        service().submitLiveAppointment(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object o) {
                        // The tapped row is not changed locally; reloading today's lives brings in
                        // the booked flag, which the row binding turns into the new label and a
                        // disabled button.
                        getTodayLives();
                    }
                });
    }

    /**
     * Empties the target and then copies the items, if there are any; a null list leaves the
     * target empty. Observers see a clear followed by an add.
     */
    private static <T> void replace(ObservableList<T> target, List<T> items) {
        target.clear();
        if (items != null) {
            target.addAll(items);
        }
    }
}
