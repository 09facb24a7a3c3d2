/*
 * Clears search records, lists them, and fetches a show list of type dihuang for an EditView. Each
 * call is a GET with the token from view.getToken() as the Authorization header, and the raw
 * string body goes to a view method. All three callbacks override only onSuccess and deliver only
 * non-empty bodies, so a failed or empty reply gives no view call. start forwards to an empty
 * load.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.EditContract.EditPresenter;
import mvp.EditContract.EditView;

public class RecordPresenter2 implements EditPresenter {

    public RecordPresenter2(EditView view, Context context) {
        mContext = context;
        this.view = view;
        // setPresenter runs after both fields are set, so the view can call back into a presenter
        // that is already ready.
        this.view.setPresenter(this);
    }



    @Override
    public void start(String url) {
        load(url);
    }


    /**
     * 清空
     * @param type
     */
    public void clearRecords(String type) {
        String url = ApiUrls.searchPhpUrl;
        HttpParams params = new HttpParams();
        params.put("action", "clear");
        params.put("type", type);
        // Shares the searchPhpUrl endpoint with fetchRecords; the two differ only in the action
        // value. The caller's type is passed through as given.
        OkGo.<String>get(url).params(params).headers("Authorization", view.getToken()).execute(new JsonCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    // TextUtils.isEmpty drops both null and zero-length bodies. This is stricter
                    // than the null-only checks used elsewhere.
                    if (!TextUtils.isEmpty(body))
                        view.onCleared(body);
                }
            }
        });
    }

    /**
     * fetch dihuang list
     *
     * @param page
     * @param limit
     */
    public void fetchDihuangList(int page, int limit) {
        String url = ApiUrls.showUrl;
        HttpParams params = new HttpParams();
        params.put("action", "show_list");
        params.put("page", page);
        params.put("limit", limit);
        // type is fixed to dihuang. page and limit are sent as integers through HttpParams.
        params.put("type", "dihuang");
        OkGo.<String>get(url).params(params).headers("Authorization", view.getToken()).execute(new JsonCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (!TextUtils.isEmpty(body))
                        view.showDihuangList(body);
                }
            }
        });
    }

    /**
     * fetch records
     */
    public void fetchRecords() {
        String url = ApiUrls.searchPhpUrl;
        HttpParams params = new HttpParams();
        params.put("action", "record");
        OkGo.<String>get(url).params(params).headers("Authorization", view.getToken()).execute(new JsonCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    // A non-empty record list goes to showResult. An empty or null body is not
                    // reported.
                    if (!TextUtils.isEmpty(body))
                        view.showResult(body);
                }
            }
        });
    }

    private EditView view;
    private Context mContext;

    @Override
    public void load(String url) {
    }
}
