package mvp;

public interface LoginContract {

    /**
     * T1 to T3 carry header, items and details data, in that order.
     */
    interface LoginView<T1, T2, T3> extends PresenterAware<LoginPresenter> {

        default void showLoading() {
        }

        default void dismissLoading() {
        }


        default String getHint() {
            return null;
        }

        default void showHeader(T1 data) {
        }

        default void showItems(T2 data) {
        }

        default void showDetails(T3 data) {
        }

        default String getErrorTip() {
            return null;
        }

        default String getHeaderTitle() {
            return null;
        }


        default String getPhone() {
            return null;
        }

        default String getTagName() {
            return null;
        }


        default void loadPersonalHome(T3 data) {
        }

        default void onActionResult(T1 data) {
        }

        default void onApplyResult(T1 data) {
        }

        default void onAttentionSuccess(T2 data) {
        }

        default void onBannerLoaded(T1 data) {
        }

        default void onBindPhoneResult(T1 data) {
        }

        default void onBindResult(T1 data) {
        }

        default void onBindSuccess(T1 data) {
        }

        default void onCancelFavSuccess(T2 data) {
        }

        default void onCancelFollowResult(T1 data) {
        }

        default void onCaptchaResult(T1 data) {
        }

        default void onCategoryListLoaded(T2 data) {
        }

        default void onCoverDeleted(T2 data) {
        }

        default void onCoverUploaded(T2 data) {
        }

        default void onDataLoaded(T1 data) {
        }

        default void onDataResult(T1 data) {
        }

        default void onDeleteResult(T1 data) {
        }

        default void onError(T1 data) {
        }

        default void onFansLoaded(T1 data) {
        }

        default void onFollowResult(T1 data) {
        }

        default void onFollowSuccess(T1 data) {
        }

        default void onHotListLoaded(T2 data) {
        }

        default void onInfoLoaded(T1 data) {
        }

        default void onListLoaded(T1 data) {
        }

        default void onLiveRecordLoaded(T1 data) {
        }

        default void onLoadResult(T1 data) {
        }

        default void onLoginResult(T1 data) {
        }

        default void onLogoutResult(T1 data) {
        }

        default void onOperationResult(T1 data) {
        }

        default void onPhoneBound(String data) {
        }

        default void onPhotoListLoaded(T1 data) {
        }

        default void onPublished(String data) {
        }

        default void onRegisterResult(T1 data) {
        }

        default void onRenewResult(T1 data) {
        }

        default void onRequestError(T1 data) {
        }

        default void onRequestResult(String data) {
        }

        default void onResult(String data) {
        }

        default void onSearchResult(T1 data) {
        }

        default void onSendCodeResult(T1 data) {
        }

        default void onShowDetailLoaded(T1 data) {
        }

        default void onSmsCodeSent(String data) {
        }

        default void onSmsCodeVerified(String data) {
        }

        default void onStatusResult(String data) {
        }

        default void onSubmitResult(T1 data) {
        }

        default void onUnbindResult(T1 data) {
        }

        default void onUnfollowSuccess(T1 data) {
        }

        default void onUserInfoResult(T1 data) {
        }

        default void onVideoListLoaded(T1 data) {
        }

        default void onVideoUploaded(String data) {
        }

        default void showAdvItem(Object data) {
        }

        default void showAnchorCenter(T1 data) {
        }

        default void showBanners(T3 data) {
        }

        default void showAuthBanners(T2 data) {
        }

        default void showBindResult(String data) {
        }

        default void showCaptchaSent(String data) {
        }

        default void showCategoryList(Object data) {
        }

        default void showCoverList(Object data) {
        }

        default void showCoverResult(T2 data) {
        }

        default void showCoverUpdate(T2 data) {
        }

        default void showCovers(T1 data) {
        }

        default void showData(String data) {
        }

        default void showDetail(Object data) {
        }

        default void showFollowList(T1 data) {
        }

        default void showGiftList(T1 data) {
        }

        default void showGiftRecords(String data) {
        }

        default void showGroupDetail(Object data) {
        }

        default void showGroupSettings(Object data) {
        }

        default void showList(String data) {
        }

        default void showLiveCovers(Object data) {
        }

        default void showLiveTimeAll(String data) {
        }

        default void showLiveTimeRecord(String data) {
        }

        default void showMembers(Object data) {
        }

        default void showOutcome(String data) {
        }

        default void showPersonalInfo(T2 data) {
        }

        default void showPhotoList(T1 data) {
        }

        default void showProblemList(T1 data) {
        }

        default void showRankList(T1 data) {
        }

        default void showRecords(String data) {
        }

        /** ToadyFansFragment takes the unfollow reply as onCancelFavSuccess. */
        default void showResult(T1 data) {
            if (data instanceof String) {
                onCancelFavSuccess((T2) data);
            }
        }

        default void showResults(T1 data) {
        }

        default void showSignPopup(T3 data) {
        }

        default void showTodayFans(Object data) {
        }

        default void showTotal(String data) {
        }

        default void showTotalTimeToday(String data) {
        }

        default void showUserAgreement(String data) {
        }

        default void showUserDetail(String data) {
        }

        default void showUserProfile(String data) {
        }
    }

    interface LoginPresenter extends BasePresenter {

        default void onInput(String input) {
        }

        default void fetchBanner(String data) {
        }

        default void loadLogin(String data) {
        }

        default void onStart(String data) {
        }
    }
}
