/*
 * Sends a link to its destination according to a link type: an in-app screen, the H5Activity web
 * page, another app through an ACTION_VIEW intent, or an Alipay, WeChat or mPaaS mini program. go
 * dispatches each type to its own private handler, and every handler does nothing for an empty
 * link. The Alipay and WeChat handlers first check that the host app is installed and show a toast
 * if it is not. Unknown types and in-app links with no matching host are ignored.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.h5.H5Activity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

/**
 * 外跳跳转工具类
 */
public class JumpUtil {

    /**
     * Passed to WXAPIFactory as this app's WeChat id whenever a mini program is launched.
     */
    private static final String APP_ID_WECHAT = "YOUR_WECHAT_APP_ID";

    public static final String LINK_PREFIX = "lsbangdao://massapp?";

    /**
     * 应用内跳转
     */
    public static final int APP_INTERNAL = 0;

    /**
     * H5跳转
     */
    public static final int H5_LINK = 1;

    /**
     * 应用外跳转
     */
    public static final int APP_EXTERNAL = 2;

    /**
     * 跳转支付宝小程序
     */
    public static final int MINIPROGRAM_ALIPAY = 3;

    /**
     * 跳转微信小程序
     */
    public static final int MINIPROGRAM_WECHAT = 4;

    /**
     * 跳转mPass小程序
     */
    public static final int MINIPROGRAM_MPAAS = 5;

    /**
     * 支付宝包名
     */
    private static final String PKG_NAME_ALIPAY = "com.eg.android.AlipayGphone";

    /**
     * 微信包名
     */
    private static final String PKG_NAME_WECHAT = "com.tencent.mm";


    /**
     * 跳转
     *
     * @param linkType    跳转类型：应用内{@link #APP_INTERNAL}，externalUrl{@link #APP_EXTERNAL}，浏览器{@link #H5_LINK}
     * @param linkContent 跳转链接
     */
    public static void go(@LinkType int linkType, String linkContent) {
        // A linkType outside the six constants matches no case and nothing happens; LinkType only
        // checks the argument at lint time.
        switch (linkType) {
            case APP_INTERNAL:
                //应用内跳转
                toAppInternal(linkContent);
                break;
            case H5_LINK:
                //H5跳转
                toH5Link(linkContent);
                break;
            case APP_EXTERNAL:
                //应用外跳转
                toAppExternal(linkContent);
                break;
            case MINIPROGRAM_ALIPAY:
                //跳转支付宝小程序
                toAlipayMiniProgram(linkContent);
                break;
            case MINIPROGRAM_WECHAT:
                //跳转微信小程序
                toWeChatMiniProgram(linkContent);
                break;
            case MINIPROGRAM_MPAAS:
                //跳转mPaas小程序
                toMPaaSMiniProgram(linkContent);
                break;
        }
    }

    /**
     * 跳转mPaas小程序
     */
    private static void toMPaaSMiniProgram(String linkContent) {
        if (TextUtils.isEmpty(linkContent)) {
            return;
        }
        //TODO 待适配
    }

    /**
     * 跳转微信小程序
     */
    private static void toWeChatMiniProgram(String linkContent) {
        if (!AppUtils.isAppInstalled(PKG_NAME_WECHAT)) {
            ToastUtils.showLong("请先安装微信客户端");
            return;
        }
        if (TextUtils.isEmpty(linkContent)) {
            return;
        }
        Uri uri = Uri.parse(linkContent);
        String userName = uri.getQueryParameter("userName");
        String path = uri.getQueryParameter("path");
        String type = uri.getQueryParameter("type");
        IWXAPI api = WXAPIFactory.createWXAPI(com.blankj.utilcode.util.Utils.getApp(), APP_ID_WECHAT);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //要跳转到的小程序原始ID
        req.userName = userName;
        //拉起的小程序的path
        req.path = path;
        // type chooses the build: "test", "preview", or release for anything else, including a
        // missing parameter.
        if ("test".equals(type)) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
        } else if ("preview".equals(type)) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }
        api.sendReq(req);
    }

    /**
     * 跳转支付宝小程序
     */
    private static void toAlipayMiniProgram(String linkContent) {
        if (!AppUtils.isAppInstalled(PKG_NAME_ALIPAY)) {
            ToastUtils.showLong("请先安装支付宝客户端");
            return;
        }
        if (TextUtils.isEmpty(linkContent)) {
            return;
        }
        Uri uri = Uri.parse(linkContent);
        // getQueryParameter returns decoded values, so query is encoded again below before it goes
        // back into a URI.
        String appId = uri.getQueryParameter("appId");
        String page = uri.getQueryParameter("page");
        String query = uri.getQueryParameter("query");
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("alipays://platformapi/startapp?");
            // appId is appended even when it is missing, in which case the text null is written.
            sb.append("appId").append("=").append(appId);
            if (!TextUtils.isEmpty(page)) {
                sb.append("&").append("page").append("=").append(page);
            }

            if (!TextUtils.isEmpty(query)) {
                //参数处理
                String encodeQuery = URLEncoder.encode(query, "UTF-8");
                sb.append("&").append("query").append("=").append(encodeQuery);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
            ActivityUtils.startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用外跳转
     */
    private static void toAppExternal(String linkContent) {
        if (TextUtils.isEmpty(linkContent)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(linkContent);
            // NEW_TASK lets the launch also work when it is started from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(content_url);
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * H5跳转
     */
    private static void toH5Link(String linkContent) {
        if (TextUtils.isEmpty(linkContent)) {
            return;
        }
        // Opens the page from the current top activity and passes the link unchanged.
        H5Activity.start(ActivityUtils.getTopActivity(), linkContent);
    }

    /**
     * 应用内跳转
     */
    private static void toAppInternal(String linkContent) {
        if (TextUtils.isEmpty(linkContent)) {
            return;
        }
        Uri schemeUri = Uri.parse(linkContent);
        String host = schemeUri.getHost();
        String scheme = schemeUri.getScheme();
        String wantHost = scheme + "://" + host;
        switch (wantHost) {
            case "maasapp://travel":
                //出行
                ActivityUtils.startActivity(MainActivity.class);
                // MainActivity is started, then a MainTab event with index 1 is posted over
                // EventBus for a subscriber to switch the tab; other hosts fall through with no
                // action.
                EventBus.getDefault().post(new EventMessage.MainTab(1));
                break;
        }
    }

    /**
     * Restricts go's linkType to these six constants at lint time; SOURCE retention leaves no
     * trace at runtime.
     */
    @IntDef({APP_INTERNAL, H5_LINK, APP_EXTERNAL, MINIPROGRAM_ALIPAY, MINIPROGRAM_WECHAT, MINIPROGRAM_MPAAS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LinkType {
    }

}
