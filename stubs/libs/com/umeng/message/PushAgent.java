// Stand-in for Umeng push's PushAgent: a plain stand-in, since the push cloud that registers devices and
// sends messages can't be reached here. It keeps the settings and handlers it is given; registration and
// aliases answer that no push service is reachable.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {

    private static final String UNREACHABLE = "push service not reachable";
    private static PushAgent instance;

    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", UNREACHABLE);
    }

    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        callback.onMessage(false, UNREACHABLE);
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        callback.onMessage(false, UNREACHABLE);
    }
}
