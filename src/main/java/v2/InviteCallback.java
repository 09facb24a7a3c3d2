package v2;

/**
 * Reply of a PK invitation request: onSuccess with the server's message, onFail when it is
 * refused or fails. Screens take the failure under one of the other names, so onFail hands it on
 * to each of them; every method that a screen leaves alone does nothing.
 */
public interface InviteCallback {

    default void onSuccess(String message) {
    }

    default void onFail(String message) {
        onError(message);
        onFailure(message);
    }

    default void onError(String message) {
    }

    default void onFailure(String message) {
    }
}
