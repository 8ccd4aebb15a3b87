/*
 * Holds server address strings as static fields; only baseUrl is non-final, so other code may
 * reassign it at runtime.
 */
package com.lorderen.app.maas.guiyang.rxhttp;

public class Url {

    // 返回基础地址
     public static String baseUrl = "https://api-dev.example/guiyang-trip-server/";

    // 返回域名地址，前置地址
    public static final String prevSpace = "";
    public static final String produceSpace = "";
    public static final String testSpace = "https://gateway.example:21000/guiyang-trip-server/";
    // 网关地址（API_Test 的 BaseUrlTest 域名），本地地址：运行时可用系统属性 guiyang.testUrl、guiyang.localUrl 指向本机
    public static final String testUrl = System.getProperty("guiyang.testUrl", "https://cn-hangzhou-mgs-gw.cloud.alipay.com/mgw.htm/");
    /**
     * Like testUrl, this is read from its system property once, at class initialization; setting
     * the property later does not change it.
     */
    public static final String localUrl = System.getProperty("guiyang.localUrl", "http://10.102.73.88:10001/guiyang-trip-server/");
}
