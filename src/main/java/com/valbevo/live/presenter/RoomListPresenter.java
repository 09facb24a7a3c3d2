/*
 * Fetches the room list and the detail of a single room for a ProfileView, passing the raw reply
 * text to showData and showResult. loadData is empty, so refresh does nothing and callers use the
 * two named methods. Neither method shows or hides loading, and failures go only to the base
 * JsonCallback's onError.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.ProfileContract;

public class RoomListPresenter implements ProfileContract.ProfilePresenter {
    private ProfileContract.ProfileView view;
    private Context context;

    public RoomListPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(RoomListPresenter.this);
    }

    @Override
    public void loadData(String keyword) {
    }

    @Override
    public void refresh(String keyword) {
        loadData(keyword);
    }


    public void loadRoomList() {
        String URL = ApiUrls.ROOM_LIST;
        HttpParams httpParams = new HttpParams();
        final JsonCallback<String> callback = new JsonCallback<String>() {


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String content = response.body();
                    // A null response or body is dropped without telling the view, so the list
                    // simply stays as it was.
                    if (content != null) {
                        view.showData(content);
                    }
                }
            }
        };
        // Every field of the list query is fixed: the first page, a limit of 20, and constant
        // action and type values. This method therefore can't ask for any later page.
        httpParams.put("action", "show_list", new boolean[0]);
        httpParams.put("page", 1, new boolean[0]);
        httpParams.put("limit", 20, new boolean[0]);
        httpParams.put("type", "dihuang", new boolean[0]);
        OkGo.<String>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }

    public void loadRoomInfo(String roomId) {

        HttpParams httpParams = new HttpParams();
        final JsonCallback<String> callback = new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String content = response.body();
                    if (content != null) {
                        // Room detail goes to showResult, list data to showData, so the view tells
                        // the two replies apart by which method is called.
                        view.showResult(content);
                    }
                }
            }
        };
        // roomId is joined straight onto the detail path and the "?" closes it. httpParams stays
        // empty, so nothing else is sent, and an empty roomId requests the bare base path.
        String URL = ApiUrls.DETAIL_BY_ID + roomId + "?";

        OkGo.<String>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }
}
