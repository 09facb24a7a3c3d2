package mvp;

/**
 * Casts the presenter to DetailPresenter and sets it on the view. Any other type throws
 * ClassCastException.
 */
public final class DetailPresenterBinder<T1, T2, T3, T4, T5> {

    public static void bind(DetailContract.DetailView view,
                             Object presenter) {
        view.setPresenter((DetailContract.DetailPresenter) presenter);
    }
}
