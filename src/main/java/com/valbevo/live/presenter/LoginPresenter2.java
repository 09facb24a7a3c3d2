/*
 * Sends three form POSTs and passes each raw String reply to a different view method. Any
 * caller-built parameter set goes to oauthUrl and its reply to showData. A captcha-gated request
 * goes to codeUrl and its reply to showResult. An account, password and code submission goes to
 * resetPwdUrl and its reply to showContent. Each call first shows the view's loading state and
 * clears it in both onError and onSuccess, so the indicator is removed however the request ends.
 * None of these requests sends an Authorization header, and no reply is inspected here; reading
 * codes from the body is left to the view.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.LoginContract;

public class LoginPresenter2 implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private Context context;

    public LoginPresenter2(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;

        view.setPresenter(this);
    }

    @Override
    public void onStart(String tag) {

    }

    /**
     * The caller supplies the whole parameter set, and it is posted unchanged with no fields
     * added.
     */
    public void postParams(HttpParams httpParams) {

        view.showLoading();

        OkGo.<String>post(ApiUrls.oauthUrl).params(httpParams).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> okResponse) {
                super.onError(okResponse);

                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String response = okResponse.body();
                    if (response != null) {
                        view.showData(response);
                    }
                }

                // Placed after the body checks, so loading is dismissed even when the response or
                // its body is null.
                view.dismissLoading();
            }
        });
    }

    @Override
    public void reload(String parameterMap) {

    }

    public void loginWithCaptcha(String username, String capId, String result) {

        view.showLoading();

        String url = ApiUrls.codeUrl;

        HttpParams params = new HttpParams();
        // The phone number goes in mobile, capId in country_code and the captcha answer in
        // captcha_code, while from is fixed to login.
        params.put("mobile", username, new boolean[0]);
        params.put("from", "login", new boolean[0]);

        params.put("country_code", capId, new boolean[0]);
        params.put("captcha_code", result, new boolean[0]);

        OkGo.<String>post(url).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> okResponse) {
                super.onError(okResponse);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String response = okResponse.body();
                    if (response != null) {
                        view.showResult(response);
                    }
                }
                view.dismissLoading();
            }
        });
    }

    public void register(String account, String password, String code, String capId) {
        view.showLoading();

        String url = ApiUrls.resetPwdUrl;

        HttpParams params = new HttpParams();
        // account, password, code and capId become the mobile, password, code and country_code
        // fields of the form.
        params.put("mobile", account, new boolean[0]);

        params.put("password", password, new boolean[0]);

        params.put("code", code, new boolean[0]);
        params.put("country_code", capId, new boolean[0]);

        OkGo.<String>post(url).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> okResponse) {
                super.onError(okResponse);

                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String response = okResponse.body();
                    if (response != null) {
                        view.showContent(response);
                    }
                }
                view.dismissLoading();
            }
        });
    }
}
