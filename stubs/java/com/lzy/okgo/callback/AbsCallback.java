// Stand-in for OkGo 3 (not served here): base callback. Each obfuscated name the request calls
// hands on to the plain one, so callers override either name: f -> onStart, c -> onSuccess,
// b -> onError, e -> downloadProgress. Subclasses write convertResponse.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void f(Request<T, ? extends Request> request) {
        onStart(request);
    }

    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void c(Response<T> response) {
        onSuccess(response);
    }

    public void onSuccess(Response<T> response) {
    }

    @Override
    public void b(Response<T> response) {
        onError(response);
    }

    public void onError(Response<T> response) {
        if (response != null && response.getException() != null) {
            Log.w("OkGo", "request failed", response.getException());
        }
    }

    @Override
    public void e(Progress progress) {
        downloadProgress(progress);
    }

    public void downloadProgress(Progress progress) {
    }

    @Override
    public void onFinish() {
    }
}
