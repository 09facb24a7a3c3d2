package mvp;

/**
 * Casts the presenter to ListPresenter and sets it on the view. Any other type throws
 * ClassCastException.
 */
public final class ListPresenterBinder<T1, T2, T3, T4, T5, T6, T7, T8> {

    public static void bind(ListContract.ListView2 view,
                             Object presenter) {
        view.setPresenter((ListContract.ListPresenter) presenter);
    }
}
