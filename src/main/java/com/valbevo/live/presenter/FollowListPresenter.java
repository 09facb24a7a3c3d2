/*
 * Requests one page of the followed list and passes the raw response string to the profile view.
 * The page number and page size arrive packed in one comma-separated string, which loadData splits
 * before it builds the query, and loadMore forwards the same string. On an error the view receives
 * null.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract;

/**
 * 关注列表展示的presenter实现类
 */
public class FollowListPresenter implements ProfileContract.ProfilePresenter {


    private ProfileContract.ProfileView view;
    private Context context;

    public FollowListPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    /**
     * 第一个参数传入的组合参数字符串如：3,10
     * 使用split(,)分成2个字符串：
     * 0：页码
     * 1：每页数据量
     *
     * @param result
     */
    @Override
    public void loadData(String result) {
        // Requires at least two comma-separated parts. "3,10" gives page=3 and limit=10. A string
        // with no comma throws ArrayIndexOutOfBoundsException at array[1], and a null string
        // throws NullPointerException, both before any request is made.
        String[] array = result.split(",");
        String url = ApiUrls.areaCodeUrl;
        HttpParams params = new HttpParams();
        params.put("action", "show_list");
        params.put("page", array[0]);
        params.put("limit", array[1]);
        params.put("type", "follow");
        OkGo.<String>get(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Calls showResult with null on error, so the view's showResult must accept null
                // as the failure signal.
                view.showResult(null);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Unlike the error path, a null response or body here leads to no view call at
                // all.
                if (response != null && response.body() != null) {
                    //网络请求返回成功，回调结果数据
                    view.showResult(response.body());
                }
            }
        });
    }

    @Override
    public void loadMore(String keyword) {
        loadData(keyword);
    }
}
