/*
 * Single-field holder, with getter and setter, for the order id carried in that push's data.
 */
package com.lorderen.app.maas.guiyang.model;

/**
 * 叫车成功推送（type 为 "handup"）的数据，带订单号
 */
public class DataHandUpBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
