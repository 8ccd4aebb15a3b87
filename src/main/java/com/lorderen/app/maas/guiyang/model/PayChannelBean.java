/*
 * Payment channel option. The constructor sets type, icon, title and isOpen; code and msg stay
 * null until assigned.
 */
package com.lorderen.app.maas.guiyang.model;

public class PayChannelBean {

    public int type;
    public int icon;
    public String title;
    public String code;
    public String msg;

    public boolean isOpen;

    public PayChannelBean(int type, int icon, String title, boolean isOpen) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.isOpen = isOpen;
    }
}
