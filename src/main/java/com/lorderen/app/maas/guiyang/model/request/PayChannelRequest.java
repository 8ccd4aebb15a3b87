package com.lorderen.app.maas.guiyang.model.request;

/**
 * Channel codes are two-digit strings, so send "01", not 1.
 */
public class PayChannelRequest {


    //支付渠道 01-微信 02-支付宝 03-银联
    public String payChannel;
}
