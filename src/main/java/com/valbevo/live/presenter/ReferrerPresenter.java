/*
 * Binds a referrer code to the current user by posting it to the user update endpoint and passing
 * any non-null reply to showResults. The constructor takes the context first, unlike the other
 * presenters here. start does nothing, not even calling load.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.SearchContract;

public class ReferrerPresenter implements SearchContract.SearchPresenter {
    private Context context;
    private SearchContract.SearchView view;

    public ReferrerPresenter(Context context, SearchContract.SearchView view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start(String data) {
    }

    @Override
    public void load(String data) {
    }

    /**
     * yqm is sent unchecked as the tuijianren field, so null or empty input still reaches the
     * server. The view's keyword is the Authorization value, and errors are not reported to the
     * view.
     */
    public void bindReferrer(String yqm) {
        String url = ApiUrls.updateUserUrl;
        HttpParams params = new HttpParams();
        params.put("tuijianren", yqm);
        OkGo.<String>post(url).headers("Authorization", view.getKeyword()).params(params).execute(new
                JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showResults(body);
                            }
                        }
                    }
                });
    }
}
