package contract;

/**
 * A group member list and the presenter that loads the members and changes who may speak. T1 is
 * the member list; T2 and T3 are the replies to the two member actions.
 */
public interface GroupMemberBanContract {

    interface GroupMemberBanContractView<T1, T2, T3> {

        void setPresenter(GroupMemberBanContractPresenter presenter);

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

        default String getSubtitle() {
            return null;
        }

        default String getEmptyHint() {
            return null;
        }

        default void showMembers(T1 data) {
        }

        default void onMembersLoaded(T1 data) {
        }

        default void onBanResult(T2 data) {
        }

        default void onFollowResult(T2 data) {
        }

        default void onSpeakResult(T3 data) {
        }

        default void onUnfollowResult(T3 data) {
        }
    }

    interface GroupMemberBanContractPresenter {

        default void loadMembers(String groupUserId, int page, int pageSize, String keyword) {
        }

        default void changeSpeakState(String state, String userIds, String groupUserId) {
        }
    }
}
