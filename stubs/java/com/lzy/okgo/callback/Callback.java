// Stand-in for OkGo 3 (not served here): what a request reports to. The request calls the
// obfuscated names (f = onStart, c = onSuccess, b = onError, e = downloadProgress); AbsCallback
// hands each on to its plain name, so a subclass may override either.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    /** Runs on a background thread; turns the raw reply into the body. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void f(Request<T, ? extends Request> request);

    void c(Response<T> response);

    void b(Response<T> response);

    void e(Progress progress);

    void onFinish();
}
