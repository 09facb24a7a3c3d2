/*
 * Posts a status change for one record and reports success through a caller-supplied callback.
 * updateStatus sends the id and status as form parameters. The Authorization token is taken from
 * the AppStateManager singleton rather than from the view. Any non-empty response body triggers
 * resultCallback.onSuccess with a fixed literal. The body is never parsed.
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
import com.valbevo.live.util.AppStateManager;

import mvp.ReviewContract;

public class StatusUpdatePresenter implements ReviewContract.ReviewPresenter {

    private ReviewContract.ReviewView view;
    private Context context;

    public StatusUpdatePresenter(ReviewContract.ReviewView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void load(String keyword) {
    }

    @Override
    public void init(String keyword) {
        load(keyword);
    }

    /**
     * The video_id argument is sent under the parameter name "id".
     */
    public void updateStatus(String video_id, String status, final ResultCallback resultCallback) {
        HttpParams params = new HttpParams();
        final String url = ApiUrls.talentRecordStatusUrl;

        params.put("id", video_id);
        params.put("status", status);

        // Reading the token from AppStateManager means the view does not need to supply one. The
        // user must already be signed in there when this runs.
        PostRequest<String> request = OkGo.<String>post(url)
                .params(params)
                .headers("Authorization", AppStateManager.getInstance().getUserToken());
        // Only onSuccess is overridden, so on a failed request resultCallback is never invoked and
        // the caller gets no signal either way.
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();

                    // The null check is redundant with TextUtils.isEmpty, which also treats null
                    // as empty. Any non-empty text, whatever its content, counts as success.
                    if (body != null && !TextUtils.isEmpty(body))
                        resultCallback.onSuccess("成功");
                }

            }
        });
    }

}
