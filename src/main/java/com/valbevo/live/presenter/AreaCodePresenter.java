/*
 * Loads the area-code list from the server and hands it to a search view. The constructor
 * registers this presenter with the view, so the view can call back into it. Each load posts to
 * the area-code URL with no parameters. The keyword is not sent. The view's loading indicator is
 * shown before the request and dismissed on both the error and the success path. Only a non-null
 * parsed AreaCodeBean reaches showResults.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.AreaCodeBean;

import mvp.SearchContract;

public class AreaCodePresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public AreaCodePresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        // Registering here means the view has a presenter as soon as construction returns, before
        // any init or load call.
        this.view.setPresenter(this);
    }

    @Override
    public void load(final String keyword) {
        // Every showLoading is matched by a dismissLoading in both callbacks, so the indicator is
        // cleared whether the request fails or succeeds.
        view.showLoading();
        OkGo.<AreaCodeBean>post(ApiUrls.areaCodeUrl)
                .execute(new JsonCallback<AreaCodeBean>() {
                    @Override
                    public void onError(Response<AreaCodeBean> response) {
                        // Calling super keeps JsonCallback's own error handling before the
                        // indicator is cleared.
                        super.onError(response);
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<AreaCodeBean> response) {
                        // A null response or body leaves the view's results untouched, but
                        // execution still falls through to dismissLoading below.
                        if (response != null) {
                            AreaCodeBean body = response.body();
                            if (body != null) {
                                view.showResults(body);
                            }
                        }

                        view.dismissLoading();
                    }
                });
    }

    @Override
    public void init(String keyword) {
        load(keyword);
    }

}
