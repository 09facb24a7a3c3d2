/*
 * Backs a live room's gift panel and post actions for a ReviewContract view, using authenticated
 * GET requests whose Authorization header comes from view.getToken(). Gift labels, the gift list
 * and the backpack are parsed into LzyResponse-wrapped lists, and the view gets the data only when
 * api_code is "200". Room info is parsed straight into RoomInfo, and loadDetail returns raw text.
 * Three further calls act on an id in the URL path and report mainly through toasts. load and
 * refresh are empty, and no method reads state that another sets, so the named methods can be
 * called in any order.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import es.dmoral.toasty.Toasty;
import mvp.ReviewContract;

import java.util.List;

public class RoomGiftPresenter implements ReviewContract.ReviewPresenter {

    private ReviewContract.ReviewView view;
    private Context context;

    /**
     * context is kept for toasts, for string resource lookup and for the version name in
     * loadRoomInfo.
     */
    public RoomGiftPresenter(ReviewContract.ReviewView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void load(String keyword) {

    }

    @Override
    public void refresh(String parameterMap) {

    }

    public void loadDetail(String keyword) {
        // Same followUrl request as DynamicListPresenter.loadDetail; the raw body goes to
        // view.showDetail.
        String url = ApiUrls.followUrl + keyword + "?";
        HttpParams httpParams = new HttpParams();
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String data = response.body();
                    if (data != null) {
                        view.showDetail(data);
                    }
                }
            }
        });
    }

    public void loadKnapsack() {
        String url = ApiUrls.backpackListUrl;
        HttpParams httpParams = new HttpParams();
        // page 0 with num 1000 asks for everything in one page; no later page is ever requested.
        httpParams.put("page", "0");
        httpParams.put("num", "1000");
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        // The LzyResponse wrapper carries api_code as a String, so the check below compares it to
        // "200" with equals; a code of "0", for example, falls through to the api_msg toast.
        getRequest.execute(new JsonCallback<LzyResponse<List<RoomGiftKnapsackBean>>>() {
            @Override
            public void onError(Response<LzyResponse<List<RoomGiftKnapsackBean>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<RoomGiftKnapsackBean>>> response) {
                // There are three outcomes. An api_code of exactly the string "200" passes data to
                // the view. Any other code toasts the server's api_msg. A null response or null
                // response.body() toasts the generic network error string.
                if (response != null && response.body() != null) {
                    if ("200".equals(response.body().api_code)) {
                        view.showKnapsack(response.body().data);
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                } else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                }
            }
        });
    }

    public void loadRoomInfo(String keyword, String from, String _from_id) {
        String url = ApiUrls.indexUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("action", "get_room_info");
        // keyword is the room number, and from and _from_id are forwarded untouched as _from and
        // _from_id.
        httpParams.put("roomnumber", keyword);
        httpParams.put("_from", from);
        httpParams.put("_from_id", _from_id);
        httpParams.put("platform", "android");
        // Besides the header, the token is also sent as a token query parameter, together with the
        // app version name from AppUtils, platform android and _refresh=1.
        httpParams.put("version", AppUtils.getVersionName(this.context));
        httpParams.put("_refresh", "1");
        httpParams.put("token", view.getToken());
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<RoomInfo>() {
            @Override
            public void onError(Response<RoomInfo> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<RoomInfo> response) {
                // RoomInfo is not checked for a status code here, so any non-null parsed body
                // reaches showRoomInfo.
                if (response != null) {
                    RoomInfo data = response.body();
                    if (data != null) {
                        view.showRoomInfo(data);
                    }
                }
            }
        });
    }

    public void loadGiftLabels() {
        // Sends no query parameters; the response handling below is the same three-way split as in
        // loadKnapsack.
        GetRequest getRequest = OkGo.get(ApiUrls.giftCateUrl);
        getRequest.headers("Authorization", view.getToken());
        getRequest.execute(new JsonCallback<LzyResponse<List<RoomGiftLabelBean>>>() {
            @Override
            public void onError(Response<LzyResponse<List<RoomGiftLabelBean>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<RoomGiftLabelBean>>> response) {
                if (response != null && response.body() != null) {
                    // An empty list with code "200" still reaches showGiftLabels, because only the
                    // code decides.
                    if ("200".equals(response.body().api_code)) {
                        view.showGiftLabels(response.body().data);
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                } else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                }
            }
        });
    }

    public void loadGiftList() {
        // Same paging as loadKnapsack (one page of up to 1000 gifts) and the same three-way result
        // handling.
        String url = ApiUrls.giftListUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", "0");
        httpParams.put("num", "1000");
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<LzyResponse<List<RoomGiftListBean>>>() {
            @Override
            public void onError(Response<LzyResponse<List<RoomGiftListBean>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<RoomGiftListBean>>> response) {
                if (response != null && response.body() != null) {
                    if ("200".equals(response.body().api_code)) {
                        view.showGiftList(response.body().data);
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                } else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                }
            }
        });
    }

    public void loadNotice(String keyword) {
        // Hits reportPostUrl with the id in the path. The view is not called; the only feedback is
        // the server's api_msg as a toast, shown whatever api_code is.
        String url = ApiUrls.reportPostUrl + keyword + "?";
        HttpParams httpParams = new HttpParams();
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<ResultBean>() {
            @Override
            public void onError(Response<ResultBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResultBean> response) {
                if (response != null) {
                    ResultBean resultBean = response.body();
                    // A null body or a null or empty message skips the toast, leaving nothing
                    // visible.
                    if (resultBean != null && !StringUtils.isNullOrEmpty(resultBean.getApi_msg())) {
                        ToastKt.showContextToast(context, resultBean.getApi_msg());
                    }
                }
            }
        });
    }

    public void loadAckStatus(String userId) {
        // Requests postStarUrl with the id in the path. On "200" the view gets an empty string as
        // a bare success signal. A non-empty api_msg is toasted on success and on failure alike,
        // so a success can produce both.
        String url = ApiUrls.postStarUrl + userId + "?";
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.execute(new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response != null && response.body() != null) {
                    // Both fields are read before branching so that the message toast does not
                    // depend on the code check.
                    String api_code = response.body().api_code;
                    String api_msg = response.body().api_msg;
                    if ("200".equals(api_code)) {
                        view.showAckStatus("");
                    }
                    if (!TextUtils.isEmpty(api_msg)) {
                        ToastKt.showContextToast(context, api_msg);
                    }
                }
            }
        });
    }

    public void loadAckDetail(String userId) {
        // Mirror of loadAckStatus against postUnstarUrl, reporting success through
        // showAckDetail(""). A null response or body produces no toast and no view call here,
        // unlike the gift loaders, which toast the network error.
        String url = ApiUrls.postUnstarUrl + userId + "?";
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.execute(new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response != null && response.body() != null) {
                    String api_code = response.body().api_code;
                    String api_msg = response.body().api_msg;
                    if ("200".equals(api_code)) {
                        view.showAckDetail("");
                    }
                    if (!TextUtils.isEmpty(api_msg)) {
                        ToastKt.showContextToast(context, api_msg);
                    }
                }
            }
        });
    }
}
