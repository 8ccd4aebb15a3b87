/*
 * Generic single-method callback that delivers one value of type T to its implementer.
 */
package com.lorderen.app.maas.guiyang.callback;

public interface IFuncCallback<T> {
    void callback(T data);
}
