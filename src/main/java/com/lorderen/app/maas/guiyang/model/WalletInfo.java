/*
 * Wallet card number, account status and total balance, all kept as strings.
 */
package com.lorderen.app.maas.guiyang.model;

public class WalletInfo {

    /**
     * 卡号
     */
    public String cardNo;
    /**
     * 卡状态
     */
    public String acctStatus;
    /**
     * 卡总余额
     */
    public String totalBalance;


}
