/*
 * Wraps one search result row in the list owned by SearchViewModel. The class-intro command opens
 * the class introduction page through ARouter, passing the class id, the class name and a detail
 * page URL. The study command only shows a toast. Neither command does anything when the row holds
 * no bean.
 */
package com.velmemex.base.viewModel;

import android.net.Uri;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.bean.SearchClassBean;
import com.velmemex.base.utils.BuildConfigHelper;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ItemSearchClassViewModel extends ItemViewModel<SearchViewModel> {
    public ObservableField<SearchClassBean> field = new ObservableField<>();
    public BindingCommand toClassIntro = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            SearchClassBean classBean = field.get();
            if (classBean != null) {
                // Builds the detail page URL from the configured base, e.g.
                // base?classId=12&instId=3&fromApp=tpjy&noNavbar=1&titleName=Math. The class name
                // is URL encoded before it is inserted.
                String H5Url = String.format("%s?classId=%s&instId=%s&fromApp=tpjy&noNavbar=1&titleName=%s", BuildConfigHelper.getClassDetailUrl(), classBean.getClassId(), BuildConfigHelper.getTrainingId(), Uri.encode(classBean.getClassName()));
                // greenChannel skips ARouter interceptors for this route. The class id is passed
                // both as an int extra and inside H5Url.
                ARouter.getInstance().build("/base/ClassIntro")
                        .greenChannel()
                        .withInt("classId", classBean.getClassId())
                        .withString("className",classBean.getClassName())
                        .withString("H5Url", H5Url)
                        .navigation();

            }
        }
    });
    public BindingCommand toStudy = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            SearchClassBean classBean = field.get();
            if (classBean != null) {
                // Only a toast for now; no navigation takes place.
                ToastUtils.showShort("去学习");
            }
        }
    });
    /**
     * The bean may be null; both commands check it before use, so a null row does not crash.
     */
    public ItemSearchClassViewModel(SearchViewModel viewModel, SearchClassBean searchClassBean) {
        super(viewModel);
        field.set(searchClassBean);
    }

}
