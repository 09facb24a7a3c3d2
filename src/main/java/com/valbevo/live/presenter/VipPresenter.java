/*
 * Sends a request to open a VIP plan for a user and passes the raw reply text to
 * SearchView.showResults. loadData is empty, so refresh does nothing. Failures go only to the base
 * JsonCallback and a null body is dropped, so the view hears back only when a reply has a body.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.SearchContract;

public class VipPresenter implements SearchContract.SearchPresenter {
    private SearchContract.SearchView view;
    private Context context;

    public VipPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(VipPresenter.this);
    }


    @Override
    public void loadData(String keyword) {

    }

    @Override
    public void refresh(String keyword) {
        loadData(keyword);
    }


    public void openVip(String userid, String vip_id) {
        String URL = ApiUrls.OPEN_VIP;
        final JsonCallback<String> callback = new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String content = response.body();
                    if (content != null) {
                        view.showResults(content);
                    }
                }
            }


        };
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", userid, new boolean[0]);
        httpParams.put("vip_id", vip_id, new boolean[0]);
        // The Authorization header takes its value from view.getKeyword() rather than a token
        // getter, so the view must supply the credential through getKeyword for this call.
        OkGo.<String>get(URL)
                .headers("Authorization", view.getKeyword())
                .params(httpParams)
                .execute(callback);
    }


}
