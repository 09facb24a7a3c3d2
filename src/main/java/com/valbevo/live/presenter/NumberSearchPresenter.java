/*
 * Loads the search keyword categories for a number type and runs paged number searches, passing
 * non-empty raw reply strings to a view defined by the profile contract. loadNumberTypes sends a
 * GET with the type flag and reports through showResult. searchNumbers posts the search criteria
 * and reports through showContent, so the view can tell the two replies apart by which method is
 * called. Both use the view's token as Authorization, and neither overrides onError.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract;

public class NumberSearchPresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public NumberSearchPresenter(Context context, ProfileContract.ProfileView view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void load(String keyWord) {

    }

    @Override
    public void refresh(String keyWord) {
        load(keyWord);
    }

    public void loadNumberTypes(String flag) {
        String url = ApiUrls.haomaSearchKeywordsUrl;
        HttpParams params = new HttpParams();
        params.put("type", flag);
        OkGo.<String>get(url).params(params)
                .headers("Authorization", view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                view.showResult(body);
                            }
                        }
                    }
                });

    }

    public void searchNumbers(String searchType, String condition, String digit, int currentPage, int pageLimit) {
        String url = ApiUrls.searchV2Url;
        HttpParams params = new HttpParams();
        params.put("search_type", searchType);
        // type is fixed to haoma, so every search from this method asks for numbers.
        params.put("type", "haoma");
        // num and page are sent as strings built by concatenation. For example, pageLimit 20 and
        // currentPage 1 become "20" and "1".
        params.put("num", "" + pageLimit);
        params.put("page", "" + currentPage);
        params.put("condition", condition);
        params.put("digit", digit);
        // This request is a POST, so its parameters go in a form body rather than the query string
        // used by loadNumberTypes.
        OkGo.<String>post(url)
                .params(params)
                .headers("Authorization", view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                view.showContent(body);
                            }
                        }
                    }
                });
    }
}
