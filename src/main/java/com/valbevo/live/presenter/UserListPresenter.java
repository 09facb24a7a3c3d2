/*
 * Pages through the shows for the logged-in user and passes each non-empty reply string to the
 * search view's showResults. The user id is captured once in the constructor from AppStateManager,
 * so an existing instance keeps that id for its whole life. The view's getKeyword() value is sent
 * as the Authorization header.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.util.AppStateManager;
import mvp.SearchContract;

public class UserListPresenter implements SearchContract.SearchPresenter {

    /**
     * Read once at construction, so AppStateManager must already hold user info when the presenter
     * is built.
     */
    private final String userId;
    private SearchContract.SearchView view;
    private Context context;

    public UserListPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
        userId = AppStateManager.getInstance().getUserInfo().getId();
    }


    @Override
    public void load(String keyWord) {
    }

    @Override
    public void refresh(String keyWord) {
        load(keyWord);
    }

    public void loadUserList(int currentPage, int pageLimit) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.myShowsUrl;
        params.put("page", currentPage);
        // The page size goes out as num rather than limit. For example, loadUserList(1, 10) sends
        // page 1, num 10 and the stored userid.
        params.put("num", pageLimit);
        params.put("userid", userId);
        OkGo.<String>get(url).params(params)
                .headers("Authorization", view.getKeyword())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                view.showResults(body);
                            }
                        }
                    }
                });
    }
}
