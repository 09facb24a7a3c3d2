/*
 * Drives phone-number binding for the current account. sendCaptchaCode posts the number, country
 * code and captcha to codeUrl with from set to "bind", and submitMobileBinding posts the number,
 * received code and country code to bindMobileV1Url. loadUserAgreement fetches text from usersUrl.
 * Every request carries view.getToken() as the Authorization header and hands the raw response
 * string to the view unparsed. The two posts show the view's loading state before sending and
 * dismiss it in both onError and onSuccess.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.LoginContract;

public class MobileBindPresenter implements LoginContract.LoginPresenter{

    private Context context;
    private LoginContract.LoginView view;
    /**
     * MobileBindPresenter 进行初始化
     */
    public MobileBindPresenter(Context context, LoginContract.LoginView view) {
        // Takes the context first and the view second, the reverse of LiveRoomPresenter2. The
        // fields are set before setPresenter so that the view can use this presenter during that
        // call.
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * 验证手机号码绑定
     */
    public void submitMobileBinding(String mobile, String code, String country_code) {
        // Loading is shown before the request is built. Each completion path below dismisses it,
        // so the callback must reach either onError or onSuccess to clear it.
        view.showLoading();
        HttpParams params = new HttpParams();
        // type is fixed to "1". The mobile, code and country_code values are sent exactly as
        // given, with no local checks for empty or malformed input.
        params.put("type","1");
        params.put("mobile",mobile);
        params.put("code",code);
        params.put("country_code",country_code);
        OkGo.<String>post(ApiUrls.bindMobileV1Url)
                .headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null){
                            String resultBean = response.body();
                            if (resultBean != null) view.showBindResult(resultBean);
                        }
                        // Runs even when the response or body is null. In that case the view sees
                        // loading end without any bind result.
                        view.dismissLoading();
                    }
                });
    }

    @Override
    public void onJsonReceived(String str) {

    }

    @Override
    public void onParamsReceived(String parameterMap) {

    }
    /**
     * 发送验证码
     */
    public void sendCaptchaCode(String mobile, String country_code, String captcha_code) {
        view.showLoading();
        HttpParams params = new HttpParams();
        params.put("mobile",mobile);
        // from is fixed to "bind" for this code request. The caller must supply captcha_code,
        // which is sent as given along with the number and country code.
        params.put("from","bind");
        params.put("country_code",country_code);
        params.put("captcha_code",captcha_code);
        OkGo.<String>post(ApiUrls.codeUrl)
                .headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null){
                            String resultBean = response.body();
                            if (resultBean != null) view.showCaptchaSent(resultBean);
                        }
                        // Dismisses loading whether or not showCaptchaSent was called, matching
                        // submitMobileBinding.
                        view.dismissLoading();
                    }
                });
    }

    public void loadUserAgreement() {
        // Shows no loading indicator and adds nothing to onError beyond super.onError, so a failed
        // load gives the view no call.
        OkGo.<String>get(ApiUrls.usersUrl)
                .headers("Authorization", view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null){
                            String resultBean = response.body();
                            if (resultBean != null) view.showUserAgreement(resultBean);
                        }

                    }
                });
    }
}
