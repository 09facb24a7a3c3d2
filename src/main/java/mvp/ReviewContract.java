package mvp;

public interface ReviewContract {

    /**
     * Type parameters do not follow method order: T5 is error, T6 empty and T7 footer data. The
     * room's gift presenters hand the room info, gift labels, gift list and backpack on under their
     * show* names; the room screen takes them under its on* names.
     */
    interface ReviewView<T1, T2, T3, T4, T5, T6, T7> extends PresenterAware<ReviewPresenter> {

        default void showLoading() {
        }

        default void dismissLoading() {
        }


        default String getHint() {
            return null;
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

        default void onFollowResult(T5 data) {
        }

        default void onGiftLabelsLoaded(T2 data) {
        }

        default void onGiftListLoaded(T3 data) {
        }

        default void onKnapsackLoaded(T4 data) {
        }

        default void onPraiseSuccess(T5 data) {
        }

        default void onRoomInfo(T1 data) {
        }

        default void onUnlikeResult(T5 data) {
        }

        /** WatchLiveActivity takes the unlike, like and follow replies under its on* names. */
        default void showAckDetail(String data) {
            onUnlikeResult((T5) data);
        }

        default void showAckStatus(String data) {
            onPraiseSuccess((T5) data);
        }

        default void showBackpackList(T4 data) {
            onKnapsackLoaded(data);
        }

        default void showDetail(String data) {
            onFollowResult((T5) data);
        }

        default void showEndShowInfo(String data) {
        }

        default void showGiftLabels(T2 data) {
            onGiftLabelsLoaded(data);
        }

        default void showGiftList(T3 data) {
            onGiftListLoaded(data);
        }

        default void showKnapsack(T4 data) {
            onKnapsackLoaded(data);
        }

        default void showLivePasswdResult(String data) {
        }

        default void showMoreMenu() {
        }

        default void showRoomInfo(T1 data) {
            onRoomInfo(data);
        }
    }

    interface ReviewPresenter extends BasePresenter {

        default void onInput(String input) {
        }

        default void doRequest(String data) {
        }
    }
}
