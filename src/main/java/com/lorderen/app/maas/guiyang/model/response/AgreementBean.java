package com.lorderen.app.maas.guiyang.model.response;

/**
 * status uses "00" for valid, so compare it as a string, not as a number or a boolean.
 */
public class AgreementBean {

    // 协议名称
    public String agreementTitle;
    // 排序
    public int sort;
    // 跳转类型 01-跳转H5 02-跳转资源位
    public String jumpType;
    //状态 00-有效，01-无效
    public String status;
    //创建时间
    public String createTime;
    //页面地址
    public String agreementContent;
}
