package com.valbevo.live.presenter;

import android.content.Context;

import contract.RankContract.RankContractPresenter;
import contract.RankContract.RankContractView;
import mvp.ProfileContract.ProfilePresenter;
import mvp.ProfileContract.ProfileView;

/**
 * Loads a rank list page and the day before's top three for a rank screen, through RankPresenter's
 * requests. The list body goes to the view's showRankList, the top three to showYesterdayTop3, a
 * failed list request to onRankError.
 */
public class RankListPresenter implements RankContractPresenter {

    private final RankPresenter rankPresenter;

    public RankListPresenter(RankContractView<String, String> view, Context context) {
        view.setPresenter(this);
        // RankPresenter's replies reach the rank screen under its names.
        rankPresenter = new RankPresenter(new ProfileView<String, String>() {
            @Override
            public void setPresenter(ProfilePresenter presenter) {
            }

            @Override
            public void showLoading() {
                view.showLoading();
            }

            @Override
            public void dismissLoading() {
                view.dismissLoading();
            }

            @Override
            public void showResult(String data) {
                view.showRankList(data);
            }

            @Override
            public void showDetail(String data) {
                view.showYesterdayTop3(data);
            }

            @Override
            public void onLoadError(String data) {
                view.onRankError(data);
            }
        }, context);
    }

    /**
     * "zhubo" is rank type 1 and "tuhao" type 2 on the rank list; any other type asks for the
     * rank around the given user.
     */
    public void getRankList(String type, int page, int pageSize, String userId, String time) {
        rankPresenter.fetchRankList(type, page, pageSize, userId, time);
    }

    /** The rank list of the given user, in the anchor screens' argument order. */
    public void loadRank(int page, int pageSize, String userId, String time) {
        getRankList(null, page, pageSize, userId, time);
    }

    /** The top three of rank type 1 for yesterday. */
    public void getYesterdayTop3(String userId) {
        rankPresenter.fetchTopSpenders(userId);
    }

    public void getYesterdayRankList(String userId) {
        getYesterdayTop3(userId);
    }
}
