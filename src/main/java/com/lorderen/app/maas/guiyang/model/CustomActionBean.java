/*
 * Holds a pushed custom message as two plain strings; data stays unparsed until the caller has
 * looked at type.
 */
package com.lorderen.app.maas.guiyang.model;

/**
 * 推送自定义消息 {type, data}；data 是按 type 再解析的 JSON 文本
 */
public class CustomActionBean {

    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
