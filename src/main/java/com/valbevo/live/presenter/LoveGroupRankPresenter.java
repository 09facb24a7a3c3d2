/*
 * Fetches one page of a ranking list as a decoded LoveGroupRankBean, then either shows it on the
 * search view or toasts a message. The search-contract methods do nothing here, so reload has no
 * effect, and loadRank is the only method that sends a request.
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
import com.valbevo.live.bean.LoveGroupRankBean;
import mvp.SearchContract;

/**
 * 情侣组队排行榜
 */

public class LoveGroupRankPresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public LoveGroupRankPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void loadSearch(String keyword) {

    }

    @Override
    public void reload(String keyword) {
    	loadSearch(keyword);
    }

    /**
     * 情侣组队排行榜
     */
    public void loadRank(String type, int page, int num) {
        // No loading indicator is shown or dismissed for this request, and onError only delegates
        // to JsonCallback, so the view is not notified of transport failures.
        GetRequest request = OkGo.<LoveGroupRankBean>get(ApiUrls.loveGroupRankingUrl);
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("page", page);
        params.put("num", num);
        request.params(params);
        // The Authorization header value comes from the view's getKeyword(), not from a token
        // getter.
        request.headers("Authorization", view.getKeyword());
        request.execute(new JsonCallback<LoveGroupRankBean>() {

            @Override
            public void onError(Response<LoveGroupRankBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LoveGroupRankBean> response) {
                if (response != null && response.body() != null) {
                    // An api_code of 200 shows the bean; any other code, e.g. 500, toasts the
                    // server's api_msg instead, while a missing response or body toasts the
                    // generic network-error string.
                    if (response.body().getApi_code() == 200) {
                        view.showResults(response.body());
                    } else {
                        ToastKt.showContextToast(context, response.body().getApi_msg());
                    }
                } else {
                    ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                }
            }
        });
    }
}
