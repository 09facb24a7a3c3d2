/*
 * Loads the emoji list for the current voice room and hands the parsed EmojiBean to the search
 * view. loadData reads the room from the VoiceRoomManager singleton each time it runs, so the
 * request uses whichever room is current at that moment. loadMore simply repeats the same request.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.EmojiBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.view.room.helper.VoiceRoomManager;
import mvp.SearchContract;

/**
 * 表情列表展示的presenter实现类
 */
public class EmojiListPresenter implements SearchContract.SearchPresenter {


    private SearchContract.SearchView view;
    private Context context;

    public EmojiListPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }


    @Override
    public void loadData(String keyword) {
        String url = ApiUrls.emojiListUrl;
        HttpParams params = new HttpParams();
        params.put("action", "emoji_list2");

        // roomInfo is null when the manager holds no room, and a null or empty room type is
        // treated the same way. For example, a room type of "3" is sent as type=3.
        RoomInfo roomInfo = VoiceRoomManager.getInstance().getRoomInfo();
        // 没有房间类型时默认为 "1"
        String type = "1";
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoom_type())) {
            type = roomInfo.getRoom_type();
        }
        params.put("type", type);
        // The view's keyword goes out as the Authorization header value, and the keyword argument
        // of loadData is not used.
        OkGo.<EmojiBean>get(url).headers("Authorization", view.getKeyword()).params(params).execute(new JsonCallback<EmojiBean>() {

            @Override
            public void onError(Response<EmojiBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<EmojiBean> response) {
                // A null response or body is dropped silently, and onError only defers to
                // JsonCallback, so on failure the view receives nothing.
                if (response != null && response.body() != null) {
                    //网络请求返回成功，回调结果数据
                    view.showResults(response.body());
                }
            }
        });
    }

    @Override
    public void loadMore(String keyword) {
        loadData(keyword);
    }
}
