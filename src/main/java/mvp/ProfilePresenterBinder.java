package mvp;

/**
 * Casts the presenter to ProfilePresenter and sets it on the view. Any other type throws
 * ClassCastException.
 */
public final class ProfilePresenterBinder<T1, T2> {

    public static void bind(ProfileContract.ProfileView view,
                             Object presenter) {
        view.setPresenter((ProfileContract.ProfilePresenter) presenter);
    }
}
