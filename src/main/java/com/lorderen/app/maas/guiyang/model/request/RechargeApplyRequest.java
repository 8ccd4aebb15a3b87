package com.lorderen.app.maas.guiyang.model.request;

/**
 * amount is an int, so a fractional value cannot be sent; payChannel uses the 01/02/03 codes.
 */
public class RechargeApplyRequest {

    //充值金额
    public int amount;

    //支付渠道 01-微信 02-支付宝 03-银联
    public String payChannel;
}
