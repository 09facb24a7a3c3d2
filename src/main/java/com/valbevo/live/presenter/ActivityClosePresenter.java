/*
 * Fetches and quits a group membership through two authenticated GET requests, reporting results
 * to a SearchContract view and through toasts. load asks the group detail endpoint about a user
 * id. On an api_code of "200" it hands the parsed data to view.showResults; any other code toasts
 * the server message, and a missing body toasts the network error string. submitAndClose calls the
 * quit endpoint and finishes the held Activity on success. Both requests read their Authorization
 * header from view.getKeyword() at call time, so the view must be able to answer it before either
 * call.
 */
package com.valbevo.live.presenter;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.TrueLoveGroupBean;
import es.dmoral.toasty.Toasty;
import mvp.SearchContract;

public class ActivityClosePresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;
    private Activity activity;

    /**
     * The activity field stays null here; only the three-argument constructor sets the Activity
     * that submitAndClose finishes.
     */
    public ActivityClosePresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    public ActivityClosePresenter(SearchContract.SearchView view, Context context, Activity activity) {
        this.view = view;
        this.context = context;
        this.activity = activity;
        view.setPresenter(this);
    }

    @Override
    public void load(String keyword) {
        String url = ApiUrls.loveGroupDetailUrl;
        HttpParams httpParams = new HttpParams();
        // The keyword argument is sent as the userid query parameter, so callers pass a user id to
        // load.
        httpParams.put("userid", keyword);
        GetRequest getRequest = OkGo.get(url);
        getRequest.params(httpParams);
        getRequest.headers("Authorization", view.getKeyword());
        getRequest.execute(new JsonCallback<LzyResponse<TrueLoveGroupBean.Data>>() {
            @Override
            public void onError(Response<LzyResponse<TrueLoveGroupBean.Data>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<TrueLoveGroupBean.Data>> response) {
                if (response != null && response.body() != null) {
                    if ("200".equals(response.body().api_code)) {
                        view.showResults(response.body().data);
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                } else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                }
            }
        });
    }

    @Override
    public void refresh(String parameterMap) {
        load(parameterMap);
    }

    public void submitAndClose(String userId) {
        String url = ApiUrls.loveGroupQuitUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", userId);
        GetRequest getRequest = OkGo.get(url);
        getRequest.params(httpParams);
        getRequest.headers("Authorization", view.getKeyword());
        getRequest.execute(new JsonCallback<ResultBean>() {
            @Override
            public void onError(Response<ResultBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResultBean> response) {
                if (response != null && response.body() != null) {
                    // ResultBean's code is compared as an int, unlike the string "200" check in
                    // load. On 200 the Activity finishes first, and a non-empty api_msg is still
                    // toasted afterwards through context rather than through the finished
                    // Activity.
                    if (response.body().getApi_code() == 200) {
                        activity.finish();
                    }
                    if (!StringUtils.isNullOrEmpty(response.body().getApi_msg())) {
                        Toasty.normal(context, response.body().getApi_msg()).show();
                    }
                } else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                }
            }
        });
    }

}
