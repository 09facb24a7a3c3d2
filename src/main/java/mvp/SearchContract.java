package mvp;

/**
 * Pairs a search view with the presenter that receives keywords.
 */
public interface SearchContract {

    interface SearchView<T> extends PresenterAware<SearchPresenter> {

        void showLoading();

        void dismissLoading();

        String getKeyword();

        void showResults(T results);

        String getHint();

        void refresh();
    }

    interface SearchPresenter extends BasePresenter {

        void onKeyword(String keyword);
    }
}
