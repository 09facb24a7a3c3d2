/*
 * Casts the presenter to CartPresenter and sets it on the view. Any other type throws
 * ClassCastException.
 */
package mvp;

public final class CartPresenterBinder<T1, T2, T3, T4, T5, T6> {

    public static void bind(CartContract.CartView view,
                             Object presenter) {
        view.setPresenter((CartContract.CartPresenter) presenter);
    }
}
