/*
 * Search-contract presenter whose only working call, checkApplySign, sends one asynchronous OkGo
 * GET and hands the raw response string to the view's showResults. The view supplies the
 * Authorization header value, and request and refresh send nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract;

public class ApplySignPresenter2 implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    /**
     * Fields are set before setPresenter passes this to the view, so a view that calls back at
     * once sees a ready presenter.
     */
    public ApplySignPresenter2(SearchContract.SearchView view, Context context){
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

    public void checkApplySign(){
        String url  =ApiUrls.liveUrl;
        HttpParams params = new HttpParams();
        // The action parameter is the only query parameter, and the header value comes from
        // view.getKeyword(), not from a stored token.
        params.put("action","check_applysign");

        GetRequest<String> r = OkGo.<String>get(url)
                .headers("Authorization",view.getKeyword())
                .params(params);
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
                        view.showResults(s);
                    }
                }
            }
        });
    }

}
