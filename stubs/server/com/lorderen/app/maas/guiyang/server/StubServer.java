/*
 * The constructor reads the seed and points its "files/" addresses at this server. It turns each
 * seed image colour into a 16x16 PNG, then lets each Api class register its routes before
 * starting. serve answers /files/ names from memory; otherwise answer builds a Req from
 * lower-cased headers, the JSON body and query parameters. It takes the exact route, or the route
 * for the path up to its last slash with the rest as tail. The handler then runs under the
 * instance lock, with the user looked up from the token header. Results go into an rtnCode,
 * rtnMessage and data envelope; a Fail supplies its own code, and any other runtime error gives
 * 10500.
 */
package com.lorderen.app.maas.guiyang.server;

// Stands in for the app's backend (rxhttp.Url.baseUrl): a small in-memory server on the JDK's HTTP
// server, bound to 127.0.0.1 on a free port, with seed data from stubs/server/seed.json.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorderen.app.maas.guiyang.Common;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * 后台替身：start() 启动并返回基础地址，stop() 停止，lastSmsCode(mobile) 读取短信网关最近发出的验证码，
 * lastTaxiOrder(mobile) 读取派单台最近收到的打车订单。
 * 每个接口组一个类（AccountApi、CardApi、ContentApi、TravelApi、MobilityApi），在这里注册路径。
 */
public class StubServer {

    public static final String CONTEXT = "/guiyang-trip-server/";
    static final String OK = "10000";
    static final Gson GSON = new GsonBuilder().create();

    private static StubServer sInstance;

