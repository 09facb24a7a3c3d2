/*
 * Loads one page of a ranking list of a given type and passes the raw JSON string to a
 * SearchContract.SearchView via showResults. loadListByType sends type, page and num as query
 * parameters in a GET to LUCKGROUP_RANK_URL, with the view's getKeyword value in the Authorization
 * header. Errors get only JsonCallback's own handling and never reach the view. load forwards to
 * onLoad, which does nothing.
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

/**
 * @ 榜单
 */
public class TypeListPresenter2 implements SearchContract.SearchPresenter {

    private Context context;
    private SearchContract.SearchView view;

    public TypeListPresenter2(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;

        view.setPresenter(this);
    }


    @Override
    public void load(String type) {
        onLoad(type);
    }

    @Override
    public void onLoad(String type) {

    }

    /**
     * @param type 类型
     * @param page page
     * @param num  num
     *             按类型 榜单_id列表 的获取
     */
    public void loadListByType(String type, int page, int num) {
        String url = ApiUrls.LUCKGROUP_RANK_URL;
        HttpParams params = new HttpParams();
        params.put("type", type);
        // page and num are sent as given, so page 3 with num 10 asks for the third block of ten.
        params.put("page", page);
        params.put("num", num);
        GetRequest<String> request = OkGo.<String>get(url)
                .params(params)
                .headers("Authorization", view.getKeyword());
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> stringR) {
                if (stringR != null) {
                    String body = stringR.body();
                    // Only a null body is skipped here; an empty string still reaches showResults,
                    // unlike the presenters that use TextUtils.isEmpty.
                    if (body != null) {
                        view.showResults(body);
                    }
                }

            }
        });


    }

}
