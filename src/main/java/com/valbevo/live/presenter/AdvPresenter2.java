/*
 * Fetches a banner ad, a hot list and category lists over HTTP GET and passes each parsed bean to
 * a LoginView. The constructor registers this presenter with the view, so the view can call back
 * into it. Each request reads the token from view.getToken() when it is sent and puts it in the
 * Authorization header. OkGo runs the request with a JsonCallback typed to the expected bean.
 * Results come back only through the view's show methods, never as return values, and start simply
 * forwards to load.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.banner.AdvItem;
import com.valbevo.live.bean.live.RecommendBean;
import mvp.LoginContract.LoginPresenter;
import mvp.LoginContract.LoginView;

public class AdvPresenter2 implements LoginPresenter {

    public AdvPresenter2(LoginView view, Context context) {
        this.view = view;
        mContext = context;
        // setPresenter runs after both fields are set, so the view can call back into a presenter
        // that is already ready.
        view.setPresenter(this);
    }

    @Override
    public void load(String url) {
        // The url argument is ignored. The request always goes to the banner address with type
        // fixed to mobile_hot_center.
        HttpParams params = new HttpParams();
        params.put("type", "mobile_hot_center");
        OkGo.<AdvItem>get(ApiUrls.adBannerUrl).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<AdvItem>() {

            @Override
            public void onError(Response<AdvItem> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<AdvItem> response) {
                // A null response or body is dropped silently. The view then gets neither
                // showAdvItem nor any failure signal.
                if (response != null)
                {
                    AdvItem body = response.body();
                    if (body != null){
                        view.showAdvItem(body);
                    }
                }
            }
        });
    }

    @Override
    public void start(String item_id) {
        load(item_id);
    }

    /**
     * fetch hot list url
     */
    public void fetchHotList(String pageIndex, String pageSize) {
        String url = ApiUrls.showLegacyUrl;
        HttpParams params = new HttpParams();
        params.put("action", "show_list");
        params.put("page", pageIndex);
        params.put("limit", pageSize);
        params.put("type", "hot");
        OkGo.<RecommendBean>get(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<RecommendBean>() {
            // Unlike the other two requests here, a failure reaches the view as showHotList(null),
            // so showHotList is called with null on error.
            @Override
            public void onError(Response<RecommendBean> response) {
                super.onError(response);
                view.showHotList(null); // the page failed
            }

            @Override
            public void onSuccess(Response<RecommendBean> response) {
                if (response != null) {
                    RecommendBean body = response.body();
                    if (body != null)
                        view.showHotList(body);
                }
            }
        });
    }

    /**
     * fetch category list
     * @param type
     * @param id
     */
    public void fetchCategoryList(String pageIndex, String pageSize, String type, String id) {
        // Uses the same endpoint and action as fetchHotList. Only type and cid differ, and the
        // caller supplies both.
        String url = ApiUrls.showLegacyUrl;
        HttpParams params = new HttpParams();
        params.put("action", "show_list");
        params.put("page", pageIndex);
        params.put("limit", pageSize);
        params.put("type", type);
        params.put("cid", id);
        OkGo.<RecommendBean>get(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<RecommendBean>() {
            @Override
            public void onError(Response<RecommendBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<RecommendBean> response) {
                if (response != null) {
                    RecommendBean body = response.body();
                        // There is no null check on the body here, so a null body is passed to
                        // showCategoryList unchanged. An error calls nothing on the view.
                        view.showCategoryList(body);
                }
            }
        });
    }


    private LoginView view;
    private Context mContext;
}
