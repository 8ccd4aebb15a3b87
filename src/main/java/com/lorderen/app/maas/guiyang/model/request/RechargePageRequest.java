/*
 * Pages through the recharge records of one electronic card number.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class RechargePageRequest {


    //电子卡号
    public String cardNo;


    public int pageNum;     //当前页号
    public int pageSize;    //每页记录数量

}
