package rxhttp.wrapper.cahce;

/** Stand-in for RxHttp, which is not served: how a request uses the cache. */
public enum CacheMode {
    /** Ask the network; when it fails, answer the last good body kept for the request. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
