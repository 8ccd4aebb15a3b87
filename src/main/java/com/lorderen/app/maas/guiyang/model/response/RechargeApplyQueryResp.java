/*
 * Carries one result code string; the field comment gives its meaning.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class RechargeApplyQueryResp {

    public String result; // SYS000-成功，其余失败
}
