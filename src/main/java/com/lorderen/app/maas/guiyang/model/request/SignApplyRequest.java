package com.lorderen.app.maas.guiyang.model.request;

/**
 * Pairs with SignConfirmRequest, which sends the SMS check code for the same payChannel.
 */
public class SignApplyRequest {

    //姓名
    public String name;
    //身份证号
    public String idCard;
    //手机号码
    public String phoneNum;
    //支付渠道 01-微信 02-支付宝 03-银联
    public String payChannel;
    //银行卡号
    public String bankNo;
}
