package mvp;

import com.cyretor.du.base.module.BaseApplication;

/**
 * Base for views holding one presenter; T fixes the accepted presenter type.
 */
public interface PresenterAware<T> {

    void setPresenter(T presenter);

    /**
     * The signed-in user's token, as the base screens' getUserToken gives it; presenters ask for it
     * under three names.
     */
    default String getUserToken() {
        return BaseApplication.getInstance().getUserToken();
    }

    default String getToken() {
        return getUserToken();
    }

    default String getAuthToken() {
        return getToken();
    }

    /*
     * What presenters of several contracts ask of their views, or hand them, under one name; a view
     * that has none of it leaves the default.
     */

    default String getAccount() {
        return null;
    }

    default String getEmptyHint() {
        return null;
    }

    default String getEmptyMessage() {
        return null;
    }

    default String getEmptyText() {
        return null;
    }

    default String getErrorMessage() {
        return null;
    }

    default String getExtra() {
        return null;
    }

    default String getExtraParam() {
        return null;
    }

    default String getKeyword() {
        return null;
    }

    default String getPageName() {
        return null;
    }

    default String getPageTitle() {
        return null;
    }

    default String getPassword() {
        return null;
    }

    default String getRequestTag() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default String getTitleText() {
        return null;
    }

    default void showAccountResult(String data) {
    }

    default void showAdvert(Object data) {
    }

    default void showContent(String data) {
    }

    default void showFamilyUsers(Object data) {
    }

    default void showHotList(Object data) {
    }

    default void showInfo(String data) {
    }
}
