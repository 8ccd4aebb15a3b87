/*
 * Fee option with a selection flag; the amount arrives as an int and is stored as its decimal
 * text, so 15 becomes "15", the form MathUtils.add takes as its second argument.
 */
package com.lorderen.app.maas.guiyang.ui.travel.model;

/**
 * 支付账单费用项；金额为数字文本
 */
public class PayInfoBean {

    private String price; // 费用（元）
    private boolean checked; // 是否选择

    public PayInfoBean(int price, boolean checked) {
        this.price = String.valueOf(price);
        this.checked = checked;
    }

    public String getPrice() {
        return price;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
