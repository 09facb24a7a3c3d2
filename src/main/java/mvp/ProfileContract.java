/*
 * Declares the callbacks for family, ranking, group and verification-code screens and the calls
 * those screens make on their presenter. Every method has a default body. Presenters report under
 * show* or on* names, and some of these forward to other names: String replies go to the short
 * names b and d, and typed or Object replies go to on* methods, some by unchecked casts.
 * ProfilePresenterBinder hands the view its presenter through setPresenter.
 */
package mvp;

public interface ProfileContract {

    /**
     * T1 carries the header and most replies. T2 carries items, submit, action, operation and
     * switch results, members and the result routed through showResult.
     */
    interface ProfileView<T1, T2> extends PresenterAware<ProfilePresenter> {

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

        /**
         * Each String getter returns null unless overridden, so a presenter reading one must
         * handle null.
         */
        default String getDefaultMessage() {
            return null;
        }

        default String getErrorHint() {
            return null;
        }

        default String getExtraData() {
            return null;
        }

        default String getExtraParams() {
            return null;
        }

        default String getInfoUrl() {
            return null;
        }

        default String getLoadingTag() {
            return null;
        }

        default String getModuleName() {
            return null;
        }

        default String getPageType() {
            return null;
        }

        default String getRankTag() {
            return null;
        }

        default String getRequestKey() {
            return null;
        }

        default void handleSubmitResult(T2 data) {
        }

        default void onActionResult(T2 data) {
        }

        default void onAuthenticationStatus(T1 data) {
        }

        default void onBannerDataLoaded(T2 data) {
        }

        default void onCaptchaResult(T1 data) {
            // The captcha reply reaches onSendCodeResult with no cast, since both take T1. A view
            // may override either name, but overriding onCaptchaResult skips onSendCodeResult.
            onSendCodeResult(data);
        }

        default void onCheckCodeResult(T1 data) {
        }

        default void onCheckSmsResult(T1 data) {
            // This follows the same pattern: SMS check replies reach onCheckCodeResult unchanged.
            onCheckCodeResult(data);
        }

        default void onCommentsLoaded(T1 data) {
        }

        default void onDataLoaded(T1 data) {
        }

        default void onDataResult(T2 data) {
        }

        default void onDetailLoaded(T1 data) {
        }

        default void onExit(String data) {
        }

        default void onFollowResult(T1 data) {
        }

        default void onHaomaLoaded(T1 data) {
        }

        default void onHomeDataLoaded(T1 data) {
        }

        default void onInfoResult(T1 data) {
        }

        default void onKeywordsLoaded(T1 data) {
        }

        default void onLiveTagsResult(String data) {
        }

        default void onLoadError(String data) {
        }

        /** The family lists (search results and index) as the views take them. */
        default void onSuccess(T1 data) {
        }

        default void onError(T1 data) {
        }

        default void onLoadSuccess(T1 data) {
        }

        default void onOperationResult(T2 data) {
        }

        default void onRankListLoaded(T1 data) {
        }

        default void onRankListResult(T1 data) {
        }

        default void onRankLoaded(T1 data) {
        }

        default void onRecommendLoaded(T1 data) {
        }

        default void onResult(T2 data) {
        }

        default void onSearchFailed(T1 data) {
        }

        default void onSendCodeResult(T1 data) {
        }

        default void onSendResult(T1 data) {
        }

        default void onStartLiveResult(T1 data) {
        }

        default void onSubmitResult(T1 data) {
        }

        default void onTagListResult(T1 data) {
        }

        default void onTopSpendersResult(T1 data) {
        }

        default void onTotalLoaded(T1 data) {
        }

        default void onUpdateResult(T1 data) {
        }

        default void onUploadSuccess(T1 data) {
        }

        default void onUserInfoResult(T1 data) {
        }

        default void showAssetsDetail(T1 data) {
        }

        default void showByLevel(String data) {
        }

        default void showChangePwdResult(T1 data) {
        }

        default void showData(T1 data) {
        }

        default void showDetail(String data) {
        }

        default void showError(T1 data) {
        }

        default void showExtraData(Object data) {
        }

        default void showExtraResult(T1 data) {
        }

        default void showFamilyIndex(Object data) {
            // The family index is cast to T1 unchecked. It lands in onSuccess alongside the search
            // results from showSearchResults, so the view must tell the two apart from the data
            // itself.
            onSuccess((T1) data);
        }

        default void showFollowList(T1 data) {
        }

        default void showGroupInfo(T1 data) {
        }

        default void showGroupList(T1 data) {
        }

        default void showGroupMembers(Object data) {
        }

        default void showList(String data) {
            // The list String goes to b unchanged, so this forward works whatever the type
            // arguments are.
            b(data);
        }

        default void showLoveGroup(Object data) {
        }

        default void showMembers(T2 data) {
        }

        default void showMessage(T1 data) {
        }

        default void showNearby(Object data) {
        }

        default void showResult(T2 data) {
            // The String test runs first. showResult("done") calls d("done"), while a non-String
            // object goes to onDataLoaded and null does nothing. With a String T1, onDataLoaded is
            // never reached from here.
            if (data instanceof String) {
                d((String) data);
            } else if (data != null) {
                // Unlike the String branch, this cast to T1 is unchecked. A T1 that does not match
                // the runtime type fails inside the onDataLoaded override.
                onDataLoaded((T1) data); // FamilyEditInfoActivity takes its family info as onDataLoaded
            }
        }

        default void showResults(T1 data) {
        }

        default void showSearchResult(T1 data) {
        }

        default void showSearchResults(Object data) {
            // Search results share onSuccess with the family index.
            onSuccess((T1) data);
        }

        default void showSendCodeResult(T1 data) {
        }

        default void showSwitchResult(T2 data) {
        }

        default void showToast(T1 data) {
        }

        default void showUpdateResult(T1 data) {
        }

        /**
         * The short names of the friend-gift dialog and the room's user lists: a gives the token,
         * b takes the list (showList) and d the result (showResult).
         */
        default String a() {
            return null;
        }

        default void b(String data) {
        }

        /**
         * Null by default. No default method in ProfileView reads c.
         */
        default String c() {
            return null;
        }

        default void d(String data) {
        }
    }

    /**
     * Calls a profile or family screen makes on its presenter. None forwards to another name, so
     * each must be overridden separately.
     */
    interface ProfilePresenter extends BasePresenter {

        default void onInput(String input) {
        }

        default void fetchBlacklist(String data) {
        }

        default void fetchDevices(String data) {
        }

        default void loadProfile(String data) {
        }

        default void onLoaded(String data) {
        }
    }
}
