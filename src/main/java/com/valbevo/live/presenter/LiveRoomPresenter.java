/*
 * Loads live-room data for a form-contract view, covering room, user, gift, family, status and
 * show information. Each method builds a GET or POST with the view's token as the Authorization
 * header and forwards the parsed body to a matching view method. loadLiveStatus is the exception
 * and reports to a caller-supplied ResultCallback instead. Gift requests unwrap an LzyResponse
 * envelope and check api_code, toasting on failure, while the others pass the raw body, either a
 * String or a bean, straight through when it is non-null. None of these methods shows or hides a
 * loading indicator, and apart from loadLiveStatus their error handlers only run JsonCallback's
 * own onError.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.ShowLiveStatusBean;

import java.util.List;

import es.dmoral.toasty.Toasty;
import callback.ResultCallback;
import mvp.FormContract;

public class LiveRoomPresenter implements FormContract.FormPresenter {

    private FormContract.FormView mView;
    private Context mContext;

    /**
     * Hooks the presenter to the view at once; every loader later reads the header value from
     * mView.getToken(), so the view is needed for the presenter's whole life.
     */
    public LiveRoomPresenter(FormContract.FormView v, Context context) {
        this.mView = v;
        this.mContext = context;
        this.mView.setPresenter(this);
    }


    @Override
    public void handleJson(String json) {
    }

    @Override
    public void handleParameterMap(String parameterMap) {
    }

    /**
     * 获得用户信息
     */
    public void loadRoomDetail(String roomNumber) {
        final HttpParams params = new HttpParams();
        // The room number is appended to the path and followed by '?', so a room number of 1024
        // gives a request path ending in '1024?'; params is empty and adds no query pairs after
        // it.
        StringBuilder urls = new StringBuilder();
        urls.append(ApiUrls.USER_DETAIL);
        urls.append(roomNumber);
        urls.append("?");

        OkGo.<String>get(urls.toString())
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a non-null response with a non-null body reaches showRoomDetail; a
                        // null body is dropped without any message to the user.
                        if (response != null) {
                            String res = response.body();
                            if (res != null) {
                                mView.showRoomDetail(res);
                            }
                        }
                    }
                });
    }

    /**
     * 获得用户背包礼物信息
     */
    public void loadGiftKnapsack() {
        final String url = ApiUrls.GIFT_KNAPSACK;
        final HttpParams params = new HttpParams();
        // Asks for page 0 with num 1000 in a single request, and no later page is fetched, so the
        // view receives at most what the server returns for that one page.
        params.put("page", "0", new boolean[0]);
        params.put("num", "1000", new boolean[0]);

        OkGo.<LzyResponse<List<RoomGiftKnapsackBean>>>get(url)
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<List<RoomGiftKnapsackBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<RoomGiftKnapsackBean>>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<RoomGiftKnapsackBean>>> response) {
                        // A "200" api_code hands data to the view, any other code toasts api_msg,
                        // and an unparsed reply toasts the network-error string; the label and
                        // list loaders follow the same envelope handling.
                        if (response != null && response.body() != null) {
                            String status = response.body().api_code;
                            if ("200".equals(status)) {
                                List<RoomGiftKnapsackBean> res = response.body().data;
                                mView.showGiftKnapsack(res);
                            } else {
                                Toasty.normal(mContext, response.body().api_msg).show();
                            }
                        } else {
                            Toasty.normal(mContext, mContext.getString(R.string.s_net_work_error)).show();
                        }

                    }
                });
    }

    /**
     * 获得礼物标签
     */
    public void loadGiftLabels() {
        final String url = ApiUrls.GIFT_LABELS;

        // No query parameters are attached here; only the Authorization header goes with the GET.
        OkGo.<LzyResponse<List<RoomGiftLabelBean>>>get(url)
                .headers("Authorization", mView.getToken())
                .execute(new JsonCallback<LzyResponse<List<RoomGiftLabelBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<RoomGiftLabelBean>>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<RoomGiftLabelBean>>> response) {
                        if (response != null && response.body() != null) {
                            String status = response.body().api_code;
                            if ("200".equals(status)) {
                                List<RoomGiftLabelBean> res = response.body().data;
                                mView.showGiftLabels(res);
                            } else {
                                Toasty.normal(mContext, response.body().api_msg).show();
                            }
                        } else {
                            Toasty.normal(mContext, mContext.getString(R.string.s_net_work_error)).show();
                        }
                    }
                });
    }

    /**
     * Fetches the gift catalogue with the same page 0, num 1000 request as loadGiftKnapsack and
     * feeds the list to showGiftList.
     */
    public void loadGiftList() {
        final String url = ApiUrls.GIFT_LIST;
        final HttpParams params = new HttpParams();
        params.put("page", "0", new boolean[0]);
        params.put("num", "1000", new boolean[0]);

        OkGo.<LzyResponse<List<RoomGiftListBean>>>get(url)
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<List<RoomGiftListBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<RoomGiftListBean>>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<RoomGiftListBean>>> response) {
                        if (response != null && response.body() != null) {
                            String status = response.body().api_code;
                            if ("200".equals(status)) {
                                List<RoomGiftListBean> res = response.body().data;
                                mView.showGiftList(res);
                            } else {
                                Toasty.normal(mContext, response.body().api_msg).show();
                            }
                        } else {
                            Toasty.normal(mContext, mContext.getString(R.string.s_net_work_error)).show();
                        }

                    }
                });
    }

    /**
     * Requests room info with action get_room_info, the source fields _from and _from_id, the
     * platform name and the app version read from AppUtils.
     */
    public void loadRoomInfo(String roomId, String from, String _from_id) {
        final HttpParams params = new HttpParams();
        params.put("action", "get_room_info", new boolean[0]);
        params.put("roomnumber", roomId, new boolean[0]);
        params.put("_from", from, new boolean[0]);
        params.put("_from_id", _from_id, new boolean[0]);
        params.put("platform", "android", new boolean[0]);
        params.put("version", AppUtils.getVersionName(mContext), new boolean[0]);
        // _refresh is fixed at "1" on every call.
        params.put("_refresh", "1", new boolean[0]);
        // The token is sent twice, as this query parameter and as the Authorization header set
        // below.
        params.put("token", mView.getToken(), new boolean[0]);

        // The body is parsed directly into RoomInfo with no api_code check, and any non-null bean
        // is passed to showRoomInfo.
        OkGo.<RoomInfo>get(ApiUrls.ROOM_INFO)
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<RoomInfo>() {
                    @Override
                    public void onError(Response<RoomInfo> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<RoomInfo> response) {
                        if (response != null) {
                            RoomInfo res = response.body();
                            if (res != null) {
                                mView.showRoomInfo(res);
                            }
                        }
                    }
                });
    }

    /**
     * 获得用户的家族信息
     */
    public void loadFamilyUsers(String agentid) {
        final HttpParams params = new HttpParams();
        params.put("action", "family_users", new boolean[0]);
        params.put("agentid", agentid, new boolean[0]);

        // As a POST, action and agentid travel in the request body as form fields rather than in
        // the URL, unlike the GET loaders in this class.
        OkGo.<FamilyBean>post(ApiUrls.FAMILY_USERS)
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<FamilyBean>() {
                    @Override
                    public void onError(Response<FamilyBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<FamilyBean> response) {
                        if (response != null) {
                            FamilyBean res = response.body();
                            if (res != null) {
                                mView.showFamilyUsers(res);
                            }
                        }
                    }
                });
    }

    public void loadUserResult(String roomnumber) {
        final HttpParams params = new HttpParams();

        // The URL follows the same pattern as loadRoomDetail: USER_RESULT, then the room number,
        // then '?'.
        StringBuilder urls = new StringBuilder();
        urls.append(ApiUrls.USER_RESULT);
        urls.append(roomnumber);
        urls.append("?");

        OkGo.<ResultBean>get(urls.toString())
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onError(Response<ResultBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        if (response != null) {
                            ResultBean res = response.body();
                            if (res != null) {
                                mView.showUserResult(res);
                            }
                        }
                    }
                });
    }

    public void loadRoomText(String roomnumber) {
        // roomnumber= is appended straight to ROOM_TEXT with no HttpParams added, so the URL is
        // only well formed when ROOM_TEXT already ends with '?' or '&'.
        StringBuilder urlBuilder = new StringBuilder(ApiUrls.ROOM_TEXT);
        urlBuilder.append("roomnumber=");
        urlBuilder.append(roomnumber);
        OkGo.<String>get(urlBuilder.toString())
                .headers("Authorization", mView.getToken())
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
                                mView.showRoomText(res);
                            }
                        }
                    }
                });
    }

    /**
     * Reports to the given callback instead of the view; callback may be null, in which case the
     * request still runs but its outcome is not reported anywhere.
     */
    public void loadLiveStatus(String roomnumber, final ResultCallback callback) {
        HttpParams params = new HttpParams();
        params.put("roomnumber", roomnumber, new boolean[0]);
        OkGo.<ShowLiveStatusBean>get(ApiUrls.LIVE_STATUS)
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<ShowLiveStatusBean>() {
                    // onFailure is called after super.onError, so JsonCallback's own handling runs
                    // first.
                    @Override
                    public void onError(Response<ShowLiveStatusBean> response) {
                        super.onError(response);
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(Response<ShowLiveStatusBean> response) {
                        if (response != null) {
                            ShowLiveStatusBean res = response.body();
                            // A null body calls neither onSuccess nor onFailure, so a caller
                            // waiting on the callback hears nothing in that case.
                            if (res != null && callback != null) {
                                callback.onSuccess(res);
                            }
                        }
                    }
                });
    }

    public void loadRedPacketStatus(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id, new boolean[0]);
        String url = ApiUrls.RED_PACKET_STATUS;
        // The id goes as a query parameter, and the parsed RedPacketStatusBean reaches
        // showRedPacketStatus without any status check.
        OkGo.<RedPacketStatusBean>get(url)
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<RedPacketStatusBean>() {
                    @Override
                    public void onError(Response<RedPacketStatusBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<RedPacketStatusBean> response) {
                        if (response != null) {
                            RedPacketStatusBean res = response.body();
                            if (res != null) {
                                mView.showRedPacketStatus(res);
                            }
                        }
                    }
                });
    }

    /**
     * Both the room number and the show id are query parameters, and the raw String body is passed
     * to showShowDetail.
     */
    public void loadShowDetail(String roomnumber, String showid) {
        String url = ApiUrls.SHOW_DETAIL;
        HttpParams params = new HttpParams();
        params.put("roomnumber", roomnumber, new boolean[0]);
        params.put("id", showid, new boolean[0]);

        OkGo.<String>get(url)
                .headers("Authorization", mView.getToken())
                .params(params)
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
                                mView.showShowDetail(res);
                            }
                        }
                    }
                });
    }

    public void loadRoomInfoText(String roomId) {
        StringBuilder urls = new StringBuilder(ApiUrls.ROOM_INFO_TEXT);
        // The URL is built by string concatenation in the same way as loadRoomText, so
        // ROOM_INFO_TEXT carries the same trailing '?' or '&' precondition.
        urls.append("roomnumber=" + roomId);
        OkGo.<String>get(urls.toString())
                .headers("Authorization", mView.getToken())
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
                                mView.showRoomInfoText(res);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the same request as loadRoomInfo, parameter for parameter; the only difference is that
     * the result goes to showRoomInfoWithSource.
     */
    public void loadRoomInfoWithSource(String roomId, String from, String from_id) {
        HttpParams params = new HttpParams();
        params.put("action", "get_room_info", new boolean[0]);
        params.put("roomnumber", roomId, new boolean[0]);
        params.put("_from", from, new boolean[0]);
        params.put("_from_id", from_id, new boolean[0]);
        params.put("platform", "android", new boolean[0]);
        params.put("version", AppUtils.getVersionName(mContext), new boolean[0]);
        params.put("_refresh", "1", new boolean[0]);
        params.put("token", mView.getToken(), new boolean[0]);

        OkGo.<RoomInfo>get(ApiUrls.ROOM_INFO)
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<RoomInfo>() {
                    @Override
                    public void onError(Response<RoomInfo> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<RoomInfo> response) {
                        if (response != null) {
                            RoomInfo res = response.body();
                            if (res != null) {
                                mView.showRoomInfoWithSource(res);
                            }
                        }
                    }
                });
    }
}
