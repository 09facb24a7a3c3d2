/*
 * Loads live-room data, such as gift categories, gift and backpack lists, the bottom menu, family
 * members, show status and room info. It also sends room actions such as ignoring a red packet,
 * ending a show, toggling mystery mode and sending a room password. Each method builds its own
 * OkGo request with an Authorization header, and all but getBottomMenu take the token from the
 * view. Results reach either a ReviewView show method or a listener the caller passes in. The
 * three list loaders check an envelope code as the string 200, while getBottomMenu and
 * ignoreRedPacket compare a numeric code.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.BottomMenuInfo;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.MomoFaceNumFinishBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.ShowLiveStatusBean;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import callback.ResultCallback;
import es.dmoral.toasty.Toasty;
import mvp.ReviewContract.ReviewPresenter;
import mvp.ReviewContract.ReviewView;

/**
 * Holds no state beyond the view and context, and each request builds its own parameters, so the
 * methods can be called in any order.
 */
public class RoomPresenter implements ReviewPresenter {

    private ReviewView view;
    private Context context;

    public RoomPresenter(ReviewView view, Context context) {
        this.view = view;
        this.context = context;
        // Registers the presenter after both fields are set, so callbacks from the view can use
        // them at once.
        this.view.setPresenter(this);
    }

    @Override
    public void doRequest(String params) {

    }

    @Override
    public void request(String params) {
        doRequest(params);
    }

    /**
     * 获取背包秀场礼物列表
     */
    public void getBackpackList() {
        String Url = ApiUrls.backpackListUrl;
        HttpParams params = new HttpParams();
        params.put("page", "0");
        // Asks for page 0 with up to 1000 entries in one call; no further pages are requested.
        params.put("num", "1000");

        OkGo.<LzyResponse<List<RoomGiftKnapsackBean>>>get(Url)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<LzyResponse<List<RoomGiftKnapsackBean>>>(){
                @Override
                public void onError(Response<LzyResponse<List<RoomGiftKnapsackBean>>> response) {
                    // Only the base handling runs; neither the view nor a toast hears of the
                    // failure here.
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<LzyResponse<List<RoomGiftKnapsackBean>>> response) {
                    // A missing response or body shows the generic network error toast and stops,
                    // so the view receives nothing.
                    if (response == null || response.body() == null){
                        Toasty.normal(context,
                            context.getString(R.string.s_net_work_error)).show();
                        return;
                    }
                    // Comparing from the literal side means a null api_code falls to the else
                    // branch instead of throwing; any other code, such as 401, shows the server's
                    // api_msg as a toast.
                    if ("200".equals(response.body().api_code)) {
                        view.showBackpackList(response.body().data);
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                }
            });
    }

