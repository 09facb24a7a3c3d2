package contract;

/**
 * A group screen and the presenter that loads its members, messages or rank. Each screen takes
 * the loaded data under its own name; what a screen leaves alone does nothing.
 */
public interface GroupSetContract {

    interface GroupSetContractView<T> {

        void setPresenter(GroupSetContractPresenter presenter);

        default void showLoading() {
        }

        default void dismissLoading() {
        }

        default String getPageName() {
            return null;
        }

        default String getPageTitle() {
            return null;
        }

        default String getHeaderText() {
            return null;
        }

        default String getEmptyHint() {
            return null;
        }

        default String getRequestTag() {
            return null;
        }

        default void showMembers(T data) {
        }

        default void onMembersEmpty() {
        }

        default void showMessages(T data) {
        }

        default void onLoadComplete() {
        }

        default void onRankDataLoaded(T data) {
        }

        default void onRefreshComplete() {
        }
    }

    interface GroupSetContractPresenter {

        default void loadGroupMembers(String groupUserId, int page, int pageSize) {
        }

        default void loadData(String params) {
        }

        default void loadRankData(String userId) {
        }
    }
}
