package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * One unpaid item of an order.
 */
public class PayOrderBean implements Serializable {
    private int GoodsId;
    private String GoodsName;
    private String Price;
    private String GoodsImg;
    private String FitPeople;
    private int BuyCount;

    public int getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(int goodsId) {
        this.GoodsId = goodsId;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        this.GoodsName = goodsName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        this.Price = price;
    }

    public String getGoodsImg() {
        return GoodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.GoodsImg = goodsImg;
    }

    public String getFitPeople() {
        return FitPeople;
    }

    public void setFitPeople(String fitPeople) {
        this.FitPeople = fitPeople;
    }

    public int getBuyCount() {
        return BuyCount;
    }

    public void setBuyCount(int buyCount) {
        this.BuyCount = buyCount;
    }
}
