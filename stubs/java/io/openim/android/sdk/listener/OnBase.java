/* Stand-in for the OpenIM SDK (not served here): the result callback of every SDK call. */
package io.openim.android.sdk.listener;

public interface OnBase<T> {
    default void onError(int code, String error) {
    }

    default void onSuccess(T data) {
    }
}
