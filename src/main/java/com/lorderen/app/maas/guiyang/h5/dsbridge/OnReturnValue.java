package com.lorderen.app.maas.guiyang.h5.dsbridge;

/**
 * Receives, on the main thread, the value a page handler returned to {@link BSWebView#callHandler}.
 */
public interface OnReturnValue<T> {

    void onValue(T retValue);
}
