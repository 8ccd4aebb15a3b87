/*
 * Identifies one recharge record by its serial number so its details can be fetched.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class RechargeDetailRequest {

    public String seqRechargeNo;//流水
}
