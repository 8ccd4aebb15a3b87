package com.lorderen.app.maas.guiyang.model.request;

/**
 * Confirms signing with the SMS check code sent for the given channel.
 */
public class SignConfirmRequest {

    // 支付渠道 01-微信 02-支付宝 03-银联
    public String payChannel;
    // 短信验证码
    public String checkCode;
}
