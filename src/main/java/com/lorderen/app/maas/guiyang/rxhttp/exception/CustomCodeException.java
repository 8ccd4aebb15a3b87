/*
 * As an IOException subtype, it is caught by any IOException handler; the message goes to
 * getMessage and the code stays text.
 */
package com.lorderen.app.maas.guiyang.rxhttp.exception;

import java.io.IOException;

/**
 * 服务端业务错误，带服务端返回的 rtnCode 和 rtnMessage
 */
public class CustomCodeException extends IOException {

    private final String errorCode;

    public CustomCodeException(String code, String msg) {
        super(msg);
        errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
