// Stand-in for Umeng push's UPushAliasCallback, absent from the served push 6.0.1: the 6.0.1 alias
// callback under the newer name the app uses.
package com.umeng.message.api;

import com.umeng.message.UTrack;

public interface UPushAliasCallback extends UTrack.ICallBack {
}
