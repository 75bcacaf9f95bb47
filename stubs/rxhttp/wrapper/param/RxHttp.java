package rxhttp.wrapper.param;

import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

/**
 * Stand-in for RxHttp, which is not served: a GET request through the OkHttpClient given to init, its
 * body as an Observable; an answer other than 2xx or a failed connection is an error.
 */
public class RxHttp {

    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    private final String url;

    private RxHttp(String url) {
        this.url = url;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    public Observable<String> asString() {
        return Observable.fromCallable(() -> RxHttpPlugins.fetch(url, this::request)).subscribeOn(Schedulers.io());
    }

    private String request() throws IOException {
        if (debug) {
            Log.d("RxHttp", "GET " + url);
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            String body = response.body().string();
            if (debug) {
                Log.d("RxHttp", response.code() + " " + url + "\n" + body);
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            return body;
        }
    }
}
