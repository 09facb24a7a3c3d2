/*
 * Declares the callbacks a cart presenter reports into and the calls a cart screen makes on its
 * presenter. Every method has a default body, so a screen overrides only the names it answers.
 * Several String-taking view methods forward to a typed on* method by an unchecked cast to T1, so
 * a presenter calling the show* name reaches the screen's override of the on* name.
 * CartPresenterBinder hands the view its presenter through setPresenter.
 */
package mvp;

public interface CartContract {

    /**
     * T1 carries most replies, T2 the items and T3 both details and bubbles. T4 carries status and
     * the task center, T5 errors and T6 empty data.
     */
    interface CartView<T1, T2, T3, T4, T5, T6> extends PresenterAware<CartPresenter> {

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

        default void showDetails(T3 data) {
        }

        default void showStatus(T4 data) {
        }

        default void showEmpty(T6 data) {
        }

        default void showError(T5 data) {
        }

        default String getPageTag() {
            return null;
        }

        /** EditPersonalInfoActivity takes the avatar upload's reply as onUploadAvatarResult. */
        @SuppressWarnings("unchecked")
        default void onAvatarUploaded(String data) {
            // The cast is unchecked, so erasure lets any String through here. If the screen's T1
            // is not a String type, the ClassCastException appears only inside its own override.
            onUploadAvatarResult((T1) data);
        }

        default void onBlockResult(T1 data) {
        }

        default void onFollowResult(T1 data) {
        }

        default void onHomeLoaded(T1 data) {
        }

        default void onMessageResult(T1 data) {
        }

        default void onPhotoDeleted(String data) {
        }

        default void onPhotoUploadResult(T1 data) {
        }

        default void onRankingResult(T1 data) {
        }

        default void onSettingChanged(String data) {
        }

        default void onSettingResult(T1 data) {
        }

        default void onSwitchResult(T1 data) {
        }

        default void onUnfollowResult(T1 data) {
        }

        default void onUpdateResult(T1 data) {
        }

        default void onUploadAvatarResult(T1 data) {
        }

        default void onUserInfoLoaded(T1 data) {
        }

        default void onUserInfoUpdated(String data) {
        }

        default void showDataInfo(T1 data) {
        }

        /** PersonalHomePageActivity takes the visited user's home data (UserPresenter.markRead) as onHomeLoaded. */
        @SuppressWarnings("unchecked")
        default void showMarkResult(String data) {
            // This uses the same unchecked cast as onAvatarUploaded. A view that overrides
            // showMarkResult itself never reaches onHomeLoaded.
            onHomeLoaded((T1) data);
        }

        default void showMessage(T1 data) {
        }

        default void showNotice(String data) {
        }

        /** PersonalHomePageActivity takes the follow, unfollow, block and ranking replies under its on* names. */
        default void showProfile(String data) {
            // The String is cast to T1 unchecked. A view that overrides showProfile directly cuts
            // off this forward to onFollowResult.
            onFollowResult((T1) data);
        }

        default void showRanking(String data) {
        }

        default void showRankingStatus(String data) {
            onRankingResult((T1) data);
        }

        default void showRecord(String data) {
            // Both showRecord and showUser forward with the same unchecked cast, to
            // onUnfollowResult and onBlockResult respectively.
            onUnfollowResult((T1) data);
        }

        default void showTaskCenter(T4 data) {
        }

        default void showTips(T1 data) {
        }

        default void showToast(T1 data) {
        }

        default void showUser(String data) {
            onBlockResult((T1) data);
        }

        default void showUserInfo(Object data) {
        }

        /** MainActivity takes the user info reply as showDataInfo. */
        @SuppressWarnings("unchecked")
        default void showUsers(String data) {
            // By default showUsers lands in showDataInfo, so MainActivity only overrides
            // showDataInfo.
            showDataInfo((T1) data);
        }

        default void loadBubbles(T3 data) {
        }

        default void showQipao(T3 data) {
            // loadBubbles receives the same T3 object with no cast, so a view may override either
            // name. Overriding showQipao bypasses loadBubbles.
            loadBubbles(data);
        }
    }

    /**
     * Calls a cart screen makes on its presenter. Unless a method is overridden, it does nothing.
     */
    interface CartPresenter extends BasePresenter {

        default void onInput(String input) {
        }

        default void markRead(String data) {
        }

        default void requestUserInfo(String data) {
            // This defaults to handleResult from BasePresenter. A presenter that overrides only
            // handleResult therefore also answers requestUserInfo.
            handleResult(data);
        }
    }
}
