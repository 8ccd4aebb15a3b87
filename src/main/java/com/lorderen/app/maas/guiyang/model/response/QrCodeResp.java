/*
 * Wraps a single qrcode string, with no other state or logic.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class QrCodeResp {

    public String qrcode;
}
