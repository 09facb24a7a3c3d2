package mvp;

/**
 * Casts the presenter to ReviewPresenter and sets it on the view. Any other type throws
 * ClassCastException.
 */
public final class ReviewPresenterBinder<T1, T2, T3, T4, T5, T6, T7> {

    public static void bind(ReviewContract.ReviewView view,
                             Object presenter) {
        view.setPresenter((ReviewContract.ReviewPresenter) presenter);
    }
}
