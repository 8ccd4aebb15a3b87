// Stand-in for RxHttp's rxhttp.wrapper.utils.Converter, written from the app's calls: reads the
// response body as JSON into rawType<types...>.
package rxhttp.wrapper.utils;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class Converter {

    public static <T> T convertTo(Response response, Type rawType, Type... types) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code() + " " + response.request().url());
        }
        Type type = types.length == 0 ? rawType : TypeToken.getParameterized(rawType, types).getType();
        return GsonUtil.fromJson(body.string(), type);
    }
}
