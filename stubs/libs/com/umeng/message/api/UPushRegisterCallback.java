// Stand-in for Umeng push (its cloud service can't be reached here): the device registration callback.
package com.umeng.message.api;

public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
