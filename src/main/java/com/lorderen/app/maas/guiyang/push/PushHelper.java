/*
 * Sets up Umeng push for the app and routes incoming push payloads into EventBus. preInit gives
 * the SDK the app key and channel early; init then does full configuration, installs the arrival
 * and click handlers through pushSetting, and registers the device, logging the token or the
 * error. The arrival handler and the custom-click handler both parse the message's custom JSON
 * into a CustomActionBean and, only when its type is "handup", parse its data as a DataHandUpBean
 * and post it on the default EventBus; any other type is ignored.
 */
package com.lorderen.app.maas.guiyang.push;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lorderen.app.maas.guiyang.model.CustomActionBean;
import com.lorderen.app.maas.guiyang.model.DataHandUpBean;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;

public class PushHelper {
    public static final String TAG = "PushHelper";
    /**
     * Type value in a custom payload that triggers posting a DataHandUpBean; the switch statements
     * compare it case-sensitively.
     */
    private static final String HANDUP = "handup";

    /**
     * 预初始化
     */
    public static void preInit(Context context) {
        // Gives UMConfigure the app key and the channel name "Umeng" without full initialization;
        // init later passes both again together with device type and message secret.
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "Umeng");
    }

    public static void init(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        // getInstance returns the agent for this context, and pushSetting fetches it again, so
        // both configure the same agent.
        PushAgent pushAgent = PushAgent.getInstance(context);
        // Package name the SDK uses when looking up its resources.
        pushAgent.setResourcePackageName("com.lorderen.app.maas.guiyang");
        // Handlers are installed before register, so messages delivered once registration
        // completes already reach them.
        pushSetting(context);
        // Registration reports back through this callback: the device token on success, or an
        // error code and description on failure, and both are only logged.
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "deviceToken: " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "register failed! code:" + errCode + ",desc:" + errDesc);
            }
        });
        // registerDevicePush runs only when init is called from the app's main process; other
        // processes skip it.
        boolean isMainProcess = UMUtils.isMainProgress(context);
        if (isMainProcess) {
            registerDevicePush(context);
        }
    }

    private static void registerDevicePush(Context context) {
    }


    /**
     * 推送返回与接收处理
     */
    private static void pushSetting(Context context) {

        PushAgent pushAgent = PushAgent.getInstance(context);
        //设置通知消息显示的数量
        //0：显示所有的消息，代表使用SDK默认展示通知的方式
        //1：只会显示一条最新的消息
        pushAgent.setDisplayNotificationNumber(0);
        // 消息到达通知接口处理
        UmengMessageHandler msgHandler = new UmengMessageHandler() {
            /*
             * 通知消息到达时的回调方法
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // super runs first so the SDK still builds and shows the notification; the custom
                // handling below only adds the EventBus post.
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG, "notification receiver:" + msg.getRaw().toString());
                // Returns early on a null or empty custom field, so only messages with a custom
                // payload reach the parser.
                if (TextUtils.isEmpty(msg.custom)) {
                    return;
                }
                CustomActionBean customActionBean;
                try {
                    // Expects custom to be a JSON object with type and data; malformed JSON throws
                    // into the catch below, after super has already displayed the notification.
                    customActionBean = JSONObject.parseObject(msg.custom, CustomActionBean.class);
                    String type = customActionBean.getType();
                    // If type is null, switching on a null String throws NullPointerException,
                    // which the catch also absorbs.
                    switch (type) {
                        case HANDUP: {
                            // data holds nested JSON and is parsed a second time into
                            // DataHandUpBean.
                            DataHandUpBean dataHandUpBean = JSONObject.parseObject(customActionBean.getData(), DataHandUpBean.class);
                            // Every subscriber registered for DataHandUpBean on the default bus
                            // receives it, on this callback's thread unless a subscriber asks for
                            // another thread mode.
                            EventBus.getDefault().post(dataHandUpBean);
                            break;
                        }
                        // Any other type is accepted silently with no effect.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Parse or dispatch failures are only printed; the message is dropped without
                    // retry or user feedback.
                    e.printStackTrace();
                }
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Returning super's notification keeps the SDK's default layout and behaviour.
                return super.getNotification(context, msg);
            }

            /*
             * 自定义消息回调方法
             */
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                // Custom messages are only logged; unlike notification messages, their custom
                // payload is not parsed or posted.
                Log.i(TAG, "custom receiver:" + msg.getRaw().toString());
            }
        };
        pushAgent.setMessageHandler(msgHandler);

        // 消息栏打开处理
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            /*
             * 跳转到activity的回调
             */
            @Override
            public void openActivity(Context context, UMessage msg) {
                // This callback and the launch and dismiss ones below only log after the SDK's
                // default action; no app-specific routing happens on open, launch or dismiss.
                super.openActivity(context, msg);
                Log.i(TAG, "click openActivity: " + msg.getRaw().toString());
            }

            /*
             * 唤起app的回调
             */
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.i(TAG, "click launchApp: " + msg.getRaw().toString());
            }

            /*
             * 关闭通知回调
             */
            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG, "click dismissNotification: " + msg.getRaw().toString());
            }

            /*
             * 自定义消息内容的跳转
             */
            @Override
            public void dealWithCustomAction(Context context, UMessage message) {
                // Runs when a notification carrying a custom action is tapped; super runs first,
                // then the same handup dispatch used on arrival.
                super.dealWithCustomAction(context, message);
                if (TextUtils.isEmpty(message.custom)) {
                    return;
                }
                CustomActionBean customActionBean;
                try {
                    // Parsing, null-type and exception handling mirror
                    // dealWithNotificationMessage, so a change to the payload format has to be
                    // made in both handlers.
                    customActionBean = JSONObject.parseObject(message.custom, CustomActionBean.class);
                    String type = customActionBean.getType();
                    switch (type) {
                        case HANDUP: {
                            DataHandUpBean bean = JSONObject.parseObject(customActionBean.getData(), DataHandUpBean.class);
                            EventBus.getDefault().post(bean);
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        pushAgent.setNotificationClickHandler(notificationClickHandler);
    }
}
