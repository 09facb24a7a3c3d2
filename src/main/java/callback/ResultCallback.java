package callback;

/**
 * Result of a request handed to a screen: onSuccess with the data, onFailure or onError when
 * there is none. Every method that a screen leaves alone does nothing.
 */
public interface ResultCallback<T> {

    default void onSuccess(T result) {
    }

    default void onFailure() {
    }

    default void onError() {
    }

    default void onError(String message) {
    }

    default void onFail(String message) {
    }

    default void onComplete() {
    }
}
