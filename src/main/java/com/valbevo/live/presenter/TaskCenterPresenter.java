/*
 * Loads gift-level reward data and checks today's sign-in state for a login-style view. fetchList
 * and fetchByLevel send type=1 with the view's token and pass non-null string bodies to showResult
 * and showInfo respectively. checkSignIn posts with no parameters and parses the reply into
 * TaskCenter7DaysBean. All three get only JsonCallback's default handling on error, and since
 * loadData is empty, loadMore does nothing.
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
import com.valbevo.live.bean.TaskCenter7DaysBean;
import mvp.LoginContract;

/**
 * 送礼等级任务
 */
public class TaskCenterPresenter implements LoginContract.LoginPresenter {


    private LoginContract.LoginView view;
    private Context context;

    public TaskCenterPresenter(LoginContract.LoginView view, Context context) {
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
     * 送礼等级奖励列表
     *
     * @param level
     */
    public void fetchByLevel(String level) {
        String url = ApiUrls.gradePrizeOpenUrl;
        HttpParams params = new HttpParams();
        params.put("type", "1");
        // The level string is sent exactly as given, next to the fixed type of "1".
        params.put("level", level);
        OkGo.<String>get(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A null response or body is ignored, so the view receives no call in that case.
                if (response != null && response.body() != null) {
                    view.showInfo(response.body());
                }
            }
        });
    }

    /**
     * 送礼等级列表
     */
    public void fetchList() {
        String url = ApiUrls.gradePrizeUrl;
        HttpParams params = new HttpParams();
        params.put("type", "1");
        OkGo.<String>get(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null && response.body() != null) {
                    // The raw list string goes to showResult, while the per-level rewards from
                    // fetchByLevel go to showInfo, so the view can tell the two replies apart by
                    // the method called.
                    view.showResult(response.body());
                }
            }
        });
    }

    // 检查今天是否签过到
    public void checkSignIn() {
        String url = ApiUrls.signUrl;
        HttpParams params = new HttpParams();

        // Uses POST with an empty parameter set, so only the Authorization header identifies the
        // user.
        OkGo.<TaskCenter7DaysBean>post(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<TaskCenter7DaysBean>() {

            @Override
            public void onError(Response<TaskCenter7DaysBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<TaskCenter7DaysBean> response) {
                // Only an api_code of 200 counts as success. Any other code, or a missing body,
                // gives neither a view call nor a toast.
                if (response != null && response.body() != null && 200 == response.body().getApi_code()) {
                    TaskCenter7DaysBean.DataDTO bean = response.body().getData();
                    // A today_issign value of "0" sends the DataDTO to showDetail. Any other
                    // value, including null, shows the already-signed toast instead.
                    if ("0".equals(bean.getToday_issign())) {
                        view.showDetail(bean);
                    } else {
                        // 提示已签到
                        ToastKt.showContextToast(context, context.getString(R.string.s_today_has_sign));
                    }
                }
            }
        });
    }

}
