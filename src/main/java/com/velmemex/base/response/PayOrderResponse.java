/*
 * Reply of BuyClass (shopping/buyGoodsForWeb): the order id and number, the price, and the list of
 * unpaid order items, all read-only.
 */
package com.velmemex.base.response;

import com.velmemex.base.bean.PayOrderBean;
import java.io.Serializable;
import java.util.List;

public class PayOrderResponse implements Serializable {
    private int OrderId;
    private String OrderNumber;
    /**
     * The price arrives as text, not a number, so parse it before doing any arithmetic.
     */
    private String BuyPrice;
    private List<PayOrderBean> NoPayOrderItems;

    public int getOrderId() {
        return OrderId;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getBuyPrice() {
        return BuyPrice;
    }

    public List<PayOrderBean> getNoPayOrderItems() {
        return NoPayOrderItems;
    }
}
