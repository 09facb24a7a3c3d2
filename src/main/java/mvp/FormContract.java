package mvp;

public interface FormContract {

    /**
     * Type parameters do not follow method order: T5 error, T6 empty, T7 footer, T8 actions, T9
     * banner, T10 summary, T11 dialog.
     */
    interface FormView<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11>
            extends PresenterAware<FormPresenter> {

        void showLoading();

        void dismissLoading();

        String getTitle();

        void showBanner(T9 data);

        void showHeader(T1 data);

        void showItems(T2 data);

        void showFooter(T7 data);

        void showDetails(T3 data);

        void showStatus(T4 data);

        void showEmpty(T6 data);

        void showError(T5 data);

        void showActions(T8 data);

        String getHint();

        void showSummary(T10 data);

        void showDialog(T11 data);
    }

    interface FormPresenter extends BasePresenter {

        void onInput(String input);
    }
}
