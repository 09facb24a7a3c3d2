/*
 * Fetches one page of party rooms for a category and reports through ResultCallback instead of a
 * view. Unlike the presenters here, it takes its token from AppStateManager, so it needs only a
 * Context to run. The reply is typed as PartyRecommendBean, and either its data or a failure is
 * passed on to the caller.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.PartyRecommendBean;
import com.valbevo.live.util.AppStateManager;

import callback.ResultCallback;

public class PartyRecommendLoader {
    private Context context;

    public PartyRecommendLoader(Context context) {
        this.context = context;
    }

    /**
     * page and limit are sent as decimal strings, e.g. page 2 with limit 20 gives "2" and "20".
     * callback may be null, in which case the request still runs and its result is dropped.
     */
    public void loadPartyList(String id, int page, int limit, final ResultCallback callback) {
        String url = ApiUrls.voiceUrl;
        HttpParams params = new HttpParams();
        params.put("action", "show_list");
        params.put("cate_id", id);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        OkGo.<PartyRecommendBean>get(url).headers("Authorization", AppStateManager.getInstance().getUserToken())
                .params(params).execute(new JsonCallback<PartyRecommendBean>() {
                    @Override
                    public void onError(Response<PartyRecommendBean> response) {
                        // Network and parse errors both end in onFailure with no detail, so the
                        // caller cannot tell them apart.
                        super.onError(response);
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(Response<PartyRecommendBean> response) {
                        if (response != null) {
                            PartyRecommendBean bean = response.body();
                            // Only api_code 200 counts as success. A null response, a null body or
                            // any other code falls through to onFailure, so each call of onSuccess fires
                            // exactly one callback method.
                            if (bean != null && 200 == bean.getApi_code()) {
                                if (callback != null) {
                                    callback.onSuccess(bean.getData());
                                }
                                // The return keeps the failure call below from running after a
                                // success.
                                return;
                            }
                        }
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
    }
}
