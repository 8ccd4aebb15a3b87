/*
 * Names the order to cancel and the reason given for cancelling it.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class DidaCancelReq {

    public String orderId;
    public String reason;
}
