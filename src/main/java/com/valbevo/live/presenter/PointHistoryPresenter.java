/*
 * Loads one page of point income records, sending type point with the view's keyword as
 * Authorization, and shows non-empty replies with showResults. start and load do nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.SearchContract;

public class PointHistoryPresenter implements SearchContract.SearchPresenter {
    private Context context;
    private SearchContract.SearchView view;

    public PointHistoryPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(String data) {
        load(data);
    }

    @Override
    public void load(String data) {
    }

    public void loadPointHistory(int page, int limit) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.incomeRecordUrl;
        // page and limit go out as given, with no range check, e.g. page 1 with limit 10.
        params.put("page", page);
        params.put("limit", limit);
        params.put("type", "point");
        // Errors and empty bodies produce no view call, so an empty page and a failed request look
        // the same to the view.
        OkGo.<String>get(url).params(params).headers("Authorization", view.getKeyword()).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (!TextUtils.isEmpty(body)) {
                        view.showResults(body);
                    }
                }
            }
        });
    }
}
