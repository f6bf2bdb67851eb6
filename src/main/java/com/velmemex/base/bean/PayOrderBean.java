/*
 * Read-only holder for one order item: goods id, name, image, FitPeople text and buy count. The
 * class has no setters and never writes its fields.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * One unpaid item of an order.
 */
public class PayOrderBean implements Serializable {
    private int GoodsId;
    private String GoodsName;
    /**
     * The price is kept as text, not as a number.
     */
    private String Price;
    private String GoodsImg;
    private String FitPeople;
    private int BuyCount;

    public int getGoodsId() {
        return GoodsId;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public String getPrice() {
        return Price;
    }

    public String getGoodsImg() {
        return GoodsImg;
    }

    public String getFitPeople() {
        return FitPeople;
    }

    public int getBuyCount() {
        return BuyCount;
    }
}
