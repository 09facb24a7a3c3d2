/*
 * Fetches a page of PK battles and passes the raw response string to the search view, then hides
 * the view's loader. Requests go through fetchPkList, because loadData is empty and loadMore only
 * calls it.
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
 * PK列表展示的presenter实现类
 */
public class PkListPresenter implements SearchContract.SearchPresenter {


    private SearchContract.SearchView view;
    private Context context;

    public PkListPresenter(SearchContract.SearchView view, Context context) {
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
     * 获取PK对战列表
     *
     * @param page
     */
    public void fetchPkList(int page, int num) {
        String url = ApiUrls.liveUrl;
        HttpParams params = new HttpParams();
        params.put("action", "pk_list");
        params.put("page", page);
        params.put("num", num);
        // No Authorization header is sent; the action, page and num parameters alone select the
        // list.
        OkGo.<String>get(url).params(params).execute(new JsonCallback<String>() {


            @Override
            public void onSuccess(Response<String> response) {
                if (response != null && response.body() != null) {
                    //网络请求返回成功，回调结果数据
                    view.showResults(response.body());
                }
                // Runs on every onSuccess, even when the body is null. This class has no onError
                // override, so it calls dismissLoading only from onSuccess.
                view.dismissLoading();
            }
        });
    }

}
