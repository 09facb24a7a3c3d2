/*
 * Runs the sign-in and task actions of a reward screen, each as an authorized POST using
 * view.getToken(). Each of the four request methods calls view.showLoading() before sending and
 * view.dismissLoading() in both onSuccess and onError, so each request pairs one show with one
 * dismiss. Replies go as raw text to different view methods: signIn to showSubmitResult, claimTask
 * to showAccountResult, loadWalletInfo to showInfo and loadSignStatus to showDetail. search and
 * onSearch send nothing.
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

public class SignInPresenter implements EditContract.EditPresenter{

    private EditContract.EditView view;
    private Context context;
    public SignInPresenter(EditContract.EditView view, Context context){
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

    public void signIn(){
        String url = ApiUrls.signTaskUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("type","sign");
        view.showLoading();
        OkGo.<String>post(url).
                headers("Authorization",view.getToken()).
                params(httpParams).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A null response or empty body skips the view update but still reaches
                // dismissLoading below.
                if(response!=null){
                    String body = response.body();
                    if(!TextUtils.isEmpty(body)){
                        view.showSubmitResult(body);
                    }
                }
                // Placed outside the null and empty checks, so the loading indicator is dismissed
                // even when the body is ignored.
                view.dismissLoading();
            }
        });
    }
    public void claimTask(String taskId){
        String url = ApiUrls.claimTaskUrl;
        HttpParams httpParams = new HttpParams();
        // taskId is sent as the id parameter without any check.
        httpParams.put("id",taskId);
        view.showLoading();
        OkGo.<String>post(url).
                headers("Authorization",view.getToken()).
                params(httpParams).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();

            }

            @Override
            public void onSuccess(Response<String> response) {
                if(response!=null){
                    String body = response.body();
                    if(!TextUtils.isEmpty(body)){
                        view.showAccountResult(body);
                    }
                }
                view.dismissLoading();
            }
        });
    }
    public void loadWalletInfo(){
        // Same URL as signIn but without the type parameter; the reply is shown through showInfo
        // instead of showSubmitResult.
        String url = ApiUrls.signTaskUrl;
        HttpParams httpParams = new HttpParams();
        view.showLoading();
        OkGo.<String>post(url).
                headers("Authorization",view.getToken()).
                params(httpParams).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if(response!=null){
                    String body = response.body();
                    if(!TextUtils.isEmpty(body)){
                        view.showInfo(body);
                    }
                }
                view.dismissLoading();

            }
        });

    }
    public void loadSignStatus(){
        String url = ApiUrls.signStatusUrl;
        HttpParams httpParams = new HttpParams();
        // Although this goes to signStatusUrl, it sends the same type=sign parameter as signIn,
        // and its reply goes to showDetail.
        httpParams.put("type","sign");
        view.showLoading();
        OkGo.<String>post(url).
                headers("Authorization",view.getToken()).
                params(httpParams).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();

            }

            @Override
            public void onSuccess(Response<String> response) {
                if(response!=null){
                    String body = response.body();
                    if(!TextUtils.isEmpty(body)){
                        view.showDetail(body);
                    }
                }
                view.dismissLoading();

            }
        });
    }
}
