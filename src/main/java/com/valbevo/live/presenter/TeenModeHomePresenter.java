/*
 * Posts a paged request for the teen-mode video home and passes the parsed TeenModeHomeBean to a
 * search-style view, with a loading indicator shown meanwhile. The view's getKeyword value is sent
 * twice: as the Authorization header and as a "token" form parameter.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.TeenModeHomeBean;
import mvp.SearchContract;

public class TeenModeHomePresenter implements SearchContract.SearchPresenter {
    private SearchContract.SearchView view;
    private Context context;

    /**
     * Takes the context first and the view second, and registers this presenter with the view.
     */
    public TeenModeHomePresenter(Context context, SearchContract.SearchView view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * page and limit are sent as strings through String.valueOf, so page 1 and limit 10 go out as
     * "1" and "10".
     */
    public void loadTeenModeHome(int page, int limit) {
        String url = ApiUrls.juvenilesVideoUrl;
        HttpParams params = new HttpParams();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        params.put("token", view.getKeyword());

        view.showLoading();
        PostRequest<TeenModeHomeBean> request = OkGo.<TeenModeHomeBean>post(url)
                .headers("Authorization", view.getKeyword())
                .params(params);

        request.execute(new JsonCallback<TeenModeHomeBean>() {

            @Override
            public void onError(Response<TeenModeHomeBean> response) {
                super.onError(response);
                // Clears the indicator on failure; the view gets no other signal.
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<TeenModeHomeBean> response) {
                if (null != response) {
                    TeenModeHomeBean bean = response.body();
                    // Only a non-null bean with api_code 200 reaches the view. Any other code is
                    // dropped silently, with no toast.
                    if (null != bean && 200 == bean.getApi_code()) {
                        view.showResults(bean);
                    }
                }
                // Runs whether or not the check above passed, so the indicator clears on every
                // successful delivery.
                view.dismissLoading();
            }
        });
    }

    @Override
    public void handleRequest(String tag) {

    }

    @Override
    public void sendRequest(String tag) {

    }
}
