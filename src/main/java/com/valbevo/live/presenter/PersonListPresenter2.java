/*
 * Profile-contract presenter with two paged list calls: getFollows loads a user's follow list and
 * searchPersons runs a person search. Both send an asynchronous OkGo GET with view.getToken() as
 * the Authorization header. Each delivers a non-empty string body to its own view callback,
 * showFollowList or showSearchResult. request is empty and refresh only calls it.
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
import mvp.ProfileContract;

public class PersonListPresenter2 implements ProfileContract.ProfilePresenter {


    private ProfileContract.ProfileView view;
    private Context context;

    public PersonListPresenter2(ProfileContract.ProfileView view, Context context){
        this.view=view;
        this.context=context;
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
     * page and num are passed through unchanged as integer parameters; for example, page 2 and num
     * 20 with userId "7" send user_id=7, page=2, num=20.
     */
    public void getFollows(int page,int num,String userId){
        HttpParams params = new HttpParams();
        String url = ApiUrls.followsUrl;
        params.put("user_id",userId);
        params.put("page",page);
        params.put("num",num);
        GetRequest<String> r = OkGo.<String>get(url).params(params).headers("Authorization",view.getToken());

        r.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response!=null){
                    String s = response.body();
                    // Null and empty bodies are dropped, and with no onError override a failed
                    // request is not reported to the view.
                    if (!TextUtils.isEmpty(s)){
                        view.showFollowList(s);
                    }
                }
            }
        });
    }



    /**
     * 搜索用户
     * @param page
     * @param num
     * @param condition
     */
    public void searchPersons(int page,int num,String condition){
        String url  =ApiUrls.searchUrl;
        HttpParams params = new HttpParams();
        // type is fixed to person, and condition is added without any emptiness check, unlike the
        // keyword in KeywordSearchPresenter.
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
                        view.showSearchResult(s);
                    }
                }
            }
        });
    }


}
