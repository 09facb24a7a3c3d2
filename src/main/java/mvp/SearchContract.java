/*
 * Declares the callbacks for search, ranking and purchase screens and the calls those screens make
 * on their presenter. A presenter reports one result per call. showResults fans that result out to
 * ten named callbacks, and four other show* methods route into showResults. SearchPresenterBinder
 * hands the view its presenter through setPresenter.
 */
package mvp;

public interface SearchContract {

    interface SearchView<T> extends PresenterAware<SearchPresenter> {

        default void showLoading() {
        }

        default void dismissLoading() {
        }

        /**
         * Search presenters send this as the Authorization header.
         */
        default String getKeyword() {
            // By default this returns getToken from PresenterAware, so the keyword is the
            // signed-in user's token. A view overriding getKeyword changes what goes into that
            // header.
            return getToken();
        }

        /**
         * The one result a search view shows; each screen takes it under one of the names below.
         */
        default void showResults(T results) {
            // All ten callbacks run in this fixed order, and each is a no-op unless overridden. A
            // view overriding onDataLoaded and showData receives the same object twice. A view
            // overriding showResults itself cuts off all ten.
            onAreaCodesLoaded(results);
            onBuySuccess(results);
            onDataLoaded(results);
            onGuardResult(results);
            onMatterListLoaded(results);
            onPurchaseResult(results);
            onResult(results);
            showCover(results);
            showData(results);
            showRankList(results);
        }

        default String getHint() {
            return null;
        }

        default void refresh() {
        }

        default String getExtraTag() {
            return null;
        }

        default String getHint2() {
            return null;
        }

        default String getPageTag() {
            return null;
        }

        default String getSearchType() {
            return null;
        }

        default String getViewTag() {
            return null;
        }

        default void onAreaCodesLoaded(T data) {
        }

        default void onBuySuccess(T data) {
        }

        default void onDataLoaded(T data) {
        }

        default void onGuardResult(T data) {
        }

        default void onMatterListLoaded(T data) {
        }

        default void onPurchaseResult(T data) {
        }

        default void onResult(T data) {
        }

        default void showConfig(T data) {
            // The config, group members, revenue records and upload results all pass through
            // showResults to the same ten callbacks.
            showResults(data);
        }

        default void showCover(T data) {
        }

        default void showData(T data) {
        }

        /**
         * Unlike the other callbacks, showError carries no data.
         */
        default void showError() {
        }

        default void showGroupMembers(T data) {
            showResults(data);
        }

        default void showRankList(T data) {
        }

        default void showRevenueRecords(T data) {
            showResults(data);
        }

        default void showUploadResult(T data) {
            showResults(data);
        }
    }

    /**
     * Calls a search screen makes on its presenter. Unless overridden, each one does nothing
     * except b.
     */
    interface SearchPresenter extends BasePresenter {

        default void onKeyword(String keyword) {
        }

        /**
         * The first request under its short name; the screen's presenter does it in request.
         */
        default void b(String keyword) {
            // By default b hands the same keyword to request, inherited from BasePresenter. A
            // presenter that overrides b itself skips request.
            request(keyword);
        }

        default void loadSearch(String data) {
        }

        default void onPause(String data) {
        }
    }
}
