/*
 * Presenter that pages through income records of type point_voice and hands each non-empty raw
 * JSON body to the view's showResults. It uses no loading indicator and no toasts.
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

public class VoicePointPresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public VoicePointPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void search(String keyword) {
        doSearch(keyword);
    }

    @Override
    public void doSearch(String keyword) {
    }

    /**
     * page and limit are sent as integers, for example page 1 and limit 20, together with
     * type=point_voice. Authorization comes from the view's getKeyword().
     */
    public void loadVoicePoints(int page,int limit) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.incomeRecordUrl;
        params.put("page", page);
        params.put("limit", limit);
        params.put("type", "point_voice");
        OkGo.<String>get(url).params(params)
                .headers("Authorization", view.getKeyword())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String json = response.body();
                            // TextUtils.isEmpty rejects both null and "", so an empty body never
                            // reaches the view. Without an onError override, failures also leave
                            // the view untouched.
                            if (!TextUtils.isEmpty(json)) {
                                view.showResults(json);
                            }
                        }
                    }
                });
    }
}
