/*
 * Plain data holder pairing an authCode with an orderId, without logic.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class RechargeApplyResp {

    public String authCode;
    public String orderId;
}
