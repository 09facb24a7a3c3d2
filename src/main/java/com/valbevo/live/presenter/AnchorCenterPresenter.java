/*
 * Presenter for a login-contract view that fetches anchor-center data, authentication banners,
 * authentication status and an authentication page. Every request carries the view's getToken()
 * value in the Authorization header. Only loadAnchorCenter drives the loading indicator and shows
 * toasts. The other methods update the view or a callback only when a usable body arrives. Typed
 * responses are read through api_code, api_msg and data. api_code is compared as a string here,
 * and each method checks against its own literal.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.AnchorCenterBean;
import com.valbevo.live.bean.AuthenticationBannerBean;
import com.valbevo.live.bean.AuthenticationStatusBean;

import java.util.List;

import callback.ResultCallback;
import mvp.LoginContract;

public class AnchorCenterPresenter implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private Context context;

    public AnchorCenterPresenter(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;
        // Registers this presenter with the view so the view can call back into it immediately.
        this.view.setPresenter(this);
    }

    @Override
    public void search(String keyword) {
        doSearch(keyword);
    }

    @Override
    public void doSearch(String keyword) {

    }

    /**
     * Shows loading and then GETs the user-info URL with an empty parameter set. A missing
     * response or body shows the network-error toast. An api_code equal to the string "20" passes
     * data to showAnchorCenter. Any other code shows api_msg as a toast.
     */
    public void loadAnchorCenter() {
        view.showLoading();

        String url = ApiUrls.userInfoYbUrl;
        HttpParams params = new HttpParams();
        OkGo.<LzyResponse<AnchorCenterBean>>get(url)
                .headers("Authorization",view.getToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<AnchorCenterBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AnchorCenterBean>> response) {
                        super.onError(response);
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AnchorCenterBean>> response) {
                        // Checking both the response and the body here protects the
                        // response.body() dereferences in the else branch.
                        if (response == null || response.body() == null) {
                            ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                        } else {
                            if ("20".equals(response.body().api_code)) {
                                view.showAnchorCenter(response.body().data);
                            } else {
                                ToastKt.showContextToast(context, response.body().api_msg);
                            }
                        }
                        // Dismissed on every success path, whichever branch ran above. The onError
                        // override above dismisses it on failure.
                        view.dismissLoading();
                    }
                });
    }

    /**
     * Requests banners of type mobile_auth_page. They are shown only when api_code equals "200".
     * Any other code, or a null body, leaves the view unchanged with no toast. Without an onError
     * override, failures get only JsonCallback's base handling.
     */
    public void loadAuthBanners(){

        String url = ApiUrls.adBannerWapUrl;
        HttpParams params = new HttpParams();
        params.put("type", "mobile_auth_page");
        OkGo.<LzyResponse<List<AuthenticationBannerBean>>>get(url)
                .params(params)
                .headers("Authorization",view.getToken())
                .execute(new JsonCallback<LzyResponse<List<AuthenticationBannerBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<AuthenticationBannerBean>>> response) {
                        if (response != null && response.body() != null) {
                            if ("200".equals(response.body().api_code)) {
                                view.showAuthBanners(response.body().data);
                            }
                        }
                    }
                });
    }

    /**
     * GETs the live URL with action=check_applysign and hands the whole status bean to the
     * callback without inspecting it. A null response, body or callback results in no call at all.
     */
    public void checkAuthStatus(ResultCallback<AuthenticationStatusBean> callback){
        HttpParams params = new HttpParams();
        params.put("action", "check_applysign");
        OkGo.<AuthenticationStatusBean>get(ApiUrls.liveUrl)
                .headers("Authorization",view.getToken())
                .params(params)
                .execute(new JsonCallback<AuthenticationStatusBean>() {
                    @Override
                    public void onError(Response<AuthenticationStatusBean> response) {
                        // Only the base handling runs here, so the callback receives no
                        // notification when the request fails.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<AuthenticationStatusBean> response) {
                        if (response != null) {
                            AuthenticationStatusBean  m = response.body();
                            if (m != null) {
                                if (callback != null){
                                    callback.onSuccess(m);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * GETs the users URL with no parameters and passes any non-null body to showResult as raw
     * JSON.
     */
    public void loadAuthPage(){
        OkGo.<String>get(ApiUrls.usersUrl)
                .headers("Authorization",view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String json = response.body();
                            if (json != null) {
                                view.showResult(json);
                            }

                        }
                    }
                });
    }

}
