/*
 * Posts a paged number search to the search endpoint and passes the raw reply text to a
 * profile-style view. The constructor registers this presenter with the view, and the
 * Authorization header comes from view.getToken(). A failed request is reported through
 * onSearchFailed with the network-error string.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import mvp.ProfileContract;

public class NumberSearchPresenter2 implements ProfileContract.ProfilePresenter {
    private ProfileContract.ProfileView view;
    private Context context;

    public NumberSearchPresenter2(Context context, ProfileContract.ProfileView view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void handleRequest(String tag) {

    }

    /**
     * Delegates to handleRequest, which is empty, so this call does nothing.
     */
    @Override
    public void sendRequest(String tag) {
        handleRequest(tag);
    }

    /**
     * Every value is sent as a string. page and num are turned into text by concatenation, so page
     * 2 and num 20 go out as "2" and "20". "type" is fixed to "haoma", and the three arguments
     * searchType, condition and digit are passed through unchanged.
     */
    public void searchNumbers(String searchType, String condition, String digit, int page, int num) {
        String url = ApiUrls.searchV2Url;
        HttpParams params = new HttpParams();
        params.put("search_type", searchType, new boolean[0]);
        params.put("type", "haoma", new boolean[0]);
        params.put("num", num + "", new boolean[0]);
        params.put("page", page + "", new boolean[0]);
        params.put("condition", condition, new boolean[0]);
        params.put("digit", digit, new boolean[0]);

        PostRequest<String> request = OkGo.<String>post(url)
                .params(params);
        request.headers("Authorization", view.getToken());
        request.execute(new JsonCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if (null != response) {
                    String body = response.body();
                    // TextUtils.isEmpty catches both null and "". Such a body is dropped, so the
                    // view receives neither showResult nor onSearchFailed for it.
                    if (!TextUtils.isEmpty(body)){
                        view.showResult(body);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request is handed to the view, so its spinner and footer stop.
                view.onSearchFailed(context.getString(R.string.s_net_work_error));
            }
        });
    }
}
