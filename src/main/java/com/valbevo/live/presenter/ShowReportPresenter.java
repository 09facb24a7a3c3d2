/*
 * Sends two authenticated GET requests tied to a show id: one fetches its details and one submits
 * a text report about it. Neither request shows a loading indicator, and failures go only to
 * JsonCallback's onError, so the view hears only about non-null success bodies. The login-contract
 * methods are empty, so reload does nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.LoginContract;

/**
 * 上麦埋点
 */

public class ShowReportPresenter implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private Context context;

    public ShowReportPresenter(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void loadLogin(String url) {

    }

    @Override
    public void reload(String url) {
        loadLogin(url);
    }

    /**
     * 上麦埋点-获取上麦详细
     */
    public void loadShowDetail(String showid) {
        // The show id is the only query parameter; the raw body is handed to onLiveRecordLoaded
        // for the view to parse.
        GetRequest request = OkGo.<String>get(ApiUrls.endshowDataUrl);
        HttpParams params = new HttpParams();
        params.put("showid", showid);
        request.headers("Authorization", view.getToken());
        request.params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (result != null) {
                        view.onLiveRecordLoaded(result);
                    }
                }
            }
        });
    }

    /**
     * 上麦埋点-问题反馈
     */
    public void submitReport(String showid, String content) {
        // Because this is a GET, the report content travels in the URL query string alongside the
        // show id, not in a request body.
        GetRequest request = OkGo.<String>get(ApiUrls.addShowBugUrl);
        HttpParams params = new HttpParams();
        params.put("showid", showid);
        params.put("content", content);
        request.headers("Authorization", view.getToken());
        request.params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (result != null) {
                        // The result string goes to onSubmitResult unparsed; a null body produces
                        // no callback at all.
                        view.onSubmitResult(result);
                    }
                }
            }
        });
    }
}
