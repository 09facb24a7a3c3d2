package mvp;

/**
 * Casts the presenter to LoginPresenter and sets it on the view. Any other type throws
 * ClassCastException.
 */
public final class LoginPresenterBinder<T1, T2, T3> {

    public static void bind(LoginContract.LoginView view,
                             Object presenter) {
        view.setPresenter((LoginContract.LoginPresenter) presenter);
    }
}
