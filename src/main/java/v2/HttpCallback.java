package v2;

/**
 * Reply of a room request: onSuccess with the server's message, onFail when the server refuses or
 * the request fails. Screens take the failure under one of the other names, so onFail hands it on
 * to each of them; every method that a screen leaves alone does nothing.
 */
public interface HttpCallback {

    default void onSuccess(String data) {
    }

    default void onFail(String message) {
        onError(message);
        onFailure(message);
        onFailed(message);
    }

    default void onError(String message) {
    }

    default void onFailure(String message) {
    }

    default void onFailed(String message) {
    }
}
