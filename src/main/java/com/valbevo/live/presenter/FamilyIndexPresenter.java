/*
 * Fetches a ranking for a given type and passes the parsed result to a search-style view, showing
 * a toast when the request yields nothing usable. The constructor registers this presenter with
 * the view, so the view can then call loadFamilyIndex. The view also supplies the Authorization
 * value through getKeyword. Neither contract method does anything here.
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
import com.valbevo.live.bean.FamilyIndexBean;
import mvp.SearchContract;

public class FamilyIndexPresenter implements SearchContract.SearchPresenter {
    private SearchContract.SearchView view;
    private Context context;

    public FamilyIndexPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    /**
     * Sends a GET with the id as the "type" parameter. The outcome reaches the user only through
     * showResults or a toast.
     */
    public void loadFamilyIndex(int id) {
        String url = ApiUrls.jzRankingUrl;
        HttpParams params = new HttpParams();
        params.put("type", id);
        OkGo.<FamilyIndexBean>get(url)
                .headers("Authorization", view.getKeyword())
                .params(params)
                .execute(new JsonCallback<FamilyIndexBean>() {
                    @Override
                    public void onError(Response<FamilyIndexBean> response) {
                        // Failures go only to the base callback, so nothing is shown to the user
                        // here.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<FamilyIndexBean> response) {
                        // A missing response or body shows the generic network-error string, not a
                        // server message.
                        if (response == null || response.body() == null) {
                            ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                        } else {
                            // Only api_code 200 reaches the view. A body with any other code, for
                            // example 401, toasts its api_msg and leaves the view unchanged.
                            if (response.body().getApi_code() == 200 && view != null) {
                                view.showResults(response.body());
                            } else {
                                ToastKt.showContextToast(context, response.body().getApi_msg());
                            }
                        }

                    }
                });
    }

    @Override
    public void handleRequest(String tag) { }

    @Override
    public void sendRequest(String tag) { }
}
