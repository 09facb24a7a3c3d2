/*
 * Sends a GET request with a type and rid to the active-prop endpoint, using the view's keyword as
 * the Authorization header, and passes a non-null string body to the view's showResults. The
 * constructor registers the presenter with the view. handleResult is empty, so reload does
 * nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract;

public class ActionPresenter implements SearchContract.SearchPresenter {
    private Context context;
    private SearchContract.SearchView view;

    public ActionPresenter(Context context, SearchContract.SearchView view) {
        this.context = context;
        this.view = view;
        // The view receives this presenter during construction, before any request is made.
        view.setPresenter(this);
    }

    @Override
    public void handleResult(String o) {

    }

    @Override
    public void reload(String o) {
        handleResult(o);
    }

    /**
     * type and rid are added as query parameters without any check for null or empty values.
     */
    public void submitAction(String type, String rid) {
        String url = ApiUrls.activePropUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type, new boolean[0]);
        httpParams.put("rid", rid, new boolean[0]);
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getKeyword()))
                .params(httpParams)
                .execute(new JsonCallback<String>() {
                    // Only onSuccess is overridden, so the view hears nothing unless a non-null result
                    // arrives.
                    @Override
                    public void onSuccess(Response<String> resp) {
                        if (resp != null) {
                            String rs = resp.body();
                            if (rs != null) {
                                ActionPresenter.this.view.showResults(rs);
                            }
                        }
                    }
                });
    }
}
