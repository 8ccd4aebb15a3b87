/*
 * One selectable option made of an optional key, a drawable resource id, a label and a checked
 * flag. Only the checked flag can change after construction.
 */
package com.lorderen.app.maas.guiyang.ui.travel.model;

/**
 * 出行/支付方式选项
 */
public class ModelSelectionBean {

    private String key; // 选项标识（如支付渠道编码），可为空
    private int icon; // 图标资源
    private String name; // 名称
    private boolean checked; // 是否选择

    /**
     * Delegates with a null key, for options that need no code.
     */
    public ModelSelectionBean(int icon, String name, boolean checked) {
        this(null, icon, name, checked);
    }

    public ModelSelectionBean(String key, int icon, String name, boolean checked) {
        this.key = key;
        this.icon = icon;
        this.name = name;
        this.checked = checked;
    }

    public String getKey() {
        return key;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
