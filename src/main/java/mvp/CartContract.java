package mvp;

public interface CartContract {

    /**
     * Type parameters do not follow method order: T5 is error data and T6 empty data.
     */
    interface CartView<T1, T2, T3, T4, T5, T6> extends PresenterAware<CartPresenter> {

        void showLoading();

        void dismissLoading();

        String getTitle();

        String getHint();

        void showHeader(T1 data);

        void showItems(T2 data);

        void showDetails(T3 data);

        void showStatus(T4 data);

        void showEmpty(T6 data);

        void showError(T5 data);
    }

    interface CartPresenter extends BasePresenter {

        void onInput(String input);
    }
}
