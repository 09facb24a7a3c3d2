/*
 * Sends purchase orders to the buy-prop endpoint and hands the server's raw reply string to a
 * search view. The constructor registers this presenter with the view, so the view can call back
 * into it. Both order methods send the same GET query (type, type_id, buy_type, buy_month).
 * submitOrderWithNumber also adds buy_usernumber. Both use the view's getKeyword() value as the
 * Authorization header and pass any non-null body to showResults without parsing it.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.SearchContract;

public class BuyNumberPresenter implements SearchContract.SearchPresenter {

    private Context context;
    private SearchContract.SearchView view;

    public BuyNumberPresenter(Context context, SearchContract.SearchView view) {
        this.context = context;
        this.view = view;
        // Registration happens inside the constructor, so the view already holds this presenter
        // before any order call can be made.
        this.view.setPresenter(this);
    }

    @Override
    public void load(String keyWord) {

    }

    @Override
    public void refresh(String keyWord) {
        load(keyWord);
    }

    public void submitOrder(String type, String number, String buyType, String month) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.buyPropUrl;
        params.put("type", type);
        params.put("type_id", number);
        params.put("buy_type", buyType);
        params.put("buy_month", month);
        // The Authorization value is read from view.getKeyword() at call time, so the view must be
        // able to supply it here. Only onSuccess is overridden, so a failed request never reaches
        // showResults.
        OkGo.<String>get(url).headers("Authorization", view.getKeyword())
                .params(params)
                .execute(new JsonCallback<String>() {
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

    public void submitOrderWithNumber(String flag, String id, String buyType, String month, String buyNumberId) {
        HttpParams params = new HttpParams();
        String url = ApiUrls.buyPropUrl;
        params.put("type", flag);
        params.put("type_id", id);
        params.put("buy_type", buyType);
        params.put("buy_month", month);
        // buy_usernumber is the only parameter that differs from submitOrder. The reply still goes
        // to showResults, so the view cannot tell from the callback which of the two methods
        // produced it.
        params.put("buy_usernumber", buyNumberId);
        OkGo.<String>get(url).headers("Authorization", view.getKeyword())
                .params(params)
                .execute(new JsonCallback<String>() {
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
