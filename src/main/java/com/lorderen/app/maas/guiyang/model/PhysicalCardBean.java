/*
 * Entry in a card list that is either a real physical card or an "add card" row. getItemType
 * returns type, which is TYPE_NORMAL (0) or TYPE_ADD (1). Balance and status are strings, with
 * status "0" meaning disabled and "1" meaning enabled. img is an int.
 */
package com.lorderen.app.maas.guiyang.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PhysicalCardBean implements MultiItemEntity, Serializable {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ADD = 1;

    /**
     * 卡id
     */
    public String cardId;
    /**
     * 卡号
     */
    public String cardNo;
    /**
     * 卡余额
     */
    public String amount;
    /**
     * 卡补充信息
     */
    public String msg;
    /**
     * 卡状态 0:禁用 1:启用
     */
    public String status;
    /**
     * 卡类型
     */
    public String cardType;
    // 卡名称
    public String title;

    // 用于区分是否是添加卡
    public int type;
    public int img;

    @Override
    public int getItemType() {
        return type;
    }

}
