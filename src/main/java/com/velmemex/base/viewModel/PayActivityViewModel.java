/*
 * Loads a pending order, shows its items and price, then starts either a free purchase or a WeChat
 * app payment for it. getOrder must run first: it fills orderNum, goodId, goodName, totalPrice and
 * items, and only then turns buttonEnable on. The toPay command reads totalPrice to pick a path.
 * Zero or less sends a free-purchase request that opens the result page and closes this screen. A
 * positive price asks the server for prepayment parameters and passes them to the ActionListener,
 * which the host screen must set. Both paths do nothing while orderNum is empty.
 */
package com.velmemex.base.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.bean.PayOrderBean;
import com.velmemex.base.bean.wx.WxPayPrepaymentRequest;
import com.velmemex.base.bean.wx.WxPayPrepaymentResponse;
import com.velmemex.base.request.PayRequest;
import com.velmemex.base.request.PayWithoutPriceRequest;
import com.velmemex.base.response.PayOrderResponse;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PayActivityViewModel extends BaseViewModel {
    //用于定义支付方式
    public ObservableInt payType = new ObservableInt(1);
    //用于存放每个item数据
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    //用于绑定每项数据的布局
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(BR.buyClassModel, R.layout.item_buy_class_list);
    //用于记载订单总价的
    public ObservableField<String> totalPrice = new ObservableField<>("0");
    //用于控制支付按钮是否可以点击的
    public ObservableBoolean buttonEnable = new ObservableBoolean(false);

    //0元购买请求，非0元支付请求
    public String orderNum;
    /**
     * goodId and goodName come from the first unpaid item in getOrder and are only passed on to
     * the result page after a free purchase.
     */
    public int goodId;
    public String goodName;
    /**
     * Never assigned in this class, so the host must set it before a paid purchase; it is sent as
     * the app id of the prepayment request.
     */
    public String appId;
    private int orderId;

    public PayActivityViewModel(Application application) {
        super(application);
    }

    //去支付
    public BindingCommand toPay = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A totalPrice that is not numeric makes Double.parseDouble throw
            // NumberFormatException, which lands in the catch below and shows the order-failure
            // toast.
            try {
                String value = totalPrice.get();
                // A null price skips both paths without any message. Otherwise "0" or "0.00" parse
                // to 0.0 and take the free path, while "9.90" takes the WeChat path.
                if (value != null) {
                    //如果是0，则直接网络请求0元购买
                    if (Double.parseDouble(value) <= 0) {
                        toPayWithoutPrice();
                    } else {
                        //否则去后台生成微信订单，弹出微信支付
                        toPayWithPrice();
                    }

                }
            } catch (Exception e) {
                KLog.e(e.toString());
                ToastUtils.showShort("生成订单失败，请退出重试");
            }

        }
    });

    /**
     * Sends the order number as the out-trade number with trade type "APP". On success it hands
     * only the jsApiParameters string to the listener, and the payment outcome is not handled
     * here.
     */
    private void toPayWithPrice() {
        if (!StringUtils.isEmpty(orderNum)) {
            WxPayPrepaymentRequest request = new WxPayPrepaymentRequest();
            request.setAppId(appId);
            request.setTradeType("APP");
            request.setOutTradeNo(orderNum);
            RetrofitClient.getInstance().create(MineBaseService.class)
                    .WeChatPayForApp(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse<WxPayPrepaymentResponse>>() {
                        @Override
                        public void accept(BaseResponse<WxPayPrepaymentResponse> response) throws Exception {
                            // When no listener is set, a successful response also reaches the else
                            // branch and its server message is shown as a toast.
                            if (response.isMsg() && listener != null) {
                                listener.toPay(response.getInfo().getJsApiParameters());
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showShort("购买失败，请退出重试" + throwable.getMessage());
                        }
                    });
        }
    }

    /*
    0元购网络请求
    * */
    private void toPayWithoutPrice() {
        // The free purchase identifies the user by token and training institution and confirms the
        // same order number that getOrder stored.
        if (!StringUtils.isEmpty(orderNum)) {
            PayWithoutPriceRequest request = new PayWithoutPriceRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
            request.setOutTradeNo(orderNum);
            RetrofitClient.getInstance().create(MineBaseService.class)
                    .BuyWithoutPrice(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) throws Exception {
                            if (response.isMsg()) {
                                ARouter.getInstance()
                                        .build("/base/PayResult")
                                        .withString("orderNum", orderNum)
                                        .withInt("goodId", goodId)
                                        .withString("goodName", goodName)
                                        .navigation();
                                // finish() is reached only after the navigation call to
                                // /base/PayResult has been issued, so the result route starts
                                // before this screen closes.
                                finish();
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showShort("购买失败，请退出重试");
                        }
                    });
        }
    }

    //选择支付方式，暂无操作
    public BindingCommand choosePayType = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * content is sent as the goods info with the app flag set. The loading dialog opened here is
     * closed in both the success and error callbacks. Each successful call appends to items
     * without clearing it.
     */
    public void getOrder(String content) {
        PayRequest payRequest = new PayRequest();
        payRequest.setToken(UserInfoUtils.getToken());
        payRequest.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        payRequest.setGoodsInfo(content);
        payRequest.setApp(true);
        showLoadingDialog();
        RetrofitClient.getInstance().create(MineBaseService.class)
                .BuyClass(payRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<PayOrderResponse>>() {
                    @Override
                    public void accept(BaseResponse<PayOrderResponse> response) throws Exception {
                        dismissLoadingDialog();
                        if (response.isMsg()) {
                            PayOrderResponse orderInfo = response.getInfo();
                            // Assumes at least one unpaid item, because get(0) is read. With
                            // several items, only the first one's name and id reach the result
                            // page.
                            goodName = orderInfo.getNoPayOrderItems().get(0).getGoodsName();
                            goodId = orderInfo.getNoPayOrderItems().get(0).getGoodsId();
                            orderNum = orderInfo.getOrderNumber();
                            orderId = orderInfo.getOrderId();
                            // The server's buyPrice string becomes the value toPay later parses to
                            // choose between the free and paid paths.
                            totalPrice.set(orderInfo.getBuyPrice());
                            for (PayOrderBean bean : orderInfo.getNoPayOrderItems()) {
                                // Each PayOrderBean is wrapped in its own row model that holds
                                // this view model as its parent.
                                BuyClassListViewModel listViewModel = new BuyClassListViewModel(
                                        PayActivityViewModel.this,
                                        bean
                                );
                                items.add(listViewModel);
                            }
                            // buttonEnable becomes true only here, after orderNum and totalPrice
                            // have been filled. A failed or error response leaves it false.
                            buttonEnable.set(true);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        ToastUtils.showLong("获取订单失败");

                    }
                });
    }

    public ActionListener getListener() {
        return listener;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Set by the host screen; it is the only receiver of the prepayment parameters.
     */
    private ActionListener listener;

    public interface ActionListener {
        /**
         * params is the jsApiParameters string taken from the prepayment response.
         */
        public void toPay(String params);//参数
    }
}
