/*
 * Fetches paged gift-receive records and forwards the raw response string to the search view; the
 * class is marked deprecated. Paging goes through fetchLegacyPage with an explicit page and count,
 * because loadData has no body and loadMore only calls it.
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
 * 遗留接口请求的Presenter
 */
@Deprecated
public class LegacyPageListPresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public LegacyPageListPresenter(SearchContract.SearchView view, Context context) {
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
     * 分页请求礼物接收列表
     *
     * @param page 页码
     * @param num  每页数量
     */
    public void fetchLegacyPage(int page, int num) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.giftReceiveListUrl;
        params.put("page", page);
        params.put("num", num);
        // The view's keyword is used as the Authorization header value. There is no onError
        // override, so failures get only JsonCallback's default handling.
        OkGo.<String>get(url).params(params).headers("Authorization", view.getKeyword()).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null response or an empty body such as "" ends the callback without notifying
                // the view, so a caller waiting for results gets no signal.
                if (response==null) {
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
