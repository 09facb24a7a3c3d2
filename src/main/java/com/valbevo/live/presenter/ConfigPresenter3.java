/*
 * Loads the apply-sign configuration with one authenticated GET and passes the raw text to the
 * SearchContract view's showConfig. The Authorization header comes from view.getKeyword(). load is
 * empty, so refresh does nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract;

public class ConfigPresenter3 implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public ConfigPresenter3(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void load(String keyword) {
    }

    @Override
    public void refresh(String parameterMap) {
        load(parameterMap);
    }

    public void loadConfig() {
        String url = ApiUrls.applySignInfoUrl;
        HttpParams httpParams = new HttpParams();
        GetRequest getRequest = OkGo.get(url);
        getRequest.params(httpParams);
        getRequest.headers("Authorization", view.getKeyword());
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String data = response.body();
                    // TextUtils.isEmpty skips both null and "" bodies, so an empty response never
                    // reaches showConfig. With no onError override, failures are left to
                    // JsonCallback.
                    if (!TextUtils.isEmpty(data)) {
                        view.showConfig(data);
                    }
                }
            }
        });
    }
}
