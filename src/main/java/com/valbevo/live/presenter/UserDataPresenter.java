/*
 * Loads a paged list and a per-user record for a ProfileView, both authorized with the view's
 * token and both returning raw strings. Page results go to view.showData and user results to
 * view.showDetail, only when the body is non-null. Errors are passed to the base callback only, so
 * the view gets no failure signal. refresh forwards to the empty onEvent.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract;

public class UserDataPresenter implements ProfileContract.ProfilePresenter {
    private ProfileContract.ProfileView view;
    private Context context;

    public UserDataPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void onEvent(String event) {

    }


    /**
     * Calls the join group list endpoint with the integer page and num. For example, page 1 and
     * num 10 ask for the first ten entries.
     */
    public void loadUserPage(int page, int num) {
        HttpParams params = new HttpParams();
        String url = com.cyretor.du.base.module.utils.ApiUrls.joinGroupListUrl;
        params.put("page", page, new boolean[0]);
        params.put("num", num, new boolean[0]);
        OkGo.<String>get(url)
                .headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (null != response) {
                            String data = response.body();
                            if (null != data) {
                                // The view is called without a null check, so it must still be
                                // attached when the reply arrives.
                                view.showData(data);
                            }
                        }
                    }

                    // The override adds nothing beyond the base handling.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Sends the userid to the love group quit endpoint as a GET query parameter, and the reply is
     * routed to showDetail.
     */
    public void loadUserInfo(String userid) {
        HttpParams params = new HttpParams();
        String url = com.cyretor.du.base.module.utils.ApiUrls.loveGroupQuitUrl;
        params.put("userid", userid, new boolean[0]);
        OkGo.<String>get(url)
                .headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (null != response) {
                            String data = response.body();
                            if (null != data) {
                                // Uses showDetail, so the view can tell this reply apart from
                                // loadUserPage's showData results.
                                view.showDetail(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * The parameter reaches only the empty onEvent, so refresh has no effect.
     */
    @Override
    public void refresh(String parameter) {
        onEvent(parameter);
    }
}
