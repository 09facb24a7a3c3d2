/*
 * Declares the callbacks for login and live-list screens and the calls those screens make on their
 * presenter. Every method has a default body. Presenters report under show* names, and several of
 * these forward to the on* or single-letter names a screen overrides: String replies go to e, f
 * and g without a cast, and Object replies go to typed on* methods by unchecked casts.
 * DetailPresenterBinder hands the view its presenter through setPresenter.
 */
package mvp;

public interface DetailContract {

    /**
     * T1 carries the header and most replies, and T2 the first recommend page. T3 carries later
     * recommend pages and details, T4 labels and status, and T5 search results and errors.
     */
    interface DetailView<T1, T2, T3, T4, T5> extends PresenterAware<DetailPresenter> {

        default void showLoading() {
        }

        default void dismissLoading() {
        }

        default String getHint() {
            return null;
        }

        default void showHeader(T1 data) {
            // The header reaches onHeadLoaded with no cast, since both are typed T1. Overriding
            // showHeader itself skips onHeadLoaded.
            onHeadLoaded(data);
        }

        default void showItems(T2 data) {
        }

        default void showDetails(T3 data) {
        }

        default void showStatus(T4 data) {
        }

        default void showError(T5 data) {
        }

        default String getCode() {
            return null;
        }


        default void onActionResult(T1 data) {
        }

        default void onAuthFailed(T1 data) {
        }

        default void onAuthRegisterResult(T1 data) {
        }

        default void onBindResult(T1 data) {
        }

        default void onCheckResult(T1 data) {
        }

        default void onDeleteResult(T1 data) {
        }

        default void onFollowResult(T1 data) {
        }

        default void onListLoaded(T1 data) {
        }

        default void onListResult(T1 data) {
        }

        default void onLoginResult(T1 data) {
        }

        default void onLogoutSuccess(T1 data) {
        }

        default void onOneKeyLoginResult(T1 data) {
        }

        default void onPublishResult(T1 data) {
        }

        default void onRequestError(T1 data) {
        }

        default void onSendCodeResult(T1 data) {
        }

        default void onUnfollowResult(T1 data) {
        }

        default void onUserInfoFailed(T1 data) {
        }

        default void showCaptchaResult(String data) {
            // The String goes to e unchanged. This works whatever the type arguments are, because
            // no cast is involved.
            e(data);
        }

        default void showDetail(String data) {
        }

        default void showLinks(String data) {
        }

        default void showList(String data) {
        }

        default void showLiveList(Object data) {
            // The Object is cast to T3 unchecked. If the view's T3 does not match what the
            // presenter passes, its onRecomPageLoaded override throws ClassCastException.
            onRecomPageLoaded((T3) data);
        }

        default void showLoginResult(String data) {
            g(data);
        }

        default void showMenu(Object data) {
            // This is the same unchecked pattern, into T4: labels reach onLabelsLoaded.
            onLabelsLoaded((T4) data);
        }

        default void showRank(String data) {
        }

        default void showRecommendList(Object data) {
            // Recommend list data is cast to T2 unchecked. Only the first page arrives here; later
            // pages come through showLiveList.
            onRecomFirstPageLoaded((T2) data);
        }

        /** The one-key login reply (LoginPresenter3.loadDetail); OneLoginActivity takes it as onOneKeyLoginResult. */
        default void showResult(String data) {
            // The String is cast to T1 unchecked, so a one-key login view needs T1 to accept
            // String.
            onOneKeyLoginResult((T1) data);
        }

        default void showSearchResults(Object data) {
            // Search results are cast to T5, which is also the error type of showError. A view
            // that uses both must give them a common type.
            onSearchPageLoaded((T5) data);
        }

        default void showSmsResult(String data) {
            f(data);
        }

        default void showStats(String data) {
        }

        /** The WeChat/QQ login reply; the login screens take it as onLoginResult. */
        default void showSubmitResult(String data) {
            // This uses the same unchecked cast as showResult, so its T1 must accept a String too.
            onLoginResult((T1) data);
        }

        default void showUserInfo(String data) {
        }

        /**
         * The more-live drawer's names for the header, the labels (menu), the recommend list, the
         * live list and the search results.
         */
        default void onHeadLoaded(T1 data) {
        }

        default void onLabelsLoaded(T4 data) {
        }

        default void onRecomFirstPageLoaded(T2 data) {
        }

        default void onRecomPageLoaded(T3 data) {
        }

        default void onSearchPageLoaded(T5 data) {
        }

        /**
         * The login screen's short names: a and c give its inputs; b, d, e (verification code
         * sent), f (verification code login) and g (password login) take the replies.
         */
        default String a() {
            return null;
        }

        default void b(String data) {
        }

        /**
         * Null by default. No default method in DetailView reads c or calls b or d.
         */
        default String c() {
            return null;
        }

        default void d(String data) {
        }

        default void e(String data) {
        }

        default void f(String data) {
        }

        default void g(String data) {
        }
    }

    /**
     * Calls a login or list screen makes on its presenter. Each method is a no-op unless
     * overridden.
     */
    interface DetailPresenter extends BasePresenter {

        default void onInput(String input) {
        }

        default void loadDetail(String data) {
        }

        default void loadHeader(String data) {
        }

        default void loadList(String data) {
        }

        /** LoginPresenter3 sends the one-key login token under loadDetail. */
        default void oneKeyLogin(String data) {
            // By default oneKeyLogin lands in loadDetail. A presenter that implements only
            // loadDetail serves both names, while one that overrides oneKeyLogin itself bypasses
            // loadDetail.
            loadDetail(data);
        }
    }
}
