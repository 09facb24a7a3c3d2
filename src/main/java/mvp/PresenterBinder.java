package mvp;

/**
 * Calls the view's bindPresenter, not setPresenter. A presenter that is not a LoadingPresenter
 * throws ClassCastException.
 */
public final class PresenterBinder<T> {

    public static void bind(LoadingContract.LoadingView view,
                             Object presenter) {
        view.bindPresenter((LoadingContract.LoadingPresenter) presenter);
    }
}
