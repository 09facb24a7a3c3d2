/*
 * Runs three authenticated cover requests for a login-contract view: a GET for one cover by id, a
 * paged GET for a list of covers, and a POST that uploads an image file. Each call first shows the
 * view's loading state and sends the view's token as the Authorization header. It hands the parsed
 * data back to the view only when api_code is "200". Every success and error path ends by
 * dismissing loading. The constructor registers this presenter with the view, so the view must
 * accept setPresenter while it is still being set up.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.LiveCoverBean;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;

import mvp.LoginContract;

public class CoverPresenter implements LoginContract.LoginPresenter {

    /**
     * Supplies the token for every request and receives every result; it is held for the
     * presenter's whole lifetime.
     */
    private LoginContract.LoginView view;

    /**
     * Used inside callbacks for toasts and string lookup, after the calling method has already
     * returned.
     */
    private Context context;

    public CoverPresenter(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;
        // Registering here gives the view its presenter at construction time, with no separate
        // bind step.
        view.setPresenter(this);
    }

    /**
     * Empty, so refresh sends no request for this presenter.
     */
    @Override
    public void onEvent(String progress) {
    }

    @Override
    public void refresh(String params) {
        onEvent(params);
    }

	/**
	 * Sends cid as the "id" query field to ApiUrls.userCoverDelUrl and gives the single
	 * LiveCoverBean to showCoverResult. The server's api_msg is toasted whether or not the code is
	 * "200".
	 */
	public void fetchCover(String cid) {
		view.showLoading();
		String url = ApiUrls.userCoverDelUrl;
		HttpParams params = new HttpParams();
		params.put("id", cid);
		GetRequest<LzyResponse<LiveCoverBean>> request = OkGo.<LzyResponse<LiveCoverBean>>get(url)
				.headers("Authorization", view.getToken()).params(params);

		request.execute(new JsonCallback<LzyResponse<LiveCoverBean>>() {
            
            @Override
            public void onError(Response<LzyResponse<LiveCoverBean>> response) {
                // Calling super keeps JsonCallback's own error handling before loading is
                // dismissed.
                super.onError(response);
                view.dismissLoading();
            }
			
			@Override
			public void onSuccess(Response<LzyResponse<LiveCoverBean>> response) {
				// A null response or body is reported with the generic s_net_work_error text
				// rather than a server message.
				if (response != null && response.body() != null) {
                    // "200".equals(...) also copes with a null api_code without throwing.
                    if ("200".equals(response.body().api_code)) {
                        view.showCoverResult(response.body().data);
                    }
                    Toasty.normal(context, response.body().api_msg).show();
				} else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
				}
                // Reached on every success branch, so loading ends even when the body was
                // unusable.
                view.dismissLoading();
			}
		});
    }

    /**
     * For example, type "1", page 2 and limit 20 become type=1&page=2&limit=20. Nothing checks
     * page or limit. The list goes to showResults silently; api_msg is toasted only when the code
     * is not "200".
     */
    public void fetchCoverList(String type, int page, int limit) {
        view.showLoading();
        String url = ApiUrls.userCoverListUrl;
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("page", page);
        params.put("limit", limit);
        GetRequest<LzyResponse<List<LiveCoverBean>>> request = OkGo.<LzyResponse<List<LiveCoverBean>>>get(url)
                .headers("Authorization", view.getToken()).params(params);

        request.execute(new JsonCallback<LzyResponse<List<LiveCoverBean>>>() {

            @Override
            public void onError(Response<LzyResponse<List<LiveCoverBean>>> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<LiveCoverBean>>> response) {
                if (response != null && response.body() != null) {
                    if ("200".equals(response.body().api_code)) {
                        view.showResults(response.body().data);
                    } else {
                        Toasty.normal(context, response.body().api_msg).show();
                    }
                } else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                }
                view.dismissLoading();
            }
        });
    }

	/**
	 * A File value in HttpParams makes OkGo send this POST as a multipart upload under the field
	 * name "upload_cover".
	 */
	public void uploadCover(File file) {
		view.showLoading();
		String url = ApiUrls.userCoverUploadUrl;
		HttpParams params = new HttpParams();
		params.put("upload_cover", file);
		PostRequest<LzyResponse<LiveCoverBean>> request = OkGo.<LzyResponse<LiveCoverBean>>post(url)
				.headers("Authorization", view.getToken()).params(params);

		request.execute(new JsonCallback<LzyResponse<LiveCoverBean>>() {

            @Override
            public void onError(Response<LzyResponse<LiveCoverBean>> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
			public void onSuccess(Response<LzyResponse<LiveCoverBean>> response) {
				if (response != null && response.body() != null) {
                    if ("200".equals(response.body().api_code)) {
                        // Receives the bean the server returns for the upload; api_msg is still
                        // toasted right after, as in fetchCover.
                        view.showCoverUpdate(response.body().data);
                    }
                    Toasty.normal(context, response.body().api_msg).show();
				} else {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
				}
                view.dismissLoading();
			}
		});
    }
}
