/*
 * Loads one page of a typed list from the withdraw list endpoint for a SearchView. The view's
 * keyword is sent as the Authorization header, and a non-empty body goes unparsed to
 * view.showResults. Failures are not overridden, so the view gets nothing on error. refresh
 * forwards to the empty onEvent.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract;

public class TypedListPresenter implements SearchContract.SearchPresenter {
    private SearchContract.SearchView view;
    private Context context;

    public TypedListPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void onEvent(String event) {

    }

    /**
     * page and num are sent as integers and type as a string. For example, (1, 20, "x") asks for
     * the first 20 entries of type "x".
     */
    public void loadTypedList(int page, int num, String type) {
        HttpParams params = new HttpParams();
        String url = com.cyretor.du.base.module.utils.ApiUrls.withdrawListUrl;
        params.put("page", page, new boolean[0]);
        params.put("num", num, new boolean[0]);
        params.put("type", type, new boolean[0]);
        OkGo.<String>get(url)
                .headers("Authorization", view.getKeyword())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (null != response) {
                            String results = response.body();
                            // TextUtils.isEmpty drops both a null body and an empty string, so the
                            // view is not told about an empty reply.
                            if (!TextUtils.isEmpty(results))
                                view.showResults(results);
                        }
                    }
                });
    }

    /**
     * The type argument reaches only the empty onEvent, so refresh has no effect.
     */
    @Override
    public void refresh(String type) {
        onEvent(type);
    }
}
