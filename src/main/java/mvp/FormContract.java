/*
 * Declares the callbacks for room and live-detail screens and the single input call those screens
 * make on their presenter. Every method has a default body that does nothing or returns null, and
 * unlike the other contracts none of them forwards to another name. A view must therefore override
 * the exact show* name its presenter calls. FormPresenterBinder hands the view its presenter
 * through setPresenter.
 */
package mvp;

public interface FormContract {

    /**
     * Eleven type parameters, not in method order: T5 is error, T6 empty, T7 footer and T8
     * actions. T9 serves both the API message and the banner, T10 the summary and T11 the dialog.
     */
    interface FormView<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11>
            extends PresenterAware<FormPresenter> {

        default void showLoading() {
        }

        default void dismissLoading() {
        }

        /** CharSequence, as an Activity view's own getTitle() gives it. */
        default CharSequence getTitle() {
            return null;
        }

        /** The room screen's tag and a server message it shows (its RoomView form; its page title is PresenterAware's). */
        default String getRoomTag() {
            return null;
        }

        /**
         * The API message and the banner share T9, so one type must fit both.
         */
        default void showApiMessage(T9 data) {
        }

        default void showBanner(T9 data) {
        }

        default void showHeader(T1 data) {
        }

        default void showItems(T2 data) {
        }

        default void showFooter(T7 data) {
        }

        default void showDetails(T3 data) {
        }

        default void showStatus(T4 data) {
        }

        default void showEmpty(T6 data) {
        }

        default void showError(T5 data) {
        }

        default void showActions(T8 data) {
        }

        default String getHint() {
            return null;
        }

        default void showSummary(T10 data) {
        }

        default void showDialog(T11 data) {
        }

        /**
         * The gift and room methods take Object or String instead of a type parameter. Their
         * arguments are not tied to the view's type arguments, and an override must check or cast
         * them itself.
         */
        default void showGiftKnapsack(Object data) {
        }

        default void showGiftLabels(Object data) {
        }

        default void showGiftList(Object data) {
        }

        default void showLiveDetail(Object data) {
        }

        default void showRedPacketStatus(Object data) {
        }

        default void showRefreshedRoomInfo(Object data) {
        }

        default void showRoomDetail(String data) {
        }

        default void showRoomInfo(Object data) {
        }

        default void showRoomInfoText(String data) {
        }

        default void showRoomInfoWithSource(Object data) {
        }

        default void showRoomSummary(String data) {
        }

        default void showRoomText(String data) {
        }

        default void showShowDetail(String data) {
        }

        default void showUserResult(Object data) {
        }
    }

    /**
     * Only onInput is declared, and it is a no-op unless overridden.
     */
    interface FormPresenter extends BasePresenter {

        default void onInput(String input) {
        }
    }
}
