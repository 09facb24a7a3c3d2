/*
 * Sends the chat group's member-list, speak-state and follow requests through OkGo, each with the
 * stored user token as the Authorization header, and routes every reply to the view given at
 * construction, which receives this presenter through setPresenter. loadMembers, also reached
 * through getGroupMembers, reports to both showMembers and onMembersLoaded in every case, with
 * null when the call fails or the code is not "200". changeSpeakState and sendFollow override only
 * onSuccess, so a failed call or a null body reaches no view method from here. follow and unfollow
 * share sendFollow, which picks the view callback from its boolean flag.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.GroupMemberBean;
import com.valbevo.live.bean.ResultBean;

import contract.GroupMemberBanContract;

import java.util.List;

/**
 * The chat group's member list (GroupMemberActivity, GroupMemberBanActivity): loads a page of the
 * members, bans or lets speak the marked ones, follows or unfollows a member.
 */
public class GroupMemberBanPresenter implements GroupMemberBanContract.GroupMemberBanContractPresenter {

    private final Context context;
    private final GroupMemberBanContract.GroupMemberBanContractView<List<GroupMemberBean>, ResultBean, ResultBean> view;

    public GroupMemberBanPresenter(Context context,
            GroupMemberBanContract.GroupMemberBanContractView<List<GroupMemberBean>, ResultBean, ResultBean> view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * The token is read from the "user" preferences on every request, so a token saved after this
     * presenter was built is still picked up.
     */
    private static String getToken() {
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    /** A page of the group's members (page from 0), filtered by the keyword when it is not empty. */
    @Override
    public void loadMembers(String groupUserId, int page, int pageSize, String keyword) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("num", pageSize);
        params.put("userid", groupUserId);
        // GroupSetPresenter sends these same four parameters to the same URL, only without the
        // keyword.
        params.put("group", "yes");
        // A null or empty keyword leaves the "keyword" parameter out of the request entirely.
        if (keyword != null && !keyword.isEmpty()) {
            params.put("keyword", keyword);
        }
        OkGo.<LzyResponse<List<GroupMemberBean>>>get(ApiUrls.loveGroupUserListUrl).params(params)
                .headers("Authorization", getToken())
                .execute(new JsonCallback<LzyResponse<List<GroupMemberBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<GroupMemberBean>>> response) {
                        super.onError(response);
                        // After the toast, both view callbacks still run with null, so the view
                        // always learns that the load has ended.
                        ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                        view.showMembers(null);
                        view.onMembersLoaded(null);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<GroupMemberBean>>> response) {
                        LzyResponse<List<GroupMemberBean>> body = response == null ? null : response.body();
                        List<GroupMemberBean> members = null;
                        // api_code is compared as the string "200" here, while sendFollow compares
                        // an int. When a body has any other code, its api_msg is toasted and
                        // members stays null; when the body is null, nothing is toasted and null
                        // is passed on.
                        if (body != null && "200".equals(body.api_code)) {
                            members = body.data;
                        } else if (body != null) {
                            ToastKt.showContextToast(context, body.api_msg);
                        }
                        // Both callbacks receive the same value, either the page's list or null.
                        view.showMembers(members);
                        view.onMembersLoaded(members);
                    }
                });
    }

    /**
     * Passes its arguments through to loadMembers unchanged, so both names make the same request.
     */
    public void getGroupMembers(String groupUserId, int page, int pageSize, String keyword) {
        loadMembers(groupUserId, page, pageSize, keyword);
    }

    /** state "2" bans the members (comma-separated ids), "1" lets them speak again. */
    @Override
    public void changeSpeakState(String state, String userIds, String groupUserId) {
        HttpParams params = new HttpParams();
        params.put("group_userid", groupUserId);
        // All the marked ids go as one comma-separated string in the single "userid" parameter.
        params.put("userid", userIds);
        params.put("operate", state);
        OkGo.<ResultBean>post(ApiUrls.roomUserSetUrl).headers("Authorization", getToken()).params(params)
                .execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        ResultBean bean = response == null ? null : response.body();
                        // A missing body returns without a toast or any view call.
                        if (bean == null) {
                            return;
                        }
                        // The server's message is toasted whatever the outcome, before the
                        // matching view callback runs.
                        ToastKt.showContextToast(context, bean.getApi_msg());
                        // Any state other than "2", including null, is routed to onSpeakResult.
                        if ("2".equals(state)) {
                            view.onBanResult(bean);
                        } else {
                            view.onSpeakResult(bean);
                        }
                    }
                });
    }

    public void follow(String userId) {
        // The id is appended to the URL and followed by "?", the same form ChatPresenter uses for
        // the profile request.
        sendFollow(ApiUrls.followUrl + userId + "?", true);
    }

    public void unfollow(String userId) {
        sendFollow(ApiUrls.unfollowUrl + userId + "?", false);
    }

    private void sendFollow(String url, boolean follow) {
        OkGo.<ResultBean>get(url).headers("Authorization", getToken())
                .execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        ResultBean bean = response == null ? null : response.body();
                        if (bean == null) {
                            return;
                        }
                        // Any non-200 code only shows a toast, so onFollowResult and
                        // onUnfollowResult see only successful replies.
                        if (bean.getApi_code() != 200) {
                            ToastKt.showContextToast(context, bean.getApi_msg());
                        } else if (follow) {
                            view.onFollowResult(bean);
                        } else {
                            view.onUnfollowResult(bean);
                        }
                    }
                });
    }
}
