package mvp;

/**
 * Base of every contract's presenter; each contract's presenter interface declares what its views call.
 */
public interface BasePresenter {
}
