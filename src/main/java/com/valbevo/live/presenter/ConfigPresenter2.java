/*
 * Fetches charge-award data as a raw string for a search view. loadConfig sends a GET to the
 * charge-award URL with an empty parameter set. It uses the view's keyword as the Authorization
 * header and passes any non-null body straight to showResults. No loading indicator is shown. The
 * error path only runs JsonCallback's base handling, so the view receives nothing on failure.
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

public class ConfigPresenter2 implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public ConfigPresenter2(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void init(String keyword) {
        load(keyword);
    }

    @Override
    public void load(final String keyword) {

    }

    public void loadConfig() {
        // Left empty, so the request carries no query parameters beyond the URL itself.
        HttpParams params = new HttpParams();

        String url = ApiUrls.chargeAwardUrl;

        // The view's keyword doubles as the Authorization value, so the view must already hold its
        // token when loadConfig is called.
        GetRequest<String> request = OkGo.<String>get(url)
                .headers("Authorization", view.getKeyword())
                .params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A null response or a null body is dropped without notifying the view.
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
