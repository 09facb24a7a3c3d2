// Stand-in for OkGo 3 (not served here): cache modes. Requests keep the mode they are given;
// the stand-in always asks the network (no cached copy is kept).
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    REQUEST_FAILED_READ_CACHE,
    IF_NONE_CACHE_REQUEST,
    FIRST_CACHE_THEN_REQUEST
}
