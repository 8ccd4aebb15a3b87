/*
 * Row for an invoice travel list that holds either a month header or one ride record. getItemType
 * returns type, which should be TYPE_MONTH or TYPE_RECORD, so a multi-type adapter can pick the
 * layout. isSel starts false.
 */
package com.lorderen.app.maas.guiyang.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 开票乘车记录bean
 */
public class InvoiceTravelBean implements MultiItemEntity {

    public static final int TYPE_MONTH = 0;
    public static final int TYPE_RECORD = 1;

    public int type;
    public String month;
    public String amount;
    public String startStage;
    public String endStage;
    public String way;
    public String endTime;
    public String startTime;
    public String paymentChannel;

    public boolean isSel = false;

    @Override
    public int getItemType() {
        return type;
    }
}
