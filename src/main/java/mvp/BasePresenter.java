package mvp;

/**
 * Base of every contract's presenter; each contract's presenter interface declares what its views call.
 * The requests below are made under the same name by the views of several contracts; a presenter
 * that does not do one leaves it a no-op.
 */
public interface BasePresenter {

    default void doSearch(String data) {
    }

    default void handleJson(String data) {
    }

    default void handleParameterMap(String data) {
    }

    default void handleParams(String data) {
    }

    default void handleRequest(String data) {
    }

    default void handleResult(String data) {
    }

    default void init(String data) {
    }

    default void load(String data) {
    }

    default void loadData(String data) {
    }

    default void loadMore(String data) {
    }

    default void onAction(String data) {
    }

    default void onEvent(String data) {
    }

    default void onJsonReceived(String data) {
    }

    default void onLoad(String data) {
    }

    default void onParams(String data) {
    }

    default void onParamsReceived(String data) {
    }

    default void onSearch(String data) {
    }

    default void refresh(String data) {
    }

    default void reload(String data) {
    }

    default void request(String data) {
    }

    default void search(String data) {
    }

    default void sendRequest(String data) {
    }

    default void start(String data) {
    }
}
