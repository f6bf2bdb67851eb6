/*
 * Backs one recommended-class item on the home screen: the item's RecommendClass sits in an
 * observable field that layouts bind to, and two binding commands act on it. toClassIntro formats
 * a class-detail web address from BuildConfigHelper values and the item, then routes through
 * ARouter to /base/ClassIntro with the id, name and address. toStudy copies the id and name into a
 * ClassInfoBean and hands it to saveSelectedClass. That method stores the bean locally, submits it
 * to the server with the saved user token, and on success broadcasts RETURN_TO_MEMBER_STUDY. Both
 * commands do nothing while the field holds null.
 */
package com.velmemex.home.viewModel;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.home.bean.RecommendClass;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeRecommendViewModel extends ItemViewModel<HomeViewModel> {

    /**
     * Holds the item this row shows; both commands read it when they fire, not when they are
     * built, so a later set() changes what they act on.
     */
    public ObservableField<RecommendClass> field = new ObservableField<>();

    /**
     * The parent HomeViewModel goes to ItemViewModel and is later handed to the BaseObserver in
     * saveSelectedClass.
     */
    public HomeRecommendViewModel(@NonNull HomeViewModel viewModel, RecommendClass info) {
        super(viewModel);
        field.set(info);
    }

    public BindingCommand toClassIntro = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RecommendClass info = field.get();
            if (info != null){
                // Each %s takes its value in order. A classId of 12 gives "classId=12"; the class
                // name is URL-encoded before it is inserted.
                String url = String.format("%s?classId=%s&instId=%s&fromApp=%s&noNavbar=1&title=%s", BuildConfigHelper.getClassDetailUrl(), info.getClassId(), BuildConfigHelper.getTrainingId(),
                        BuildConfigHelper.getFromApp(), Uri.encode(info.getClassName()));
                //课程简介数据页面
                ARouter.getInstance()
                        .build("/base/ClassIntro")
                        .withInt("classId", info.getClassId())
                        .withString("className", info.getClassName())
                        .withString("H5Url",url)
                        .navigation();
            }
        }
    });

    public BindingCommand toStudy = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RecommendClass info = field.get();
            if (info != null){
                ClassInfoBean bean = new ClassInfoBean();
                bean.setClassId(info.getClassId());
                bean.setClassName(info.getClassName());
                saveSelectedClass(bean);
            }
        }
    });

    /**
     * 用户选中班级，发送请求
     */
    private void saveSelectedClass(final ClassInfoBean bean) {
        // The selection is saved locally before the request below is sent, so the stored choice
        // changes whatever the server replies.
        UserClassInfoUtils.saveUserSelectClassInfo(bean);

        SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setClassId(bean.getClassId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(viewModel) {
                    @Override
                    public void onSuccess(DefaultResponseInfo info) {
                        // This message is sent only from onSuccess, so listeners hear nothing when
                        // the request does not succeed.
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                    }
                });
    }
}
