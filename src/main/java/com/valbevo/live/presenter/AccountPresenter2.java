/*
 * Presenter that connects a search-style view to two account endpoints over the OkGo HTTP client:
 * loading account data as raw JSON and submitting a withdrawal. Each request calls the view's
 * showLoading before it is sent and dismissLoading in both the error and success callbacks, so the
 * indicator opens and closes once per request. Account data goes straight to the view's
 * showResults. Withdrawal outcomes go to a caller-supplied callback, which may be null.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.util.AppStateManager;

import mvp.SearchContract;

public class AccountPresenter2 implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public AccountPresenter2(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        // Registers this presenter with the view during construction, so the view can call back
        // into it as soon as the constructor returns.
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
     * 加载资产
     */
    public void loadAccount() {
        // Sends a GET with action=account and passes the response body to showResults as an
        // unparsed string. A null response or null body skips showResults, but the loading
        // indicator is still dismissed.
        String url = ApiUrls.userYbUrl;
        HttpParams params = new HttpParams();
        params.put("action", "account");
        view.showLoading();
        // The Authorization header value is taken from the view's getKeyword(), unlike withdraw,
        // which reads the token from AppStateManager.
        OkGo.<String>get(url).headers("Authorization", view.getKeyword())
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
                                view.showResults(json);
                            }
                        }
                        // Runs after the null checks, so the indicator closes even when no body
                        // arrives.
                        view.dismissLoading();
                    }
                });
    }

    /**
     * Posts cash_type to the shared-funds URL. An api_code of 200 calls onSuccess with the bean.
     * Any other code calls onError with the server's api_msg. A transport failure calls onError
     * with an empty string. Every callback call is guarded, so a null callback only drives the
     * loading indicator.
     */
    public void withdraw(String type, ResultCallback<ResultBean> callback) {
        String url = ApiUrls.sharedFundsSetUrl;
        HttpParams params = new HttpParams();
        params.put("cash_type", type);
        view.showLoading();
        OkGo.<ResultBean>post(url).headers("Authorization", AppStateManager.getInstance().getUserToken())
                .params(params)
                .execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onError(Response<ResultBean> response) {
                        super.onError(response);
                        view.dismissLoading();
                        if (callback != null){
                            // Transport errors carry no message text, so callers see an empty
                            // string here rather than a server message.
                            callback.onError("");
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        if (response != null) {
                            ResultBean resultBean = response.body();
                            if (resultBean != null) {
                                // Example: api_code 200 reaches onSuccess, while a body with
                                // api_code 500 reaches onError with that body's api_msg.
                                if (resultBean.getApi_code() == 200){
                                    if (callback != null){
                                        callback.onSuccess(resultBean);
                                    }
                                }else {
                                    if (callback != null){
                                        callback.onError(resultBean.getApi_msg());
                                    }
                                }

                            }
                        }

                        // When the response or body is null, no callback fires and only the
                        // indicator is dismissed.
                        view.dismissLoading();
                    }
                });
    }
}
