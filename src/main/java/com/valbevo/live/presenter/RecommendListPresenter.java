/*
 * Search-contract presenter whose getViewHistory sends one paged asynchronous GET and passes a
 * non-empty string body to the view's showResults. request is empty and refresh only calls it.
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
import mvp.SearchContract;

/**
 * 观看历史
 */
public class RecommendListPresenter implements SearchContract.SearchPresenter {


    private SearchContract.SearchView view;
    private Context context;

    public RecommendListPresenter(SearchContract.SearchView view,Context context){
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
     * page and num go out unchanged, so page 1 with num 10 sends page=1 and num=10, with
     * view.getKeyword() as the Authorization header.
     */
    public void getViewHistory(int page,int num){
        HttpParams params = new HttpParams();
        String url  = ApiUrls.viewHistoryUrl;
        params.put("page",page);
        params.put("num",num);
        GetRequest<String> r = OkGo.<String>get(url).params(params).headers("Authorization",view.getKeyword());
        // Only onSuccess is handled: failures and empty or null bodies leave the view untouched.
        r.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response!=null){
                    String s = response.body();
                    if (!TextUtils.isEmpty(s)){
                        view.showResults(s);
                    }
                }
            }
        });
    }
}
