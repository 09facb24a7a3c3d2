/*
 * Fetches a paged credit log list for a search view. loadTypeList sends page, limit and type as
 * query parameters on a GET, authorized with the view's keyword. Any non-empty string body is
 * passed unparsed to showResults. Empty or missing bodies and request failures leave the view
 * unchanged, because only onSuccess is overridden.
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

public class TypeListPresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public TypeListPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void load(final String keyword) {

    }

    @Override
    public void init(String keyword) {
        load(keyword);
    }

    public void loadTypeList(int page, int limit, String type) {
        HttpParams httpParams = new HttpParams();
        String url = ApiUrls.creditLogsUrl;

        // page and limit are put as ints, and type as the caller's string.
        httpParams.put("page", page);
        httpParams.put("limit", limit);
        httpParams.put("type", type);


        GetRequest<String> request = OkGo.<String>get(url)
                .params(httpParams)
                .headers("Authorization", view.getKeyword());
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    // Both null and zero-length bodies are skipped. Only text with at least one
                    // character reaches the view.
                    if (body != null && !TextUtils.isEmpty(body))
                        view.showResults(body);
                }
            }
        });
    }
}
