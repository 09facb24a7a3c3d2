/*
 * Loads ranking data for one user and shows it through a SearchContract.SearchView, wrapping the
 * request in the view's loading state. loadUserProfile shows the loading state, then sends a GET
 * to USER_RANK_URL with the userid and with the view's getKeyword value as the Authorization
 * header. On an error it hides the loading state. On a non-null body it hides the loading state
 * and passes the raw string to showResults. load forwards to onLoad, which is empty.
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

/**
 * @ 按用户加载列表
 */
public class UserProfilePresenter implements SearchContract.SearchPresenter {

    private Context context;
    private SearchContract.SearchView view;

    public UserProfilePresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;

        view.setPresenter(this);
    }

    @Override
    public void load(String type) {
        onLoad(type);
    }

    @Override
    public void onLoad(String type) {

    }

    /**
     * @param userid 按用户加载列表
     */
    public void loadUserProfile(String userid) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.USER_RANK_URL;
        params.put("userid", userid);

        // Shown before the request is built, so the indicator stays up for the whole round trip.
        view.showLoading();

        GetRequest<String> request = OkGo.<String>get(url)
                .headers("Authorization", view.getKeyword())
                .params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> stringR) {
                if (stringR != null) {
                    String body = stringR.body();
                    if (body != null) {
                        // Loading is dismissed before showResults, so the view renders the data
                        // with the indicator already gone.
                        view.dismissLoading();
                        view.showResults(body);
                    }
                }
            }
        });
    }
}
