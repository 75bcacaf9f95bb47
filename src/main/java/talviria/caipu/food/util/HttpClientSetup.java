package talviria.caipu.food.util;

import android.app.Application;

import j.e_2;
import j.f.b.b;
import j.f.i.q;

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

        OkHttpClient okHttpClient = new OkHttpClient.Builder().cookieJar(new j.f.e.a(cacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        q.n(okHttpClient);

        q.p(true, true);

        e_2.h(new File(app.getExternalCacheDir(), "RxHttpCache"), 100 * 1000, b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");

    }
}
