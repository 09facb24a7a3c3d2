/*
 * Fetches one page of a list with a fixed type for a search view and returns the raw response
 * text. Unlike the other presenters, it takes the Authorization value from view.getKeyword(). It
 * overrides only onSuccess, so failures and empty bodies produce no call to the view.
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

public class TypePresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;

    private Context context;

    public TypePresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    /**
     * Empty, so refresh does nothing here.
     */
    @Override
    public void onEvent(String progress) {
    }

    @Override
    public void refresh(String params) {
        onEvent(params);
    }

	/**
	 * For example, page 1 and num 10 send page=1&num=10&type=3 to ApiUrls.withdrawListUrl. type is
	 * always "3".
	 */
	public void fetchType3List(int page, int num) {
		HttpParams lp = new HttpParams();
		String url = ApiUrls.withdrawListUrl;
		lp.put("page", page);
		lp.put("num", num);
		lp.put("type", "3");
		GetRequest<String> request = OkGo.<String>get(url).params(lp).headers("Authorization", view.getKeyword());

		request.execute(new JsonCallback<String>() {
			
			@Override
			public void onSuccess(Response<String> response) {
				if (response != null) {
					String any = response.body();
					// TextUtils.isEmpty rejects both null and "", a stricter check than the
					// null-only checks in the other presenters.
					if (!TextUtils.isEmpty(any)) {
						view.showResults(any);
					}
				}
			}
		});
	}
}