    /**
     * 获取送礼标签标题
     */
    public void getGiftLabels() {
        String Url = ApiUrls.giftCateUrl;
        // No query parameters; only the header is sent.
        OkGo.<LzyResponse<List<RoomGiftLabelBean>>>get(Url)
            .headers("Authorization", view.getToken())
            .execute(new JsonCallback<LzyResponse<List<RoomGiftLabelBean>>>() {
                @Override
                public void onError(Response<LzyResponse<List<RoomGiftLabelBean>>> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<LzyResponse<List<RoomGiftLabelBean>>> response) {
                    if (response == null || response.body() == null){
                        Toasty.normal(context,
                            context.getString(R.string.s_net_work_error)).show();
                        return;
                    }
                    if ("200".equals(response.body().api_code)) {
                        view.showGiftLabels(response.body().data);
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                }
            });
    }

    /**
     * 获取所有送礼列表
     */
    public void getGiftList() {
        String Url = ApiUrls.giftListUrl;
        HttpParams params = new HttpParams();
        params.put("page", "0");
        // Same paging as getBackpackList: page 0 with up to 1000 gifts.
        params.put("num", "1000");
        OkGo.<LzyResponse<List<RoomGiftListBean>>>get(Url)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<LzyResponse<List<RoomGiftListBean>>>() {
                @Override
                public void onError(Response<LzyResponse<List<RoomGiftListBean>>> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<LzyResponse<List<RoomGiftListBean>>> response) {
                    if (response == null || response.body() == null){
                        Toasty.normal(context,
                            context.getString(R.string.s_net_work_error)).show();
                        return;
                    }
                    if ("200".equals(response.body().api_code)) {
                        // The envelope's data list goes to the view unchanged.
                        view.showGiftList(response.body().data);
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                }
            });
    }

    /**
     * 获取底部菜单
     *
     * @param roomNumber 房间号
     * @param callback   回调
     */
    public void getBottomMenu(String roomNumber, ResultListener<BottomMenuInfo> callback) {
        HttpParams params = new HttpParams();
        params.put("roomnumber", roomNumber);
        // The token comes from the AppStateManager singleton here, not from the view as in every
        // other request in this class.
        OkGo.<BottomMenuInfo>get(ApiUrls.bottomMenuUrl)
            .headers("Authorization", AppStateManager.getInstance().getUserToken())
            .params(params)
            .execute(new JsonCallback<BottomMenuInfo>(){
                @Override
                public void onError(Response<BottomMenuInfo> response) {
                    super.onError(response);
                    // With no response there is nothing to read, so the listener is not called.
                    if (response == null) return;
                    BottomMenuInfo bean = response.body();
                    // A missing body or blank api_msg falls back to the network error text; that
                    // needs a non-null context, and without one the listener hears nothing.
                    if (bean == null || TextUtils.isEmpty(bean.getApi_msg())) {
                        if (callback != null && context != null) {
                            callback.onError(context.getString(R.string.s_net_work_error));
                        }
                        return;
                    }
                    if (callback != null) {
                        // Otherwise the server's own message is passed on; a body with code 403
                        // and a message reaches the listener as that message.
                        callback.onError(bean.getApi_msg());
                    }
                }

                @Override
                public void onSuccess(Response<BottomMenuInfo> response) {
                    // Every failure in this method, whether a null response, a null body or a code
                    // other than 200, is routed through onError above. The error wording is therefore
                    // decided in one place, and a null response still ends with no listener call.
                    if (response == null) {
                        onError(response);
                        return;
                    }
                    BottomMenuInfo bean = response.body();
                    // A body whose code is not 200 takes the same onError path. With a message the
                    // listener gets that message, and with a blank one it gets the network error
                    // text.
                    if (bean == null || bean.getApi_code() != 200) {
                        onError(response);
                        return;
                    }
                    if (callback != null) {
                        // Only a body with code 200 gets as far as the listener's onSuccess.
                        callback.onSuccess(bean);
                    }
                }
            });
    }


    /**
     * 获取家族成员信息
     */
    public void getFamilyUsers(String agentid) {
        HttpParams params = new HttpParams();
        params.put("action", "family_users");
        params.put("agentid", agentid);
        // Unlike the other requests here, this one is sent as a POST, carrying the action and
        // agentid values.
        OkGo.<FamilyBean>post(ApiUrls.indexWUrl)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<FamilyBean>() {
                @Override
                public void onError(Response<FamilyBean> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<FamilyBean> response) {
                    // A null response or body ends the call silently; the view is told only when a
                    // body arrives.
                    if (response == null) return;
                    FamilyBean familyBean = response.body();
                    if (familyBean != null) {
                        view.showFamilyUsers(familyBean);
                    }
                }
            });
    }

