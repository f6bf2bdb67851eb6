/*
 * Lists a course's evaluations and submits new ones. Both the list request and the submit request
 * start from request(), which fills in the user's token and courseId, so courseId must be set
 * before either one runs. A successful submit clears the typed text and calls requestEvaluations()
 * again. The list shown is therefore reloaded from the server rather than patched locally, and
 * items is refilled in place so the bound list view keeps observing the same object.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.entity.EvaluationEntity;
import com.velmemex.live.request.EvaluationRequest;
import com.velmemex.live.service.LiveService;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 课程评价: the course's evaluations and the typed one (bound two-way).
 */
public class LivePlayEavViewModel extends BaseViewModel {
    /**
     * Id of the course whose evaluations are listed and to which new ones are sent; it stays 0
     * until the screen sets it.
     */
    public int courseId;
    public ObservableList<EvaluationItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each row to layout evaluation_item through the variable evaluationItemViewModel.
     */
    public ItemBinding<EvaluationItemViewModel> itemBinding = ItemBinding.of(BR.evaluationItemViewModel, R.layout.evaluation_item);
    /**
     * Holds the new evaluation's text. It is sent as it is, including null or empty, and is reset
     * to "" after a successful submit.
     */
    public ObservableField<String> content = new ObservableField<>();

    public LivePlayEavViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EvaluationRequest request = request();
            request.setContent(content.get());
            RetrofitClient.getInstance().create(LiveService.class).submitEvaluation(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<Object>(LivePlayEavViewModel.this) {
                        @Override
                        public void onSuccess(Object o) {
                            ToastUtils.showShort("评价成功");
                            // Setting the bound field empties the input on screen, ready for the
                            // next evaluation.
                            content.set("");
                            // Reloads the list so the new evaluation appears in it.
                            requestEvaluations();
                        }
                    });
        }
    });

    /**
     * Builds a fresh request on each call, so the content that submitCommand sets never reaches
     * the list request.
     */
    private EvaluationRequest request() {
        EvaluationRequest request = new EvaluationRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setCourseId(courseId);
        return request;
    }

    public void requestEvaluations() {
        RetrofitClient.getInstance().create(LiveService.class).getEvaluationList(request())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<EvaluationEntity>>(this) {
                    @Override
                    public void onSuccess(List<EvaluationEntity> list) {
                        // Clears the list first, so repeated loads never duplicate rows and an
                        // empty server list leaves no rows.
                        items.clear();
                        for (EvaluationEntity e : list) {
                            items.add(new EvaluationItemViewModel(LivePlayEavViewModel.this, e));
                        }
                    }
                });
    }
}
