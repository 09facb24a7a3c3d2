/*
 * Drives the love-group screen: it joins a group, loads group details and lists members, each
 * through an authenticated GET whose JSON is decoded into an LzyResponse wrapper. Success is
 * decided by checking that api_code equals the string "200". Details and members go straight to
 * the profile view. A successful join is instead broadcast on the default EventBus as an
 * OpenLoveGroupEvent followed by an android Message, and the join's non-empty server message is
 * toasted. The profile-contract methods are empty.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.os.Message;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.utils.websocket.socket_event.OpenLoveGroupEvent;
import com.valbevo.live.R;
import com.valbevo.live.bean.GroupMemberBean;
import com.valbevo.live.bean.TrueLoveBean;
import com.valbevo.live.bean.TrueLoveGroupBean;

import java.util.List;

import es.dmoral.toasty.Toasty;
import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;

/**
 * 情侣组队
 */

public class TrueLoveGroupPresenter2 implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    @Override
    public void loadProfile(String userId) {

    }

    /**
     * Unlike the other presenters, reload here does not even forward to loadProfile; both methods
     * are empty.
     */
    @Override
    public void reload(String parameterMap) {

    }

    public TrueLoveGroupPresenter2(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        // Registers with the view on construction, so the view must exist before this presenter is
        // created.
        view.setPresenter(this);
    }

    /**
     * 情侣组队开通
     */
    public void openLoveGroup(String userId, String vipId) {
        GetRequest request = OkGo.<LzyResponse<TrueLoveBean>>get(ApiUrls.loveGroupJoinUrl);
        HttpParams params = new HttpParams();
        params.put("userid", userId);
        params.put("vip_id", vipId);
        // Authorization comes from view.getToken(); userid and vip_id are the only parameters.
        request.headers("Authorization", view.getToken());
        request.params(params);
        request.execute(new JsonCallback<LzyResponse<TrueLoveBean>>() {

            @Override
            public void onError(Response<LzyResponse<TrueLoveBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<TrueLoveBean>> response) {
                if (response != null && response.body() != null) {
                    if ("200".equals(response.body().api_code)) {
                        if (response.body().data != null) {
                            // The event carries the new point value, group member count and group
                            // level from the response data, plus the cached id of the current user
                            // rather than the userId argument.
                            OpenLoveGroupEvent event = new OpenLoveGroupEvent(response.body().data.getPoint(), response.body().data.getLove_group_user_num(), response.body().data.getLove_group_user_level(), BaseApplication.getInstance().getCachedUserId());
                            EventBus.getDefault().post(event);
                            // A second post follows with a plain Message whose what is 133;
                            // subscribers that take an android.os.Message receive it, and it
                            // carries nothing beyond what.
                            Message msg = new Message();
                            msg.what = 133;
                            EventBus.getDefault().post(msg);
                        }
                    }
                    // This toast sits outside the api_code check, so any non-empty api_msg is
                    // shown after both accepted and rejected joins; e.g. code "200" with a message
                    // posts both events and then toasts.
                    if (!StringUtils.isNullOrEmpty(response.body().api_msg)) {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                } else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                }
            }
        });
    }

    /**
     * 情侣组队详情
     */
    public void loadLoveGroup(String userId) {
        // The decoded data is TrueLoveGroupBean.Data directly, not the outer bean.
        GetRequest request = OkGo.<LzyResponse<TrueLoveGroupBean.Data>>get(ApiUrls.loveGroupDetailUrl);
        HttpParams params = new HttpParams();
        params.put("userid", userId);
        request.headers("Authorization", view.getToken());
        request.params(params);
        request.execute(new JsonCallback<LzyResponse<TrueLoveGroupBean.Data>>() {

            @Override
            public void onError(Response<LzyResponse<TrueLoveGroupBean.Data>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<TrueLoveGroupBean.Data>> response) {
                if (response != null && response.body() != null) {
                    // Code "200" with null data shows nothing at all; any other code toasts
                    // api_msg, and a null response or body toasts the network-error string.
                    if ("200".equals(response.body().api_code)) {
                        if (response.body().data != null) {
                            view.showLoveGroup(response.body().data);
                        }
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                } else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                }
            }
        });
    }

    /**
     * 情侣组队成员
     */
    public void loadGroupMembers(String userId, int page, int num) {
        GetRequest request = OkGo.<LzyResponse<List<GroupMemberBean>>>get(ApiUrls.loveGroupUserListUrl);
        HttpParams params = new HttpParams();
        params.put("userid", userId);
        // page and num are forwarded as given; this method does not validate or default them.
        params.put("page", page);
        params.put("num", num);
        request.headers("Authorization", view.getToken());
        request.params(params);
        request.execute(new JsonCallback<LzyResponse<List<GroupMemberBean>>>() {

            @Override
            public void onError(Response<LzyResponse<List<GroupMemberBean>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<GroupMemberBean>>> response) {
                if (response != null && response.body() != null) {
                    if ("200".equals(response.body().api_code)) {
                        if (response.body().data != null) {
                            // The member list is passed through as decoded; an empty list still
                            // reaches showGroupMembers because only null data is skipped.
                            view.showGroupMembers(response.body().data);
                        }
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                } else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                }
            }
        });
    }
}
