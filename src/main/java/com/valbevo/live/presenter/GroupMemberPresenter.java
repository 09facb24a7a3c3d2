/*
 * Loads one page of members for a user's group from loveGroupUserListUrl and hands the parsed list
 * to the SearchView. Each request sends page, num and userid as query parameters, plus the view's
 * token as the Authorization header. JsonCallback parses the reply into an LzyResponse wrapping
 * GroupMemberBean items. A string api_code of 200 counts as success. Any other code toasts the
 * server message, and a missing response or body toasts the network-error string; both toasts go
 * through ToastKt.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.GroupMemberBean;
import mvp.SearchContract;

import java.util.List;

public class GroupMemberPresenter implements SearchContract.SearchPresenter {

    private Context context;
    private SearchContract.SearchView view;

    public GroupMemberPresenter(SearchContract.SearchView view, Context context) {
        this.context = context;
        this.view = view;

        view.setPresenter(this);
    }

    @Override
    public void reload(String tag) {
        onPause(tag);
    }

    @Override
    public void onPause(String tag) {

    }

    public void fetchGroupMembers(String uid, int page, int num) {
        HttpParams httpParams = new HttpParams();

        String url = ApiUrls.loveGroupUserListUrl;

        // page and num are sent exactly as given, with no range check, and the server decides
        // which page number comes first.
        httpParams.put("page", page, new boolean[0]);
        httpParams.put("num", num, new boolean[0]);
        httpParams.put("userid", uid, new boolean[0]);

        // The raw GetRequest type drops the generic parameter, so the compiler does not check that
        // the callback type matches the request's response type.
        final GetRequest request = OkGo.<LzyResponse<List<GroupMemberBean>>>get(url).params(httpParams)
                .headers("Authorization", view.getToken());

        request.execute(new JsonCallback<LzyResponse<List<GroupMemberBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<GroupMemberBean>>> okResponse) {
                if (okResponse != null && okResponse.body() != null) {
                    if ("200".equals(okResponse.body().api_code)) {
                        // The list may be null or empty; showGroupMembers receives it as parsed.
                        view.showGroupMembers(okResponse.body().data);
                    } else {
                        ToastKt.showContextToast(context, okResponse.body().api_msg);
                    }
                } else {
                    ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                }
            }
        });
    }
}
