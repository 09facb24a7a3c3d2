/*
 * Loads the list of applications filtered by a status and approves or rejects one entry, using the
 * same endpoint with different action values. Each request carries the view's token as the
 * Authorization header. The result goes to the view's showData or showDetail only when api_code is
 * 200 and the view is non-null. Any other reply toasts the server's api_msg, and a missing body
 * toasts a network error. refresh forwards to onEvent, which is empty.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.ApplyListBean;
import mvp.ProfileContract;

public class ApplyPresenter implements ProfileContract.ProfilePresenter {
    private ProfileContract.ProfileView view;
    private Context context;

    public ApplyPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void onEvent(String event) {

    }

    /**
     * Sends action "apply_list" with the integer status. A successful bean is passed whole to
     * view.showData.
     */
    public void loadApplyList(int status) {
        String url = com.cyretor.du.base.module.utils.ApiUrls.jiazuUrl;
        HttpParams params = new HttpParams();
        params.put("action", "apply_list", new boolean[0]);
        params.put("status", status, new boolean[0]);
        // view.getToken() is read before the request starts, so the view must be non-null here
        // even though the callbacks check it again.
        OkGo.<ApplyListBean>get(url).params(params).headers("Authorization", view.getToken()).execute(new JsonCallback<ApplyListBean>() {

            @Override
            public void onSuccess(Response<ApplyListBean> response) {
                if (null != response && null != response.body()) {
                    // When the code is 200 but the view is null, the else branch still shows
                    // api_msg as a toast.
                    if (200 == response.body().getApi_code() && null != view) {
                        view.showData(response.body());
                    } else {
                        ToastKt.showContextToast(context, response.body().getApi_msg());
                    }
                } else {
                    ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                }
            }
        });
    }

    /**
     * Sends action "check" with the status to apply and the entry id.
     */
    public void checkApply(int status, String id) {
        String url = com.cyretor.du.base.module.utils.ApiUrls.jiazuUrl;
        HttpParams params = new HttpParams();
        params.put("action", "check", new boolean[0]);
        params.put("status", status, new boolean[0]);
        params.put("id", id, new boolean[0]);
        OkGo.<ResultBean>get(url).params(params).headers("Authorization", view.getToken()).execute(new JsonCallback<ResultBean>() {

            @Override
            public void onSuccess(Response<ResultBean> response) {
                if (null != response && null != response.body()) {
                    if (200 == response.body().getApi_code() && null != view) {
                        // On success no payload is forwarded. showDetail("") only tells the view
                        // the check went through, so it can reload its list.
                        view.showDetail("");
                    } else {
                        ToastKt.showContextToast(context, response.body().getApi_msg());
                    }
                } else {
                    ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                }
            }
        });
    }

    @Override
    public void refresh(String employid) {
        onEvent(employid);
    }
}
