/*
 * Delivers an asynchronous result: data of type T on success, or an error message.
 */
package com.valbevo.live.presenter;

/**
 * API回调
 */
public interface ApiCallback<T> {
	void onSuccess(T data);
	void onError(String msg);
}
