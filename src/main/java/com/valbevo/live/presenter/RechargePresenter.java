/*
 * Backs the recharge screen: it loads the pay options and wallet balance, then creates orders for
 * a chosen amount. Every request is an authorized GET using view.getToken(), and each passes the
 * raw response text to a view method chosen per request. The WeChat and Alipay order calls share
 * one endpoint and differ only in the extra alipay_version parameter; both report through
 * showSubmitResult. search and onSearch send nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.EditContract;

public class RechargePresenter implements EditContract.EditPresenter{

    private EditContract.EditView view;
    private Context context;
    public RechargePresenter(EditContract.EditView view,Context context){
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void search(String content) {
        this.onSearch(content);
    }

    @Override
    public void onSearch(String content) {

    }

    public void loadPayOptions(){
        HttpParams httpParams = new HttpParams();
        // The HttpParams object is empty, so the request carries no query parameters.
        OkGo.<String>get(ApiUrls.payOptionsUrl).params(httpParams).headers("Authorization",view.getToken()).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if(response!=null){
                    String body = response.body();
                    if(!TextUtils.isEmpty(body)){
                        view.showInfo(body);
                    }
                }
            }
        });
    }
    public void loadWalletBalance(){
        OkGo.<String>get(ApiUrls.walletBalanceUrl).headers("Authorization",view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if(response!=null){
                            String body = response.body();
                            // Only null is filtered here, so an empty balance body still reaches
                            // showAccountResult, unlike the other methods, which use
                            // TextUtils.isEmpty.
                            if(body!=null){
                                view.showAccountResult(body);
                            }
                        }
                    }
                });
    }
    /**
     * payRMB is forwarded unchanged as the amount parameter. Nothing here parses or range-checks
     * it, so "0" or "-5" is sent as is.
     */
    public void createRechargeOrder(String payRMB){
        HttpParams httpParams = new HttpParams();
        String url = ApiUrls.rechargeOrderUrl;
        httpParams.put("amount",payRMB);
        OkGo.<String>get(url).params(httpParams).headers("Authorization",view.getToken()).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if(response!=null){
                    String body = response.body();
                    if(!TextUtils.isEmpty(body)){
                        // The recharge order reply goes to showDetail, separate from the pay-order
                        // replies below.
                        view.showDetail(body);
                    }
                }
            }
        });
    }


    /**
     * Sends only the amount to payOrderUrl. The absence of alipay_version is what sets this
     * request apart from createAlipayOrder.
     */
    public void createWechatOrder(String payRMB){
        String url = ApiUrls.payOrderUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("amount",payRMB);
        OkGo.<String>get(url).params(httpParams).headers("Authorization",view.getToken()).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if(response!=null){
                    String body = response.body();
                    if(!TextUtils.isEmpty(body)){
                        view.showSubmitResult(body);
                    }
                }
            }
        });
    }
    public void createAlipayOrder(String payRMB){
        String url = ApiUrls.payOrderUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("amount",payRMB);
        // Added as an integer, and the only difference from createWechatOrder. Both replies arrive
        // at showSubmitResult, so the view has to remember which order it started.
        httpParams.put("alipay_version",2);
        OkGo.<String>get(url).params(httpParams).headers("Authorization",view.getToken()).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if(response!=null){
                    String body = response.body();
                    if(!TextUtils.isEmpty(body)){
                        view.showSubmitResult(body);
                    }
                }
            }
        });
    }
}
