/*
 * Handles the family detail, join requests and the paged list for the family. Every request is a
 * GET with the view's token as Authorization. load, which refresh forwards to, fetches the detail
 * for the id passed as keyWord and sends it to showDetail inside a loading indicator. applyAgent
 * sends an apply action to a different base URL and reports through showResult. loadZbList
 * requests one page and sends it to showList. Each reply is passed on as a raw string for the view
 * to parse.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.LoginContract;

/**
 * 家族详情、申请与主播列表
 */
public class FamilyLivePresenter implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private Context context;

    public FamilyLivePresenter(LoginContract.LoginView loginView, Context context) {
        this.view = loginView;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void load(String keyWord) {
        // The detail comes from jiazuApiUrl with action j_detail. applyAgent uses a different base
        // URL, jiazuUrl.
        String url = ApiUrls.jiazuApiUrl;
        HttpParams params = new HttpParams();
        params.put("action", "j_detail");
        params.put("id", keyWord);
        // The indicator is shown only after the params are built, and it is cleared in both
        // onError and onSuccess.
        view.showLoading();
        OkGo.<String>get(url).params(params)
                .headers("Authorization", view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null response or body is dropped without a detail callback; the
                        // loading indicator is dismissed either way.
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showDetail(body);
                            }
                        }
                        view.dismissLoading();
                    }
                });
    }

    @Override
    public void refresh(String keyWord) {
        // refresh repeats the full detail request, including showing and clearing the loading
        // indicator.
        load(keyWord);
    }

    public void applyAgent(String agentId) {
        String url = ApiUrls.jiazuUrl;
        HttpParams params = new HttpParams();
        params.put("action", "apply");
        // Only the agent id is sent, with no family id. Only onSuccess is overridden, so a failed
        // apply gives the view no callback.
        params.put("agentid", agentId);
        OkGo.<String>get(url).params(params)
                .headers("Authorization", view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showResult(body);
                            }
                        }
                    }
                });
    }

    public void loadZbList(String keyWord, int currentPage, int pageLimit) {
        String url = ApiUrls.jiazuApiUrl;
        HttpParams params = new HttpParams();
        params.put("action", "j_zb_list");
        params.put("id", keyWord);
        // page and limit are sent as ints. For example, currentPage 2 with pageLimit 20 sends
        // page=2 and limit=20.
        params.put("page", currentPage);
        params.put("limit", pageLimit);
        // type is fixed to jiazulist for every page request.
        params.put("type", "jiazulist");
        OkGo.<String>get(url).params(params)
                .headers("Authorization", view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showList(body);
                            }
                        }
                    }
                });
    }
}
