/*
 * Handles wallet requests for the edit view: two withdrawals, asset and status lookups,
 * withdrawal-time settings and a shared-funds setting. Every request except submitCashType uses
 * the view's token for Authorization. The four string requests hand the raw body to a view method,
 * while loadAccount and submitCashType decode JSON and report through an ApiCallback, splitting on
 * api_code 200. The class is marked deprecated and its edit-contract methods are empty, so reload
 * does nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.MyAssetsBean;
import com.valbevo.live.util.AppStateManager;
import mvp.EditContract;

/**
 * 钱包设置
 */
@Deprecated
public class WalletPresenter implements EditContract.EditPresenter {

    private EditContract.EditView view;
    private Context context;

    public WalletPresenter(EditContract.EditView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void loadEdit(String showid) {

    }

    @Override
    public void reload(String showid) {
        loadEdit(showid);
    }

    /**
     * 钱包兑换游币
     */
    public void withdrawPoints(long amount) {
        // This method does not call showLoading, yet onSuccess calls dismissLoading; there is no
        // onError override, so on failure the view is left untouched and only JsonCallback's
        // default handling runs.
        GetRequest request = OkGo.<String>get(ApiUrls.withdrawUrl);
        HttpParams params = new HttpParams();
        // The long amount is sent as its decimal string, e.g. 1500 becomes "1500", alongside the
        // fixed type "point".
        params.put("amount", String.valueOf(amount));
        params.put("type", "point");
        request.headers("Authorization", view.getToken());
        request.params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (result != null) {
                        view.showWithdrawResult(result);
                    }
                }
                view.dismissLoading();
            }
        });
    }

    /**
     * 星探兑换现金
     */
    public void withdrawXingtan() {
        // Uses the same withdrawUrl as withdrawPoints, so the two requests differ only in their
        // parameters: this one sends fixed moneyfrom and tixian_type values and no amount.
        GetRequest request = OkGo.<String>get(ApiUrls.withdrawUrl);
        HttpParams params = new HttpParams();
        params.put("moneyfrom", "xingtan_tixian");
        params.put("tixian_type", "2");
        request.headers("Authorization", view.getToken());
        request.params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (result != null) {
                        view.showXingtanResult(result);
                    }
                }
                view.dismissLoading();
            }
        });
    }

    /**
     * 我的资产
     */
    public void loadAccount(final ApiCallback<MyAssetsBean> callback) {
        GetRequest request = OkGo.<MyAssetsBean>get(ApiUrls.userYbUrl);
        HttpParams params = new HttpParams();
        params.put("action", "account");
        request.headers("Authorization", view.getToken());
        request.params(params);
        // Loading is shown just before execute, after the request is fully built; both callbacks
        // dismiss it.
        view.showLoading();
        request.execute(new JsonCallback<MyAssetsBean>() {
            @Override
            public void onError(Response<MyAssetsBean> response) {
                super.onError(response);
                view.dismissLoading();

            }

            @Override
            public void onSuccess(Response<MyAssetsBean> response) {
                // A null response or body skips the callback entirely, and onError above also
                // never calls it, so callers may receive no callback for a failed request.
                if (response != null) {
                    MyAssetsBean result = response.body();
                    if (result != null) {
                        // An api_code of 200 passes the whole bean to onSuccess; any other code,
                        // e.g. 403, passes only api_msg to onError. The null checks let callers
                        // pass no callback.
                        if (result.getApi_code() == 200) {
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(result.getApi_msg());
                            }
                        }
                    }
                }
                view.dismissLoading();
            }
        });
    }

    /**
     * 提现时间段
     */
    public void loadSettings() {
        // An empty HttpParams is attached, so the GET carries only the Authorization header.
        GetRequest request = OkGo.<String>get(ApiUrls.withdrawTimeUrl);
        HttpParams params = new HttpParams();
        request.headers("Authorization", view.getToken());
        request.params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (result != null) {
                        // The raw body is handed to showSettings unparsed; loading is dismissed
                        // even though this method never shows it.
                        view.showSettings(result);
                    }
                }
                view.dismissLoading();
            }
        });
    }


    /**
     * 共享资金设置
     */
    public void submitCashType(String cash_type, final ApiCallback<ResultBean> callback) {
        PostRequest request = OkGo.<ResultBean>post(ApiUrls.sharedFundsSetUrl);
        HttpParams params = new HttpParams();
        params.put("cash_type", cash_type);
        // The token here comes from AppStateManager rather than view.getToken(), the one request
        // in this class that reads it elsewhere.
        request.headers("Authorization", AppStateManager.getInstance().getUserToken());
        request.params(params);
        view.showLoading();
        request.execute(new JsonCallback<ResultBean>() {
            @Override
            public void onError(Response<ResultBean> response) {
                super.onError(response);
                view.dismissLoading();
                if (callback != null) {
                    // Transport failures reach the callback with an empty message, whereas
                    // rejections by the server below pass api_msg.
                    callback.onError("");
                }
            }

            @Override
            public void onSuccess(Response<ResultBean> response) {
                if (response != null) {
                    ResultBean result = response.body();
                    if (result != null) {
                        // Same split as loadAccount: code 200 forwards the ResultBean and any
                        // other code forwards its api_msg; a null response or body reaches neither
                        // method.
                        if (result.getApi_code() == 200) {
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(result.getApi_msg());
                            }
                        }

                    }
                }
                view.dismissLoading();
            }
        });
    }

    /**
     * 游戏的收益开启状态
     */
    public void loadStatus() {
        // Mirrors loadSettings: no parameters, no showLoading and no onError override, and the raw
        // body goes to showStatus before loading is dismissed.
        GetRequest request = OkGo.<String>get(ApiUrls.gameShouyiUrl);
        HttpParams params = new HttpParams();
        request.headers("Authorization", view.getToken());
        request.params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (result != null) {
                        view.showStatus(result);
                    }
                }
                view.dismissLoading();
            }
        });
    }
}
