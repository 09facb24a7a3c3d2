/*
 * Fetches one page of a user's photo album list for a search view. loadUserList sends page, limit
 * and userid as query parameters on a GET to the photo-album list URL, authorized with the view's
 * keyword. Any non-null body is passed unparsed to showResults. On error only JsonCallback's base
 * handling runs, and the view is not notified.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.SearchContract;

public class UserListPresenter2 implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public UserListPresenter2(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }


    @Override
    public void init(String keyword) {
        load(keyword);
    }

    @Override
    public void load(final String keyword) {
    }

    public void loadUserList(int page, int limit, String userid) {

        // The same endpoint is used by UserRecordPresenter2.loadRecords, which fixes page "0" and
        // limit "4" instead of taking them as arguments.
        final String url = ApiUrls.photoAlbumListUrl;

        HttpParams httpParams = new HttpParams();

        // The ints are converted explicitly to strings. Example: page 2 and limit 20 are sent as
        // "2" and "20".
        httpParams.put("page", String.valueOf(page));
        httpParams.put("limit", String.valueOf(limit));
        httpParams.put("userid", userid);

        GetRequest<String> request = OkGo.<String>get(url)
                .headers("Authorization", view.getKeyword())
                .params(httpParams);

        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {

                // A null response or body is dropped silently. An empty string body is still
                // passed to the view.
                if (response != null) {
                    String body = response.body();

                    if (body != null) {
                        view.showResults(body);
                    }
                }
            }
        });
    }

}
