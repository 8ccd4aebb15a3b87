/*
 * One page of recharge records: current, size and total are page counters, and records holds
 * RechargeRecord summaries, whose amount is an int while RechargeDetailResp uses a long.
 */
package com.lorderen.app.maas.guiyang.model.response;

import java.util.List;

public class RechargePageResp {

    public int current;
    public List<RechargeRecord> records;
    public int size;
    public int total;

    public static class RechargeRecord {

        public int amount;
        public String invoiceStatus;
        public String orderId;
        public String payChannel;
        public String payChannelChs;
        public String seqRechargeNo;
        public String txnTime;
    }
}
