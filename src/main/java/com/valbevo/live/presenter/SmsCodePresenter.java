/*
 * Sends an SMS verification code and changes the password with a code. Replies to sendSmsCode go
 * to showData and replies to changePassword go to showResult, so the view can tell them apart.
 * Both methods post with the view's token as Authorization and ignore errors and empty bodies.
 * start calls the empty load.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.ProfileContract;

public class SmsCodePresenter implements ProfileContract.ProfilePresenter {
    private Context context;
    private ProfileContract.ProfileView view;

    public SmsCodePresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(String key) {
        load(key);
    }

    public void sendSmsCode(String phone, String countryCode, String key) {
        // An empty or null phone returns before any request and makes no view call, so the caller
        // gets no feedback for it.
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        String url = ApiUrls.codeUrl;
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("country_code", countryCode);
        // countryCode and key are sent as given, key travelling as captcha_code.
        params.put("captcha_code", key);

        OkGo.<String>post(url)
                .headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                view.showData(body);
                            }
                        }
                    }
                });
    }

    public void changePassword(String code, String password, String countryCode) {
        // Goes through the shared otherUrl endpoint, where the action value change_pwd selects the
        // operation.
        String url = ApiUrls.otherUrl;
        HttpParams params = new HttpParams();
        params.put("action", "change_pwd");
        params.put("code", code);
        params.put("password", password);

        OkGo.<String>post(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (!TextUtils.isEmpty(body)) {
                        view.showResult(body);
                    }
                }
            }
        });
    }

    @Override
    public void load(String key) {

    }
}
