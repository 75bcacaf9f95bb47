/*
 * Sets up RxHttp globally from an Application: disk-persisted cookies, 10-second timeouts, debug
 * logging and a response cache, all under the external cache directory.
 */
package talviria.caipu.food.util;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientSetup {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void initHttp(Application app){
        // 全局设置Cookie存储硬盘中
        File cacheDir = new File(app.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient okHttpClient = new OkHttpClient.Builder().cookieJar(new rxhttp.wrapper.cookie.CookieStore(cacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(okHttpClient);

        RxHttp.setDebug(true, true);

        // Size limit is 100 * 1000 = 100000; the network is tried first and the cache is read only
        // when the request fails.
        RxHttpPlugins.setCache(new File(app.getExternalCacheDir(), "RxHttpCache"), 100 * 1000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Requests differing only in a time parameter share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");

    }
}
