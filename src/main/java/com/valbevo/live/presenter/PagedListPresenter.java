/*
 * Fetches one page of a type list for a search-style view and passes the raw response text to
 * view.showResults. The presenter registers itself on the view at construction. loadTypeList is
 * the only method that sends a request, using view.getKeyword() as the Authorization header.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract;

public class PagedListPresenter implements SearchContract.SearchPresenter{

    private SearchContract.SearchView view;
    private Context context;
    public PagedListPresenter(SearchContract.SearchView view, Context context){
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

    public void loadTypeList(int page,int num){
        HttpParams httpParams = new HttpParams();
        String url = ApiUrls.typeListUrl;
        // page and num are sent as given, with a fixed type of "2". No bounds are checked, so page
        // 0 or a negative num reaches the server unchanged.
        httpParams.put("page",page);
        httpParams.put("num",num);
        httpParams.put("type","2");
        OkGo.<String>get(url).params(httpParams).
                headers("Authorization",view.getKeyword())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(response!=null){
                            String body = response.body();
                            // Null or empty bodies are dropped, and this class has no onError
                            // override.
                            if(!TextUtils.isEmpty(body)){
                                view.showResults(body);
                            }
                        }
                    }
                });
    }
}
