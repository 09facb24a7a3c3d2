/*
 * Requests one user's rank data with the stored user token as the Authorization header and hands
 * the raw response body to the view. The view is bound in the constructor, and loading is shown
 * before the request and dismissed on either outcome.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import contract.GroupSetContract;

/**
 * 主播排行：按 userid 取主播的排行数据，原始 JSON 交给 view 的 onRankDataLoaded。
 */
public class RoomRankZhuboPresenter implements GroupSetContract.GroupSetContractPresenter {

    private final GroupSetContract.GroupSetContractView<String> view;

    public RoomRankZhuboPresenter(GroupSetContract.GroupSetContractView<String> view, Context context) {
        this.view = view;
        // The view receives this presenter during construction, so it can call loadRankData as
        // soon as the constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void loadRankData(String userId) {
        HttpParams params = new HttpParams();
        params.put("userid", userId);
        // Loading goes up before the request starts; both callbacks below take it down, so it
        // never stays up after a reply.
        view.showLoading();
        OkGo.<String>get(ApiUrls.USER_RANK_URL)
                .headers("Authorization", BaseApplication.getInstance().getUserToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        // On error only the loading is dismissed; onRankDataLoaded is not called,
                        // so the view gets no data and no error call from here.
                        super.onError(response);
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        view.dismissLoading();
                        // A success with a null body still dismisses loading but delivers nothing
                        // to the view.
                        if (response != null && response.body() != null) {
                            view.onRankDataLoaded(response.body());
                        }
                    }
                });
    }
}
