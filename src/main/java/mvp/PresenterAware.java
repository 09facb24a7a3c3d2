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
}
