package contract;

/**
 * The chat screen and the presenter that uploads its media and checks its text; the screen takes
 * each reply under its own name.
 */
public interface ChatContract {

    interface ChatView<T1, T2, T3, T4> {

        void setPresenter(Presenter presenter);

        default void showLoading() {
        }

        default void dismissLoading() {
        }

        default String getRequestTag() {
            return null;
        }

        default String getRequestData() {
            return null;
        }

        default void onUserInfoResult(T1 data) {
        }

        /** The reply to one upload, with the type, file path and duration that upload was sent with. */
        default void onUploadResult(T2 data, int type, String path, long interval) {
        }

        /** The reply to one upload sent again, with the path of the file that upload was sent with. */
        default void onResendUploadResult(T3 data, String path) {
        }

        default void onTextCheckResult(T4 data) {
        }
    }

    interface Presenter {
    }
}
