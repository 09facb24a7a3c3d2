/*
 * Declares the callbacks for config and splash screens and the calls those screens make on their
 * presenter. Every method has a default body. Several show* config methods forward their String
 * unchanged to an on*Result name, so a presenter's show* call reaches the screen's override with
 * no cast. ListPresenterBinder hands the view its presenter through setPresenter.
 */
package mvp;

public interface ListContract {

    /**
     * Type parameters do not follow method order: T5 is error, T6 empty, T7 footer and T8 actions
     * data. The presenter hands each reply on under its show* name; the view takes it under its
     * on*Result name.
     */
    interface ListView2<T1, T2, T3, T4, T5, T6, T7, T8> extends PresenterAware<ListPresenter> {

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

        default void showActions(T8 data) {
        }

        /**
         * Both value getters return null unless overridden, so a presenter reading them must
         * handle null.
         */
        default String getPrimaryValue() {
            return null;
        }

        default String getSecondaryValue() {
            return null;
        }

        default void onAuxiliaryResult(String data) {
        }

        default void onConfigResult(String data) {
        }

        default void onExtraResult(String data) {
        }

        default void onGradeListResult(String data) {
        }

        default void onPropConfigResult(String data) {
        }

        default void onSplashImagesResult(String data) {
        }

        default void onSupplementResult(String data) {
        }

        default void onUpdateCheckResult(String data) {
        }

        /**
         * showAdConfig, showCategories and showCities have no on* counterpart. A view must
         * override these show* names directly to see their data.
         */
        default void showAdConfig(String data) {
        }

        default void showAppUpdate(String data) {
            // The update check goes to onUpdateCheckResult unchanged. Overriding showAppUpdate
            // itself stops that forward, and the same holds for the other four forwarding show*
            // methods.
            onUpdateCheckResult(data);
        }

        default void showBaseConfig(String data) {
            onConfigResult(data);
        }

        default void showCategories(String data) {
        }

        default void showCities(String data) {
        }

        default void showDisplayConfig(String data) {
            onSplashImagesResult(data);
        }

        default void showLevelConfig(String data) {
            onGradeListResult(data);
        }

        default void showPropConfig(String data) {
            onPropConfigResult(data);
        }
    }

    /**
     * Calls a config or splash screen makes on its presenter. Each one is a no-op unless
     * overridden.
     */
    interface ListPresenter extends BasePresenter {

        default void onInput(String input) {
        }

        default void fetchDisplayConfig(String data) {
        }

        /** WelcomeActivity asks for its splash images under this name. */
        default void loadData(String data) {
            // A presenter that overrides loadData itself skips fetchDisplayConfig.
            // reloadDisplayConfig has no such forward.
            fetchDisplayConfig(data);
        }

        default void reloadDisplayConfig(String data) {
        }
    }
}
