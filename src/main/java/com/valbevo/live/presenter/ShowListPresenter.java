/*
 * Requests one page of shows from the show-detail endpoint with action show_list and passes the
 * raw reply string to the search view's showResults. The constructor registers the presenter with
 * the view. The view's getKeyword() value is sent as the Authorization header.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract;

public class ShowListPresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public ShowListPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void load(String keyWord) {

    }

    @Override
    public void refresh(String keyWord) {
        load(keyWord);
    }

    public void loadShowList(int currentPage, int pageLimit, String type, String keyWord) {
        String url = ApiUrls.showDetailUrl;
        HttpParams params = new HttpParams();
        params.put("action", "show_list");
        // page and limit go out as ints. type and cid come straight from the caller, with the
        // keyWord argument sent as cid. A null body or a failed request leaves the view without a
        // callback.
        params.put("page", currentPage);
        params.put("limit", pageLimit);
        params.put("type", type);
        params.put("cid", keyWord);

        OkGo.<String>get(url).headers("Authorization", view.getKeyword())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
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
