/*
 * Presenter that fetches one page of family revenue records for a given month. It hands the parsed
 * bean to the view when api_code is 200. It shows the server's api_msg as a toast for other codes,
 * and a network-error toast when no body arrives. No loading indicator is used.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyRevenueRecordBean;

import mvp.SearchContract;

public class FamilyRevenuePresenter2 implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;

    public FamilyRevenuePresenter2(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void doSearch(String keyword) {

    }

    @Override
    public void search(String keyword) {

    }

    /**
     * All four parameters go out as strings. For example, pageIndex 2, pageSize 20 and month
     * "2024-05" send page="2", num="20", month="2024-05", plus action=jz_sy. Authorization comes
     * from the view's getKeyword().
     */
    public void loadRevenueRecords(int pageIndex, int pageSize,String month) {
        String url = ApiUrls.jiazuIndexNewUrl;
        HttpParams params = new HttpParams();
        params.put("action", "jz_sy");
        params.put("month",month);
        params.put("page", String.valueOf(pageIndex));
        params.put("num", String.valueOf(pageSize));
        OkGo.<FamilyRevenueRecordBean>get(url).headers("Authorization", view.getKeyword())
                .params(params)
                .execute(new JsonCallback<FamilyRevenueRecordBean>() {
                    @Override
                    public void onError(Response<FamilyRevenueRecordBean> response) {
                        // Failures stop here with only base handling, so neither the view nor the
                        // user is told.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<FamilyRevenueRecordBean> response) {
                        if (response != null&& response.body()!=null){
                            // Because the view check sits in this condition, a 200 response with a
                            // null view falls to the else branch and toasts api_msg instead.
                            if (response.body().getApi_code() == 200 && view!=null) {
                                view.showRevenueRecords(response.body());
                            } else {
                                ToastKt.showContextToast(context, response.body().getApi_msg());
                            }
                        }else {
                            ToastKt.showContextToast(context, context.getString(R.string.s_net_work_error));
                        }

                    }
                });
    }
}
