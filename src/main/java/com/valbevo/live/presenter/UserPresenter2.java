/*
 * Loads user data for a login-contract view: a user detail and a user profile keyed by room number
 * in the URL path, and a paged follow list keyed by target_id. Each request sends the view's token
 * as the Authorization header and delivers the raw String body to a matching view method without
 * parsing it. No loading indicator is used, and a body that does not pass the null or empty check
 * is dropped silently.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.LoginContract;

public class UserPresenter2 implements LoginContract.LoginPresenter {

    private LoginContract.LoginView mView;
    private Context mContext;

    /**
     * Both fields are set before setPresenter, so the view can already call back into a fully
     * built presenter.
     */
    public UserPresenter2(LoginContract.LoginView v, Context context) {
        this.mContext = context;
        this.mView = v;
        this.mView.setPresenter(this);
    }

    @Override
    public void handleJson(String json) {

    }

    @Override
    public void handleParameterMap(String parameterMap) {
        handleJson(parameterMap);
    }

    /**
     * 获得用户信息
     */
    public void loadUserDetail(String roomNumber) {
        final HttpParams params = new HttpParams();
        // The room number becomes the last path segment followed by '?', so room 88 gives a path
        // ending in '88?'; the empty params add nothing after it.
        StringBuilder urls = new StringBuilder();
        urls.append(ApiUrls.USER_DETAIL);
        urls.append(roomNumber);
        urls.append("?");

        OkGo.<String>get(urls.toString())
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String res = response.body();
                            if (res != null) {
                                mView.showUserDetail(res);
                            }
                        }
                    }
                });
    }

    public void loadFollowList(int page, int num, String targetId) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.FOLLOW_LIST;
        params.put("target_id", targetId, new boolean[0]);
        params.put("page", page, new boolean[0]);
        params.put("num", num, new boolean[0]);
        // Unlike the other loaders here, only onSuccess is overridden, so onError runs just JsonCallback's own
        // handling.
        OkGo.<String>get(url)
                .params(params)
                .headers("Authorization", mView.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            // TextUtils.isEmpty drops both a null and an empty body, so "" never
                            // reaches showFollowList, whereas the other loaders here only screen
                            // out null.
                            if (!TextUtils.isEmpty(body)) {
                                mView.showFollowList(body);
                            }
                        }
                    }
                });

    }

    public void loadUserProfile(String roomNumber) {
        final HttpParams params = new HttpParams();
        StringBuilder urls = new StringBuilder();
        // Uses the same path-plus-'?' pattern as loadUserDetail, but against USER_PROFILE, and the
        // body goes to showUserProfile.
        urls.append(ApiUrls.USER_PROFILE);
        urls.append(roomNumber);
        urls.append("?");

        OkGo.<String>get(urls.toString())
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String res = response.body();
                            if (res != null) {
                                mView.showUserProfile(res);
                            }
                        }
                    }
                });
    }

}
