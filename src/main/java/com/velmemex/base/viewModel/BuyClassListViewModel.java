/*
 * Holds one pay order as an observable item row in the list owned by PayActivityViewModel, so
 * layout bindings can read the order passed to the constructor.
 */
package com.velmemex.base.viewModel;

import androidx.databinding.ObservableField;

import com.velmemex.base.bean.PayOrderBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * Description:支付订单
 */
public class BuyClassListViewModel extends ItemViewModel<PayActivityViewModel> {
    public ObservableField<PayOrderBean> field = new ObservableField<>();
    public BuyClassListViewModel(PayActivityViewModel viewModel, PayOrderBean payOrderBean){
       super(viewModel);
       field.set(payOrderBean);
    }

}
