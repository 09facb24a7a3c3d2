/*
 * Loads a paged list of users and runs person searches for a ProfileContract.ProfileView, passing
 * each reply on as a raw string. Both methods POST form parameters with the view's token in the
 * Authorization header; the list goes to showList and the search result goes to showResult. Unlike
 * the other presenters, the constructor takes the context first and the view second. Neither call
 * shows a loading state or overrides onError, and a null or empty body is dropped without notice.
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

import mvp.ProfileContract;

/**
 * @ 人员列表
 */
public class PersonListPresenter implements ProfileContract.ProfilePresenter {

    private Context context;
    private ProfileContract.ProfileView view;

    public PersonListPresenter(Context context, ProfileContract.ProfileView view) {
        this.context = context;
        this.view = view;

        // Registers with the view immediately, so the view must be able to accept a presenter
        // during construction.
        view.setPresenter(this);
    }

    @Override
    public void load(String type) {
        onLoad(type);
    }

    @Override
    public void onLoad(String type) {

    }

    /**
     * @param page num userid 加载人员列表
     */
    public void loadUserRecords(int page, int num, String userid) {

        HttpParams params = new HttpParams();
        String url = ApiUrls.LOVE_USER_LIST;
        // The userid argument is sent as "user_id", with page and num alongside; for example, page
        // 2 with num 10 asks for the second ten records.
        params.put("user_id", userid);
        params.put("page", page);
        params.put("num", num);

        PostRequest<String> request = OkGo.<String>post(url)
                .params(params)
                .headers("Authorization", view.getToken());
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (!TextUtils.isEmpty(result)) {
                        view.showList(result);
                    }
                }
            }
        });


    }

    /**
     * @param keyword 获取搜索结果
     */
    public void searchPersons(String keyword) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.SEARCH_URL;
        // "type" is fixed to "person" on the SEARCH_URL request, and the keyword is sent as
        // "condition".
        params.put("type", "person");
        params.put("condition", keyword);

        PostRequest<String> request = OkGo.<String>post(url)
                .params(params)
                .headers("Authorization", view.getToken());
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String result = response.body();
                    if (!TextUtils.isEmpty(result)) {
                        // Search results go to showResult rather than showList, so the view
                        // receives them separately from the paged list.
                        view.showResult(result);
                    }
                }
            }
        });

    }
}
