// Stand-in for RxHttp's rxhttp.wrapper.param.JsonParam, written from the app's calls: the added
// fields go out as one JSON object in an application/json body.
package rxhttp.wrapper.param;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonParam extends Param {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public JsonParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public RequestBody getRequestBody() {
        return RequestBody.create(fields.toString(), JSON);
    }
}
