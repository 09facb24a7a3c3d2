/*
 * Presenter for phone verification. sendCaptcha posts a request for an SMS code with the phone,
 * country code and captcha. login posts the phone, the received code and the country code to a
 * check endpoint. Both send the view's getToken() value as Authorization, show loading first, and
 * dismiss it in both callbacks. The raw JSON goes to onCaptchaResult or onCheckSmsResult for the
 * view to interpret.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.ProfileContract;

public class LoginPresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public LoginPresenter(ProfileContract.ProfileView view, Context context) {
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
     * Maps its arguments to phone, code and country_code and posts them to the SMS check URL.
     */
    public void login(String id, String code,String country_code) {
        view.showLoading();

        String url = ApiUrls.applySignCheckSmsUrl;
        HttpParams params = new HttpParams();
        params.put("phone", id);
        params.put("code", code);
        params.put("country_code", country_code);
        OkGo.<String>post(url).headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String json = response.body();
                            if (json != null) {
                                // The presenter does not inspect the body, so success or failure
                                // codes are left for the view to read from the JSON.
                                view.onCheckSmsResult(json);
                            }
                        }
                        view.dismissLoading();
                    }
                });
    }

    /**
     * Sends mobile, from=auth, country_code and captcha_code to the code URL. The id argument
     * becomes the mobile field.
     */
    public void sendCaptcha(String id, String country_code,String captcha_code) {
        view.showLoading();

        String url = ApiUrls.codeUrl;
        HttpParams params = new HttpParams();
        params.put("mobile", id);
        params.put("from", "auth");
        params.put("country_code", country_code);
        params.put("captcha_code", captcha_code);
        OkGo.<String>post(url).headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String json = response.body();
                            if (json != null) {
                                view.onCaptchaResult(json);
                            }
                        }
                        // Reached after the null checks, so the indicator closes even when the
                        // body is null.
                        view.dismissLoading();
                    }
                });
    }

}
