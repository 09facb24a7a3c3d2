/*
 * Every method here is abstract, so a LoadingView must implement all of them plus setPresenter,
 * and it receives its presenter through bindPresenter.
 */
package mvp;

public interface LoadingContract {

    interface LoadingView<T> extends PresenterAware<Object> {

        void bindPresenter(LoadingPresenter presenter);

        void showLoading();

        void dismissLoading();

        String getTitle();

        String getMessage();

        void showData(T data);
    }

    interface LoadingPresenter extends BasePresenter {

        void onResult(String result);
    }
}
