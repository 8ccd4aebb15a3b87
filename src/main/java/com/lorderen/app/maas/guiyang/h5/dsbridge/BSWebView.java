package com.lorderen.app.maas.guiyang.h5.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * WebView with a JS bridge. Java objects are exposed to the page under namespaces
 * (addJavascriptObject); the page calls their @JavascriptInterface methods through
 * window._bsbridge, which the page script assets/test-h5/bsbridge.js wraps as bsBridge.call.
 * Java calls the handlers the page registered (bsBridge.register/registerAsyn) with callHandler.
 * <p>
 * Page → Java: _bsbridge.call("namespace.method", '{"data": arg, "cb": id}') returns
 * '{"code":0,"data":ret}' or '{"code":-1,"msg":...}'. A method whose last parameter is a
 * CompletionHandler is asynchronous: its value is sent later to bsBridge._complete(cb, value).
 * Java → page: bsBridge._invoke({id, method, args}); the page answers through
 * _bsbridge.returnValue('{"id":id,"data":value}').
 */
public class BSWebView extends WebView {

    public static final String BRIDGE_NAME = "_bsbridge";

    private final Map<String, Object> javascriptObjects = new ConcurrentHashMap<>();
    private final Map<Integer, OnReturnValue<?>> returnHandlers = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callId;

    public BSWebView(Context context) {
        super(context);
        init();
    }

    public BSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /**
     * 注册原生API对象，页面以 "namespace.方法名" 调用其 @JavascriptInterface 方法
     */
    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        callHandler(method, null, handler);
    }

    /**
     * 调用页面注册的JS方法，返回值在主线程回调给 handler
     */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id;
        synchronized (returnHandlers) {
            id = ++callId;
        }
        if (handler != null) {
            returnHandlers.put(id, handler);
        }
        JSONObject call = new JSONObject();
        call.put("id", id);
        call.put("method", method);
        call.put("args", args == null ? new Object[0] : args);
        evaluate("window.bsBridge && bsBridge._invoke(" + call.toJSONString() + ")");
    }

    /**
     * 检测页面是否注册了该JS方法
     */
    public void hasJavascriptMethod(String handlerName, OnReturnValue<Boolean> handler) {
        callHandler("_hasJavascriptMethod", new Object[]{handlerName}, handler);
    }

    private void evaluate(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    private static Method findMethod(Object target, String name) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                    && method.getParameterTypes().length <= 2) {
                return method;
            }
        }
        return null;
    }

    /**
     * The page's value arrives as JSON; it is converted to the handler's declared type argument
     * (e.g. a number for an OnReturnValue&lt;String&gt; becomes its text).
     */
    private static Object castValue(Object value, OnReturnValue<?> handler) {
        for (Type type : handler.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == OnReturnValue.class) {
                return TypeUtils.cast(value, ((ParameterizedType) type).getActualTypeArguments()[0], ParserConfig.getGlobalInstance());
            }
        }
        return value;
    }

    /**
     * The object the page sees as window._bsbridge. Its methods run on the WebView's JS thread.
     */
    class Bridge {

        @JavascriptInterface
        public String call(String method, String argsJson) {
            JSONObject result = new JSONObject();
            int dot = method.lastIndexOf('.');
            Object target = javascriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
            Method m = target == null ? null : findMethod(target, method.substring(dot + 1));
            if (m == null) {
                result.put("code", -1);
                result.put("msg", "未找到原生方法：" + method);
                return result.toJSONString();
            }
            JSONObject args = JSON.parseObject(argsJson);
            Object data = args == null ? null : args.get("data");
            Integer cb = args == null ? null : args.getInteger("cb");
            try {
                Class<?>[] types = m.getParameterTypes();
                Object ret;
                if (types.length > 0 && types[types.length - 1] == CompletionHandler.class) {
                    // 异步方法：结果经 complete 回到页面的回调
                    CompletionHandler<Object> handler = value -> {
                        if (cb != null) {
                            evaluate("window.bsBridge && bsBridge._complete(" + cb + "," + JSON.toJSONString(value) + ")");
                        }
                    };
                    ret = types.length == 1 ? m.invoke(target, handler) : m.invoke(target, data, handler);
                } else {
                    ret = types.length == 0 ? m.invoke(target) : m.invoke(target, data);
                }
                result.put("code", 0);
                result.put("data", ret);
            } catch (InvocationTargetException e) {
                result.put("code", -1);
                result.put("msg", String.valueOf(e.getCause()));
            } catch (Exception e) {
                result.put("code", -1);
                result.put("msg", String.valueOf(e));
            }
            return result.toJSONString();
        }

        @JavascriptInterface
        public void returnValue(String valueJson) {
            JSONObject ret = JSON.parseObject(valueJson);
            OnReturnValue handler = returnHandlers.remove(ret.getIntValue("id"));
            if (handler == null) {
                return;
            }
            Object value = castValue(ret.get("data"), handler);
            mainHandler.post(() -> handler.onValue(value));
        }
    }
}
