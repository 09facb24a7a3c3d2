package contract;

/**
 * A rank list and the presenter that loads it: T1 is the list, T2 the day before's top or the
 * error. Each screen takes them under its own name: the presenter reports to the first name of
 * each chain (showRankList, showYesterdayTop3, onRankError) and each name hands on to the next.
 */
public interface RankContract {

    interface RankContractView<T1, T2> {

        void setPresenter(RankContractPresenter presenter);

        default void showLoading() {
        }

        default void dismissLoading() {
        }

        default String getToken() {
            return null;
        }

        default String getTitle() {
            return null;
        }

        default String getPageTitle() {
            return null;
        }

        default String getHeaderText() {
            return null;
        }

        default String getViewTag() {
            return null;
        }

        default String getRankTag() {
            return null;
        }

        default String getRequestKey() {
            return null;
        }

        default String getRequestExtra() {
            return null;
        }

        default String getExtraInfo() {
            return null;
        }

        default String getExtraData() {
            return null;
        }

        default void showRankList(T1 data) {
            onRankListResult(data);
        }

        default void onRankListResult(T1 data) {
            onRankDataLoaded(data);
        }

        default void onRankDataLoaded(T1 data) {
            onLoadSuccess(data);
        }

        default void onLoadSuccess(T1 data) {
        }

        default void showYesterdayTop3(T2 data) {
            onYesterdayRankResult(data);
        }

        default void onYesterdayRankResult(T2 data) {
        }

        default void onRankError(T2 data) {
            onError(data);
        }

        default void onError(T2 data) {
            onLoadFailed(data);
        }

        default void onLoadFailed(T2 data) {
        }
    }

    interface RankContractPresenter {
    }
}
