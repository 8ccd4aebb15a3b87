// Stand-in for the rxhttp.wrapper.param.RxHttp class that RxHttp's compiler generates for this app
// (BaseResponse parser = the app's ResponseParser, default domain Url.baseUrl, domain BaseUrlTest =
// Url.testUrl), written from the app's calls. Requests go out through OkHttp on the io scheduler.
package rxhttp.wrapper.param;

import com.google.gson.reflect.TypeToken;
import com.lorderen.app.maas.guiyang.rxhttp.Url;
import com.lorderen.app.maas.guiyang.rxhttp.parser.ResponseParser;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

public class RxHttp {

    private final Param param;
    private String domain;

    private RxHttp(Param param) {
        this.param = param;
    }

    public static RxHttp get(String url) {
        return new RxHttp(new Param(url, Method.GET));
    }

    public static RxHttp postJson(String url) {
        return new RxHttp(new JsonParam(url, Method.POST));
    }

    public RxHttp add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttp addAll(String json) {
        param.addAll(json);
        return this;
    }

    public RxHttp addHeader(String key, String value) {
        param.addHeader(key, value);
        return this;
    }

    public RxHttp setDomainToBaseUrlTestIfAbsent() {
        domain = Url.testUrl;
        return this;
    }

    public <T> Observable<T> asBaseResponse(Class<T> type) {
        return asParser(new ResponseParser<>(type));
    }

    public <T> Observable<List<T>> asBaseResponseList(Class<T> type) {
        return asParser(new ResponseParser<>(TypeToken.getParameterized(List.class, type).getType()));
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return asParser(new TypeParser<T>(type) {
            @Override
            public T onParse(Response response) throws java.io.IOException {
                return Converter.convertTo(response, types[0]);
            }
        });
    }

    // 下载到destPath，进度在scheduler上回调，完成后发出destPath
    public Observable<String> asDownload(String destPath, Scheduler scheduler, Consumer<Progress> progressConsumer) {
        return Observable.<Object>create(emitter -> {
            try (Response response = execute(); OutputStream out = new FileOutputStream(destPath)) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("HTTP " + response.code() + " " + response.request().url());
                }
                long total = body.contentLength();
                long current = 0;
                int last = -1;
                byte[] buffer = new byte[8192];
                InputStream in = body.byteStream();
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    current += n;
                    Progress progress = new Progress(current, total);
                    if (progress.getProgress() != last) {
                        last = progress.getProgress();
                        emitter.onNext(progress);
                    }
                }
            }
            emitter.onNext(destPath);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .doOnNext(o -> {
                    if (o instanceof Progress) {
                        progressConsumer.accept((Progress) o);
                    }
                })
                .ofType(String.class);
    }

    private <T> Observable<T> asParser(TypeParser<T> parser) {
        return Observable.fromCallable(() -> {
            try (Response response = execute()) {
                return parser.onParse(response);
            }
        }).subscribeOn(Schedulers.io());
    }

    // 每次请求时读取Url.baseUrl，运行时切换环境即生效
    private Response execute() throws java.io.IOException {
        String url = param.getSimpleUrl();
        if (!url.startsWith("http")) {
            String base = domain != null ? domain : Url.baseUrl;
            url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base)
                    + (url.startsWith("/") ? url : "/" + url);
        }
        RxHttpPlugins.onParamAssembly(param);
        return RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest(url)).execute();
    }
}
