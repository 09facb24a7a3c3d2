/*
 * Loads three lists for one screen and hands each to its own view method: banners of type
 * mobile_auth_page go to showBanners, the per-user record from authInfoUrl goes to
 * showPersonalInfo, and help entries for cid 2 go to showProblemList. Each request is an OkGo GET
 * that carries the view's token in the Authorization header, and JsonCallback parses the reply
 * into an LzyResponse wrapping a list. Every callback splits the same three ways. An api_code of
 * "200" sends data to the view, any other code toasts the server's api_msg, and a missing response
 * or body toasts the generic network-error string. The only state shared by the methods is the
 * view and context set in the constructor.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.AuthenticationBannerBean;
import com.valbevo.live.bean.AuthenticationCommonProblemBean;
import com.valbevo.live.bean.AuthenticationPersonalInfoBean;
import es.dmoral.toasty.Toasty;
import mvp.LoginContract;

import java.util.List;

public class AuthenticationPresenter implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private Context context;

    public AuthenticationPresenter(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;

        // Registers this presenter with the view inside the constructor, so the view can call back
        // as soon as construction ends; the view passed in must therefore be non-null.
        this.view.setPresenter(this);
    }

    @Override
    public void reload(String tag) {
        onStart(tag);
    }

    @Override
    public void onStart(String tag) {

    }

    /**
     * Requests banners of type "mobile_auth_page", and the data list goes to showBanners.
     */
    public void fetchAuthBanners(){

        String url = ApiUrls.adBannerWapUrl;

        HttpParams params = new HttpParams();
        params.put("type","mobile_auth_page",new boolean[0]);

        // The token is read from the view when the request is built, so a token that changes while
        // the request is in flight is not seen by this call.
        OkGo.<LzyResponse<List<AuthenticationBannerBean>>>get(url)
                .params(params)
                .headers("Authorization",view.getToken())
                .execute(new JsonCallback<LzyResponse<List<AuthenticationBannerBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<AuthenticationBannerBean>>> okResponse) {

                        // A null response wrapper and a null parsed body are treated alike: both
                        // fall through to the generic network-error toast rather than a server
                        // message.
                        if (okResponse != null && okResponse.body() != null){

                            // api_code is compared as text, so only the exact string 200 counts as
                            // success; a code such as 201, or a null code, leads to the api_msg
                            // toast instead.
                            if ("200".equals(okResponse.body().api_code)){
                                view.showBanners(okResponse.body().data);
                            }else{
                                Toasty.normal(context,okResponse.body().api_msg).show();
                            }
                        }else{
                            Toasty.normal(context,context.getString(R.string.s_net_work_error)).show();
                        }
                    }
                });
    }

    /**
     * Sends no query parameters and relies only on the Authorization header. The data list goes to
     * showPersonalInfo.
     */
    public void fetchPersonalInfo(){

        String url = ApiUrls.authInfoUrl;

        HttpParams params = new HttpParams();

        OkGo.<LzyResponse<List<AuthenticationPersonalInfoBean>>>get(url)
                .params(params)
                .headers("Authorization",view.getToken())
                .execute(new JsonCallback<LzyResponse<List<AuthenticationPersonalInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<AuthenticationPersonalInfoBean>>> okResponse) {

                        if (okResponse != null && okResponse.body() != null){

                            if ("200".equals(okResponse.body().api_code)){
                                // data is handed over as parsed and may be null or an empty list,
                                // so showPersonalInfo has to cope with both.
                                view.showPersonalInfo(okResponse.body().data);
                            }else{
                                Toasty.normal(context,okResponse.body().api_msg).show();
                            }
                        }else{
                            Toasty.normal(context,context.getString(R.string.s_net_work_error)).show();
                        }
                    }
                });
    }

    /**
     * Sends the fixed cid "2" to the help list, and the data list goes to showProblemList.
     */
    public void fetchCommonProblems(){

        String url = ApiUrls.helpListUrl;

        HttpParams params = new HttpParams();
        params.put("cid","2",new boolean[0]);

        OkGo.<LzyResponse<List<AuthenticationCommonProblemBean>>>get(url)
                .params(params)
                .headers("Authorization",view.getToken())
                .execute(new JsonCallback<LzyResponse<List<AuthenticationCommonProblemBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<AuthenticationCommonProblemBean>>> okResponse) {

                        if (okResponse != null && okResponse.body() != null){

                            if ("200".equals(okResponse.body().api_code)){
                                // The success rule matches the other two fetches, so only the
                                // string 200 lets the help list reach showProblemList.
                                view.showProblemList(okResponse.body().data);
                            }else{
                                Toasty.normal(context,okResponse.body().api_msg).show();
                            }
                        }else{
                            Toasty.normal(context,context.getString(R.string.s_net_work_error)).show();
                        }
                    }
                });
    }

}
