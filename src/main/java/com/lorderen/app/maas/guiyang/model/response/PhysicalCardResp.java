/*
 * Plain data holder for a card's number, id, status and integer balance.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class PhysicalCardResp {

    public int balance;
    public String cardNo;
    public String physicalCardId;
    public String status;
}
