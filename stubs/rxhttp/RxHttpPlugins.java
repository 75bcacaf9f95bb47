package rxhttp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import okhttp3.HttpUrl;
import okio.ByteString;
import rxhttp.wrapper.cahce.CacheMode;

/**
 * Stand-in for RxHttp, which is not served: the cache of request bodies, one file per request in the
 * cache folder, keyed by the URL without the parameters named in setExcludeCacheKeys.
 */
public class RxHttpPlugins {

    private static File cacheDir;
    private static long maxSize;
    private static CacheMode cacheMode;
    private static String[] excludeKeys = {};

    public static void setCache(File dir, long size, CacheMode mode) {
        cacheDir = dir;
        maxSize = size;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeKeys = keys;
    }

    public interface Fetch {
        String call() throws IOException;
    }

    /** Fetches the body of url, through the cache as the cache mode says. */
    public static String fetch(String url, Fetch network) throws IOException {
        if (cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return network.call();
        }
        HttpUrl.Builder key = HttpUrl.get(url).newBuilder();
        for (String name : excludeKeys) {
            key.removeAllQueryParameters(name);
        }
        File file = new File(cacheDir, ByteString.encodeUtf8(key.toString()).md5().hex());
        String body;
        try {
            body = network.call();
        } catch (IOException e) {
            if (file.exists()) {
                return new String(Files.readAllBytes(file.toPath()), "UTF-8");
            }
            throw e;
        }
        cacheDir.mkdirs();
        Files.write(file.toPath(), body.getBytes("UTF-8"));
        File[] files = cacheDir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        long total = 0;
        for (File f : files) {
            total += f.length();
            if (total > maxSize && f != files[0]) {
                f.delete();
            }
        }
        return body;
    }
}
