/*
 * Search-contract presenter whose search method sends one asynchronous GET, optionally filtered by
 * keyword, and passes a non-empty string body to the view's showResults. request is empty and
 * refresh only calls it.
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

public class KeywordSearchPresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public KeywordSearchPresenter(SearchContract.SearchView view, Context context){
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

    public void search(String key){

        String url  =ApiUrls.getAllAgentUrl;
        HttpParams params = new HttpParams();

        // TextUtils.isEmpty treats null and the empty string alike, so search(null) or search("")
        // sends no keyword parameter at all.
        if (!TextUtils.isEmpty(key)){
            params.put("keyword",key);
        }

        GetRequest<String> r = OkGo.<String>get(url)
                .params(params).headers("Authorization", view.getKeyword());

        // Only onSuccess is overridden, so a failed request never reaches the view; an empty body
        // is also dropped.
        r.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String s = response.body();
                    if (!TextUtils.isEmpty(s)){
                        view.showResults(s);
                    }
                }
            }
        });

    }

}
