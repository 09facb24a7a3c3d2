/*
 * Fetches three things from three endpoints: live call records for a date range, today's call time
 * and total call time. Each is an authorized GET whose body stays a raw string. Each result goes
 * to a different view method (onActionResult, onLoadResult or onDataResult), so the view tells the
 * three apart only by which callback fires. The token comes from the view, and the constructor
 * registers the presenter with that view before any request can run.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.LoginContract.LoginPresenter;
import mvp.LoginContract.LoginView;

/**
 * Presenter for live call records and durations. Each request shows the loading indicator first
 * and hides it in both onError and onSuccess, so the indicator is cleared whether or not data arrived.
 */
public class LiveTimePresenter implements LoginPresenter {
    private LoginView view;
    private Context context;

    public LiveTimePresenter(LoginView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    /**
     * Empty body; request(String) forwards here, so neither call sends anything.
     */
    public void doRequest(String info) {

    }

    @Override
    public void request(String params) {
        doRequest(params);
    }

    /**
     * 分页匹配日期获取直播通话记录
     *
     * @param page  页码
     * @param num   每页条数
     * @param begin 开始日期
     * @param end   结束日期
     */
    public void loadRecords(int page, int num, String begin, String end) {
        view.showLoading();
        String Url = ApiUrls.liveTimeRecordUrl;
        HttpParams params = new HttpParams();
        params.put("page", page);
        // page and num are added as integers, while start is always the text 1 whatever the
        // arguments are.
        params.put("num", num);
        params.put("start", "1");
        params.put("begin", begin);
        // begin and end are forwarded unchanged; no format check happens here.
        params.put("end", end);
        OkGo.<String>get(Url)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<String>() {
                @Override
                public void onError(Response<String> response) {
                    // Lets the base callback handle the failure before the indicator is cleared.
                    super.onError(response);
                    view.dismissLoading();
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (response != null) {
                        String res = response.body();
                        if (res != null) {
                            view.onActionResult(res);
                        }
                    }
                    // Runs after the null checks, so a response with no body still clears the
                    // indicator without reaching the view.
                    view.dismissLoading();
                }
            });
    }

    /**
     * 获取今日直播通话时长
     */
    public void loadTodayTime() {
        view.showLoading();
        String Url = ApiUrls.totalTimeTodayUrl;
        // Left empty: only the Authorization header goes with this request.
        HttpParams params = new HttpParams();
        OkGo.<String>get(Url)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<String>() {
                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    view.dismissLoading();
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (response != null) {
                        String res = response.body();
                        if (res != null) {
                            view.onLoadResult(res);
                        }
                    }
                    view.dismissLoading();
                }
            });
    }

    /**
     * 获取总共直播时长
     */
    public void loadTotalTime() {
        view.showLoading();
        String Url = ApiUrls.liveTimeAllUrl;
        HttpParams params = new HttpParams();
        OkGo.<String>get(Url)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<String>() {
                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    view.dismissLoading();
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (response != null) {
                        String res = response.body();
                        if (res != null) {
                            // Same shape as loadTodayTime, differing only in endpoint and in
                            // reporting through onDataResult.
                            view.onDataResult(res);
                        }
                    }
                    view.dismissLoading();
                }
            });
    }
}
