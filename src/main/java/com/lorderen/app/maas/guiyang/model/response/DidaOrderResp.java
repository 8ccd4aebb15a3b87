/*
 * Returns an order id together with an error message text.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class DidaOrderResp {
    public String orderId;
    public String errMsg;
}
