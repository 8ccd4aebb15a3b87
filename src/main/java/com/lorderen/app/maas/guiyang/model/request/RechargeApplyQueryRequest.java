/*
 * Looks up a recharge application by its order ID.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class RechargeApplyQueryRequest {

    //订单号
    public String orderId;
}
