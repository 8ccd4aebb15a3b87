// Stand-in for Umeng push's UPushRegisterCallback, absent from the served push 6.0.1: the 6.0.1
// register callback under the newer name the app uses.
package com.umeng.message.api;

import com.umeng.message.IUmengRegisterCallback;

public interface UPushRegisterCallback extends IUmengRegisterCallback {
}
