package com.valbevo.live.presenter;

/**
 * Result of a presenter or view-model request: the data on success, the server's message on a
 * handled error, nothing on a failed call.
 */
public interface ResultCallback<T> extends ApiCallback<T> {

    void onSuccess(T data);

    default void onError(String msg) {
    }

    default void onFailure() {
    }
}
