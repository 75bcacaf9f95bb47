package rxhttp;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okio.ByteString;
import rxhttp.wrapper.cahce.CacheMode;

/**
 * Stand-in for RxHttp, which is not served: the cache of response bodies in the cache folder, keyed by
 * the URL without the parameters named in setExcludeCacheKeys.
 */
public class RxHttpPlugins {

    private static File cacheDir;
    private static long maxSize;
    private static CacheMode cacheMode;
    private static String[] excludeKeys = {};
    private static DiskLruCache cache;

    public static synchronized void setCache(File dir, long size, CacheMode mode) {
        cacheDir = dir;
        maxSize = size;
        cacheMode = mode;
        cache = null;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeKeys = keys;
    }

    public interface Fetch {
        String call() throws IOException;
    }

    private static synchronized DiskLruCache cache() throws IOException {
        if (cache == null) {
            cache = DiskLruCache.open(cacheDir, 1, 1, maxSize);
        }
        return cache;
    }

    /** The body that the network fetches, or as the cache mode says, the cached one when it fails. */
    public static String fetch(String url, Fetch network) throws IOException {
        if (cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return network.call();
        }
        HttpUrl.Builder keyUrl = HttpUrl.get(url).newBuilder();
        for (String name : excludeKeys) {
            keyUrl.removeAllQueryParameters(name);
        }
        String key = ByteString.encodeUtf8(keyUrl.toString()).md5().hex();
        String body;
        try {
            body = network.call();
        } catch (IOException e) {
            DiskLruCache.Value value = cache().get(key);
            if (value == null) {
                throw e;
            }
            return value.getString(0);
        }
        DiskLruCache.Editor editor = cache().edit(key);
        if (editor != null) {
            editor.set(0, body);
            editor.commit();
        }
        return body;
    }
}
