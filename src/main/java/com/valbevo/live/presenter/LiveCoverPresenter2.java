/*
 * Fetches and uploads live-stream cover images for a login-contract view through OkGo requests,
 * each carrying the view's token as an Authorization header. Every request method raises the
 * view's loading indicator first. It then parses the body into an LzyResponse envelope and, on
 * api_code "200", hands the data to a view callback. The indicator is cleared in both onError and
 * onSuccess. loadCover and uploadCover toast the server message on every parsed reply, while
 * loadLiveCovers toasts it only when the code is not "200".
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.LiveCoverBean;

import java.io.File;
import java.util.List;

import es.dmoral.toasty.Toasty;
import mvp.LoginContract;

public class LiveCoverPresenter2 implements LoginContract.LoginPresenter {

    private LoginContract.LoginView mView;
    private Context mContext;

    /**
     * Registers itself with the view through setPresenter as soon as it is built, so a null view
     * fails here with a NullPointerException rather than at the first request.
     */
    public LiveCoverPresenter2(LoginContract.LoginView v, Context context) {
        this.mView = v;
        this.mContext = context;
        this.mView.setPresenter(this);
    }

    @Override
    public void handleJson(String json) {

    }

    @Override
    public void handleParameterMap(String parameterMap) {
        // Passes the string straight to handleJson, so both entry points behave the same.
        handleJson(parameterMap);
    }


    /**
     * 获得用户封面
     */
    public void loadCover(String id) {
        // The indicator is raised before the request is built. Both onError and onSuccess must keep their
        // dismissLoading calls, or it stays on screen.
        mView.showLoading();
        final String url = ApiUrls.COVER;
        final HttpParams params = new HttpParams();
        // The id travels as a query parameter of the GET; the empty boolean array only fills the
        // varargs flag of put.
        params.put("id", id, new boolean[0]);

        // The type parameter makes JsonCallback parse the body into an LzyResponse wrapping a
        // single LiveCoverBean, whose api_code, api_msg and data fields the handlers read.
        OkGo.<LzyResponse<LiveCoverBean>>get(url)
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<LiveCoverBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<LiveCoverBean>> response) {
                        super.onError(response);
                        mView.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LiveCoverBean>> response) {
                        // A null response or body means nothing could be parsed, so the generic
                        // network-error string is shown instead of a server message.
                        if (response != null && response.body() != null) {
                            String status = response.body().api_code;
                            // The literal comes first, so a null api_code is simply treated as a
                            // failure; a code of "500", for example, skips the view update but
                            // still reaches the toast below.
                            if ("200".equals(status)) {
                                LiveCoverBean res = response.body().data;
                                mView.onCoverDeleted(res);
                            }
                            // This toast is shown on success too, so the user sees the server's
                            // message after a cover is returned as well as after a refusal.
                            Toasty.normal(mContext, response.body().api_msg).show();
                        } else {
                            Toasty.normal(mContext, mContext.getString(R.string.s_net_work_error)).show();
                        }
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * 获得视频直播封面
     */
    public void loadLiveCovers(String type, int page, int limit) {
        mView.showLoading();

        final String url = ApiUrls.LIVE_COVERS;
        final HttpParams params = new HttpParams();
        // type, page and limit go as query parameters, and the meaning of page numbering and limit
        // is left to the server.
        params.put("type", type, new boolean[0]);
        params.put("page", page, new boolean[0]);
        params.put("limit", limit, new boolean[0]);

        OkGo.<LzyResponse<List<LiveCoverBean>>>get(url)
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<List<LiveCoverBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<LiveCoverBean>>> response) {
                        super.onError(response);
                        mView.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<LiveCoverBean>>> response) {
                        if (response != null && response.body() != null) {
                            String status = response.body().api_code;
                            // A "200" reply updates the view silently and only other codes reach
                            // the toast, unlike loadCover and uploadCover, which toast in both
                            // cases.
                            if ("200".equals(status)) {
                                List<LiveCoverBean> res = response.body().data;
                                mView.showCovers(res);
                            } else {
                                Toasty.normal(mContext, response.body().api_msg).show();
                            }
                        } else {
                            Toasty.normal(mContext, mContext.getString(R.string.s_net_work_error)).show();
                        }
                        mView.dismissLoading();
                    }
                });
    }


    /**
     * 上传封面
     */
    public void uploadCover(File file) {
        mView.showLoading();

        final String url = ApiUrls.UPLOAD_COVER;
        final HttpParams params = new HttpParams();
        // The File is stored as a file parameter rather than a string one, which makes OkGo send
        // this POST as a multipart body.
        params.put("upload_cover", file);

        OkGo.<LzyResponse<LiveCoverBean>>post(url)
                .headers("Authorization", mView.getToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<LiveCoverBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<LiveCoverBean>> response) {
                        super.onError(response);
                        mView.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LiveCoverBean>> response) {
                        if (response != null && response.body() != null) {
                            String status = response.body().api_code;
                            // With code "200" the uploaded cover's bean goes to onCoverUploaded
                            // before the toast; any other code leaves the view unchanged and only
                            // shows api_msg.
                            if ("200".equals(status)) {
                                LiveCoverBean res = response.body().data;
                                mView.onCoverUploaded(res);
                            }
                            Toasty.normal(mContext, response.body().api_msg).show();
                        } else {
                            Toasty.normal(mContext, mContext.getString(R.string.s_net_work_error)).show();
                        }
                        // This clears the indicator on every outcome of onSuccess, including the network
                        // error branch.
                        mView.dismissLoading();
                    }
                });
    }


}
