/*
 * Fetches a user's items of one type and hands the raw JSON body to a SearchContract.SearchView
 * through showResults. loadTypeItems issues a single GET to USER_PROP_URL. The value from
 * view.getKeyword is sent twice, as the "token" query parameter and as the Authorization header.
 * Null or empty bodies are skipped, and there is no onError override or loading state. load
 * forwards to onLoad, which is empty.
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

/**
 * @ 加载 榜单列表项
 */
public class TypeItemsPresenter implements SearchContract.SearchPresenter {

    private Context context;
    private SearchContract.SearchView view;

    public TypeItemsPresenter(SearchContract.SearchView view, Context context) {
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
     * vType is passed unchanged as the "type" parameter.
     */
    public void loadTypeItems(String vType) {
        String url = ApiUrls.USER_PROP_URL;
        HttpParams params = new HttpParams();
        params.put("type", vType);
        params.put("token", view.getKeyword());
        GetRequest<String> request = OkGo.<String>get(url)
                .params(params)
                .headers("Authorization", view.getKeyword());
        request.execute(new JsonCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (!TextUtils.isEmpty(result)) {
                        view.showResults(result);
                    }
                }

            }
        });

    }

}
