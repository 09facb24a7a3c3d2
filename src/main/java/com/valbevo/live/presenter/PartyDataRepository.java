/*
 * Fetches the data for the voice party home screen: banner adverts, daily rank, random rooms, room
 * categories, top info and followed anchors. Each request sends the user token from
 * AppStateManager as the Authorization header and reports back through a ResultCallback that may
 * be null. Transport errors call onFailure in every method. On a reply, the methods differ: some
 * check api_code and unwrap getData, others forward the whole bean, and two of them call nothing
 * at all when the body is missing. The stored context is never read by these methods.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.PartyRankInnerFragmentBean;
import com.valbevo.live.bean.PartyRoomTitlesBean;
import com.valbevo.live.bean.VoiceFollowAnchorBean;
import com.valbevo.live.bean.banner.AdvItem;
import com.valbevo.live.bean.voice.PartyTopInfoBean;
import com.valbevo.live.bean.voice.RoomRandomHomeBean;
import com.valbevo.live.util.AppStateManager;
import callback.ResultCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PartyDataRepository {
    /**
     * Kept from the constructor, but no method here uses it.
     */
    private Context context;

    public PartyDataRepository(Context context) {
        this.context = context;
    }

    //广告数据
    public void loadAdvert(final ResultCallback callback) {
        HttpParams params = new HttpParams();
        // "voice_top" picks the banner set shown at the top of the voice screen.
        params.put("type", "voice_top", new boolean[0]);
        OkGo.<AdvItem>get(com.cyretor.du.base.module.utils.ApiUrls.adBannerUrl)
                .headers("Authorization", AppStateManager.getInstance().getUserToken())
                .params(params)
                .execute(new JsonCallback<AdvItem>() {
                    @Override
                    public void onError(Response<AdvItem> response) {
                        super.onError(response);
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(Response<AdvItem> response) {
                        if (null == response)
                            return;
                        AdvItem data = response.body();
                        if (null != data) {
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        }
                    }
                });
    }

    /**
     * Asks for the top three of the given rank type for the current day. Only the inner getData()
     * payload reaches onSuccess.
     */
    public void loadRank(String type, final ResultCallback callback) {
        String url = com.cyretor.du.base.module.utils.ApiUrls.voiceRankUrl;
        HttpParams params = new HttpParams();
        params.put("type", type, new boolean[0]);
        params.put("time", "day", new boolean[0]);
        params.put("limit", "3", new boolean[0]);
        OkGo.<PartyRankInnerFragmentBean>get(url)
                .headers("Authorization", AppStateManager.getInstance().getUserToken())
                .params(params)
                .execute(new JsonCallback<PartyRankInnerFragmentBean>() {
                    @Override
                    public void onError(Response<PartyRankInnerFragmentBean> response) {
                        super.onError(response);
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(Response<PartyRankInnerFragmentBean> response) {
                        if (response != null) {
                            PartyRankInnerFragmentBean data = response.body();
                            // api_code is compared with the integer 200 here, while loadPartyTop
                            // compares against the string "200".
                            if (data != null && 200 == data.getApi_code()) {
                                if (callback != null) {
                                    callback.onSuccess(data.getData());
                                    // The return skips the onFailure below. A null response, a
                                    // null body or any other code all end at that onFailure.
                                    return;
                                }
                            }
                        }
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });


    }

    /**
     * Unlike the other loaders, this passes the whole RoomRandomHomeBean to onSuccess, not its
     * getData().
     */
    public void loadRandomRoom(@NotNull String roomType, @NotNull String randomNum, @NotNull String subType, final ResultCallback<RoomRandomHomeBean> callback) {
        String url = com.cyretor.du.base.module.utils.ApiUrls.randRoomUrl;
        HttpParams params = new HttpParams();
        params.put("room_type", roomType, new boolean[0]);
        // randomNum is sent as the "num" parameter, so the caller gives the count already as a
        // string.
        params.put("num", randomNum, new boolean[0]);
        params.put("sub_type", subType, new boolean[0]);
        OkGo.<RoomRandomHomeBean>get(url)
                .headers("Authorization", AppStateManager.getInstance().getUserToken())
                .params(params)
                .execute(new JsonCallback<RoomRandomHomeBean>() {
                    @Override
                    public void onError(Response<RoomRandomHomeBean> response) {
                        super.onError(response);
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(Response<RoomRandomHomeBean> response) {
                        if (response != null) {
                            RoomRandomHomeBean data = response.body();
                            // Success needs api_code 200. Anything else, including a null body,
                            // falls through to onFailure.
                            if (data != null && 200 == data.getApi_code()) {
                                if (callback != null) {
                                    callback.onSuccess(data);
                                    return;
                                }
                            }
                        }
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });

    }

    /**
     * Requests the room categories with action "show_cate" and type "2".
     */
    public void loadRoomTitles(final ResultCallback callback) {
        String url = ApiUrls.showDetailUrl;
        HttpParams params = new HttpParams();
        params.put("action", "show_cate", new boolean[0]);
        params.put("type", "2", new boolean[0]);
        OkGo.<PartyRoomTitlesBean>get(url).headers("Authorization", AppStateManager.getInstance().getUserToken()).params(params).execute(new JsonCallback<PartyRoomTitlesBean>() {
            @Override
            public void onError(Response<PartyRoomTitlesBean> response) {
                super.onError(response);
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(Response<PartyRoomTitlesBean> response) {
                if (null != response) {
                    PartyRoomTitlesBean data = response.body();
                    // No api_code check is made. As in loadAdvert, a null response or body reports
                    // nothing to the callback.
                    if (null != data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends no query parameters, so the empty HttpParams adds nothing to the request.
     */
    public void loadPartyTop(final ResultCallback<PartyTopInfoBean.Data> callback) {
        String url = com.cyretor.du.base.module.utils.ApiUrls.topInfoUrl;
        HttpParams params = new HttpParams();
        OkGo.<PartyTopInfoBean>get(url)
                .headers("Authorization", AppStateManager.getInstance().getUserToken())
                .params(params)
                .execute(new JsonCallback<PartyTopInfoBean>() {
                    @Override
                    public void onError(Response<PartyTopInfoBean> response) {
                        super.onError(response);
                        if (null != callback) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(Response<PartyTopInfoBean> response) {
                        if (null != response) {
                            PartyTopInfoBean data = response.body();
                            // Uses "200".equals on getApi_code(), so success depends on that value
                            // being the string "200". An Integer 200 would not match.
                            if (null != data && "200".equals(data.getApi_code())) {
                                if (null != callback) {
                                    // Only the Data part is handed on, which matches the
                                    // ResultCallback<PartyTopInfoBean.Data> type.
                                    callback.onSuccess(data.getData());
                                    return;
                                }
                            }
                        }
                        if (null != callback) {
                            callback.onFailure();
                        }
                    }
                });
    }

    /**
     * Paged list of followed anchors. For example, page 2 and limit 20 are sent as the strings "2"
     * and "20".
     */
    public void loadFollowAnchors(int page, int limit, final ResultCallback<List<VoiceFollowAnchorBean.Data>> callback) {
        String url = ApiUrls.voiceFollowAnchorUrl;
        HttpParams params = new HttpParams();
        params.put("page", String.valueOf(page), new boolean[0]);
        params.put("limit", String.valueOf(limit), new boolean[0]);
        OkGo.<VoiceFollowAnchorBean>get(url).headers("Authorization", AppStateManager.getInstance().getUserToken()).params(params)
                .execute(new JsonCallback<VoiceFollowAnchorBean>() {
                    @Override
                    public void onError(Response<VoiceFollowAnchorBean> response) {
                        super.onError(response);
                        if (null != callback)
                            callback.onFailure();
                    }

                    @Override
                    public void onSuccess(Response<VoiceFollowAnchorBean> response) {
                        if (null != response) {
                            VoiceFollowAnchorBean data = response.body();
                            if (data != null && 200 == data.getApi_code()) {
                                if (null != callback)
                                    callback.onSuccess(data.getData());
                                // This return is outside the null check on callback, so a reply
                                // with code 200 never reaches onFailure, even when callback is
                                // null.
                                return;
                            }
                        }
                        if (null != callback)
                            callback.onFailure();
                    }
                });
    }

}
