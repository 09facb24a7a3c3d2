/*
 * Sends the user's asset and withdrawal requests as authorized GET calls through OkGo, putting the
 * view's token in the Authorization header and handing each non-null response body to a view
 * callback. The constructor registers the presenter with the view, and every result later flows
 * back through that same view. The methods form two pairs with different endpoints. withdraw(long)
 * and loadDetail use one set of URLs and callbacks, while loadAssetsDetail and withdraw() use
 * another with fixed parameters. None of the four request methods shows the loading indicator;
 * each only dismisses it once onSuccess has run.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.AssetsDetailedBean;

import mvp.ProfileContract.ProfilePresenter;
import mvp.ProfileContract.ProfileView;

/**
 * Presenter for the user's assets and withdrawals. Both requests pass results straight to the view
 * and then dismiss loading in onSuccess.
 */
public class AssetsPresenter implements ProfilePresenter {
    /**
     * The view is both the source of the Authorization token and the receiver of every result; it
     * is set once in the constructor.
     */
    private ProfileView view;
    private Context context;

    public AssetsPresenter(ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        // Runs after both fields are assigned, so the view may call back into this presenter as
        // soon as it is registered.
        this.view.setPresenter(this);
    }

    public void doRequest(String params) {

    }

    @Override
    public void request(String params) {
        // Forwards to doRequest, whose body is empty, so calling request sends nothing.
        doRequest(params);
    }

    /**
     * 提现
     *
     * @param withdraw 提现金额
     */
    public void withdraw(long withdraw) {
        String Url = ApiUrls.withdrawUrl;
        HttpParams params = new HttpParams();
        // The amount goes out as decimal text, so 2500 becomes amount=2500, and type is always
        // point.
        params.put("amount", String.valueOf(withdraw));
        params.put("type", "point");
        OkGo.<String>get(Url)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (response != null) {
                        String res = response.body();
                        if (res != null) {
                            view.onActionResult(res);
                        }
                    }
                    // Sits outside the null checks, so the indicator is cleared even when the
                    // response or its body is null.
                    view.dismissLoading();
                }
            });
    }


    /**
     * 获取资产
     *
     * @param type 类型
     */
    public void loadDetail(String type) {
        String Url = ApiUrls.accountUrl;
        HttpParams params = new HttpParams();
        params.put("type", type);
        OkGo.<AssetsDetailedBean>get(Url)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<AssetsDetailedBean>() {
                @Override
                public void onSuccess(Response<AssetsDetailedBean> response) {
                    if (response != null) {
                        AssetsDetailedBean bean = response.body();
                        if (bean != null) {
                            // Delivered through onDetailLoaded, whereas loadAssetsDetail sends its
                            // bean to showAssetsDetail.
                            view.onDetailLoaded(bean);
                        }
                    }
                    view.dismissLoading();
                }
            });
    }

    public void loadAssetsDetail() {
        String URL = ApiUrls.ASSETS_DETAIL;
        HttpParams httpParams = new HttpParams();
        final JsonCallback<AssetsDetailedBean> callback = new JsonCallback<AssetsDetailedBean>() {
            @Override
            public void onSuccess(Response<AssetsDetailedBean> response) {
                if (response != null) {
                    AssetsDetailedBean contentBean = response.body();
                    if (contentBean != null) {
                        view.showAssetsDetail(contentBean);
                    }
                }
                view.dismissLoading();
            }
        };
        // The empty flag array leaves the replace choice to the library default; the type value
        // here is fixed rather than taken from an argument.
        httpParams.put("type","xingtan",new boolean[0]);
        OkGo.<AssetsDetailedBean>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }
    /**
     * Takes no amount: unlike withdraw(long), it sends only the two fixed values below to a
     * separate endpoint and reports through handleSubmitResult.
     */
    public void withdraw(){
        final String URL = ApiUrls.WITHDRAW;
        HttpParams httpParams = new HttpParams();
        final JsonCallback<String> callback = new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String content = response.body();
                    if (content != null) {
                        view.handleSubmitResult(content);
                    }
                }
                view.dismissLoading();
            }
        };
        httpParams.put("moneyfrom","xingtan_tixian",new boolean[0]);
        httpParams.put("tixian_type","2",new boolean[0]);
        OkGo.<String>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }

    @Override
    public void loadData(String keyword) {
    }

    @Override
    public void refresh(String keyword) {
        // loadData has an empty body, so refresh does nothing.
        loadData(keyword);
    }
}
