/*
 * Loads a paged list of red packets for a search view. loadRedPackets uses type only to choose
 * between two endpoints and sends page and limit as query strings. Authorization comes from the
 * view's keyword. JsonCallback parses the reply into an LzyResponse wrapping a list of
 * RedPacketBean. A string api_code of "200" passes the unwrapped list to showResults. Any other
 * code shows the server's message in a Toasty toast. A missing response or body shows the
 * localized network-error text. init and load leave the request to explicit loadRedPackets calls.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.RedPacketBean;

import java.util.List;

import es.dmoral.toasty.Toasty;
import mvp.SearchContract;

public class RedPacketPresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public RedPacketPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void load(final String keyword) {

    }

    @Override
    public void init(String keyword) {
    }

    public void loadRedPackets(String type, String page, String limit) {
        // Type "1" picks its own list endpoint, any other type the second one
        String url = "1".equals(type) ? ApiUrls.redPacketTypeOneUrl : ApiUrls.redPacketOtherTypeUrl;
        HttpParams params = new HttpParams();
        // page and limit arrive as strings and are forwarded unchanged. type itself is never sent
        // as a parameter.
        params.put("page", page);
        params.put("limit", limit);

        GetRequest<LzyResponse<List<RedPacketBean>>> request = OkGo.<LzyResponse<List<RedPacketBean>>>get(url)
                .headers("Authorization", view.getKeyword())
                .params(params);
        request.execute(new JsonCallback<LzyResponse<List<RedPacketBean>>>() {
            @Override
            public void onError(Response<LzyResponse<List<RedPacketBean>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<RedPacketBean>>> response) {
                if (response != null && response.body() != null) {
                    // api_code is compared as a string. Calling equals on the literal means a null
                    // code is handled without an exception and falls to the toast branch. Example:
                    // "500" toasts api_msg.
                    if ("200".equals(response.body().api_code)) {
                        // The view receives only the data list, not the wrapper with its code and
                        // message.
                        view.showResults(response.body().data);
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                } else {
                    // Context must be non-null here, because getString and Toasty both use it.
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                }
            }
        });
    }
}
