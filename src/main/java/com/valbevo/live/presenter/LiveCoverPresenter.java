/*
 * Requests a list of cover entries for a type and gives that list to a search-style view. The
 * request is bracketed by showLoading and dismissLoading. The reply is wrapped in LzyResponse: its
 * api_code is compared as a string and its data field carries the list. The constructor registers
 * this presenter with the view.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.LiveCoverBean;
import mvp.SearchContract;

import java.util.List;

public class LiveCoverPresenter implements SearchContract.SearchPresenter {
    private SearchContract.SearchView view;
    private Context context;

    public LiveCoverPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void handleRequest(String tag) { }

    /**
     * Forwards to handleRequest, which is empty, so this call has no effect.
     */
    @Override
    public void sendRequest(String tag) {
        handleRequest(tag);
    }

    /**
     * showLoading runs before the request is sent, and every callback path ends in dismissLoading.
     */
    public void loadLiveCovers(String type) {
        view.showLoading();
        String url = ApiUrls.userCoverListUrl;
        HttpParams params = new HttpParams();
        params.put("type", type);
        OkGo.<LzyResponse<List<LiveCoverBean>>>get(url).params(params)
                .headers("Authorization", view.getKeyword())
                .execute(new JsonCallback<LzyResponse<List<LiveCoverBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<LiveCoverBean>>> response) {
                        super.onError(response);
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<LiveCoverBean>>> response) {
                        if (response == null || response.body() == null) {
                            ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                        } else  {
                            // api_code is a string, so the check uses "200".equals, which also
                            // treats a null code as a failure instead of throwing. Only after this
                            // check is data passed to the view, and it may still be null or empty.
                            if ("200".equals(response.body().api_code)) {
                                    view.showResults(response.body().data);
                            } else {
                                // A code other than "200" toasts the server's api_msg instead of
                                // updating the view.
                                ToastKt.showContextToast(context, response.body().api_msg);
                            }
                        }
                        // Runs after the null branch, the error-code branch and the success branch
                        // alike, so the indicator clears whatever the body held.
                        view.dismissLoading();
                    }
                });
    }
}
