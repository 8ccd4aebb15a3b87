/*
 * Drives BSWebView's JavaScript bridge without loading a page. Two JSAPI objects are registered
 * under dotted namespaces with an empty activity reference, and the test calls the Bridge object
 * that the Robolectric shadow recorded under BRIDGE_NAME, as a page would. A sync call returns a
 * JSON envelope whose code is 0 when dispatched and -1 for an unknown method or namespace. An
 * async call finishes later through evaluated JavaScript that calls bsBridge._complete. A
 * Java-to-page call emits bsBridge._invoke and resolves when the page posts returnValue with the
 * matching id.
 */
package com.lorderen.app.maas.guiyang.h5.dsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.app.maas.guiyang.h5.jsapi.JSAPI_Device;
import com.lorderen.app.maas.guiyang.h5.jsapi.JSAPI_User;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.ResultJson;
import com.lorderen.app.maas.guiyang.utils.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BSWebViewTest {

    private BSWebView webView;
    private BSWebView.Bridge bridge;

    @Before
    public void setUp() {
        webView = new BSWebView(RuntimeEnvironment.getApplication());
        WeakReference<AppCompatActivity> noActivity = new WeakReference<>(null);
        webView.addJavascriptObject(new JSAPI_Device(noActivity), "lorderen.device");
        webView.addJavascriptObject(new JSAPI_User(noActivity), "lorderen.user");
        // The shadow keeps the object passed to addJavascriptInterface; the cast fails unless
        // BSWebView registered a Bridge under that name.
        bridge = (BSWebView.Bridge) shadowOf(webView).getJavascriptInterface(BSWebView.BRIDGE_NAME);
    }

    /** 页面调用经 "命名空间.方法" 找到对象，返回 {code, data}；data 是 JSAPI 的 ResultJson */
    private JSONObject call(String method, String args) {
        return JSON.parseObject(bridge.call(method, args));
    }

    /** 异步方法在后台线程 complete，结果经主线程送到 bsBridge._complete(cb, value) */
    private JSONObject awaitCompletion(int cb) throws InterruptedException {
        // The prefix must match the evaluated text exactly; cutting the last character drops the
        // closing parenthesis, so "…_complete(5,{…})" leaves "{…}".
        String prefix = "window.bsBridge && bsBridge._complete(" + cb + ",";
        // Polls up to 100 times with 50 ms sleeps, about five seconds, idling the main looper each
        // round so results posted from the background thread get evaluated; only the last
        // evaluated script is examined.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String script = shadowOf(webView).getLastEvaluatedJavascript();
            if (script != null && script.startsWith(prefix)) {
                return JSON.parseObject(script.substring(prefix.length(), script.length() - 1));
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no completion for " + cb);
    }

    @Test
    public void syncCallReachesItsNamespaceObject() {
        // 未登录：调用本身成功，JSAPI 的结果为失败
        JSONObject anonymous = call("lorderen.user.getToken", "{\"data\":{}}");
        assertEquals(0, anonymous.getIntValue("code"));
        assertEquals(ResultJson.FAIL_CODE, anonymous.getJSONObject("data").getIntValue("code"));

        // Once a token is stored, the same call returns it in ResultJson's data field.
        UserUtil.setAuthToken("token-1");
        JSONObject ret = call("lorderen.user.getToken", "{\"data\":{}}");
        assertEquals(0, ret.getIntValue("code"));
        assertEquals("token-1", ret.getJSONObject("data").getString("data"));

        // 命名空间下没有的方法、未注册的命名空间：code -1
        assertEquals(-1, call("lorderen.device.getToken", "{}").getIntValue("code"));
        assertEquals(-1, call("lorderen.map.getLocation", "{}").getIntValue("code"));
    }

    @Test
    public void asyncCallCompletesThroughThePageCallback() throws InterruptedException {
        // The cb field makes the call async: the immediate code 0 only confirms dispatch, and the
        // encoded image arrives as base64 through completion 5.
        assertEquals(0, call("lorderen.device.encodeQRCode", "{\"data\":{\"content\":\"abc\"},\"cb\":5}").getIntValue("code"));
        String base64 = awaitCompletion(5).getString("data");

        // Round trip: feeding the encoded base64 back must decode to the original "abc".
        call("lorderen.device.decodeQRCode", "{\"data\":{\"base64\":\"" + base64 + "\"},\"cb\":6}");
        JSONObject decoded = awaitCompletion(6);
        assertEquals(0, decoded.getIntValue("code"));
        assertEquals("abc", decoded.getString("data"));
    }

    @Test
    public void javaCallReachesPageHandlerAndResolvesItsValue() {
        List<Object> values = new ArrayList<>();
        webView.callHandler("addValueSyn", new Object[]{3, 4}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                values.add(retValue);
            }
        });
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = "window.bsBridge && bsBridge._invoke(";
        assertTrue(script, script.startsWith(prefix));
        // The invoke payload carries an id, the method name and the args as JSON array text, so
        // {3, 4} becomes "[3,4]".
        JSONObject invoke = JSON.parseObject(script.substring(prefix.length(), script.length() - 1));
        assertEquals("addValueSyn", invoke.getString("method"));
        assertEquals("[3,4]", invoke.getString("args"));
        // A second invoke is issued; the test relies on it taking the first id plus one, and its
        // handler receives the raw Boolean.
        webView.hasJavascriptMethod("testAPI", values::add);

        // 页面回传：数字按 OnReturnValue<String> 转成文本
        bridge.returnValue("{\"id\":" + invoke.getIntValue("id") + ",\"data\":7}");
        bridge.returnValue("{\"id\":" + (invoke.getIntValue("id") + 1) + ",\"data\":true}");
        // Idling runs the callbacks posted to the main thread: the String handler gets the number
        // 7 as "7", while the second keeps true.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", values.get(0));
        assertEquals(true, values.get(1));
    }
}
