// Stand-in for RxHttp's rxhttp.RxHttpPlugins, written from the app's RxHttpManager: the OkHttpClient
// every request goes through, and a hook run on each request's parameters (common headers).
package rxhttp;

import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {

    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();

    private static OkHttpClient okClient = new OkHttpClient();
    private static Consumer<Param> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient client) {
        okClient = client;
        return INSTANCE;
    }

    public RxHttpPlugins setOnParamAssembly(Consumer<Param> onParamAssembly) {
        RxHttpPlugins.onParamAssembly = onParamAssembly;
        return this;
    }

    public static OkHttpClient getOkHttpClient() {
        return okClient;
    }

    public static void onParamAssembly(Param param) {
        if (onParamAssembly != null) {
            onParamAssembly.accept(param);
        }
    }
}
