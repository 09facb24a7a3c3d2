/*
 * Posts an empty form to the submit endpoint for a SearchView, using view.getKeyword() as the
 * Authorization header. Loading is shown before the request and dismissed on both error and
 * success. A non-null raw body goes to showResults. start reaches only the empty load, so
 * submitForm must be called directly.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract.SearchPresenter;
import mvp.SearchContract.SearchView;

public class SubmitPresenter implements SearchPresenter {

    public SubmitPresenter(SearchView view, Context context) {
        this.view = view;
        mContext = context;
        view.setPresenter(this);
    }


    @Override
    public void start(String item_id) {
        load(item_id);
    }

    /**
     * post an empty form to the submit url
     */
    public void submitForm() {
        view.showLoading();
        String url = ApiUrls.submitUrl;
        HttpParams params = new HttpParams();
        // HttpParams is empty, so the POST carries nothing but the Authorization header.
        OkGo.<String>post(url).headers("Authorization", view.getKeyword()).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (body != null)
                        view.showResults(body);
                }
                // Dismissal follows the null checks, so it runs even when nothing is shown.
                view.dismissLoading();
            }
        });
    }

    private SearchView view;
    private Context mContext;

    @Override
    public void load(String item_id) {
    }
}
