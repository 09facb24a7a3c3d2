/*
 * Loads a content document for a search-style screen and passes its raw text to
 * SearchView.showResults. loadData is empty, so refresh does nothing and the screen must call
 * loadContent directly. The request sends no Authorization header and no parameters.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.SearchContract;

public class ContentPresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public ContentPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(ContentPresenter.this);
    }


    @Override
    public void loadData(String keyword) {

    }

    @Override
    public void refresh(String keyword) {
        loadData(keyword);
    }


    public void loadContent() {
        // The indicator is shown before the request starts. Both callback paths close it, so it
        // doesn't stay up after any reply or failure that reaches them.
        view.showLoading();
        final String URL = ApiUrls.CONTENT;
        HttpParams httpParams = new HttpParams();
        final JsonCallback<String> callback = new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String content = response.body();
                    if (content != null) {
                        view.showResults(content);
                    }
                }
                // dismissLoading comes after the checks, so it runs whether or not the body was
                // null.
                view.dismissLoading();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }
        };
        OkGo.<String>get(URL)
                .params(httpParams)
                .execute(callback);
    }

}
