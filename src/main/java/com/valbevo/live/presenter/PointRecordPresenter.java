/*
 * Loads one page of point exchange records, sending type point with the view's keyword as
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

public class PointRecordPresenter implements SearchContract.SearchPresenter {
    private Context context;
    private SearchContract.SearchView view;

    public PointRecordPresenter(SearchContract.SearchView view, Context context) {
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

    public void loadPointRecords(int page, int num) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.exchangeListUrl;
        // The page size goes out as num here, while PointHistoryPresenter sends limit, and neither
        // value is checked.
        params.put("page", page);
        params.put("num", num);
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
