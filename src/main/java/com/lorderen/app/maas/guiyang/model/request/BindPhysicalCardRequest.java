/*
 * Request body pairing a card number with the URL of the card-face image.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class BindPhysicalCardRequest {

    //卡号
    public String cardNo;
    //卡面image
    public String imageUrl;
}
