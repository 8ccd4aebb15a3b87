/*
 * Holds the single access key returned for the certification landing page.
 */
package com.lorderen.app.maas.guiyang.model.response;

//实名认证落地页
public class CertifyResponse {

    public String accessKey;
}
