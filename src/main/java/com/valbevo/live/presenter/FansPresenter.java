/*
 * Presenter for fan-related requests, each authorised with the view's getToken() value.
 * loadFanDetail and loadFanRank append an id to a base URL and pass the raw JSON body to the view.
 * loadTodayFans parses the response into TodayFansBean and toasts on failure codes or a missing
 * body.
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
import com.valbevo.live.bean.TodayFansBean;

import mvp.LoginContract;

public class FansPresenter implements LoginContract.LoginPresenter {

    private Context context;
    private LoginContract.LoginView view;

    public FansPresenter(LoginContract.LoginView view, Context context) {
        this.context = context;
        this.view = view;
        // Registers this presenter with the view so the view can call back into it immediately.
        this.view.setPresenter(this);
    }

    @Override
    public void search(String keyword) {
        doSearch(keyword);
    }

    @Override
    public void doSearch(String keyword) {

    }

    /**
     * Builds the URL by appending the id and a trailing "?" to followUrl. For example, id "42"
     * becomes followUrl + "42?". The params object is empty, so no query values are added. A
     * non-null body goes to showDetail.
     */
    public void loadFanDetail(String id) {
        HttpParams params = new HttpParams();
        OkGo.<String>get(ApiUrls.followUrl+id+"?").headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String json = response.body();
                            if (json != null) {
                                view.showDetail(json);
                            }
                        }
                    }
                });
    }

    /**
     * GETs addFansUrl with only the token header. An api_code of 200 shows the bean. Other codes
     * toast api_msg. A missing response or body toasts the network-error string.
     */
    public void loadTodayFans(int pageIndex,int pageSize,String authorId) {
        OkGo.<TodayFansBean>get(ApiUrls.addFansUrl).headers("Authorization", view.getToken())
                .execute(new JsonCallback<TodayFansBean>() {
                    @Override
                    public void onSuccess(Response<TodayFansBean> response) {
                        if (response != null&& response.body()!=null){
                            if (response.body().getApi_code() == 200) {
                                view.showTodayFans(response.body());
                            } else {
                                ToastKt.showContextToast(context, response.body().getApi_msg());
                            }
                        }else {
                            ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                        }
                    }
                });
    }

    /**
     * GETs unfollowUrl with the id and "?" appended, using the same URL scheme as loadFanDetail. A
     * non-null body goes to showResult as raw JSON.
     */
    public void loadFanRank(String id) {
        HttpParams params = new HttpParams();
        OkGo.<String>get(ApiUrls.unfollowUrl+id+"?").headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        // Only base handling runs, so the view gets no result on failure.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String json = response.body();
                            if (json != null) {
                                view.showResult(json);
                            }

                        }
                    }
                });
    }
}
