package mvp;

public interface EditContract {

    /**
     * T1 to T4 carry header, items, details and status data, in that order.
     */
    interface EditView<T1, T2, T3, T4> extends PresenterAware<EditPresenter> {

        void showLoading();

        void dismissLoading();

        String getTitle();

        String getHint();

        void showHeader(T1 data);

        void showItems(T2 data);

        void showDetails(T3 data);

        void showStatus(T4 data);
    }

    interface EditPresenter extends BasePresenter {

        void onInput(String input);
    }
}
