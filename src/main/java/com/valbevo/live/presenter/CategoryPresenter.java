/*
 * Fetches the category list for a search-style view and hands the raw response text to it. The
 * constructor registers the presenter on the view. loadCategories then sends a GET whose
 * Authorization header comes from view.getKeyword(), and passes any non-null body, unparsed, to
 * view.showResults. The search contract methods send no request.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract;

public class CategoryPresenter implements SearchContract.SearchPresenter{

    private SearchContract.SearchView view;
    private Context context;
    public CategoryPresenter(SearchContract.SearchView view, Context context){
        this.view = view;
        this.context = context;
        // Done after both fields are set, so a view that calls back into the presenter during
        // setPresenter finds them ready.
        this.view.setPresenter(this);
    }

    @Override
    public void search(String content) {
        // onSearch is empty, so calling search sends no request.
        this.onSearch(content);
    }

    @Override
    public void onSearch(String content) {

    }

    public void loadCategories(){
        String url = ApiUrls.categoryUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("action","show_cate");
        // Fixed query values; PagedListPresenter.loadTypeList sends the same type value "2".
        httpParams.put("type","2");
        OkGo.<String>get(url).
                headers("Authorization",view.getKeyword())
                .params(httpParams)
                .execute(new JsonCallback<String>() {

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null response or null body is dropped silently. An empty string still
                        // reaches the view, unlike ConfigPresenter, which filters with
                        // TextUtils.isEmpty.
                        if(response!=null){
                            String body = response.body();
                            if(body!=null){
                                view.showResults(body);
                            }
                        }
                    }
                });
    }
}
