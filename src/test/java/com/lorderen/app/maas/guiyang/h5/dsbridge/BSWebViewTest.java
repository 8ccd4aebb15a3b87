package com.lorderen.app.maas.guiyang.h5.dsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BSWebViewTest {

    public static class Api {
        private final String name;

        Api(String name) {
            this.name = name;
        }

        @JavascriptInterface
        public String echo(Object msg) {
            return name + ":" + JSON.parseObject(msg.toString()).getString("v");
        }

        @JavascriptInterface
        public void later(Object msg, CompletionHandler<String> handler) {
            handler.complete(name + "-done");
        }
    }

    private BSWebView webView;
    private BSWebView.Bridge bridge;

    @Before
    public void setUp() {
        webView = new BSWebView(RuntimeEnvironment.getApplication());
        webView.addJavascriptObject(new Api("page"), "lorderen.page");
        webView.addJavascriptObject(new Api("user"), "lorderen.user");
        bridge = (BSWebView.Bridge) shadowOf(webView).getJavascriptInterface(BSWebView.BRIDGE_NAME);
    }

    @Test
    public void pageCallReachesItsNamespaceSyncAndAsync() {
        JSONObject sync = JSON.parseObject(bridge.call("lorderen.user.echo", "{\"data\":{\"v\":\"1\"}}"));
        assertEquals(0, sync.getIntValue("code"));
        assertEquals("user:1", sync.getString("data"));

        JSONObject async = JSON.parseObject(bridge.call("lorderen.page.later", "{\"data\":null,\"cb\":5}"));
        assertEquals(0, async.getIntValue("code"));
        assertEquals("window.bsBridge && bsBridge._complete(5,\"page-done\")", shadowOf(webView).getLastEvaluatedJavascript());

        JSONObject missing = JSON.parseObject(bridge.call("lorderen.map.echo", "{}"));
        assertEquals(-1, missing.getIntValue("code"));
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
        JSONObject call = JSON.parseObject(script.substring(prefix.length(), script.length() - 1));
        assertEquals("addValueSyn", call.getString("method"));
        assertEquals("[3,4]", call.getString("args"));
        assertEquals(1, call.getIntValue("id"));
        webView.hasJavascriptMethod("testAPI", values::add);

        // 页面回传：数字按 OnReturnValue<String> 转成文本
        bridge.returnValue("{\"id\":1,\"data\":7}");
        bridge.returnValue("{\"id\":2,\"data\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", values.get(0));
        assertEquals(true, values.get(1));
    }
}