    /**
     * 忽略红包
     *
     * @param redPacketId    红包id
     * @param currRoomnumber 当前房间号
     * @param callback       回调
     */
    public void ignoreRedPacket(String redPacketId, String currRoomnumber, ResultListener<ResultBean> callback) {
        String Url = ApiUrls.redPacketIgnoreUrl;
        HttpParams params = new HttpParams();
        params.put("id", redPacketId);
        params.put("roomnumber", currRoomnumber);
        OkGo.<ResultBean>get(Url)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<ResultBean>() {
                @Override
                public void onError(Response<ResultBean> response) {
                    super.onError(response);
                    if (callback != null) {
                        // Failures report the fixed text error, not any server message.
                        callback.onError("error");
                    }
                }

                @Override
                public void onSuccess(Response<ResultBean> response) {
                    // If the response itself is null, neither listener method fires. A body that
                    // is null, or whose code is not 200, yields onError with error.
                    if (response != null) {
                        ResultBean bean = response.body();
                        if (bean != null && 200 == bean.getApi_code()) {
                            if (callback != null) {
                                // Passes the same bean checked just above.
                                callback.onSuccess(response.body());
                            }
                            return;
                        }
                        if (callback != null) {
                            callback.onError("error");
                        }
                    }
                }
            });
    }

    /**
     * 获取主播开播信息
     *
     * @param roomnumber 房间号
     * @param callback   回调
     */
    public void getShowStatus(String roomnumber, ResultCallback callback) {
        HttpParams params = new HttpParams();
        params.put("roomnumber", roomnumber);
        OkGo.<ShowLiveStatusBean>get(ApiUrls.showStatusUrl)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<ShowLiveStatusBean>() {
                @Override
                public void onError(Response<ShowLiveStatusBean> response) {
                    super.onError(response);
                    if (callback != null) {
                        // The ResultCallback's onFailure takes no message, so the caller learns
                        // only that the request failed.
                        callback.onFailure();
                    }
                }

                @Override
                public void onSuccess(Response<ShowLiveStatusBean> response) {
                    // A null response or body returns without calling either listener method, so
                    // the caller gets no answer in that case.
                    if (response == null) return;
                    ShowLiveStatusBean bean = response.body();
                    if (bean == null) return;
                    if (callback != null) {
                        callback.onSuccess(bean);
                    }
                }
            });
    }

    /**
     * 挂电话提醒
     */
    public void hangupWarn() {
        HttpParams params = new HttpParams();
        String Url = ApiUrls.hangupWarnUrl;
        // The parameters are empty and the override of onSuccess does nothing, so no result from this
        // request reaches the view.
        OkGo.<MomoFaceNumFinishBean>post(Url)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<MomoFaceNumFinishBean>() {
                @Override
                public void onError(Response<MomoFaceNumFinishBean> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<MomoFaceNumFinishBean> response) {
                }
            });
    }

    /**
     * 结束秀场
     */
    public void endShow() {
        String Url = ApiUrls.indexUrl;
        HttpParams params = new HttpParams();
        params.put("action", "endshow");   //获取结束信息
        // The token travels both as a query parameter and in the Authorization header.
        params.put("token", view.getToken());
        OkGo.<String>get(Url)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<String>() {
                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (response == null) {
                        return;
                    }
                    String data = response.body();
                    if (data == null) {
                        return;
                    }
                    // The raw body string is handed to the view without any code check.
                    view.showEndShowInfo(data);
                }
            });
    }

    /**
     * 获取直播间信息
     */
    public void getRoomInfo(String roomnumber) {
        String Url = ApiUrls.indexUrl;
        HttpParams params = new HttpParams();
        params.put("action", "get_room_info");
        params.put("roomnumber", roomnumber);
        params.put("platform", "android");
        // The version name is read from the context on each call; platform is always android and
        // _refresh is always 1.
        params.put("version", AppUtils.getVersionName(context));
        params.put("_refresh", "1");
        params.put("token", view.getToken());
        OkGo.<String>get(Url)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<String>() {
                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (response != null) {
                        String bena = response.body();
                        if (bena != null) {
                            // Only a null check guards this; the body is delivered as an unparsed
                            // string.
                            view.showRoomInfo(bena);
                        }
                    }
                }
            });
    }

    /**
     * 是否开启神秘人模式
     */
    public void setMystery(boolean isSet, ResultCallback<ResultBean> callback) {
        HttpParams params = new HttpParams();
        // The flag is sent as a number: true gives status=1 and false gives status=0.
        params.put("status", isSet ? 1 : 0);
        String Url = ApiUrls.mysteryUrl;
        OkGo.<ResultBean>get(Url)
            .headers("Authorization", view.getToken())
            .params(params)
            .execute(new JsonCallback<ResultBean>() {
                @Override
                public void onError(Response<ResultBean> response) {
                    super.onError(response);
                    if (callback != null) {
                        callback.onFailure();
                    }
                }

                @Override
                public void onSuccess(Response<ResultBean> response) {
                    if (response != null) {
                        ResultBean bean = response.body();
                        // Unlike ignoreRedPacket, no api code is checked, so any non-null body
                        // counts as success for the listener.
                        if (bean != null) {
                            if (callback != null) {
                                callback.onSuccess(bean);
                            }
                        }

                    }
                }
            });
    }


    /**
     * 发送房间密码
     *
     * @param roomnumber 房间号
     * @param type       类型
     */
    public void sendLivePasswd(String roomnumber, int type) {
        HttpParams params = new HttpParams();
        params.put("roomnumber", roomnumber);
        // type is added as an int; params is set before headers here, but both are applied before
        // execute.
        params.put("type", type);
        OkGo.<String>get(ApiUrls.livePasswdUrl)
            .params(params)
            .headers("Authorization", view.getToken())
            .execute(new JsonCallback<String>() {
                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (response != null) {
                        String res = response.body();
                        if (res != null) {
                            // No code check: the raw body reaches the view whenever it is
                            // non-null.
                            view.showLivePasswdResult(res);
                        }
                    }
                }
            });
    }
}
