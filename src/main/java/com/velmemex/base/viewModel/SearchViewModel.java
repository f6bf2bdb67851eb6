/*
 * Searches the configured training institution's classes for a keyword, one page at a time. Each
 * result becomes an item view model bound with item_search_class_list. searchClass sends the
 * token, the institution id, the keyword, the current page and a fixed page size. It appends the
 * results to items and never replaces earlier ones. Nothing here advances or resets page, or
 * clears items, so a new keyword needs both done by the caller first.
 */
package com.velmemex.base.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.SearchClassBean;
import com.velmemex.base.request.SearchClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Class search: each call asks for page {@link #page} of the classes matching the keyword and appends them; load-more
 * stays on while a page comes back full.
 */
public class SearchViewModel extends BaseViewModel {
    /**
     * Page size sent with each request; a page that comes back with exactly this many rows is
     * taken as a sign that more may follow.
     */
    private static final int PAGE_SIZE = 6;
    public int page = 1;
    public ObservableList<ItemSearchClassViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ItemSearchClassViewModel> itemBinding = ItemBinding.of(BR.searchClassModel, R.layout.item_search_class_list);
    public ObservableBoolean canLoadMore = new ObservableBoolean(false);

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void searchClass(String keyWord) {
        SearchClassRequest request = new SearchClassRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        request.setKeyWord(keyWord);
        request.setPageIndex(page);
        request.setPageSize(PAGE_SIZE);
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SearchClass(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<SearchClassBean>>(this) {
                    @Override
                    public void onSuccess(List<SearchClassBean> list) {
                        if (list != null) {
                            for (SearchClassBean bean : list) {
                                items.add(new ItemSearchClassViewModel(SearchViewModel.this, bean));
                            }
                        }
                        // Six rows back keeps load-more on, while five, zero or a null list turns
                        // it off. A last page holding exactly six rows leaves it on, so one more
                        // call then returns an empty page.
                        canLoadMore.set(list != null && list.size() == PAGE_SIZE);
                    }
                });
    }
}
