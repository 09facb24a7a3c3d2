/*
 * Posts a guard purchase for a room and passes the server's result to a search-style view. The
 * constructor registers the presenter with the view. buyGuard builds form fields and sends them
 * with the view's getKeyword() value as the Authorization header. On success it toasts any
 * non-empty server message, then hands the whole ResultBean to showResults.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import es.dmoral.toasty.Toasty;
import mvp.SearchContract;

public class GuardPurchasePresenter implements SearchContract.SearchPresenter{

    private SearchContract.SearchView view;
    private Context context;

    @Override
    public void onParams(String parameterMap) {

        // Forwards to handleParams, which is empty, so parameters passed in here have no effect.
        handleParams(parameterMap);
    }

    @Override
    public void handleParams(String result) {

    }

    public GuardPurchasePresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);

    }

    /**
     * All three arguments are sent unchanged as strings, with no check of their values here.
     */
    public void buyGuard(String roomnumber, String level, String month) {
        HttpParams params = new HttpParams();
        // The fixed action field "buy_guard" travels in the same form as the purchase fields.
        params.put("action", "buy_guard", new boolean[0]);
        params.put("roomnumber", roomnumber, new boolean[0]);
        params.put("level", level, new boolean[0]);
        params.put("month", month, new boolean[0]);
        PostRequest bugGuardRequest = OkGo.post(ApiUrls.buyGuardActionUrl);
        bugGuardRequest.headers("Authorization", view.getKeyword());
        bugGuardRequest.params(params);
        bugGuardRequest.execute(new JsonCallback<ResultBean>() {

            @Override
            public void onError(Response<ResultBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResultBean> response) {
                // A null response or body toasts a generic network error and returns before the
                // view is called.
                if (response == null || response.body() == null) {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                    return;
                }
                ResultBean result = response.body();
                // The message is shown whenever it is non-empty, whatever api_code says. The view
                // gets the result either way, so showResults must tell success from failure
                // itself.
                if (!StringUtils.isNullOrEmpty(result.getApi_msg())) {
                    Toasty.normal(context, response.body().getApi_msg()).show();
                }
                view.showResults(result);
            }
        });

    }


}
