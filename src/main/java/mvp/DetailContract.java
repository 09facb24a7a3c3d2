package mvp;

public interface DetailContract {

    /**
     * T1 to T4 follow the header, items, details and status methods, and T5 is the error data.
     */
    interface DetailView<T1, T2, T3, T4, T5> extends PresenterAware<DetailPresenter> {

        void showLoading();

        void dismissLoading();

        String getTitle();

        String getHint();

        void showHeader(T1 data);

        void showItems(T2 data);

        void showDetails(T3 data);

        void showStatus(T4 data);

        void showError(T5 data);
    }

    interface DetailPresenter extends BasePresenter {

        void onInput(String input);
    }
}
