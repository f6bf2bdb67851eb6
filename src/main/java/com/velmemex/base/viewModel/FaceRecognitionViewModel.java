/*
 * Supplies the header of a face recognition screen. The constructor fills the current time, the
 * date, the app name from resources and a user name, and layout bindings read these fields. The
 * photo command hands off to an ActionListener that the host sets, and the cancel command closes
 * the page.
 */
package com.velmemex.base.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.velmemex.base.R;
import com.velmemex.base.utils.UserInfoUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;

public class FaceRecognitionViewModel extends BaseViewModel {
    /**
     * These placeholder values show only until initData replaces them in the constructor.
     */
    public ObservableField<String> time = new ObservableField<>("00:00");
    public ObservableField<String> date = new ObservableField<>("2020.01.01");
    public ObservableField<String> applicationName = new ObservableField<>("我的网校");
    public ObservableField<String> userName = new ObservableField<>("");
    private ActionListener  actionListener;
    public FaceRecognitionViewModel(Application application) {
        super(application);
        initData();
    }

    private void initData() {
        // Time and date come from the same instant and are taken only once, so they do not move
        // while the screen stays open. The formats use the device's default locale and time zone,
        // e.g. 9:05 pm gives "21:05".
        Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        String timeStr = timeFormat.format(curDate);
        time.set(timeStr);
        KLog.e("人脸识别:"+timeStr);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String dateStr = dateFormat.format(curDate);
        date.set(dateStr);
        KLog.e("人脸识别:"+dateStr);

        String appName = getApplication().getResources().getString(R.string.application_name);
        applicationName.set(appName);
        KLog.e("人脸识别:"+appName);

        // TextUtils.isEmpty treats null and "" alike, so a missing real name falls back to the
        // phone number.
        if (TextUtils.isEmpty(UserInfoUtils.getRealName())){
            userName.set(UserInfoUtils.getPhone());
        }else {
            userName.set(UserInfoUtils.getRealName());
        }
    }

    public BindingCommand uploadPhoto = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A tap before setActionListener is called does nothing.
            if(actionListener != null){
                actionListener.takePhoto();
            }
        }
    });

    public BindingCommand cancelBtn = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public interface ActionListener{
        public void takePhoto();
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
