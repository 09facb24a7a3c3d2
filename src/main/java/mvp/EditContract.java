/*
 * Declares the callbacks for payment, recharge and profile-editing screens and the calls those
 * screens make on their presenter. Every method has a default body. The order, pay-result,
 * recharge-list and user-info show* methods forward their String unchanged to the single-letter
 * names d, e, b and f, which the screen overrides. Every other show* or on* method is a no-op
 * until a view overrides it. EditPresenterBinder hands the view its presenter through
 * setPresenter.
 */
package mvp;

public interface EditContract {

    /**
     * T1 carries most replies and T2 the items and ad banners. T3 carries details plus the first
     * and next pages, and T4 carries status.
     */
    interface EditView<T1, T2, T3, T4> extends PresenterAware<EditPresenter> {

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

        /**
         * The two request getters return null unless overridden, so a presenter reading them must
         * allow for null.
         */
        default String getRechargeTitle() {
            return null;
        }

        default String getRequestParams() {
            return null;
        }

        default void onActionResult(T1 data) {
        }

        default void onAliPayResult(T1 data) {
        }

        default void onAuthStatusLoaded(T1 data) {
        }

        default void onBalanceLoaded(T1 data) {
        }

        default void onCleared(String data) {
        }

        default void onDeleteResponse(T1 data) {
        }

        default void onDeleteResult(T1 data) {
        }

        default void onFailure(T1 data) {
        }

        default void onGoSignResult(T1 data) {
        }

        default void onLogout(T1 data) {
        }

        default void onRechargeListLoaded(T1 data) {
        }

        default void onRequestError(T1 data) {
        }

        default void onUploadResponse(T1 data) {
        }

        default void onUserInfoLoaded(T1 data) {
        }

        default void onWxPayResult(T1 data) {
        }

        default void saveUserInfo(T1 data) {
        }

        default void showAdBanners(T2 data) {
        }

        default void showAgreement(String data) {
        }

        default void showApplySign(String data) {
        }

        default void showBalance(String data) {
        }

        default void showDeleteResult(String data) {
        }

        default void showDetail(String data) {
        }

        default void showDihuangList(Object data) {
        }

        /**
         * The first and next pages share T3, so one type must fit both.
         */
        default void showFirstPage(T3 data) {
        }

        default void showHotResults(T1 data) {
        }

        default void showNextPage(T3 data) {
        }

        default void showOrder(String data) {
            // The String goes to d with no cast, so this forward works for any type arguments. The
            // same holds for the forwards to e, b and f.
            d(data);
        }

        default void showPayResult(String data) {
            e(data);
        }

        default void showPhotoList(String data) {
        }

        default void showPhotos(T1 data) {
        }

        default void showProfile(String data) {
        }

        default void showRechargeList(String data) {
            // Overriding showRechargeList itself stops the list from reaching b.
            b(data);
        }

        default void showResult(String data) {
        }

        default void showSearchRecord(T1 data) {
        }

        default void showSettings(String data) {
        }

        default void showSignInfo(T1 data) {
        }

        default void showSubmitResult(String data) {
        }

        default void showTaskList(T1 data) {
        }

        default void showUploadResult(String data) {
        }

        default void showUserInfo(String data) {
            f(data);
        }

        default void showWithdrawResult(String data) {
        }

        default void showXingtanResult(String data) {
        }

        /**
         * The short names of the noble recharge screen: a gives the token, b takes the recharge list,
         * d the Alipay order, e the WeChat order and f the user info.
         */
        default String a() {
            return null;
        }

        default void b(String data) {
        }

        /**
         * Null by default. No default method in EditView reads c.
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
    }

    /**
     * Calls an edit or payment screen makes on its presenter. Each one is a no-op unless
     * overridden.
     */
    interface EditPresenter extends BasePresenter {

        default void onInput(String input) {
        }

        default void loadEdit(String data) {
        }
    }
}
