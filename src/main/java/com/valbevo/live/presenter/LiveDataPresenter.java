/*
 * Requests a paged log list and routes the outcome to either the view or a toast. loadLiveData
 * builds query parameters from its arguments and sends a GET authorized with the view's keyword.
 * It lets JsonCallback parse the reply into a LiveDataBean. The server's api_code then decides the
 * branch: 200 shows results, any other code shows the server's message. A missing response or body
 * shows the localized network-error text instead.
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
import com.valbevo.live.bean.LiveDataBean;

import mvp.SearchContract;

public class LiveDataPresenter implements SearchContract.SearchPresenter {

    private Context context;
    private SearchContract.SearchView view;

    public LiveDataPresenter(SearchContract.SearchView view, Context context) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void load(String keyword) {

    }

    @Override
    public void init(String keyword) {
        load(keyword);
    }

    public void loadLiveData(int page, int limit, String type, String time) {
        HttpParams httpParams = new HttpParams();
        String url = ApiUrls.showLogsUrl;

        // All four arguments go out as query parameters. page and limit keep their int values, and
        // type and time are passed as given.
        httpParams.put("type", type);
        httpParams.put("page", page);
        httpParams.put("limit", limit);
        httpParams.put("time", time);

        GetRequest<LiveDataBean> request = OkGo.<LiveDataBean>get(url)
                .params(httpParams)
                .headers("Authorization", view.getKeyword());
        // Only onSuccess is overridden, so transport or parse failures go through JsonCallback's
        // default onError and neither reach the view nor show a toast here.
        request.execute(new JsonCallback<LiveDataBean>() {
            @Override
            public void onSuccess(Response<LiveDataBean> response) {
                if (response != null && response.body() != null) {
                    // Example: api_code 200 passes the whole bean to showResults. api_code 401
                    // skips the view and toasts whatever getApi_msg returns.
                    if (response.body().getApi_code() == 200) {
                        view.showResults(response.body());
                    } else {
                        ToastKt.showContextToast(context, response.body().getApi_msg());
                    }
                } else {
                    // Reached when the response or its parsed body is null. Context must therefore
                    // be non-null, because getString is called on it.
                    ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                }
            }
        });
    }

}
