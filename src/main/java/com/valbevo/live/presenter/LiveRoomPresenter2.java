/*
 * Loads live-room data for a room screen and hands the results to a FormContract.FormView. Each
 * public method builds HttpParams and sends one OkGo request with a token in the Authorization
 * header. Its JsonCallback then either pushes the parsed body to a view method or reports to a
 * callback supplied by the caller. The view is the shared state: it supplies the token for all but
 * one request and receives most results, while context is used for toasts, string resources and
 * the app version. The gift loaders toast server and network errors themselves. The other
 * view-only loaders add nothing to onError beyond super.onError.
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
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.ShowLiveStatusBean;
import com.valbevo.live.util.AppStateManager;

import callback.ResultCallback;
import es.dmoral.toasty.Toasty;
import mvp.FormContract;

import java.util.List;

public class LiveRoomPresenter2 implements FormContract.FormPresenter {

    /**
     * Assigned once in the constructor, which dereferences it at once, so a null view fails there
     * rather than inside a later network callback.
     */
    private FormContract.FormView view;
    private Context context;

    /**
     * Takes the view first and the context second, the reverse of MobileBindPresenter's
     * constructor.
     */
    public LiveRoomPresenter2(FormContract.FormView view, Context context) {
        this.view = view;
        this.context = context;
        // The fields are assigned before setPresenter, so a view that uses the presenter during
        // setPresenter already finds view and context set.
        this.view.setPresenter(this);
    }

    /**
     * 获取房间礼物
     */
    public void loadRoomGiftKnapsack() {
        // Fetches the whole list as a single page: page 0 with up to 1000 entries, so any entries
        // past the first 1000 are never requested.
        String url = com.cyretor.du.base.module.utils.ApiUrls.backpackListUrl;
        HttpParams params = new HttpParams();
        params.put("page", "0");
        params.put("num", "1000");
        OkGo.<LzyResponse<List<RoomGiftKnapsackBean>>>get(url)
                .headers("Authorization",view.getToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<List<RoomGiftKnapsackBean>>>(){
                    @Override
                    public void onError(Response<LzyResponse<List<RoomGiftKnapsackBean>>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<RoomGiftKnapsackBean>>> response) {
                        if (response != null && response.body() != null){
                            // api_code is compared as a string here, while fetchBottomMenu and
                            // openRedPacket compare an int getter. A null api_code fails the
                            // equals check and falls to the toast branch.
                            if ("200".equals(response.body().api_code)) {
                                view.showGiftKnapsack(response.body().data);
                            }else {
                                Toasty.normal(context,response.body().api_msg).show();
                            }
                        } else {
                            // A null response or body is treated as a network failure and shown
                            // with the localized network-error string, not the server message.
                            Toasty.normal(context,context.getString(R.string.s_net_work_error)).show();
                        }

                    }

                });
    }

    /**
     * 获取房间礼物标签列表
     */
    public void loadRoomGiftLabels() {
        // No paging parameters are sent; the label request carries only the token header.
        String url = ApiUrls.giftCateUrl;
        OkGo.<LzyResponse<List<RoomGiftLabelBean>>>get(url)
                .headers("Authorization",view.getToken())
                .execute(new JsonCallback<LzyResponse<List<RoomGiftLabelBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<RoomGiftLabelBean>>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<RoomGiftLabelBean>>> response) {
                        if (response != null && response.body() != null){
                            if ("200".equals(response.body().api_code)) {
                                view.showGiftLabels(response.body().data);
                            }else {
                                Toasty.normal(context,response.body().api_msg).show();
                            }
                        } else {
                            Toasty.normal(context,context.getString(R.string.s_net_work_error)).show();
                        }

                    }
                });
    }

    /**
     * 获取房间礼物列表
     */
    public void loadRoomGiftList() {
        // The same single-page request as loadRoomGiftKnapsack: page 0 with up to 1000 entries,
        // and the same toast handling for non-200 codes and empty bodies.
        String url = ApiUrls.giftListUrl;
        HttpParams params = new HttpParams();
        params.put("page", "0");
        params.put("num", "1000");
        OkGo.<LzyResponse<List<RoomGiftListBean>>>get(url)
                .headers("Authorization",view.getToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<List<RoomGiftListBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<RoomGiftListBean>>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<RoomGiftListBean>>> response) {
                        if (response != null && response.body() != null){
                            if ("200".equals(response.body().api_code)) {
                                view.showGiftList(response.body().data);
                            }else {
                                Toasty.normal(context,response.body().api_msg).show();
                            }
                        } else {
                            Toasty.normal(context,context.getString(R.string.s_net_work_error)).show();
                        }

                    }
                });
    }

    /**
     * Reports through the callback instead of the view. It is the only request here authorised
     * with AppStateManager's user token rather than view.getToken(), so it uses whatever token
     * that singleton holds at call time. A null callback is tolerated, because every call on it is
     * guarded.
     */
    public void fetchBottomMenu(String roomnumber, final ApiDataCallback<BottomMenuInfo> callback) {
        HttpParams params = new HttpParams();
        params.put("roomnumber", roomnumber);

        OkGo.<BottomMenuInfo>get(ApiUrls.bottomMenuUrl)
                .headers("Authorization", AppStateManager.getInstance().getUserToken())
                .params(params)
                .execute(new JsonCallback<BottomMenuInfo>() {
                    @Override
                    public void onError(Response<BottomMenuInfo> response) {
                        super.onError(response);
                        if (response != null) {
                            BottomMenuInfo result = response.body();
                            // A missing body or an empty api_msg yields the localized
                            // network-error string, which is skipped entirely if context is null.
                            // Otherwise the server's api_msg is passed through, so a body with
                            // api_code 500 and api_msg "busy" gives callback.onError("busy").
                            if (result == null || TextUtils.isEmpty(result.getApi_msg())) {
                                if (callback != null && context != null)
                                    callback.onError(context.getString(R.string.s_net_work_error));
                            } else {
                                if (callback != null)
                                    callback.onError(result.getApi_msg());
                            }

                        }
                    }

                    @Override
                    public void onSuccess(Response<BottomMenuInfo> response) {
                        BottomMenuInfo result;
                        // The assignment inside the condition reads the body once. The code must
                        // be exactly 200, so a body with api_code 201 is routed to onError like
                        // any other failure.
                        if (response != null && (result = response.body()) != null
                                && result.getApi_code() == 200) {
                            if (callback != null)
                                callback.onSuccess(result);
                        } else {
                            // Any failed check above falls through to onError, so the caller gets
                            // exactly one onError with the same message rules as a transport
                            // failure. If the response itself is null, onError delivers nothing and the
                            // callback is never called.
                            onError(response);
                        }
                    }
                });
    }

    /**
     * 获取房间信息
     */
    public void loadRoomInfo(String roomnumber, String _from, String _from_id) {
        // The token is sent both as the Authorization header and as a token query parameter.
        // _refresh is fixed to "1", and version is the installed app's version name read through
        // context.
        HttpParams params = new HttpParams();
        params.put("action", "get_room_info");
        params.put("roomnumber", roomnumber);
        params.put("_from", _from);
        params.put("_from_id", _from_id);
        params.put("platform", "android");
        params.put("version", AppUtils.getVersionName(context));
        params.put("_refresh", "1");
        params.put("token", view.getToken());
        // The request is tagged with indexUrl, so pending room-info loads can be cancelled through
        // OkGo by that tag. refreshRoomInfo sends the same request without a tag.
        OkGo.<RoomInfo>get(ApiUrls.indexUrl)
                .headers("Authorization",view.getToken())
                .params(params)
                .tag(ApiUrls.indexUrl)
                .execute(new JsonCallback<RoomInfo>() {
                    @Override
                    public void onError(Response<RoomInfo> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<RoomInfo> response) {
                        if (response != null){
                            RoomInfo roomInfo = response.body();
                            // A null body or null response gives the view no call at all. The view
                            // is not told that the load failed.
                            if (roomInfo != null) view.showRoomInfo(roomInfo);
                        }

                    }
                });
    }

    /**
     * 获取家族成员
     */
    public void loadFamilyUsers(String agentid) {
        HttpParams params = new HttpParams();
        params.put("action", "family_users");
        params.put("agentid", agentid);
        // The only POST in this class; every other request here is a GET.
        OkGo.<FamilyBean>post(ApiUrls.indexWUrl)
                .headers("Authorization",view.getToken())
                .params(params)
                .execute(new JsonCallback<FamilyBean>() {
                    @Override
                    public void onError(Response<FamilyBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<FamilyBean> response) {
                        if (response != null){
                            FamilyBean familyBean = response.body();
                            if (familyBean != null) view.showFamilyUsers(familyBean);
                        }

                    }
                });
    }

    /**
     * 获取直播详情
     */
    public void loadLiveDetail(String liveId) {
        HttpParams params = new HttpParams();
        // The live id is appended directly to the path, followed by a literal "?". For example,
        // liveId "42" requests reportPostUrl + "42?". params is empty, so no query parameters are
        // added.
        OkGo.<ResultBean>get(ApiUrls.reportPostUrl + liveId + "?")
                .headers("Authorization",view.getToken())
                .params(params)
                .execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onError(Response<ResultBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        if (response != null){
                            ResultBean resultBean = response.body();
                            if (resultBean != null) view.showLiveDetail(resultBean);
                        }

                    }
                });
    }

    /**
     * 接收红包
     */
    public void openRedPacket(String id, String currRoomnumber, ApiDataCallback<ResultBean> callback) {
        // Both the request id and the current room number are sent, and the result goes only to
        // the callback, never to the view.
        String url = ApiUrls.redPacketIgnoreUrl;
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("roomnumber", currRoomnumber);
        OkGo.<ResultBean>get(url)
                .headers("Authorization",view.getToken())
                .params(params)
                .execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onError(Response<ResultBean> response) {
                        super.onError(response);
                        if (callback != null){
                            // Transport errors report the fixed message "error", the same text
                            // used for a non-200 body, so the caller cannot tell the two cases
                            // apart.
                            callback.onError("error");
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        if (response != null){
                            ResultBean resultBean = response.body();
                            // Success needs a non-null body with api_code exactly 200. A null
                            // response skips both branches, so the callback is not called.
                            if (resultBean != null && 200 == resultBean.getApi_code()) {
                                if (callback != null){
                                    callback.onSuccess(resultBean);
                                }
                            } else {
                                if (callback != null){
                                    callback.onError("error");
                                }
                            }
                        }

                    }
                });
    }

    /**
     * 获取房间文本介绍
     */
    public void loadRoomText(String roomnumber) {
        // The query is built by string concatenation. For example, roomnumber "1001" requests
        // jiazuTuijianUrl + "roomnumber=1001". The response is read as a raw String and handed to
        // the view unparsed.
        OkGo.<String>get(ApiUrls.jiazuTuijianUrl + "roomnumber=" + roomnumber)
                .headers("Authorization",view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null){
                            String resultJson = response.body();
                            if (resultJson != null) view.showRoomText(resultJson);
                        }

                    }
                });
    }

    /**
     * 获取节目状态
     */
    public void loadShowLiveStatus(String roomnumber, ResultCallback callback) {
        HttpParams params = new HttpParams();
        params.put("roomnumber", roomnumber);
        // The room number is the only parameter. The result goes to the callback, and the view is
        // not involved.
        OkGo.<ShowLiveStatusBean>get(ApiUrls.showStatusUrl)
                .headers("Authorization",view.getToken())
                .params(params)
                .execute(new JsonCallback<ShowLiveStatusBean>() {
                    @Override
                    public void onError(Response<ShowLiveStatusBean> response) {
                        super.onError(response);
                        // onError always reports onFailure. onSuccess reports nothing when the response or body
                        // is null, so the caller can be left without either call.
                        if (callback != null) callback.onFailure();
                    }

                    @Override
                    public void onSuccess(Response<ShowLiveStatusBean> response) {
                        if (response != null){
                            ShowLiveStatusBean resultBean = response.body();
                            if (resultBean != null) {
                                // ResultCallback is used as a raw type here, so the bean reaches
                                // onSuccess without any compile-time type check.
                                if (callback != null) callback.onSuccess(resultBean);
                            }
                        }

                    }
                });
    }

    /**
     * 获取红包领取状态
     */
    public void loadRedPacketStatus(String id) {
        // The status goes only to view.showRedPacketStatus. Transport errors and null bodies give
        // the view no call.
        String url = ApiUrls.queryRedPacketUrl;
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGo.<RedPacketStatusBean>get(url)
                .headers("Authorization",view.getToken())
                .params(params)
                .execute(new JsonCallback<RedPacketStatusBean>() {
                    @Override
                    public void onError(Response<RedPacketStatusBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<RedPacketStatusBean> response) {
                        if (response != null){
                            RedPacketStatusBean resultBean = response.body();
                            if (resultBean != null) view.showRedPacketStatus(resultBean);
                        }

                    }
                });
    }

    /**
     * 神秘人
     */
    public void setRoomStatus(final boolean isRoomStatusSet, final ResultCallback<ResultBean> callback) {
        HttpParams params = new HttpParams();
        // The boolean is sent as status 1 for true and 0 for false.
        params.put("status", isRoomStatusSet ? 1 : 0);
        OkGo.<ResultBean>get(ApiUrls.mysteryUrl)
                .headers("Authorization",view.getToken())
                .params(params)
                .execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onError(Response<ResultBean> response) {
                        super.onError(response);
                        // As in loadShowLiveStatus, onFailure fires only on transport errors. A
                        // null response or body in onSuccess leaves the callback uncalled.
                        if (callback != null) callback.onFailure();
                    }

                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        if (response != null){
                            ResultBean resultBean = response.body();
                            if (resultBean != null) {
                                if (callback != null) callback.onSuccess(resultBean);
                            }
                        }

                    }
                });
    }

    /**
     * 获取分享返回结果
     */
    public void loadShowDetail(String roomnumber, String showid) {
        // The room number and the show id are sent as roomnumber and id. The raw response string
        // goes to view.showShowDetail unparsed.
        String url = ApiUrls.shareSuccessUrl;
        HttpParams params = new HttpParams();
        params.put("roomnumber", roomnumber);
        params.put("id", showid);
        OkGo.<String>get(url)
                .headers("Authorization",view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null){
                            String resultBean = response.body();
                            if (resultBean != null) view.showShowDetail(resultBean);
                        }

                    }
                });
    }

    /**
     * 获取房间介绍
     */
    public void loadRoomSummary(String roomnumber) {
        // Uses the same concatenated query form as loadRoomText, but against dihuangTuijianUrl,
        // and passes the raw string to view.showRoomSummary.
        OkGo.<String>get(ApiUrls.dihuangTuijianUrl + "roomnumber=" + roomnumber)
                .headers("Authorization",view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null){
                            String resultBean = response.body();
                            if (resultBean != null) view.showRoomSummary(resultBean);
                        }

                    }
                });
    }


    @Override
    public void onParamsReceived(String parameterMap) {

    }

    @Override
    public void onJsonReceived(String str) {

    }

    /**
     * 刷新房间信息
     */
    public void refreshRoomInfo(String roomnumber, String _from, String _from_id) {
        // Builds exactly the same parameters as loadRoomInfo, including the token twice. It sets
        // no request tag, so cancelling by the indexUrl tag does not stop it. Results are
        // delivered to showRefreshedRoomInfo instead of showRoomInfo.
        HttpParams params = new HttpParams();
        params.put("action", "get_room_info");
        params.put("roomnumber", roomnumber);
        params.put("_from", _from);
        params.put("_from_id", _from_id);
        params.put("platform", "android");
        params.put("version", AppUtils.getVersionName(context));
        params.put("_refresh", "1");
        params.put("token", view.getToken());
        OkGo.<RoomInfo>get(ApiUrls.indexUrl)
                .headers("Authorization",view.getToken())
                .params(params)
                .execute(new JsonCallback<RoomInfo>() {
                    @Override
                    public void onError(Response<RoomInfo> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<RoomInfo> response) {
                        if (response != null){
                            RoomInfo roomInfo = response.body();
                            if (roomInfo != null) view.showRefreshedRoomInfo(roomInfo);
                        }

                    }
                });
    }


}
