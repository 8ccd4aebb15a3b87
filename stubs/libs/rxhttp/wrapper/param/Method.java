// Stand-in for RxHttp's rxhttp.wrapper.param.Method, written from the app's calls.
package rxhttp.wrapper.param;

public enum Method {
    GET,
    POST
}
