/*
 * Fetches a list of bound users and the current user's record for a view defined by the login
 * contract, passing each raw response string on without parsing it. loadList takes a caller-built
 * HttpParams and wraps its request in the view's loading indicator. loadInfo sends no parameters
 * and reports through showResult with no indicator. Both use the view's token as the Authorization
 * header.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.LoginContract;

public class FamilyListPresenter implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private Context context;

    public FamilyListPresenter(LoginContract.LoginView loginView, Context context) {
        this.view = loginView;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void load(String keyWord) {
    }

    @Override
    public void refresh(String keyWord) {
        load(keyWord);
    }

    /**
     * The caller builds params, so paging and filter keys are whatever the caller put in. The
     * object is sent as given.
     */
    public void loadList(HttpParams params) {
        // showLoading is paired with dismissLoading in both callbacks, including when the body is
        // null, so the indicator is cleared after every completed request.
        view.showLoading();
        String url = ApiUrls.usersBindUrl;
        OkGo.<String>get(url).params(params)
                .headers("Authorization", view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showList(body);
                            }
                        }
                        view.dismissLoading();
                    }
                });
    }

    public void loadInfo() {
        String url = ApiUrls.usersUrl;
        OkGo.<String>get(url)
                .headers("Authorization", view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        // Errors reach only the base callback, so the view gets no showResult
                        // call. No indicator was shown, so there is none to clear.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showResult(body);
                            }
                        }
                    }
                });
    }
}
