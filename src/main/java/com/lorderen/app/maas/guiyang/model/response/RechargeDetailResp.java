/*
 * Describes one recharge: a long amount, order and sequence numbers, payment channel with its
 * payChannelChs label, invoice status and URL, and times kept as strings.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class RechargeDetailResp {

    public long amount;
    public String invoiceStatus;
    public String invoiceUrl;
    public String orderId;
    public String payChannel;
    public String payChannelChs;
    public String payTime;
    public String rechargeStatus;
    public String seqRechargeNo;
    public String seqTxnNo;
    public String txnTime;
}
