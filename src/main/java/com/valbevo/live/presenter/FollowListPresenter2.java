/*
 * Fetches one page of list data for a search-style view and sends the result back to it. The
 * constructor registers the presenter with the view. loadFollowList sends a GET with page and
 * limit, using the view's getKeyword() value as the Authorization header. The success callback
 * then refreshes the view, shows the data, or toasts a message, and the two parameter hooks do
 * nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.FollowShowPreBean;
import mvp.SearchContract;

/**
 * 关注主播列表
 */

public class FollowListPresenter2 implements SearchContract.SearchPresenter {
    private SearchContract.SearchView view;
    private Context context;

    @Override
    public void onParams(String parameterMap) {

    }

    public FollowListPresenter2(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void handleParams(String result) {

    }

    public void loadFollowList(int page, int size) {
        String url = ApiUrls.getShowsPreUrl;
        HttpParams params = new HttpParams();
        // page and size go out as the fields page and limit with no range check, so the caller
        // decides what counts as the first page.
        params.put("page", page, new boolean[0]);
        params.put("limit", size, new boolean[0]);
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getKeyword());
        getRequest.params(params);
        getRequest.execute(new JsonCallback<FollowShowPreBean>() {

            @Override
            public void onError(Response<FollowShowPreBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<FollowShowPreBean> response) {
                // A null response or body only toasts a generic network error, and the view is not
                // told.
                if (response == null || response.body() == null) {
                    ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                    return;
                }
                // Only an api_code of exactly "200" reaches the view. If the view is null, even a
                // "200" reply falls to the else branch and toasts api_msg.
                if ("200".equals(response.body().getApi_code()) && view != null) {
                    // An empty first page calls refresh() instead of showResults. An empty later
                    // page, such as page 3 with zero items, still goes to showResults. getData()
                    // is assumed non-null here.
                    if (page == 1 && response.body().getData().size() == 0) {
                        view.refresh();
                    } else {
                        view.showResults(response.body().getData());
                    }
                } else {
                    ToastKt.showContextToast(context, response.body().getApi_msg());
                }
            }
        });
    }

}
