/*
 * Fetches a page of blocked users and sends unblock requests, reporting both to the ProfileView it
 * is built with. The constructor registers this presenter on that view, so the view must already
 * exist. Each request calls showLoading, sends the view's token as the Authorization header and
 * completes asynchronously through an OkGo callback that closes the loading indicator.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.BlacklistBean;

import mvp.ProfileContract;

public class BlacklistPresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public BlacklistPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(BlacklistPresenter.this);
    }


    @Override
    public void loadData(String keyword) {
        // keyword packs the page and the page size as "page,num": "1,20" sends page 1 and num 20.
        // A value with no comma leaves params with one element, and params[1] then throws.
        String[] params = keyword.split(",");
        final String URL = ApiUrls.BLACKLIST;
        HttpParams httpParams = new HttpParams();
        final JsonCallback<BlacklistBean> callback = new JsonCallback<BlacklistBean>() {


            @Override
            public void onError(Response<BlacklistBean> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<BlacklistBean> response) {
                // The loading indicator closes before the null checks, so it closes even when
                // there is no body to show.
                view.dismissLoading();
                if (response != null) {
                    BlacklistBean bean = response.body();
                    if (bean != null) {
                        view.showData(bean);
                    }
                }
            }
        };
        httpParams.put("page", params[0], new boolean[0]);
        httpParams.put("num", params[1], new boolean[0]);
        view.showLoading();
        OkGo.<BlacklistBean>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }

    /**
     * refresh reruns loadData with the same packed keyword, so it reloads the same page rather
     * than going back to the first one.
     */
    @Override
    public void refresh(String keyword) {
        loadData(keyword);
    }

    /**
     * 解除黑名单
     *
     * @param userId
     */
    public void unblockUser(String userId) {
        final String URL = ApiUrls.REMOVE_BLACKLIST;
        HttpParams httpParams = new HttpParams();
        final JsonCallback<ResultBean> callback = new JsonCallback<ResultBean>() {


            @Override
            public void onError(Response<ResultBean> response) {
                super.onError(response);
                view.dismissLoading();
                // A failed request is answered as a refused unblock, so the screen's waiting tap
                // gets its answer too.
                view.showResult(new ResultBean());
            }

            @Override
            public void onSuccess(Response<ResultBean> response) {
                view.dismissLoading();
                if (response != null) {
                    ResultBean bean = response.body();
                    if (bean != null) {
                        // A null response or body sends nothing to showResult here, while onError
                        // always answers with an empty ResultBean.
                        view.showResult(bean);
                    }
                }
            }
        };
        view.showLoading();
        // userId is joined straight onto the base path and the "?" closes it. httpParams stays
        // empty, so no query fields are added.
        OkGo.<ResultBean>get(URL + userId + "?")
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }


}
