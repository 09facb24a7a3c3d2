/*
 * Loads one page of records of a given type for a search-style view and passes the raw reply
 * string to showResults. The constructor registers the presenter with the view. loadList sends
 * page, limit and type, with the view's getKeyword() value as the Authorization header.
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

public class TypedListPresenter2 implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    @Override
    public void onParams(String parameterMap) {

        handleParams(parameterMap);
    }


    @Override
    public void handleParams(String result) {

    }

    public TypedListPresenter2(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    /**
     * Only onSuccess is overridden, so failures go only to JsonCallback's own onError and the view
     * hears nothing.
     */
    public void loadList(int page, int limit, String type) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.rewardRecordUrl;
        params.put("page", page, new boolean[0]);
        params.put("limit", limit, new boolean[0]);
        params.put("type", type, new boolean[0]);
        GetRequest getRequest = OkGo.get(url);
        getRequest.params(params);
        getRequest.headers("Authorization", view.getKeyword());
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null or empty body is dropped without calling the view, so an empty reply
                // looks the same to the view as no reply.
                if (response == null || TextUtils.isEmpty(response.body())) return;
                view.showResults(response.body());
            }

        });

    }

}
