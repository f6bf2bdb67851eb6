/*
 * Backs a top bar. On construction it fetches the training logo and watermark, and the institution
 * details, from the server and stores them locally. It also exposes observable fields and click
 * listeners for a layout to bind. initTopBar must be called with the user's classes before the
 * class chooser is useful: it finds the list index of the given class id, shows that class's name,
 * and shows the arrow only when there are two or more classes. Tapping the right-hand control
 * opens a popup list below it. Picking a different class saves it locally and on the server, then
 * posts USER_SELECT_CLASS_INFO_CHANGED through Messenger.
 */
package com.velmemex.base.viewModel;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.R;
import com.velmemex.base.activity.SearchActivity;
import com.velmemex.base.adapter.PopChooseClassAdapter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.request.TrainingServiceRequest;
import com.velmemex.base.response.LogoAndWaterMarkResponse;
import com.velmemex.base.response.TrainingInstitutionResponse;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.view.ListViewAdaptWidth;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class TopBarViewModel extends BaseViewModel {

    /**
     * Starts as an empty list so that rightClick's size check is false before initTopBar runs;
     * initTopBar then replaces it with the caller's list, and each popup's adapter reads this same
     * reference.
     */
    private List<ClassInfoBean> classInfoList;
    /**
     * Application context, used to inflate the popup layout and build the adapter, so neither
     * holds on to an activity.
     */
    private Context context;
    /**
     * Arrow icon, looked up from the clicked view on each open and kept until the dismiss listener
     * has reset it.
     */
    private ImageView imageView;
    /**
     * Index in classInfoList of the selected class; it starts at 0. The item-click handler
     * compares the tapped row against it to decide whether to save and broadcast.
     */
    private int oldPosition;

    public ObservableField<Boolean> showSearch = new ObservableField<>(true);

    public ObservableField<Integer> pageIndex = new ObservableField<>(0);

    /**
     * Filled from the training logo in the getLogoAndWatermark response.
     */
    public ObservableField<String> logoImageUrl = new ObservableField<>("");

    /*班级名称*/
    public ObservableField<String> className = new ObservableField<>("");

    /*右箭头是否显示*/
    public ObservableInt rightIcoVisibility = new ObservableInt(View.GONE);

    public ObservableInt layoutVisibility = new ObservableInt(View.VISIBLE);

    /**
     * Both network requests start here, so every instance fetches the logo data and institution
     * details as soon as it is created.
     */
    public TopBarViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
        classInfoList = new ArrayList<>();

        getLogoAndWatermark();
        getTrainingInstitution();
    }

    private void setRightIcoVisible(int visible) {
        rightIcoVisibility.set(visible);
    }

    /**
     * The loop does not stop at the first match, so every entry whose id equals classId is saved,
     * and the last one sets the name. If none matches, className and oldPosition keep their
     * previous values. Example: ids 5, 7, 9 with classId 7 give oldPosition 1, the second class's
     * name, and a visible arrow.
     */
    public void initTopBar(List<ClassInfoBean> classInfoList, int classId) {
        this.classInfoList = classInfoList;
        //默认显示当前班级
        for (ClassInfoBean classInfoBean : classInfoList) {
            if (classId == classInfoBean.getClassId()) {
                oldPosition = classInfoList.indexOf(classInfoBean);
                className.set(classInfoBean.getClassName());
                //本地保存默认选中班级
                UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
            }
        }

        // With zero or one class there is nothing to choose, so the arrow is hidden (GONE).
        setRightIcoVisible(classInfoList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The popup is created with focusable true, wraps its content, and is shown 3 px right of and
     * 40 px above the anchor's lower-left corner. The dismiss listener is set after showing, which
     * still works because dismissal only happens later.
     */
    private void popWindow(View view) {
        View contentView =
            LayoutInflater.from(context).inflate(R.layout.choose_class_pop_window, null, true);

        PopupWindow popupWindow = new PopupWindow(contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        initListView(popupWindow, contentView);

        popupWindow.showAsDropDown(view, 3, -40);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.drop_down_arrow);
                    imageView = null;
                }
            }
        });
    }

    private int getHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Builds a fresh adapter on each open and highlights oldPosition, so the list opens on the
     * current class.
     */
    private void initListView(PopupWindow popupWindow, View view) {
        PopChooseClassAdapter popChooseClassAdapter = new PopChooseClassAdapter(context, classInfoList);
        ListViewAdaptWidth listView = view.findViewById(R.id.class_pop_window_list);
        popChooseClassAdapter.setCurrentItem(oldPosition);
        listView.setAdapter(popChooseClassAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassInfoBean classInfoBean = (ClassInfoBean) popChooseClassAdapter.getItem(position);
                //选择的班级与当前班级不同时保存并通知刷新
                if (oldPosition != position) {
                    saveSelectClassId(classInfoBean);
                    oldPosition = position;
                    Messenger.getDefault().sendNoMsg("USER_SELECT_CLASS_INFO_CHANGED");
                }

                // The shown name and the adapter's highlight are updated on every tap, then the
                // popup closes and its dismiss listener restores the arrow.
                className.set(classInfoBean.getClassName());
                popChooseClassAdapter.setCurrentItem(position);
                popChooseClassAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Saves locally first, then sends the choice to the server. The method is protected, so a
     * subclass can change how a choice is persisted.
     */
    protected void saveSelectClassId(ClassInfoBean classInfoBean) {
        //本地存储用户选择的班级
        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
        //调用接口长期存储用户选择的班级
        saveSelectedClass(classInfoBean);
    }

    //调用接口长期存储用户选择的班级
    private void saveSelectedClass(ClassInfoBean classInfoBean) {
        // Uses the token saved under UserToken. onSuccess is empty, so the reply is not read.
        SubmitUserSelectClassRequest baseInfo = new SubmitUserSelectClassRequest();
        baseInfo.setToken(SPUtils.getInstance().getString("UserToken"));
        baseInfo.setClassId(classInfoBean.getClassId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(baseInfo)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(TopBarViewModel.this) {
                    @Override
                    public void onSuccess(DefaultResponseInfo model) {
                    }
                });
    }

    /**
     * 获取Logo和水印图
     */
    private void getLogoAndWatermark() {
        BaseRequest baseRequest = new BaseRequest();
        // When IS_LOGIN is false the request carries the token "-1" instead of a stored user
        // token.
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN")) {
            baseRequest.setToken("-1");
        } else {
            baseRequest.setToken(SPUtils.getInstance().getString("UserToken"));
        }
        baseRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .GetLogoAndWaterMark(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<LogoAndWaterMarkResponse>(null) {
                    @Override
                    public void onSuccess(LogoAndWaterMarkResponse model) {
                        // The logo URL updates the bound field and is also persisted, along with
                        // the video watermark and the try-question count, for other screens to
                        // read.
                        logoImageUrl.set(model.getTrainingLogo());
                        SharedLocalUtils.saveTrainingLogo(model.getTrainingLogo());
                        SharedLocalUtils.saveWaterMarking(model.getVideoWaterMarking());
                        SharedLocalUtils.saveTrainingQuestionCount(model.getTryQuestionCount());
                    }
                });
    }


    /**
     * 获取培训机构
     */
    private void getTrainingInstitution() {
        TrainingServiceRequest trainingServiceRequest = new TrainingServiceRequest();
        trainingServiceRequest.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .GetTrainingInstitution(trainingServiceRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<TrainingInstitutionResponse>(null) {
                    @Override
                    public void onSuccess(TrainingInstitutionResponse model) {
                        // Saves the institution's phone, address and name under fixed SPUtils
                        // keys; nothing in this class reads them back.
                        SPUtils.getInstance().put("TrainingInstitutionTel", model.getTrainingInstitutionTel());
                        SPUtils.getInstance().put("TrainingInstitutionAddress", model.getTrainingInstitutionAddress());
                        SPUtils.getInstance().put("TrainingInstitutionName", model.getTrainingInstitutionName());
                    }
                });
    }


    /**
     * Does nothing with fewer than two classes. For a non-TextView, the view is expected to
     * contain top_bar_right_ico, whose arrow flips to pull-up. When a TextView is tapped, the icon
     * is left alone and the popup is anchored to that text.
     */
    public View.OnClickListener rightClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (classInfoList.size() > 1) {
                if (!(v instanceof TextView)) {
                    imageView = v.findViewById(R.id.top_bar_right_ico);
                    imageView.setImageResource(R.mipmap.pull_up_arrow);
                }
                popWindow(v);
            }
        }
    };

    public View.OnClickListener calendarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Builds the exam-calendar page URL from the H5 base URL, with the training id as
            // instId, fixed fromApp and title values, and noNavbar=1. It opens through the
            // /base/H5 route with the URL passed as the H5Url extra.
            String url = String.format("%sexamCalendar?instId=%s&fromApp=%s&title=%s&noNavbar=1",
                    BuildConfigHelper.getH5BaseUrl(), BuildConfigHelper.getTrainingId(), "TopEdu", "考试日历");
            ARouter.getInstance().build("/base/H5")
                    .withString("H5Url", url)
                    .navigation();
        }
    };

    public View.OnClickListener searchClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens SearchActivity through BaseViewModel's startActivity helper.
            startActivity(SearchActivity.class);
        }
    };
}
