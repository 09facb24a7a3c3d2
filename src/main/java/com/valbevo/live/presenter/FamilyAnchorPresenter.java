/*
 * Presenter that binds itself to a profile-style view and sends two GET requests to the same
 * family endpoint, ApiUrls.jiazuUrl, told apart by the action parameter. Both requests read the
 * Authorization token from the view when they are sent, and both handle replies the same way. An
 * api_code of 200 with a live view hands the result to the view, any other body shows its api_msg
 * as a toast, and a missing response or body shows the network error string. search only forwards
 * to onLoaded, whose body is empty, so neither has any effect.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyAnchorListBean;
import com.valbevo.live.util.AppStateManager;

import mvp.ProfileContract;

public class FamilyAnchorPresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public FamilyAnchorPresenter(ProfileContract.ProfileView hallView, Context context) {
        this.view = hallView;
        this.context = context;
        // Registers this presenter with the view before any request can run; both request methods
        // read the token through this same view.
        hallView.setPresenter(this);
    }

    @Override
    public void search(String id) {

        onLoaded(id);
    }

    @Override
    public void onLoaded(String id) {

    }

    /**
     * 获取直播间列表
     */
    public void loadAnchorList(String keywords, int pageNo, int pageNum) {
        String url = ApiUrls.jiazuUrl;
        HttpParams params = new HttpParams();
        // The empty boolean array passes no replace flag to HttpParams.put, so the library default
        // applies; every parameter below uses the same pattern.
        params.put("action", "zb_list", new boolean[0]);
        params.put("keywords", keywords, new boolean[0]);
        // The id sent here is the logged-in user's id from AppStateManager, not a caller argument,
        // unlike exitRoom, which sends its uid.
        params.put("id", AppStateManager.getInstance().getUserInfo().getId(), new boolean[0]);
        params.put("page", pageNo, new boolean[0]);
        params.put("num", pageNum, new boolean[0]);
        OkGo.<FamilyAnchorListBean>get(url)
            .params(params)
            .headers("Authorization", view.getUserToken())
            .execute(new JsonCallback<FamilyAnchorListBean>() {
                @Override
                public void onSuccess(Response<FamilyAnchorListBean> result) {
                    if (result != null && result.body() != null) {
                        // When the view has been cleared, even a 200 result falls through to the
                        // api_msg toast below.
                        if (200 == result.body().getApi_code() && view != null) {
                            view.onDataLoaded(result.body());
                        } else {
                            ToastKt.showContextToast(context, result.body().getApi_msg());
                        }
                    } else {
                        ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                    }
                }
            });

    }

    /**
     * 退出家族
     *
     * @param uid   用户id
     */
    public void exitRoom(String uid) {

        String url = ApiUrls.jiazuUrl;
        HttpParams params = new HttpParams();
        params.put("action", "out", new boolean[0]);
        // The caller's uid is sent as id; on success the view is told through onExit with an empty
        // string.
        params.put("id", uid, new boolean[0]);
        OkGo.<ResultBean>get(url)
            .params(params)
            .headers("Authorization", view.getUserToken())
            .execute(new JsonCallback<ResultBean>() {
                @Override
                public void onSuccess(Response<ResultBean> result) {
                    if (result != null && result.body() != null) {
                        if (200 == result.body().getApi_code() && view != null) {
                            view.onExit("");
                        } else {
                            ToastKt.showContextToast(context, result.body().getApi_msg());
                        }
                    } else {
                        ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                    }
                }
            });
    }

}
