/*
 * Search-contract presenter whose request method loads a category list with one asynchronous OkGo
 * GET and passes the parsed HotLabelBean to the view's showResults. refresh simply re-runs
 * request.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.live.HotLabelBean;
import mvp.SearchContract;

public class HotLabelPresenter implements SearchContract.SearchPresenter  {

    private SearchContract.SearchView view;
    private Context context;

    public HotLabelPresenter(SearchContract.SearchView view, Context context){
        this.view=view;
        this.context=context;
        view.setPresenter(this);
    }

    @Override
    public void request(String keyword) {
        // The keyword argument is not sent; the request is fixed to action show_cate and type 1,
        // with view.getKeyword() as the Authorization header.
        String url  = ApiUrls.showFeedUrl;
        HttpParams params = new HttpParams();
        params.put("action","show_cate");
        params.put("type","1");

        // Typed as HotLabelBean, so onSuccess receives the body as that bean; a null response or
        // body leaves the view untouched.
        GetRequest<HotLabelBean> r = OkGo.<HotLabelBean>get(url).headers("Authorization",view.getKeyword()).params(params);
       r.execute(new JsonCallback<HotLabelBean>() {
           @Override
           public void onError(Response<HotLabelBean> response) {
               super.onError(response);
           }

           @Override
           public void onSuccess(Response<HotLabelBean> response) {
               if (response!=null){
                   HotLabelBean h = response.body();
                   if (h!=null){
                       view.showResults(h);
                   }
               }
           }
       });

    }

    @Override
    public void refresh(String keyword) {
        request(keyword);
    }



}
