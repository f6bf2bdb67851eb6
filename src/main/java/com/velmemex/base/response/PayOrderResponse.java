package com.velmemex.base.response;

import com.velmemex.base.bean.PayOrderBean;
import java.io.Serializable;
import java.util.List;

public class PayOrderResponse implements Serializable {
    private int OrderId;
    private String OrderNumber;
    private String BuyPrice;
    private List<PayOrderBean> NoPayOrderItems;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        this.OrderId = orderId;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.OrderNumber = orderNumber;
    }

    public String getBuyPrice() {
        return BuyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.BuyPrice = buyPrice;
    }

    public List<PayOrderBean> getNoPayOrderItems() {
        return NoPayOrderItems;
    }

    public void setNoPayOrderItems(List<PayOrderBean> noPayOrderItems) {
        this.NoPayOrderItems = noPayOrderItems;
    }
}
