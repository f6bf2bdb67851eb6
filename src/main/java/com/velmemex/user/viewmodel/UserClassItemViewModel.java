/*
 * Wraps one class from the my-class list as a list row, showing its image, its name and a
 * course-count label. A tap builds a web address from BuildConfigHelper settings plus the class id
 * and name. It then opens the /base/ClassIntro route through ARouter, passing that address along
 * with the id and name.
 */
package com.velmemex.user.viewmodel;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.user.response.MyClassResponse;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One row of 我的课程; a tap opens the class intro page.
 */
public class UserClassItemViewModel extends ItemViewModel<UserClassViewModel> {

    private final MyClassResponse.MyClass info;
    public ObservableField<String> classImg = new ObservableField<>();
    public ObservableField<String> className = new ObservableField<>();
    public ObservableField<String> courseCount = new ObservableField<>();

    public UserClassItemViewModel(@NonNull UserClassViewModel viewModel, MyClassResponse.MyClass info) {
        super(viewModel);
        this.info = info;
        classImg.set(info.getClassImg());
        className.set(info.getClassName());
        // The count is followed by the label; for example, 3 gives "3门课程".
        courseCount.set(info.getCourseCount() + "门课程");
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the class name is URI-encoded, because it can contain spaces or non-ASCII text;
            // the other values go in as they are. For example, a name of "A B" becomes
            // title=A%20B.
            String url = String.format("%s?classId=%s&instId=%s&fromApp=%s&noNavbar=1&title=%s", BuildConfigHelper.getClassDetailUrl(), info.getClassId(), BuildConfigHelper.getTrainingId(),
                    BuildConfigHelper.getFromApp(), Uri.encode(info.getClassName()));
            ARouter.getInstance()
                    .build("/base/ClassIntro")
                    .withInt("classId", info.getClassId())
                    .withString("className", info.getClassName())
                    .withString("H5Url", url)
                    .navigation();
        }
    });
}
