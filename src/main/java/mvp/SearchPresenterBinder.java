package mvp;

/**
 * Casts the presenter to SearchPresenter and sets it on the view. Any other type throws
 * ClassCastException.
 */
public final class SearchPresenterBinder<T> {

    public static void bind(SearchContract.SearchView view,
                             Object presenter) {
        view.setPresenter((SearchContract.SearchPresenter) presenter);
    }
}
