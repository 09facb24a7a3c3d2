package mvp;

public interface LoginContract {

    /**
     * T1 to T3 carry header, items and details data, in that order.
     */
    interface LoginView<T1, T2, T3> extends PresenterAware<LoginPresenter> {

        void showLoading();

        void dismissLoading();

        String getTitle();

        String getHint();

        void showHeader(T1 data);

        void showItems(T2 data);

        void showDetails(T3 data);
    }

    interface LoginPresenter extends BasePresenter {

        void onInput(String input);
    }
}
