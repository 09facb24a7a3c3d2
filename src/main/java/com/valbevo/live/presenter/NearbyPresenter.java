/*
 * Fetches the nearby feed for a ProfileView. The caller builds every query parameter. fetchNearby
 * only adds the Authorization header from view.getToken() and hands a non-null NearByBean to
 * showNearby. start forwards to load, which does nothing, so fetchNearby is the only method here
 * that sends a request.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.nearby.NearByBean;
import mvp.ProfileContract.ProfilePresenter;
import mvp.ProfileContract.ProfileView;

public class NearbyPresenter implements ProfilePresenter {

    public NearbyPresenter(ProfileView view, Context context) {
        this.view = view;
        mContext = context;
        view.setPresenter(this);
    }


    @Override
    public void start(String keyword) {
        load(keyword);
    }

    /**
     * fetch near by
     */
    public void fetchNearby(HttpParams params) {
        // params is sent exactly as given. Paging, location or any other field must already be in
        // it.
        OkGo.<NearByBean>get(ApiUrls.showFeedUrl).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<NearByBean>() {
            @Override
            public void onError(Response<NearByBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NearByBean> response) {
                if (response != null) {
                    NearByBean body = response.body();
                    // A null response, a null body or any error leaves the view without a
                    // callback.
                    if (body != null)
                        view.showNearby(body);
                }
            }
        });
    }

    private ProfileView view;
    private Context mContext;

    @Override
    public void load(String keyword) {

    }
}
