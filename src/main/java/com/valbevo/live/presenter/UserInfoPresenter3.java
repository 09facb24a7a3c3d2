/*
 * Sends two GET requests for a user id with the view's auth token. handleResult, also used by
 * reload, queries the love-group detail endpoint and passes the string body to showData.
 * loadUserDetail queries the love-group quit endpoint and passes its body to showExtraData.
 * Neither request shows a loading indicator, and a failed request produces no view callback
 * because onError only calls the base method.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract;

public class UserInfoPresenter3 implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public UserInfoPresenter3(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void handleResult(String userid) {
        String url = ApiUrls.loveGroupDetailUrl;
        HttpParams httpParams = new HttpParams();
        // userid is added as a query parameter without any check for null or empty values.
        httpParams.put("userid", userid, new boolean[0]);
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .params(httpParams)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> resp) {
                        super.onError(resp);
                    }

                    @Override
                    public void onSuccess(Response<String> resp) {
                        if (resp != null) {
                            String rs = resp.body();
                            if (rs != null) {
                                UserInfoPresenter3.this.view.showData(rs);
                            }
                        }
                    }
                });
    }

    @Override
    public void reload(String o) {
        handleResult(o);
    }

    public void loadUserDetail(String userid) {
        // This calls loveGroupQuitUrl, not the detail endpoint that handleResult uses.
        String url = ApiUrls.loveGroupQuitUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", userid, new boolean[0]);
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .params(httpParams)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> resp) {
                        super.onError(resp);
                    }

                    @Override
                    public void onSuccess(Response<String> resp) {
                        if (resp != null) {
                            String rs = resp.body();
                            if (rs != null) {
                                // The quit reply goes to showExtraData, which keeps it apart from
                                // the detail delivered through showData.
                                UserInfoPresenter3.this.view.showExtraData(rs);
                            }
                        }
                    }
                });
    }
}
