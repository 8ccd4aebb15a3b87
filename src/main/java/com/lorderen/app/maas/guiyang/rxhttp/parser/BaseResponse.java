/*
 * Generic envelope for server replies; the fields are public and can be set directly, and the
 * getters return them unchanged, with data typed by T.
 */
package com.lorderen.app.maas.guiyang.rxhttp.parser;

import java.io.Serializable;

/**
 * 服务端统一返回格式 {"rtnCode":"10000","rtnMessage":"...","data":...}
 * rtnCode 为 "10000" 时成功，其余为业务错误（见 ResponseParser）
 */
public class BaseResponse<T> implements Serializable {

    public String rtnCode;
    public String rtnMessage;
    public T data;

    public String getRtnCode() {
        return rtnCode;
    }

    public String getRtnMessage() {
        return rtnMessage;
    }

    public T getData() {
        return data;
    }
}
