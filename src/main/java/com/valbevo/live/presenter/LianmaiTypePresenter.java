/*
 * Asks the server to switch a room's lianmai type and hands any non-null reply to showResults. The
 * request goes to the shared otherUrl endpoint, where the action field selects the operation.
 * start and load do nothing, so the change happens only through changeLianmaiType.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.SearchContract;

public class LianmaiTypePresenter implements SearchContract.SearchPresenter {
    private Context context;
    private SearchContract.SearchView view;

    public LianmaiTypePresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(String data) {
        load(data);
    }

    @Override
    public void load(String data) {
    }

    public void changeLianmaiType(String type, String showId, String roomNumber) {
        String url = ApiUrls.otherUrl;
        HttpParams params = new HttpParams();
        // The action value picks the operation on otherUrl. SmsCodePresenter uses the same URL
        // with change_pwd, so this string must stay as it is.
        params.put("action", "change_lianmai_type");
        params.put("type", type);
        params.put("showid", showId);
        params.put("roomnumber", roomNumber);

        OkGo.<String>get(url)
                .params(params)
                .headers("Authorization", view.getKeyword())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showResults(body);
                            }
                        }
                    }
                });
    }
}
