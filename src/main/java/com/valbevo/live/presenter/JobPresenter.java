/*
 * Updates the user's job and loads user data for a ProfileView, sending the view's token as the
 * Authorization header. Replies are kept as raw strings. postJob passes a non-null body to
 * view.showData and loadJobs passes one to view.showDetail. Errors go only to the base callback,
 * so the view gets nothing when a request fails. refresh forwards to onEvent, which is empty.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract;

public class JobPresenter implements ProfileContract.ProfilePresenter {
    private ProfileContract.ProfileView view;
    private Context context;

    public JobPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void onEvent(String event) {
    }

    /**
     * Sends the job as a form parameter in a POST to the user update endpoint.
     */
    public void postJob(String job) {
        String url = com.cyretor.du.base.module.utils.ApiUrls.updateUserUrl;
        HttpParams params = new HttpParams();
        params.put("job", job, new boolean[0]);
        OkGo.<String>post(url)
                .headers("Authorization", view.getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (null != response) {
                            String data = response.body();
                            if (null != data) {
                                // The raw body is passed on unparsed. Here, unlike in the other
                                // presenters, the view is not checked for null.
                                view.showData(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The view is not told about the failure.
                        super.onError(response);
                    }
                });
    }

    /**
     * A plain GET with no parameters, authorized only by the token.
     */
    public void loadJobs() {
        String url = com.cyretor.du.base.module.utils.ApiUrls.usersUrl;
        OkGo.<String>get(url)
                .headers("Authorization", view.getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (null != response) {
                            String data = response.body();
                            if (null != data) {
                                // Results arrive through showDetail, so the view can tell them
                                // apart from postJob results, which use showData.
                                view.showDetail(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * The job argument reaches only the empty onEvent, so refresh has no effect.
     */
    @Override
    public void refresh(String job) {
        onEvent(job);
    }
}
