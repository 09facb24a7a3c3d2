package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.BaseApplication;

import contract.RankContract.RankContractPresenter;
import contract.RankContract.RankContractView;

/**
 * Loads a rank list page and the day before's top three for a rank screen. The list body goes to
 * the view's showRankList, the top three to showYesterdayTop3, a failed request to onRankError.
 */
public class RankListPresenter implements RankContractPresenter {

    private final RankContractView<String, String> view;
    private final Context mContext;

    public RankListPresenter(RankContractView<String, String> view, Context context) {
        this.view = view;
        mContext = context;
        view.setPresenter(this);
    }

    /**
     * "zhubo" is rank type 1 and "tuhao" type 2 on the rank list; any other type asks for the
     * rank around the given user.
     */
    public void getRankList(String type, int page, int pageSize, String userId, String time) {
        String url;
        HttpParams params = new HttpParams();
        if ("zhubo".equals(type)) {
            url = ApiUrls.rankUrl;
            params.put("type", "1");
        } else if ("tuhao".equals(type)) {
            url = ApiUrls.rankUrl;
            params.put("type", "2");
        } else {
            url = ApiUrls.personRankUrl;
        }
        params.put("page", page);
        params.put("limit", pageSize);
        params.put("userid", userId);
        params.put("time", time);

        view.showLoading();
        OkGo.<String>post(url).headers("Authorization", BaseApplication.getInstance().getUserToken())
                .params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
                view.onRankError(response == null || response.getException() == null
                        ? "" : response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<String> response) {
                view.dismissLoading();
                if (response != null && response.body() != null) {
                    view.showRankList(response.body());
                }
            }
        });
    }

    /** The rank list of the given user, in the anchor screens' argument order. */
    public void loadRank(int page, int pageSize, String userId, String time) {
        getRankList(null, page, pageSize, userId, time);
    }

    /** The top three of rank type 1 for yesterday. */
    public void getYesterdayTop3(String userId) {
        HttpParams params = new HttpParams();
        params.put("page", 0);
        params.put("limit", 3);
        params.put("id", userId);
        params.put("time", "yesterday");
        params.put("type", "1");
        OkGo.<String>post(ApiUrls.rankUrl).headers("Authorization", BaseApplication.getInstance().getUserToken())
                .params(params).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null && response.body() != null) {
                    view.showYesterdayTop3(response.body());
                }
            }
        });
    }

    public void getYesterdayRankList(String userId) {
        getYesterdayTop3(userId);
    }
}
