/*
 * Loads one page of a list whose endpoint path is chosen at call time, and passes the raw response
 * string to the search view. loadData unpacks the page, page size and path segment from one
 * comma-separated string, and loadMore forwards the same string unchanged.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract;

/**
 * 通用分页列表展示的presenter实现类
 */
public class PagedListPresenter2 implements SearchContract.SearchPresenter {


    private SearchContract.SearchView view;
    private Context context;

    public PagedListPresenter2(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    /**
     * 第一个参数传入的组合参数字符串如：3,10,Mcat
     * 使用split(,)分成3个字符串：
     * 0：页码
     * 1：每页数据量
     * 2：拼接在接口地址后的部分
     *
     * @param result
     */
    @Override
    public void loadData(String result) {
        // Needs at least three comma-separated parts. "3,10,x" yields page=3, num=10 and the path
        // segment "x", which is appended to postListUrl before a "?". Fewer parts throw
        // ArrayIndexOutOfBoundsException before any request is made.
        String[] array = result.split(",");
        String freeCollKey = array[2];
        String url = ApiUrls.postListUrl + freeCollKey + "?";
        HttpParams params = new HttpParams();
        params.put("page", array[0]);
        params.put("num", array[1]);
        params.put("type", "1");
        // type is fixed at "1" for every call, and the view's keyword is sent as the Authorization
        // header.
        OkGo.<String>get(url).headers("Authorization", view.getKeyword()).params(params).execute(new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Null responses or bodies end the callback silently, and onError only defers to
                // JsonCallback, so the view hears nothing on failure.
                if (response == null || response.body() == null) {
                    return;
                }
                //网络请求返回成功，回调结果数据
                view.showResults(response.body());
            }
        });
    }

    @Override
    public void loadMore(String keyword) {
        loadData(keyword);
    }
}
