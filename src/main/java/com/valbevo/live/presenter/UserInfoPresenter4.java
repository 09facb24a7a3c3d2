/*
 * Login-contract presenter for following, unfollowing and searching people, each an asynchronous
 * OkGo GET authorized with view.getToken(). follow and unfollow put the target id into the URL
 * path and differ only in base URL and in the view callback they reach, onSubmitResult versus
 * onStatusResult, which lets the view tell the two replies apart. searchPersons reports through
 * showResult. request is empty and refresh only calls it.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.LoginContract;

public class UserInfoPresenter4 implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private Context context;

    public UserInfoPresenter4(LoginContract.LoginView view, Context context){
        this.context=context;
        this.view=view;
        view.setPresenter(this);
    }

    @Override
    public void request(String keyword) {

    }

    @Override
    public void refresh(String keyword) {
        request(keyword);
    }

    /**
     * 关注
     * @param aduId
     */
    public void follow(String aduId){
        // The params object stays empty, so the id travels only in the URL.
        HttpParams params = new HttpParams();

        // Java string concatenation: an id of 42 gives followUrl + "42?", and a null id becomes
        // the text null in the path.
        String url = ApiUrls.followUrl+aduId + "?";
        GetRequest<String> r = OkGo.<String>get(url).
                headers("Authorization", view.getToken()).params(params);

        r.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String s = response.body();
                    // A null body is skipped, but an empty string still reaches onSubmitResult,
                    // unlike searchPersons, which drops empty bodies.
                    if (s !=null){
                        view.onSubmitResult(s);
                    }
                }
            }
        });
    }

    public void searchPersons(int page,int num,String condition){
        String url  =ApiUrls.searchUrl;
        HttpParams params = new HttpParams();
        // Same search parameters as PersonListPresenter2.searchPersons; only the view callback
        // differs.
        params.put("type","person");
        params.put("condition",condition);
        params.put("page",page);
        params.put("num",num);
        GetRequest<String> r = OkGo.<String>get(url).params(params).headers("Authorization",view.getToken());

        r.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response!=null){
                    String s = response.body();
                    if (!TextUtils.isEmpty(s)){
                        view.showResult(s);
                    }
                }
            }
        });
    }


    /**
     * 取消关注
     * @param aduId
     */
    public void unfollow(String aduId){
        HttpParams params = new HttpParams();

        // Built like follow's URL, with unfollowUrl as the base and the same trailing question
        // mark.
        String url = ApiUrls.unfollowUrl+aduId + "?";
        GetRequest<String> r = OkGo.<String>get(url).
                headers("Authorization", view.getToken()).params(params);

        r.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String s = response.body();
                    // Non-null bodies, including empty ones, go to onStatusResult rather than
                    // onSubmitResult.
                    if (s !=null){
                        view.onStatusResult(s);
                    }
                }
            }
        });
    }

}
