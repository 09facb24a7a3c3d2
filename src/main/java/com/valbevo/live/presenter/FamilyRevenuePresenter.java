/*
 * Loads two kinds of per-user record lists from one endpoint and hands them to a search-style
 * view. loadZbRecord and loadTxRecord differ only in the "action" parameter, "zb_record" versus
 * "tx_record". Both parse into FamilyLiveRevenueRecordBean and end in the same showResults, so the
 * view cannot tell the two replies apart by type. The constructor registers this presenter with
 * the view, and each request takes its Authorization header from view.getKeyword(). A failed check
 * toasts either the network-error string or the server's api_msg.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyLiveRevenueRecordBean;
import mvp.SearchContract;

public class FamilyRevenuePresenter implements SearchContract.SearchPresenter {
    private SearchContract.SearchView view;
    private Context context;

    public FamilyRevenuePresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    /**
     * Sends a GET with action "zb_record" and the given userid. The result goes to
     * view.showResults when api_code is 200; otherwise a toast is shown.
     */
    public void loadZbRecord(String userid) {
        String action = "zb_record";
        String url = ApiUrls.jiazuIndexNewUrl;
        HttpParams params = new HttpParams();
        params.put("action", action);
        params.put("userid", userid);
        OkGo.<FamilyLiveRevenueRecordBean>get(url)
                .headers("Authorization", view.getKeyword())
                .params(params)
                .execute(new JsonCallback<FamilyLiveRevenueRecordBean>() {
                    @Override
                    public void onError(Response<FamilyLiveRevenueRecordBean> response) {
                        // Only the base callback handles failures, so no toast or view call
                        // follows a failed request.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<FamilyLiveRevenueRecordBean> response) {
                        // A null response or body falls back to the generic network-error text,
                        // because there is no server message to show.
                        if (response == null || response.body() == null) {
                            ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                        } else {
                            // A non-200 code toasts the server's api_msg and leaves the view
                            // unchanged.
                            if (response.body().getApi_code() == 200 && view != null) {
                                view.showResults(response.body());
                            } else {
                                ToastKt.showContextToast(context, response.body().getApi_msg());
                            }
                        }
                    }
                });
    }

    /**
     * Sends the same request as loadZbRecord but with action "tx_record". Both methods deliver to
     * showResults, so if two calls are in flight at once, the view receives their results in
     * whatever order the requests complete.
     */
    public void loadTxRecord(String userid) {
        String action = "tx_record";
        String url = ApiUrls.jiazuIndexNewUrl;
        HttpParams params = new HttpParams();
        params.put("action", action);
        params.put("userid", userid);
        OkGo.<FamilyLiveRevenueRecordBean>get(url)
                .headers("Authorization", view.getKeyword())
                .params(params)
                .execute(new JsonCallback<FamilyLiveRevenueRecordBean>() {
                    @Override
                    public void onError(Response<FamilyLiveRevenueRecordBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<FamilyLiveRevenueRecordBean> response) {
                        if (response == null || response.body() == null) {
                            ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                        } else {
                            if (response.body().getApi_code() == 200 && view != null) {
                                view.showResults(response.body());
                            } else {
                                ToastKt.showContextToast(context, response.body().getApi_msg());
                            }
                        }
                    }
                });
    }

    /**
     * The contract methods are left empty; requests go only through the two load methods.
     */
    @Override
    public void handleRequest(String tag) { }

    @Override
    public void sendRequest(String tag) { }
}
