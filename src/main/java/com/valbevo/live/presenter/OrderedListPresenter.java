/*
 * Fetches an ordered list of items filtered by type and buy type and passes the raw JSON string to
 * a SearchContract.SearchView. loadItemsByOrder issues one GET to PROP_URL with the three filters
 * as query parameters and the view's getKeyword value in the Authorization header. Only a
 * non-empty body reaches showResults; a null response, an empty body or an error leaves the view
 * untouched. load forwards to onLoad, which does nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.SearchContract;

/**
 * @ 有序的列表的 获取
 */
public class OrderedListPresenter implements SearchContract.SearchPresenter {

    private Context context;
    private SearchContract.SearchView view;

    public OrderedListPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;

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
     * 查询有序的 不同分类列表数据
     *
     * @param type    道具类型
     * @param buyType 购买类型
     * @param order   道具排序
     */
    public void loadItemsByOrder(String type, String buyType, String order) {
        String url = ApiUrls.PROP_URL;
        HttpParams params = new HttpParams();
        params.put("type", type);
        // The buyType argument is sent under the "buy_type" key, while type and order keep their
        // own names.
        params.put("buy_type", buyType);
        params.put("order", order);
        GetRequest<String> request = OkGo.<String>get(url)
                .headers("Authorization", view.getKeyword())
                .params(params);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> stringR) {
                if (stringR != null) {
                    String body = stringR.body();
                    // TextUtils.isEmpty treats both null and "" as empty, so either one is
                    // skipped.
                    if (!TextUtils.isEmpty(body)) {
                        view.showResults(body);
                    }
                }
            }
        });


    }
}
