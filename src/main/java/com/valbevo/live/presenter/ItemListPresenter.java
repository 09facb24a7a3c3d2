/*
 * Loads one page of an item list and passes each non-null reply to showData with the view's token
 * as Authorization. Only loadItemList makes a request, and start, load and reset do nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.ProfileContract;

public class ItemListPresenter implements ProfileContract.ProfilePresenter {
    private Context context;
    private ProfileContract.ProfileView view;

    public ItemListPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(String key) {
        load(key);
    }

    @Override
    public void load(String key) {
    }

    public void loadItemList(int page, int num, String item_id) {
        // The fixed suffix "0?" is appended before OkGo adds the query parameters, so every call
        // targets the same path whatever item_id is.
        String url2 = ApiUrls.postListUrl + "0?";
        HttpParams params = new HttpParams();
        // page and num are sent as given, e.g. page 2 with num 20, with no range check, and type
        // is always 1.
        params.put("page", page);
        params.put("num", num);
        params.put("type", "1");
        params.put("item_id", item_id);

        OkGo.<String>get(url2).headers("Authorization", view.getToken()).params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        // Errors stop at the base class, so the view is not told of a failed page.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showData(body);
                            }
                        }
                    }
                });
    }

    /**
     * Clears nothing, because this presenter keeps no paging state between calls.
     */
    public void reset() {
    }
}
