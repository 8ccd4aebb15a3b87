package com.lorderen.app.maas.guiyang.h5.dsbridge;

/**
 * Asynchronous return channel of a native API method: complete hands the value back to the page's
 * callback. May be called from any thread, once.
 */
public interface CompletionHandler<T> {

    void complete(T retValue);
}
