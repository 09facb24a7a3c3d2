/*
 * Runs the three server steps of binding a phone number: send an SMS code, check the code, then
 * bind the number. Each step passes its raw reply string to its own LoginView callback. The
 * presenter keeps no state between calls, so every value a step needs arrives as an argument. None
 * of the callbacks overrides onError, so a failed request reaches only the base JsonCallback and
 * the view is never told. loadData is empty, so refresh does nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.LoginContract;

public class PhoneBindPresenterImpl implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private Context context;

    public PhoneBindPresenterImpl(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(PhoneBindPresenterImpl.this);
    }


    @Override
    public void loadData(String keyword) {
    }

    @Override
    public void refresh(String keyword) {
        loadData(keyword);
    }


    public void sendSmsCode(String mobile, String country_code, String captcha_code) {
        // A null or empty mobile returns before any request, so the view gets no callback. Only
        // mobile is checked; empty country or captcha codes are still sent.
        if (TextUtils.isEmpty(mobile))
            return;
        String URL = ApiUrls.SEND_SMS_CODE;

        HttpParams params = new HttpParams();
        final JsonCallback<String> callback = new JsonCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    // TextUtils.isEmpty drops both null and "" bodies, so an empty reply never
                    // reaches onSmsCodeSent.
                    if (!TextUtils.isEmpty(result)) {
                        view.onSmsCodeSent(result);
                    }
                }
            }
        };
        params.put("mobile", mobile, new boolean[0]);
        params.put("country_code", country_code, new boolean[0]);
        params.put("captcha_code", captcha_code, new boolean[0]);

        // This step uses POST, while checking and binding use GET, so their fields travel in the
        // query string.
        OkGo.<String>post(URL)
                .headers("Authorization", view.getToken())
                .params(params)
                .execute(callback);
    }

    public void verifySmsCode(String id, String sms_code, String country_code) {
        final String URL = ApiUrls.VERIFY_SMS_CODE;
        HttpParams params = new HttpParams();
        final JsonCallback<String> callback = new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (!TextUtils.isEmpty(result)) {
                        // As in the other steps, a null or empty reply is dropped silently, so the
                        // view can wait here with no answer.
                        view.onSmsCodeVerified(result);
                    }
                }
            }
        };

        params.put("id", id, new boolean[0]);
        params.put("sms_code", sms_code, new boolean[0]);
        params.put("country_code", country_code, new boolean[0]);
        OkGo.<String>get(URL)
                .headers("Authorization", view.getToken())
                .params(params)
                .execute(callback);
    }


    public void bindPhone(String mobile, String code, String country_code) {
        final String URL = ApiUrls.BIND_PHONE;
        HttpParams params = new HttpParams();
        JsonCallback<String> callback = new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (!TextUtils.isEmpty(result)) {
                        view.onPhoneBound(result);
                    }
                }
            }
        };

        // The token is sent twice: as the "token" query field and as the Authorization header.
        params.put("token", view.getToken(), new boolean[0]);
        params.put("mobile", mobile, new boolean[0]);
        params.put("code", code, new boolean[0]);
        params.put("country_code", country_code, new boolean[0]);
        OkGo.<String>get(URL)
                .headers("Authorization", view.getToken())
                .params(params)
                .execute(callback);
    }


}
