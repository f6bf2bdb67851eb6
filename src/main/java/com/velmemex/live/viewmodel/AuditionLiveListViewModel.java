/*
 * Loads the live list and the replay list page by page through LiveService and turns each entity
 * into a row model in its own observable list. Both loads build their request from the shared
 * pageNum, which nothing in this class advances, so the page for a load-more must be set before
 * the call. One canLoadMore flag serves both lists and reflects the most recent successful reply.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.entity.AuditionLiveEntity;
import com.velmemex.live.request.LiveListRequest;
import com.velmemex.live.service.LiveService;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 直播列表 / 直播回顾列表: pages of PAGE_SIZE rows from page 1; load-more stays on while a full page came back.
 */
public class AuditionLiveListViewModel extends BaseViewModel {
    private static final int PAGE_SIZE = 10;

    /**
     * The page requested next; only getData with firstPage resets it to 1, and moving it forward
     * is left to the caller.
     */
    public int pageNum = 1;
    /**
     * Set only in the success handlers, so it stays false until the first reply arrives.
     */
    public ObservableBoolean canLoadMore = new ObservableBoolean(false);

    public ObservableList<AuditionLiveItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<AuditionLiveItemViewModel> itemBinding =
            ItemBinding.of(BR.auditionItemViewModel, R.layout.live_item_audition_live_list);

    public ObservableList<LiveReviewItemViewModel> liveReviews = new ObservableArrayList<>();
    public ItemBinding<LiveReviewItemViewModel> liveReviewBinding =
            ItemBinding.of(BR.liveReview, R.layout.live_review_item_audition_live_list);

    public AuditionLiveListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the body from the token, the training id, pageNum at this moment and PAGE_SIZE, so
     * the page state must be ready before this is called.
     */
    private LiveListRequest request(int type) {
        LiveListRequest request = new LiveListRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        request.setType(type);
        request.setPageIndex(pageNum);
        request.setPageSize(PAGE_SIZE);
        return request;
    }

    /**
     * Loads page pageNum of the lives of a tab (1 today, 2 appointments); the first page starts the list again.
     */
    public void getData(final int type, final boolean firstPage) {
        if (firstPage) {
            pageNum = 1;
        }
        RetrofitClient.getInstance().create(LiveService.class).getAuditionLiveList(request(type))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<AuditionLiveEntity>>(this) {
                    @Override
                    public void onSuccess(List<AuditionLiveEntity> lives) {
                        // Old rows are cleared only when the reply arrives, so the list stays
                        // filled while loading and is left as it was if the request fails.
                        if (firstPage) {
                            items.clear();
                        }
                        for (AuditionLiveEntity live : lives) {
                            items.add(new AuditionLiveItemViewModel(AuditionLiveListViewModel.this, live));
                        }
                        // A full page means more may follow: with PAGE_SIZE 10, a reply of 10 rows
                        // keeps load-more on, while 7 rows or an empty page turn it off.
                        canLoadMore.set(lives.size() >= PAGE_SIZE);
                    }
                });
    }

    /**
     * Loads page pageNum of the replays, appended to the list.
     */
    public void requestLiveReviewList() {
        // The page is captured at call time, so the clear below follows the page that was asked
        // for even if pageNum changes before the reply.
        final int page = pageNum;
        // Type 0 is sent for replays, unlike the 1 or 2 tab values that getData passes.
        RetrofitClient.getInstance().create(LiveService.class).getLiveReviewList(request(0))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<AuditionLiveEntity>>(this) {
                    @Override
                    public void onSuccess(List<AuditionLiveEntity> lives) {
                        if (page == 1) {
                            liveReviews.clear();
                        }
                        for (AuditionLiveEntity live : lives) {
                            liveReviews.add(new LiveReviewItemViewModel(AuditionLiveListViewModel.this, live));
                        }
                        canLoadMore.set(lives.size() >= PAGE_SIZE);
                    }
                });
    }
}
