/*
 * Callback that hands its implementer an int position paired with a string.
 */
package com.lorderen.app.maas.guiyang.callback;

public interface BottomListDialogCallback {
    void onCallBack(int position, String str);
}
