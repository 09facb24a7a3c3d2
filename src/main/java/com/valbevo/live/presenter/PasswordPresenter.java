/*
 * Sends a password either to be checked or to be set, chosen by a numeric type, and hands the raw
 * reply text to a search-style view. The constructor registers this presenter with the view, and
 * the Authorization header comes from view.getKeyword().
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract;

public class PasswordPresenter implements SearchContract.SearchPresenter {
    private SearchContract.SearchView view;
    private Context context;

    public PasswordPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void handleRequest(String tag) {

    }

    @Override
    public void sendRequest(String tag) {
        // Delegates to handleRequest, which is empty.
        handleRequest(tag);
    }

    /**
     * Type 3 maps to action "check_qsn_pwd" and type 2 to "set_qsn_pwd". Any other value returns
     * before anything is sent, so type 1, for example, shows no indicator and makes no request.
     */
    public void submitQsnPassword(String password, int type) {
        String param;
        String url = ApiUrls.otherUrl;
        HttpParams params = new HttpParams();
        if (type == 3) {
            param = "check_qsn_pwd";
        } else if (type == 2) {
            param = "set_qsn_pwd";
        } else {
            return;
        }
        params.put("action", param);
        params.put("pwd", password);

        // Loading is shown only after an action has been chosen, so the early return leaves no
        // indicator behind.
        view.showLoading();
        PostRequest<String> request = OkGo.<String>post(url)
                .headers("Authorization", view.getKeyword())
                .params(params);

        request.execute(new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Clears the indicator on failure; nothing else tells the view that the request
                // failed.
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (null != response) {
                    String body = response.body();
                    // An empty body skips showResults, but the indicator is still cleared below.
                    if (!TextUtils.isEmpty(body)){
                        view.showResults(body);
                    }
                }
                view.dismissLoading();
            }
        });
    }
}
