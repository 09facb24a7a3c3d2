// Stand-in for OkGo 3 (not served here): a request being built. It starts with OkGo's common
// headers and params; execute(callback) sends it on OkHttp and reports on the main thread:
// onStart, then onSuccess or onError, then onFinish. execute() sends it on the
// calling thread and returns the raw reply.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    /**
     * In this stub cacheMode and cacheKey are only stored and nothing reads them, so every request
     * goes to the network; OkGo picks its cache policy from them.
     */
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected String cacheKey;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
        OkGo go = OkGo.getInstance();
        if (go.getCommonParams() != null) params.put(go.getCommonParams());
        if (go.getCommonHeaders() != null) headers.put(go.getCommonHeaders());
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    /** The OkHttp request for this method, URL, params and headers. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder requestBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        if (tag != null) builder.tag(tag);
        return builder;
    }

    private Call newCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
    }

    /** Sends the request on the calling thread. */
    public okhttp3.Response execute() throws IOException {
        return newCall().execute();
    }

    /** Takes any callback, as callers hand file callbacks to requests built without a type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(Callback<?> anyCallback) {
        final Callback<T> callback = (Callback) anyCallback;
        final Handler main = OkGo.getInstance().getDelivery();
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        final Call call;
        try {
            call = newCall();
        } catch (final RuntimeException e) {
            // A URL OkHttp cannot parse ends the request here, as a failed one.
            deliverError(main, callback, null, null, e);
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(main, callback, c, null, e);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                // Every status outside 200 to 299 ends here as an error with an HttpException;
                // OkGo 3 handles only 404 and 5xx that way and passes other codes to
                // convertResponse.
                if (!response.isSuccessful()) {
                    deliverError(main, callback, c, response, new HttpException(response.code(), response.message()));
                    response.close();
                    return;
                }
                try {
                    T body = callback.convertResponse(response);
                    final Response<T> success = Response.success(body, c, response);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(success);
                            callback.onFinish();
                        }
                    });
                } catch (Throwable t) {
                    deliverError(main, callback, c, response, t);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(Handler main, final Callback<T> callback, Call call, okhttp3.Response raw, Throwable t) {
        final Response<T> error = Response.error(call, raw, t);
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
                callback.onFinish();
            }
        });
    }
}
