/*
 * Sends login-related HTTP requests through OkGo and hands each raw string response body to a
 * matching method on the detail view. Every public request method follows the same pattern: show
 * the view's loading indicator, attach parameters, execute asynchronously, then in the callback
 * pass a non-null body to one view method and dismiss loading. The view is the only shared state,
 * and it receives this presenter through setPresenter during construction. None of these requests
 * sets an Authorization header.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.DetailContract;

/**
 * 登录相关
 */

public class LoginPresenter3 implements DetailContract.DetailPresenter {

    private DetailContract.DetailView view;
    private Context context;

    /**
     * Registers itself on the view immediately, so the view must be non-null and ready to accept a
     * presenter before this constructor runs.
     */
    public LoginPresenter3(DetailContract.DetailView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void loadDetail(String showid) {
        view.showLoading();
        // GET to the new-login endpoint; the argument is sent as the "token" query parameter, so
        // loadDetail("abc") requests the URL with token=abc.
        GetRequest request = OkGo.<String>get(ApiUrls.loginNewUrl);
        HttpParams params = new HttpParams();
        params.put("token", showid);
        request.params(params);
        // dismissLoading appears in both onError and onSuccess so the indicator closes on either
        // outcome; a null response or body only skips showResult, not the dismissal.
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (result != null) {
                        view.showResult(result);
                    }
                }
                view.dismissLoading();
            }
        });
    }

    @Override
    public void reload(String showid) {
        // Reloading is simply a fresh loadDetail call with the same argument, so it shows loading
        // again and reissues the GET.
        loadDetail(showid);
    }

    /**
     * 用户登录
     */
    public void loginWithPassword(String username, String password, String captcha_code) {
        view.showLoading();
        // Credentials and the captcha code go out as POST form parameters; interpreting the reply
        // is left to the view's showLoginResult.
        PostRequest request = OkGo.<String>post(ApiUrls.loginUrl);
        HttpParams params = new HttpParams();
        params.put("username", username);
        params.put("password", password);
        params.put("captcha_code", captcha_code);
        request.params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    // Logged before the null check, so this line is written even when the body is
                    // null.
                    LogUtils2.info("Login", "login-onSuccess");
                    if (result != null) {
                        view.showLoginResult(result);
                    }
                }
                view.dismissLoading();
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendLoginCaptcha(String mobile, String countryCode, String captchaCode) {
        view.showLoading();
        PostRequest request = OkGo.<String>post(ApiUrls.codeUrl);
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        // The fixed value "login" under "from" is the only parameter not taken from the arguments;
        // PhoneBindPresenter.sendPhoneCode hits the same codeUrl without it.
        params.put("from", "login");
        params.put("captcha_code", captchaCode);
        params.put("country_code", countryCode);
        request.params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (result != null) {
                        view.showCaptchaResult(result);
                    }
                }
                view.dismissLoading();
            }
        });
    }

    /**
     * Posts a caller-built parameter set unchanged to the oauth URL; the caller decides which keys
     * are present, and this method adds none.
     */
    public void submitLoginParams(HttpParams params) {
        view.showLoading();
        PostRequest request = OkGo.<String>post(ApiUrls.oauthUrl);
        request.params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (result != null) {
                        view.showSubmitResult(result);
                    }
                }
                view.dismissLoading();
            }
        });
    }

    /**
     * 验证码登录
     */
    public void loginWithSmsCode(String mobileno, String smsCode, String countryCode) {
        view.showLoading();
        // SMS login sends the phone number under "mobileno", a different key from the "mobile" key
        // that sendLoginCaptcha uses.
        PostRequest request = OkGo.<String>post(ApiUrls.smsLoginUrl);
        HttpParams params = new HttpParams();
        params.put("mobileno", mobileno);
        params.put("sms_code", smsCode);
        params.put("country_code", countryCode);
        request.params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (result != null) {
                        // Only a non-null body reaches showSmsResult; interpreting the server's
                        // reply is left to the view.
                        view.showSmsResult(result);
                    }
                }
                view.dismissLoading();
            }
        });
    }

}
