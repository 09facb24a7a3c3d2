/*
 * Requests a page of the reward ranking for a show and presents it in the search view.
 * fetchRewardRank shows the loader, sends type, page, page size and show id, and then routes the
 * parsed RewardRankBean one of three ways: to the view, to a toast with the server message, or to
 * a generic network-error toast. loadData is empty, so loadMore does nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.RewardRankBean;
import mvp.SearchContract;

/**
 * 打赏榜展示的presenter实现类
 */
public class RewardRankPresenter implements SearchContract.SearchPresenter {


    private SearchContract.SearchView view;
    private Context context;

    public RewardRankPresenter(SearchContract.SearchView view, Context context) {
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
     * 请求打赏榜
     *
     * @param type
     * @param page
     */
    public void fetchRewardRank(String showId, String type, int page, int pageSize) {
        // Both onError and onSuccess below call dismissLoading, so this loader is hidden on either path.
        view.showLoading();
        String url = ApiUrls.showRankUrl;
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("page", page);
        params.put("limit", pageSize);
        // The page size is sent as limit and the show id as showid, and the view's keyword is the
        // Authorization header.
        params.put("showid", showId);
        OkGo.<RewardRankBean>get(url).headers("Authorization", view.getKeyword()).params(params).execute(new JsonCallback<RewardRankBean>() {

            @Override
            public void onError(Response<RewardRankBean> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<RewardRankBean> response) {
                // A body with non-null data goes to showResults. A body without data shows the
                // server's api_msg as a toast. A missing response or body shows the generic
                // network-error string from resources.
                if (response != null && response.body() != null) {
                    if (response.body().getData() != null) {
                        view.showResults(response.body());
                    } else {
                        // The context held since construction must still be able to show a toast
                        // when this runs.
                        ToastKt.showContextToast(context, response.body().getApi_msg());
                    }
                } else {
                    ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                }
                view.dismissLoading();
            }
        });
    }


}
