// Stand-in for RxHttp's request parameters (rxhttp.wrapper.param), written from the app's calls:
// url, headers and added fields; without a body the fields go into the query string.
package rxhttp.wrapper.param;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.utils.GsonUtil;

public class Param {

    private final String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();
    protected final JsonObject fields = new JsonObject();

    public Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public String getSimpleUrl() {
        return url;
    }

    public Param add(String key, Object value) {
        fields.add(key, GsonUtil.toJsonTree(value));
        return this;
    }

    // 合并json对象的第一层字段
    public Param addAll(String json) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            fields.add(e.getKey(), e.getValue());
        }
        return this;
    }

    public Param addHeader(String key, String value) {
        // Replaces any earlier value for the key in this stub, whereas RxHttp's addHeader appends
        // another header line and leaves replacing to setHeader.
        headers.set(key, value);
        return this;
    }

    public RequestBody getRequestBody() {
        return null;
    }

    // url为拼好域名后的完整地址
    public Request buildRequest(String url) {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        RequestBody body = getRequestBody();
        if (body == null) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                JsonElement v = e.getValue();
                httpUrl.addQueryParameter(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return new Request.Builder()
                .url(httpUrl.build())
                .headers(headers.build())
                .method(method.name(), body)
                .build();
    }
}
