/*
 * Sends five authenticated GET requests for account and live-signing status and passes each result
 * to an EditContract view. Every request reads its Authorization header from view.getToken() at
 * call time. Every success handler drops a null response or body without telling anyone. Four
 * methods hand the raw response text to a matching view method (showStatus, showApplySign,
 * showInfo, showAgreement), leaving parsing to the view. checkApplySignAsync parses the same
 * apply-sign response into AuthenticationStatusBean and delivers it to a caller-supplied callback
 * instead. load is empty, so refresh triggers no request.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.AuthenticationStatusBean;
import callback.ResultCallback;
import mvp.EditContract;

public class AuthStatusPresenter implements EditContract.EditPresenter {

    private EditContract.EditView view;
    private Context context;

    public AuthStatusPresenter(EditContract.EditView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void load(String keyword) {

    }

    @Override
    public void refresh(String parameterMap) {
        load(parameterMap);
    }

    public void loadStatus() {
        // Requests logoutV2Url with an empty parameter set; the body, whatever its content, goes
        // to view.showStatus unparsed.
        String url = ApiUrls.logoutV2Url;
        HttpParams httpParams = new HttpParams();
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        // JsonCallback<String> keeps the body as text, which is why the view methods here receive
        // Strings rather than beans.
        getRequest.execute(new JsonCallback<String>() {
            // Only onSuccess is overridden here. onError is inherited from JsonCallback unchanged.
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String data = response.body();
                    if (data != null) {
                        view.showStatus(data);
                    }
                }
            }
        });
    }

    public void checkApplySign() {
        String url = ApiUrls.liveUrl;
        HttpParams httpParams = new HttpParams();
        // action=check_applysign selects the query on the shared live endpoint;
        // checkApplySignAsync sends an identical request.
        httpParams.put("action", "check_applysign");
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String data = response.body();
                    if (data != null) {
                        view.showApplySign(data);
                    }
                }
            }
        });
    }

    /**
     * The callback is optional, and a null callback means the parsed bean is discarded. Nothing
     * reaches the callback from onError or when the body is null, so a caller waiting on it gets
     * no signal in those cases.
     */
    public void checkApplySignAsync(ResultCallback<AuthenticationStatusBean> callback) {
        String url = ApiUrls.liveUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("action", "check_applysign");
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<AuthenticationStatusBean>() {
            @Override
            public void onError(Response<AuthenticationStatusBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<AuthenticationStatusBean> response) {
                if (response != null) {
                    AuthenticationStatusBean data = response.body();
                    if (data != null) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }
                }
            }
        });
    }

    public void loadInfo() {
        String url = ApiUrls.userInfoUrl;
        HttpParams httpParams = new HttpParams();
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String data = response.body();
                    if (data != null) {
                        view.showInfo(data);
                    }
                }
            }
        });
    }

    public void loadAgreement() {
        // Unlike the other requests, no HttpParams are attached; only the Authorization header is
        // set.
        String url = ApiUrls.usersUrl;
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String data = response.body();
                    if (data != null) {
                        view.showAgreement(data);
                    }
                }
            }
        });
    }

}
