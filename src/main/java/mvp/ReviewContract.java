package mvp;

public interface ReviewContract {

    /**
     * Type parameters do not follow method order: T5 is error, T6 empty and T7 footer data.
     */
    interface ReviewView<T1, T2, T3, T4, T5, T6, T7> extends PresenterAware<ReviewPresenter> {

        void showLoading();

        void dismissLoading();

        String getTitle();

        String getHint();

        void showHeader(T1 data);

        void showItems(T2 data);

        void showFooter(T7 data);

        void showDetails(T3 data);

        void showStatus(T4 data);

        void showEmpty(T6 data);

        void showError(T5 data);
    }

    interface ReviewPresenter extends BasePresenter {

        void onInput(String input);
    }
}
