package callback;

/**
 * Result of a request handed to a screen: onSuccess with the data, onFailure or onError when
 * there is none. A failed call reaches a screen that takes failures under onError too (as
 * v2.HttpCallback hands its failures on); every other method that a screen leaves alone does nothing.
 */
public interface ResultCallback<T> {

    default void onSuccess(T result) {
    }

    default void onFailure() {
        onError();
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
