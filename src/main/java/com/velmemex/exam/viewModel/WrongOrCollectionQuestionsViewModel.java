/*
 * Drives the wrong-question and collection screen, a pager of three pages. init picks the title
 * from layoutType, rebuilds pages in the order practice, mock, test, and starts each page's
 * request. The three tab commands move currentPage to index 0, 1 or 2, matching that order. Every
 * page reads layoutType back from this view model when it builds its request and its rows.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velmemex.base.global.CommonConstant;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 错题/收藏：章节练习、模拟考试、自测三页。layoutType 3 为收藏（ShowType 1），4 为错题（ShowType 2，标题“错题查看”）
 */
public class WrongOrCollectionQuestionsViewModel extends BaseViewModel {

    public static final String KEY_LAYOUT_TYPE = "layoutType";

    public static final int LAYOUT_COLLECTION = 3;

    public static final int LAYOUT_WRONG = 4;

    /**
     * 章节练习的试卷类型
     */
    static final int PAPER_TYPE_PRACTICE = 3;

    /**
     * Stays LAYOUT_WRONG until init runs; ViewPagerItemViewModel reads this field directly.
     */
    int layoutType = LAYOUT_WRONG;

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Holds exactly three pages after init, in tab order.
     */
    public ObservableList<ViewPagerItemViewModel> pages = new ObservableArrayList<>();

    public ItemBinding<ViewPagerItemViewModel> pagerItemBinding = ItemBinding.of(BR.pagerItemModel, R.layout.item_wrong_or_collection_page);

    /**
     * Bound to the pager position; the tab commands below write 0 to 2 here.
     */
    public ObservableInt currentPage = new ObservableInt(0);

    public WrongOrCollectionQuestionsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * These indexes must stay aligned with the order in which init adds the pages.
     */
    public BindingCommand practiceTabClick = new BindingCommand(() -> currentPage.set(0));

    public BindingCommand mockTabClick = new BindingCommand(() -> currentPage.set(1));

    public BindingCommand testTabClick = new BindingCommand(() -> currentPage.set(2));

    /**
     * Must run before the screen shows anything, because pages is empty until then.
     */
    public void init(int layoutType) {
        this.layoutType = layoutType;
        // Any value other than LAYOUT_COLLECTION gets the wrong-question title.
        title.set(getApplication().getString(layoutType == LAYOUT_COLLECTION ? R.string.exam_my_collection : R.string.exam_my_wrong));
        // Clearing first keeps a second init call from leaving six pages.
        pages.clear();
        pages.add(new ViewPagerItemViewModel(this, PAPER_TYPE_PRACTICE));
        pages.add(new ViewPagerItemViewModel(this, CommonConstant.KEY_OF_MOCK_PAPER_TYPE));
        pages.add(new ViewPagerItemViewModel(this, CommonConstant.KEY_OF_TEST_PAPER_TYPE));
        // layoutType is already stored above, so each request sends the matching type.
        for (ViewPagerItemViewModel page : pages) {
            page.request();
        }
    }
}
