/*
 * All-string account view for the ride QR code: qrcode with qrcodeMsg and qrcodeStatus,
 * acctBalance as text, and pay channel and certification flags.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class UserQrcodeResponse {

    public String acctBalance;
    public String acctStatus;
    public String defaultPayChannel;
    public String hasSignPayChannel;
    public String isCertificate;
    public String qrcode;
    public String qrcodeMsg;
    public String qrcodeStatus;
}
