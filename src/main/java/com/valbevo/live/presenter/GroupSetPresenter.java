/*
 * Loads one page of a chat group's members for the settings screen and settles the reply as one of
 * three outcomes: a toast, an empty state, or the list. The request matches
 * GroupMemberBanPresenter.loadMembers without the keyword, and the token is read inline on each
 * call. Only onSuccess is overridden, so a failed call leaves the view untouched.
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
import com.valbevo.live.bean.GroupMemberBean;

import contract.GroupSetContract;

import java.util.List;

/**
 * The chat group's settings screen (GroupSetActivity): loads the first members shown in its row.
 */
public class GroupSetPresenter implements GroupSetContract.GroupSetContractPresenter {

    private final Context context;
    private final GroupSetContract.GroupSetContractView<List<GroupMemberBean>> view;

    public GroupSetPresenter(Context context, GroupSetContract.GroupSetContractView<List<GroupMemberBean>> view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadGroupMembers(String groupUserId, int page, int pageSize) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("num", pageSize);
        params.put("userid", groupUserId);
        // The page and num values are passed through as given; the caller chooses how many members
        // the row shows.
        params.put("group", "yes");
        OkGo.<LzyResponse<List<GroupMemberBean>>>get(ApiUrls.loveGroupUserListUrl).params(params)
                .headers("Authorization", PrefsHelper.getStringPref("userToken", "", "user"))
                .execute(new JsonCallback<LzyResponse<List<GroupMemberBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<GroupMemberBean>>> response) {
                        LzyResponse<List<GroupMemberBean>> body = response == null ? null : response.body();
                        // A null body returns without any view call, so the screen keeps whatever
                        // it already showed.
                        if (body == null) {
                            return;
                        }
                        // A non-"200" code only shows the server message, and no view method is
                        // called.
                        if (!"200".equals(body.api_code)) {
                            ToastKt.showContextToast(context, body.api_msg);
                        } else if (body.data == null || body.data.isEmpty()) {
                            view.onMembersEmpty();
                        } else {
                            view.showMembers(body.data);
                        }
                    }
                });
    }
}
