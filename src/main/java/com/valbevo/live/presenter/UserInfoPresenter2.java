/*
 * Issues three GETs about a user and forwards each raw String body to the LoginView. A detail
 * request built by appending an id to followUrl goes to showData. A paged list from followsUrl
 * goes to showResult. A request built by appending an id to unfollowUrl goes to showContent. Each
 * request carries the view's token in the Authorization header, and no callback reads a code from
 * the body.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.LoginContract;

public class UserInfoPresenter2 implements LoginContract.LoginPresenter {

    private Context context;
    private LoginContract.LoginView view;

    public UserInfoPresenter2(LoginContract.LoginView view, Context context) {
        this.context = context;
        this.view = view;

        this.view.setPresenter(this);
    }

    @Override
    public void reload(String tag) {
        onStart(tag);
    }

    @Override
    public void onStart(String tag) {

    }

    public void fetchUserDetail(String id) {

        HttpParams httpParams = new HttpParams();

        // The id is put into the path followed by ?, e.g. id 42 gives followUrl + "42?"; it is not
        // URL-encoded, and the empty HttpParams adds nothing to the query.
        final GetRequest request = OkGo.get(ApiUrls.followUrl + id + "?")
                .headers("Authorization", view.getToken()).params(httpParams);

        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> okResponse) {
                super.onError(okResponse);
            }

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String response = okResponse.body();
                    if (response != null) {
                        view.showData(response);
                    }
                }
            }
        });
    }

    public void fetchUserFollows(int page, int num, String userid) {

        HttpParams params = new HttpParams();

        String url = ApiUrls.followsUrl;

        // The query fields are user_id, page and num, with no range check on page or num.
        params.put("user_id", userid, new boolean[0]);
        //第几页
        params.put("page", page, new boolean[0]);
        params.put("num", num, new boolean[0]);

        final GetRequest request = OkGo.<String>get(url).params(params)
                .headers("Authorization", view.getToken());

        request.execute(new JsonCallback<String>() {

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String s = okResponse.body();
                    // isEmpty rejects an empty body as well as null, unlike the other two methods,
                    // which forward an empty string.
                    if (!TextUtils.isEmpty(s))
                        view.showResult(s);
                }
            }
        });
    }

    public void fetchUserFans(String id) {
        HttpParams httpParams = new HttpParams();

        // The id is built into the path the same way as in fetchUserDetail, so the same encoding
        // caveat applies.
        final GetRequest request = OkGo.get(ApiUrls.unfollowUrl + id + "?")
                .headers("Authorization", view.getToken()).params(httpParams);

        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> okResponse) {
                super.onError(okResponse);
            }

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String s = okResponse.body();
                    if (s != null)
                        view.showContent(s);
                }
            }
        });
    }
}
