package mvp;

public interface ProfileContract {

    /**
     * T1 carries header data and T2 carries item data.
     */
    interface ProfileView<T1, T2> extends PresenterAware<ProfilePresenter> {

        void showLoading();

        void dismissLoading();

        String getTitle();

        String getHint();

        void showHeader(T1 data);

        void showItems(T2 data);
    }

    interface ProfilePresenter extends BasePresenter {

        void onInput(String input);
    }
}
