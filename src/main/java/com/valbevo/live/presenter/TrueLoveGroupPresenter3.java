/*
 * Reads a user's group info, lists its members page by page, and leaves the group, for a
 * ProfileView and the Activity that hosts it. loadData takes the user id, so refresh reloads the
 * same user's group. When api_code is 200, the data goes to showData or showResult. Any other code
 * toasts the server's message, and a missing body toasts a network error. Leaving the group also
 * posts an EventBus Message and finishes the held Activity, so that Activity must be the screen
 * meant to close.
 */
package com.valbevo.live.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.GroupMemberBean;
import com.valbevo.live.bean.TrueLoveGroupBean;

import java.util.List;

import es.dmoral.toasty.Toasty;
import mvp.ProfileContract;
import org.greenrobot.eventbus.EventBus;

public class TrueLoveGroupPresenter3 implements ProfileContract.ProfilePresenter {
    private ProfileContract.ProfileView view;
    private Context context;
    /**
     * activity is kept apart from context only so exitGroup can call finish() on it; both may
     * refer to the same object.
     */
    private Activity activity;

    public TrueLoveGroupPresenter3(ProfileContract.ProfileView view, Context context, Activity activity) {
        this.view = view;
        this.context = context;
        this.activity = activity;
        view.setPresenter(TrueLoveGroupPresenter3.this);
    }


    @Override
    public void loadData(String userId) {
        final String URL = ApiUrls.TRUE_LOVE_GROUP;
        final JsonCallback<LzyResponse<TrueLoveGroupBean.Data>> callback = new JsonCallback<LzyResponse<TrueLoveGroupBean.Data>>() {

            @Override
            public void onError(Response<LzyResponse<TrueLoveGroupBean.Data>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<TrueLoveGroupBean.Data>> response) {
                if (response == null || response.body() == null) {
                    // Success with no readable body is reported as a network error, the same text
                    // used when the request could not be parsed.
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                } else {
                    if ("200".equals(response.body().api_code)) {
                        view.showData(response.body().data);
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                }
            }
        };
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", userId, new boolean[0]);
        OkGo.<LzyResponse<TrueLoveGroupBean.Data>>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }

    @Override
    public void refresh(String keyword) {
        loadData(keyword);
    }


    public void exitGroup(String userId) {
        String URL = ApiUrls.EXIT_GROUP;
        final JsonCallback<ResultBean> callback = new JsonCallback<ResultBean>() {

            @Override
            public void onError(Response<ResultBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResultBean> response) {

                if (response == null || response.body() == null) {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                } else {
                    // Here api_code is compared as the number 200 through ResultBean, while the
                    // other two replies compare api_code as the text "200".
                    if (response.body().getApi_code() == 200) {
                        // broadcast the exit before closing the screen
                        Message msg = new Message();
                        // Subscribers tell this event apart only by what == 133, so any receiver
                        // of the exit must test the same value.
                        msg.what = 133;
                        EventBus.getDefault().post(msg);
                        activity.finish();
                    }
                    // The server message is toasted whenever it is present, on success and failure
                    // alike, after finish() has already been requested on success.
                    if (!StringUtils.isNullOrEmpty(response.body().getApi_msg()))
                        Toasty.normal(context, response.body().getApi_msg()).show();
                }
            }
        };

        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", userId, new boolean[0]);
        OkGo.<ResultBean>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }

    /**
     * page and num pass through unchanged and unchecked, so the caller owns paging and its
     * starting number.
     */
    public void loadGroupMembers(String userId, int page, int num) {
        String URL = ApiUrls.GROUP_MEMBERS;
        HttpParams httpParams = new HttpParams();
        final JsonCallback<LzyResponse<List<GroupMemberBean>>> callback = new JsonCallback<LzyResponse<List<GroupMemberBean>>>() {


            @Override
            public void onSuccess(Response<LzyResponse<List<GroupMemberBean>>> response) {
                if (response == null || response.body() == null) {
                    // This reply uses ToastKt instead of Toasty for the same two error cases.
                    ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                } else {
                    if ("200".equals(response.body().api_code)) {
                        view.showResult(response.body().data);
                    } else {
                        ToastKt.showContextToast(context, response.body().api_msg);
                    }
                }
            }
        };
        httpParams.put("page", page, new boolean[0]);
        httpParams.put("num", num, new boolean[0]);
        httpParams.put("userid", userId, new boolean[0]);
        OkGo.<LzyResponse<List<GroupMemberBean>>>get(URL)
                .params(httpParams)
                .headers("Authorization", view.getToken())
                .execute(callback);
    }
}
