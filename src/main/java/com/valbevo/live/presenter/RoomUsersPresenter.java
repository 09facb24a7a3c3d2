/*
 * Loads the users in a room and the detail of one user in a room, reading OkGo's LzyResponse
 * wrapper to check a status code next to the data. loadData takes the room number as its argument,
 * and refresh repeats that request. The Context passed in must be an Activity, because
 * loadRoomMembers casts it to check that the screen is still valid before showing anything.
 */
package com.valbevo.live.presenter;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomLookUsersBean;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;
import mvp.ProfileContract;

public class RoomUsersPresenter implements ProfileContract.ProfilePresenter {
    private ProfileContract.ProfileView view;
    private Context context;

    public RoomUsersPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(RoomUsersPresenter.this);
    }

    @Override
    public void loadData(String params) {

        String URL = ApiUrls.ROOM_USERS;
        HttpParams httpParams = new HttpParams();
        final JsonCallback<LzyResponse<RoomLookUsersBean>> callback = new JsonCallback<LzyResponse<RoomLookUsersBean>>() {
            @Override
            public void onError(Response<LzyResponse<RoomLookUsersBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<RoomLookUsersBean>> response) {
                if (response != null && response.body() != null) {
                    // The room-users reply is judged by its code field as the text "200". Any
                    // other code, or a missing body, is dropped with no message to the user.
                    if ("200".equals(response.body().code)) {
                        view.showData(response.body().data);
                    }
                }
            }
        };
        httpParams.put("action", "room_users2", new boolean[0]);
        httpParams.put("roomnumber", params, new boolean[0]);

        // Only page "1" is ever requested, so no later pages of users can be loaded through this
        // presenter.
        httpParams.put("page", "1", new boolean[0]);
        OkGo.<LzyResponse<RoomLookUsersBean>>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }

    @Override
    public void refresh(String keyword) {
        loadData(keyword);
    }

    public void loadRoomMembers(String uid, String roomnumber) {

        HttpParams httpParams = new HttpParams();
        final JsonCallback<LzyResponse<String>> callback = new JsonCallback<LzyResponse<String>>() {

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // The reply can arrive after the screen has gone. Returning here keeps toasts and
                // view calls away from an invalid Activity. A context that isn't an Activity makes
                // this cast throw.
                if (AppStateManager.getInstance().isActivityInvalid((Activity) context)) return;
                if (response == null || response.body() == null) {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                } else {
                    // This reply is judged by api_code rather than code. Any other value shows the
                    // server's api_msg as a toast instead of updating the view.
                    if ("200".equals(response.body().api_code)) {
                        view.showResult(response.body().data);
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                }
            }
        };
        // uid goes into the detail path, closed by "?", and the room number rides along as a query
        // field.
        String URL = ApiUrls.DETAIL_BY_ID + uid + "?";
        httpParams.put("roomnumber", roomnumber, new boolean[0]);
        OkGo.<LzyResponse<String>>get(URL)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(callback);
    }

}
