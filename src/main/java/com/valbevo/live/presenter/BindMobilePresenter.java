/*
 * Login-contract presenter for binding a phone number: sendVerifyCode requests a verification
 * code, bindMobile posts that code with the user's details, and getBindInfo fetches the current
 * binding data. Each call is an asynchronous OkGo request carrying view.getToken() as the
 * Authorization header. Each call routes its string body to a different view callback (showResult,
 * onSubmitResult, onStatusResult), so the view can tell the replies apart by which method fires.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.LoginContract;

public class BindMobilePresenter implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private Context context;

    public BindMobilePresenter(LoginContract.LoginView view, Context context){
        this.view=view;
        this.context=context;
        view.setPresenter(this);
    }

    @Override
    public void request(String keyword) {

    }

    /**
     * Shows a loading state first and dismisses it in both onError and onSuccess, so the indicator
     * is cleared whether or not a usable body arrives.
     */
    public void bindMobile(String userName, String pwd, String code, String rid){

        view.showLoading();

        String url  = ApiUrls.usersBindUrl;
        HttpParams params = new HttpParams();
        params.put("type","1");
        // userName is sent as both external_uid and external_name, pwd goes as token, and rid goes
        // as now_sms_code.
        params.put("external_uid",userName);
        params.put("external_name",userName);
        params.put("token",pwd);
        params.put("country_code",code);
        params.put("now_sms_code",rid);
        PostRequest<String> r = OkGo.<String>post(url).headers("Authorization",view.getToken()).params(params);

        r.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response!=null){
                    String s = response.body();
                    if (s!=null){
                        view.onSubmitResult(s);
                    }
                }
                // Runs outside the null checks, so a null response or body still clears the
                // loading state.
                view.dismissLoading();
            }
        });

    }

    @Override
    public void refresh(String keyword) {
        request(keyword);
    }

    /**
     * 获取验证码
     * @param phoneNum
     */
    public void sendVerifyCode(String phoneNum,String jsonData,String rid){
        // Same loading pattern as bindMobile: the indicator is shown here and cleared in both
        // callbacks below.
        view.showLoading();

        String url  =ApiUrls.codeUrl;

        HttpParams params = new HttpParams();
        params.put("mobile",phoneNum);
        // from is always bind here; jsonData is sent as country_code and rid as captcha_code.
        params.put("from","bind");
        params.put("country_code",jsonData);
        params.put("captcha_code",rid);
        PostRequest<String> r = OkGo.<String>post(url).
                headers("Authorization",view.getToken()).params(params);

        r.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {

                if (response!=null){
                    String s = response.body();
                    if (s!=null){
                        view.showResult(s);
                    }
                }
                view.dismissLoading();
            }
        });
    }


    /**
     * 获取用户  绑定信息
     */
    public void getBindInfo(){
        String url  =ApiUrls.usersUrl;

        // No query parameters and no loading indicator; failures only reach super.onError, so the
        // view hears nothing when this call fails.
        GetRequest<String> r = OkGo.<String>get(url).headers("Authorization",view.getToken());

        r.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response!=null){
                    String s = response.body();
                    if (s!=null){
                        view.onStatusResult(s);
                    }
                }
            }
        });
    }

}
