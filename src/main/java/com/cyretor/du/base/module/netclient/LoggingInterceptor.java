/*
 * Logs each HTTP request's URL and the full text of its response, and for two banner endpoints
 * also saves the latest response in the default MMKV store. Because it reads the whole response
 * body as a string, it returns a copy of the response rebuilt around that string.
 */
package com.cyretor.du.base.module.netclient;

import com.cyretor.du.base.module.utils.LogUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    String      TAG = "OkGo";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.logTaggedVerbose(TAG + "--url-:" + request.url());
        LogUtils.logTaggedVerbose(TAG + "--request--:" + request);
        Response response = chain.proceed(chain.request());
        // 响应体只能读取一次，读取后需重新构建
        MediaType mediaType = response.body().contentType();
        // string() reads the entire body into memory and closes it, which is why the media type is
        // captured first and a fresh body is built below.
        String content = response.body().string();
        LogUtils.logTagged(TAG, "--" + TAG + "---response----->:" + content);
        LogUtils.logMessage(content);
        // Matched by substring anywhere in the full URL; each encode overwrites the previous
        // value, so only the latest response per key is kept, stored as url=<url>。content=<body>.
        if (request.url().toString().contains("api/live/getBannerConfig")) {
            MMKV.defaultMMKV().encode("getBannerConfig", "url=" + request.url().toString() + "。" + "content=" + content);
        }
        if (request.url().toString().contains("api/live/getBannerInitData")) {
            MMKV.defaultMMKV().encode("getBannerInitData", "url=" + request.url().toString() + "。" + "content=" + content);
        }
        // The new body carries the saved media type and text, so later interceptors and parsers
        // see the same content the network returned.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
