/*
 * Drives the group screen over a LoginContract.LoginView: it loads a group's detail and settings,
 * searches members page by page, and sends member management operations. Every request carries the
 * view's token in the Authorization header and runs asynchronously. Results come back to the view
 * through showGroupDetail, showGroupSettings or showMembers, or as toasts. Detail and settings
 * replies are parsed into ResultBean and checked against an integer api_code of 200, while the
 * member search uses an LzyResponse whose api_code is compared to the string "200". No method
 * shows a loading state, and load forwards to onLoad, which is empty.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.GroupMemberBean;

import java.util.List;

import mvp.LoginContract;

/**
 * @我的锻造组画面  (控制器)
 */
public class GroupMemberPresenter2 implements LoginContract.LoginPresenter {

    private Context context;
    private LoginContract.LoginView view;

    public GroupMemberPresenter2(LoginContract.LoginView view, Context context) {
        this.context = context;
        this.view = view;

        // Registering here means the view holds this presenter from construction on.
        view.setPresenter(this);
    }

    @Override
    public void load(String type) {
        onLoad(type);
    }

    @Override
    public void onLoad(String type) {

    }

    /**
     * @param id 获取我的锻造组内容
     */
    public void loadGroupDetail(String id) {
        HttpParams params = new HttpParams();
        // The group id is appended to MINE_LIST_URL with a trailing "?", and the empty HttpParams
        // adds nothing, so the id in the path and the token are the only inputs.
        GetRequest<ResultBean> request = OkGo.<ResultBean>get(ApiUrls.MINE_LIST_URL + id + "?").headers("Authorization", view.getToken());
        request.params(params).execute(new JsonCallback<ResultBean>() {
            @Override
            public void onError(Response<ResultBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResultBean> resultBean) {
                // A missing response or body shows the network-error string as a toast and returns
                // before api_code is read on the null body.
                if (resultBean == null || resultBean.body() == null) {
                    ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                    return;
                }
                // Codes other than 200 are dropped silently; unlike searchGroupMembers, no message
                // is shown.
                if (resultBean.body().getApi_code() == 200 && null != view) {
                    view.showGroupDetail(resultBean.body());
                }
            }
        });
    }

    /**
     * @param groupKeyword 查询用户列表
     */
    public void searchGroupMembers(String loveGroupId, int page, int num, String groupKeyword) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.lovegroup_user_list_url;
        params.put("page", page);
        params.put("num", num);
        // The loveGroupId argument is sent under the "userid" key, and "group" is fixed to "yes";
        // page, num and keyword go as given, so page 1 with num 20 asks for the first 20 matching
        // members.
        params.put("userid", loveGroupId);
        params.put("group", "yes");
        params.put("keyword", groupKeyword);
        GetRequest<LzyResponse<List<GroupMemberBean>>> request = OkGo.<LzyResponse<List<GroupMemberBean>>>get(url)
                .params(params)
                .headers("Authorization", view.getToken());
        // There is no onError override here, so failures get only JsonCallback's own handling.
        request.execute(new JsonCallback<LzyResponse<List<GroupMemberBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<GroupMemberBean>>> listLzyResponse) {
                if (listLzyResponse == null || listLzyResponse.body() == null) {
                    ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                    return;
                }
                if ("200".equals(listLzyResponse.body().api_code)) {
                    view.showMembers(listLzyResponse.body().data);
                } else {
                    // Non-200 replies show api_msg as a toast exactly as received.
                    ToastKt.showContextToast(context, listLzyResponse.body().api_msg);
                }
            }
        });
    }

    /**
     * @param opValue  参数值
     * @param memberId 成员ID
     * @param groupId  锻造组ID
     *                 管理成员
     */
    public void operateGroupMember(String opValue, String memberId, String groupId) {
        String url = ApiUrls.room_user_set_url;
        HttpParams params = new HttpParams();
        // groupId goes under "group_userid" and memberId under "userid", and opValue is sent
        // unchanged as the "operate" value.
        params.put("group_userid", groupId);
        params.put("userid", memberId);
        params.put("operate", opValue);
        PostRequest<ResultBean> request = OkGo.<ResultBean>post(url).headers("Authorization", view.getToken());
        request.params(params).execute(new JsonCallback<ResultBean>() {
            @Override
            public void onError(Response<ResultBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResultBean> response) {
                if (response == null || response.body() == null) {
                    return;
                }

                // Any non-null reply, success or not, only produces a toast of the server message;
                // the view is not told, so a caller that wants fresh data must reload it.
                ToastKt.showContextToast(context, response.body().getApi_msg());
            }
        });

    }

    /**
     * @param id 加载锻造组 设置 信息
     */
    public void loadGroupSettings(String id) {
        HttpParams params = new HttpParams();
        // Settings are fetched from DELETE_GROUP_URL with the id appended and a trailing "?", then
        // checked like the detail reply before showGroupSettings is called.
        GetRequest<ResultBean> request = OkGo.<ResultBean>get(ApiUrls.DELETE_GROUP_URL + id + "?")
                .headers("Authorization", view.getToken());
        request.params(params).execute(new JsonCallback<ResultBean>() {
            @Override
            public void onError(Response<ResultBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResultBean> resultBean) {
                if (resultBean == null || resultBean.body() == null) {
                    ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                    return;
                }
                if (resultBean.body().getApi_code() == 200 && null != view) {
                    view.showGroupSettings(resultBean.body());
                }
            }
        });

    }


}
