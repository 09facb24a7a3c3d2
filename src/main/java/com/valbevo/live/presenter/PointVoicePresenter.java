/*
 * Fetches one page of the exchange list, filtered to type "point_voice", and passes the raw reply
 * text to a search-style view. The constructor registers this presenter with the view, which
 * supplies the Authorization value through getKeyword.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract;

public class PointVoicePresenter implements SearchContract.SearchPresenter {
    private SearchContract.SearchView view;
    private Context context;

    public PointVoicePresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void handleRequest(String tag) { }

    @Override
    public void sendRequest(String tag) {
        // Delegates to handleRequest, which is empty.
        handleRequest(tag);
    }

    /**
     * page and pageSize go out as "page" and "num". No loading indicator is shown, and failures
     * are left to the base callback, so the view hears nothing when a request fails.
     */
    public void loadPointVoices(int page, int pageSize) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.exchangeListUrl;
        params.put("page", page);
        params.put("num", pageSize);
        params.put("type", "point_voice");
        OkGo.<String>get(url).params(params)
                .headers("Authorization", view.getKeyword())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (null != response) {
                            String body = response.body();
                            // A null or empty body is ignored without any call to the view.
                            if (!TextUtils.isEmpty(body)) {
                                view.showResults(body);
                            }
                        }
                    }
                });
    }
}
