/*
 * Holds a real name, ID-card number and sex code for identity certification.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class CertificateRequest {
    public String name;//姓名
    public String idCard;//身份证号码
    public String sexType;//性别：0-未知，1-男，2-女
}
