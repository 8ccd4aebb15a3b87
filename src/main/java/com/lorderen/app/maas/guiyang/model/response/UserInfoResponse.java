/*
 * Serializable account summary: balance and minimum ride amount as longs, status strings for
 * account, face, QR code and certification, plus the default pay channel and ride code type.
 */
package com.lorderen.app.maas.guiyang.model.response;

import java.io.Serializable;

public class UserInfoResponse implements Serializable {

    public long acctBalance;
    public String acctStatus;
    public String defaultPayChannel;
    public String defaultRideCodeType;
    public String faceStatus;
    /**
     * 是否实名认证 Y已认证 N未认证
     */
    public String isCertificate;
    public String qrcodeStatus;
    public long rideMinAmount;
}
