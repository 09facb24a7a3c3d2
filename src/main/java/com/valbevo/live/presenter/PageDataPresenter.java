/*
 * Fetches paged recharge records and forwards the raw response string to the search view. Requests
 * go through fetchPageData with an explicit page and count, because loadData is empty and loadMore
 * only calls it.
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

/**
 * 充值记录分页请求
 */
public class PageDataPresenter implements SearchContract.SearchPresenter {


    private SearchContract.SearchView view;
    private Context context;

    public PageDataPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }


    @Override
    public void loadData(String keyword) {


    }

    @Override
    public void loadMore(String keyword) {
        loadData(keyword);
    }


    /**
     * 充值记录
     *
     * @param page 页码
     * @param num  每页数量
     */
    public void fetchPageData(int page, int num) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.userChargeUrl;
        params.put("page", page);
        params.put("num", num);
        // Sends the view's keyword as the Authorization header. Only onSuccess is overridden, so
        // errors get JsonCallback's default handling and the view is not told.
        OkGo.<String>get(url).params(params).headers("Authorization", view.getKeyword()).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null response or an empty body ends the callback silently, and showResults is
                // not called.
                if (response == null) {
                    return;
                }
                String data = response.body();
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                //网络请求返回成功，回调结果数据
                view.showResults(data);
            }
        });
    }
}
