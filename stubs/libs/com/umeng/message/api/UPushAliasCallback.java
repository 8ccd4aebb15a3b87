// Stand-in for Umeng push (its cloud service can't be reached here): the alias callback.
package com.umeng.message.api;

public interface UPushAliasCallback {

    void onMessage(boolean success, String message);
}