    /** 一次请求：路径尾部（带 id 的路径）、参数、当前用户 */
    static class Req {
        String tail;
        JsonObject body;
        Map<String, String> headers;
        User user;

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail("10001", "参数错误：" + key + "不能为空");
            }
            return v.trim();
        }

        double num(String key) {
            try {
                return Double.parseDouble(need(key));
            } catch (NumberFormatException e) {
                throw new Fail("10001", "参数错误：" + key);
            }
        }

        int intOr(String key, int def) {
            String v = str(key);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail("10001", "参数错误：" + key);
            }
        }

        JsonObject obj(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }
    }

    /** 业务错误：rtnCode + rtnMessage */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static class Route {
        boolean login;
        Handler handler;
    }

    /** 用户及其名下的卡、钱包、行程等全部状态 */
    static class User {
        String uid, mobile, password, nickName, avatar, gender, birthday;
        String fullName, identityCard;
        boolean realName;
        final List<String> biologyIds = new ArrayList<>();
        // 乘车码与支付渠道：5 钱包，7 贵阳银行，8 贵州银行；状态 0 已签约 1 未签约/已解约 2 签约中
        String qrcodeStatus = "01", defaultPayChannel = "";
        final Map<String, String> channels = new LinkedHashMap<>();
        final Map<String, String> signPhones = new HashMap<>();
        String walletCardNo;
        long balance;
        final List<JsonObject> recharges = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> feedbacks = new ArrayList<>();
        final List<JsonObject> travels = new ArrayList<>();
        final List<JsonObject> reminds = new ArrayList<>();
        TravelApi.Remind remind;
        String taxiOrder;
        JsonObject bikeOrder;
        int bookings;

        User() {
            channels.put("5", "1");
            channels.put("7", "1");
            channels.put("8", "1");
        }
    }

    private final HttpServer http;
    final String base;
    final JsonObject seed;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();      // mobile -> user
    final Map<String, User> tokens = new HashMap<>();           // token -> user
    final Map<String, String> smsCodes = new HashMap<>();       // mobile -> code
    final Map<String, User> accessKeys = new HashMap<>();       // certify accessKey -> user
    final Map<String, byte[]> files = new HashMap<>();          // name -> png / html bytes
    final List<JsonObject> drivers = new ArrayList<>();         // 出租车队（可变副本）
    final List<JsonObject> bikes = new ArrayList<>();           // 电单车（可变副本）
    final Map<String, JsonObject> taxiOrders = new HashMap<>();
    final Map<String, JsonObject> bikeOrders = new HashMap<>();
    private int seq = 1000;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + CONTEXT;
        String text = new String(Files.readAllBytes(seedFile().toPath()), StandardCharsets.UTF_8);
        // 种子里以 files/ 开头的地址都是本服务提供的图片
        seed = JsonParser.parseString(text.replace("\"files/", "\"" + base + "files/")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("images").entrySet()) {
            files.put(e.getKey() + ".png", png(Color.decode(e.getValue().getAsString())));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
            files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        AccountApi.register(this);
        CardApi.register(this);
        ContentApi.register(this);
        TravelApi.register(this);
        MobilityApi.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    /** 启动（已启动则沿用），返回基础地址，如 http://127.0.0.1:PORT/guiyang-trip-server/ */
    public static synchronized String start() {
        if (sInstance == null) {
            try {
                sInstance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("stub server", e);
            }
        }
        return sInstance.base;
    }

    /** 停止并丢弃全部内存数据 */
    public static synchronized void stop() {
        if (sInstance != null) {
            sInstance.http.stop(0);
            sInstance = null;
        }
    }

    /** 短信网关最近发给该手机号（明文）的验证码，没有则为 null */
    public static synchronized String lastSmsCode(String mobile) {
        if (sInstance == null) return null;
        synchronized (sInstance) {
            return sInstance.smsCodes.get(mobile);
        }
    }

    /** 该手机号（明文）用户最近一张打车订单（起终点、司机、状态），没有则为 null */
    public static synchronized JsonObject lastTaxiOrder(String mobile) {
        if (sInstance == null) return null;
        synchronized (sInstance) {
            User u = sInstance.users.get(mobile);
            return u == null || u.taxiOrder == null ? null : sInstance.taxiOrders.get(u.taxiOrder).deepCopy();
        }
    }

    private static File seedFile() {
        String path = System.getProperty("stub.server.seed");
        if (path != null) return new File(path);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("stubs/server/seed.json not found from " + System.getProperty("user.dir"));
    }

    void on(String path, boolean login, Handler handler) {
        Route route = new Route();
        route.login = login;
        route.handler = handler;
        routes.put(path, route);
    }

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        if (path.startsWith(CONTEXT)) {
            path = path.substring(CONTEXT.length() - 1);
        }
        byte[] out;
        String type = "application/json;charset=utf-8";
        byte[] file = path.startsWith("/files/") ? files.get(path.substring(7)) : null;
        if (file != null) {
            out = file;
            type = path.endsWith(".html") ? "text/html;charset=utf-8" : "image/png";
        } else {
            out = GSON.toJson(answer(ex, path)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object answer(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        r.body = new JsonObject();
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            if (!raw.isEmpty()) {
                r.body = JsonParser.parseString(raw).getAsJsonObject();
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        r.body.addProperty(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                    }
                }
            }
        } catch (RuntimeException e) {
            env.put("rtnCode", "10001");
            env.put("rtnMessage", "请求格式错误");
            return env;
        }
        // 调试网关（API_Test）：按 operation-type 头应答，整个报文即结果
        if (r.headers.containsKey("operation-type")) {
            return ContentApi.gateway(this, r);
        }
        Route route = routes.get(path);
        String prefix = path.substring(0, path.lastIndexOf('/') + 1);
        if (route == null && routes.containsKey(prefix)) {
            route = routes.get(prefix);
            r.tail = path.substring(prefix.length());
        }
        try {
            if (route == null) {
                throw new Fail("10404", "接口不存在：" + path);
            }
            synchronized (this) {
                r.user = tokens.get(r.headers.get("token"));
                if (route.login && r.user == null) {
                    throw new Fail("10401", "登录已失效，请重新登录");
                }
                Object data = route.handler.handle(r);
                env.put("rtnCode", OK);
                env.put("rtnMessage", data instanceof String ? data : "成功");
                env.put("data", data);
            }
        } catch (Fail f) {
            env.put("rtnCode", f.code);
            env.put("rtnMessage", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.put("rtnCode", "10500");
            env.put("rtnMessage", "服务异常，请稍后重试");
        }
        return env;
    }

    // ---------------------------------工具---------------------------------

    /** 解密 App 用 Common.AESKey 加密（AES/ECB/PKCS5Padding，Base64）的手机号、密码 */
    static String decrypt(String value, String field) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Common.AESKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(value.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail("10002", field + "格式错误");
        }
    }

    /** 加密下发给 App 的字段，key 为 App 读取该字段所用的密钥 */
    static String encrypt(String value, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 短信网关：生成并记下验证码 */
    String sendSms(String mobile) {
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** 校验并作废验证码 */
    void checkSms(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw new Fail("20001", "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** 保存 data URI 或 Base64 图片，返回其地址 */
    String saveImage(String data) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
            if (bytes.length == 0) throw new IllegalArgumentException();
            String name = "up" + nextId() + ".png";
            files.put(name, bytes);
            return base + "files/" + name;
        } catch (IllegalArgumentException e) {
            throw new Fail("10003", "图片上传失败");
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** 分页：current、size、total、records */
    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int num = Math.max(1, pageNum), size = pageSize <= 0 ? 10 : pageSize;
        int from = Math.min(all.size(), (num - 1) * size);
        return map("current", num, "size", size, "total", all.size(),
                "records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    private static byte[] png(Color color) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
