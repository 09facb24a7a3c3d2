package mvp;

/**
 * Base for views holding one presenter; T fixes the accepted presenter type.
 */
public interface PresenterAware<T> {

    void setPresenter(T presenter);
}
