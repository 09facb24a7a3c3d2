package mvp;

/**
 * Casts the presenter to EditPresenter and sets it on the view. Any other type throws
 * ClassCastException.
 */
public final class EditPresenterBinder<T1, T2, T3, T4> {

    public static void bind(EditContract.EditView view,
                             Object presenter) {
        view.setPresenter((EditContract.EditPresenter) presenter);
    }
}
