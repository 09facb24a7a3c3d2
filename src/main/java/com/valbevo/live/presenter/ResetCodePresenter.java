/*
 * Requests a password reset verification code by SMS for a SearchView. sendResetCode turns the
 * view's loading indicator on and POSTs the phone, the country code and a captcha answer with from
 * "findpwd". Both the error and the success path turn the indicator off, and a non-null body goes
 * raw to view.showResults. refresh and onEvent are empty.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract;

public class ResetCodePresenter implements SearchContract.SearchPresenter {
    private Context context;
    private SearchContract.SearchView view;

    public ResetCodePresenter(Context context, SearchContract.SearchView view) {
        this.context = context;
        this.view = view;
        // The presenter registers itself with the view here. Note that this constructor takes
        // context first, unlike the other presenters.
        view.setPresenter(this);
    }


    @Override
    public void refresh(String newPwd) {

    }

    @Override
    public void onEvent(String event) {

    }

    public void sendResetCode(String phone, String countryCode, String code) {
        // Loading is shown before the request. It is hidden on every path that reaches onError or
        // onSuccess.
        view.showLoading();
        String url = com.cyretor.du.base.module.utils.ApiUrls.codeUrl;
        HttpParams params = new HttpParams();
        params.put("mobile", phone, new boolean[0]);
        params.put("from", "findpwd", new boolean[0]);
        params.put("country_code", countryCode, new boolean[0]);
        params.put("captcha_code", code, new boolean[0]);
        // The Authorization header takes view.getKeyword(), not a token getter, so the view has to
        // supply the credential through that method.
        OkGo.<String>post(url).headers("Authorization", view.getKeyword()).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (null != response) {
                    String results = response.body();
                    // A null body skips showResults, but loading is still dismissed below.
                    if (null != results)
                        view.showResults(results);
                }
                view.dismissLoading();
            }
        });
    }
}
