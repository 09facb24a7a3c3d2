/*
 * Loads a configuration document for a search-style view with one authorized GET and passes the
 * raw text to view.showResults. The presenter registers itself on the view at construction, and
 * search and onSearch send nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import mvp.SearchContract;

public class ConfigPresenter implements SearchContract.SearchPresenter {

    private Context context;
    private SearchContract.SearchView view;
    /**
     * Arguments come context first and view second, the reverse of the other presenters built on
     * this contract.
     */
    public ConfigPresenter(Context context, SearchContract.SearchView view){
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void search(String content) {
        this.onSearch(content);
    }

    @Override
    public void onSearch(String content) {

    }

    public void loadConfig(){
        OkGo.<String>get(ApiUrls.haomaIndexUrl).headers("Authorization",view.getKeyword()).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if(response!=null){
                    String body = response.body();
                    // TextUtils.isEmpty drops both null and "" bodies, so the view is only called
                    // with text. This class adds no onError handling of its own.
                    if(!TextUtils.isEmpty(body)){
                        view.showResults(body);
                    }
                }
            }
        });
    }
}
