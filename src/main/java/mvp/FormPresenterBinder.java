/*
 * Casts the presenter to FormPresenter and sets it on the view. Any other type throws
 * ClassCastException, and the annotation only silences the raw-type warnings.
 */
package mvp;

public final class FormPresenterBinder<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void bind(FormContract.FormView view,
                             Object presenter) {
        view.setPresenter((FormContract.FormPresenter) presenter);
    }
}
