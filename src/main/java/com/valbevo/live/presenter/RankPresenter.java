/*
 * Loads ranking data for a ProfileView. fetchRankList picks an endpoint and rank type from a type
 * string and sends paging, user and time parameters. fetchTopSpenders asks the rank endpoint for
 * the top three of rank type 1 for yesterday. Both are POSTs carrying the token from
 * view.getToken() as the Authorization header. The raw body goes to showResult for the first and
 * to showDetail for the second.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract.ProfilePresenter;
import mvp.ProfileContract.ProfileView;

public class RankPresenter implements ProfilePresenter {

    public RankPresenter(ProfileView view, Context context) {
        this.view = view;
        mContext = context;
        view.setPresenter(this);
    }


    @Override
    public void start(String type) {
        load(type);
    }

    /**
     * fetch rank list
     */
    public void fetchRankList(String type, int pageIndex, int pageSize, String uid, String time) {
        String url;
        HttpParams params = new HttpParams();
        // type selects the endpoint and rank type. zhubo gives rankUrl with type=1, and tuhao
        // gives rankUrl with type=2. Any other value, null included, goes to personRankUrl with no
        // type parameter.
        if ("zhubo".equals(type)) {
            url = ApiUrls.rankUrl;
            params.put("type", "1");
        } else if ("tuhao".equals(type)) {
            url = ApiUrls.rankUrl;
            params.put("type", "2");
        } else {
            url = ApiUrls.personRankUrl;
        }

        // Paging, user and time are added for every branch. The ints are put as numbers through
        // HttpParams.
        params.put("page", pageIndex);
        params.put("limit", pageSize);
        params.put("userid", uid);
        params.put("time", time);

        // Loading is dismissed on both the error and the success path, so each call shows and
        // hides it once. A failed request goes on to the view's onLoadError.
        view.showLoading();
        OkGo.<String>post(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
                // String.valueOf turns a null exception into the text "null" instead of throwing.
                view.onLoadError(String.valueOf(response.getException()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (body != null) {
                        view.showResult(body);
                    }
                }
                // Runs after the null checks, so loading closes even when no result is shown.
                view.dismissLoading();
            }
        });
    }

    /**
     * fetch yesterday's top three of rank type 1
     */
    public void fetchTopSpenders(String uid) {
        String url;
        HttpParams params = new HttpParams();
        url = ApiUrls.rankUrl;


        // Always asks for page 0 with a limit of 3, time yesterday and type 1. The user goes under
        // id, not userid as in fetchRankList.
        params.put("page", 0);
        params.put("limit", 3);
        params.put("id", uid);
        params.put("time", "yesterday");
        params.put("type", "1");

        OkGo.<String>post(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                // No loading state is shown, and an error gives the view no call.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (body != null) {
                        // The reply goes to showDetail rather than showResult, so the view can
                        // tell it apart from a fetchRankList reply.
                        view.showDetail(body);
                    }
                }
            }
        });
    }

    private ProfileView view;
    private Context mContext;

    @Override
    public void load(String keyword) {
    }
}
