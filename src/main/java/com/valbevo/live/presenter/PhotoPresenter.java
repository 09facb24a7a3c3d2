/*
 * Manages a user's photo album for a login-style view: deleting photos by id, listing a page of
 * photos for a user, and uploading image files. Every request uses the view's getToken() as the
 * Authorization header. Each raw response string goes to its own view callback: onDeleteResult,
 * onResult or onRequestResult. Delete and upload wrap their requests in showLoading and
 * dismissLoading, but listing does not.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.LoginContract;

import java.io.File;
import java.util.List;

/**
 * 用户相片管理
 */

public class PhotoPresenter implements LoginContract.LoginPresenter {
    private LoginContract.LoginView view;
    private Context context;

    @Override
    public void onParams(String parameterMap) {

        handleParams(parameterMap);
    }

    public PhotoPresenter(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);

    }

    @Override
    public void handleParams(String result) {


    }

    /**
     * A null list sends nothing and shows no loading. An empty list still sends photo_id as an
     * empty string.
     */
    public void deletePhotos(List<String> photo_ids) {
        if (null != photo_ids) {
            String url = ApiUrls.delYindexPhotosUrl;
            HttpParams params = new HttpParams();
            StringBuilder sb = new StringBuilder();
            // Ids are joined with commas and no trailing separator, so ["4","9","12"] becomes
            // "4,9,12".
            for (int i = 0; i < photo_ids.size(); i++) {
                sb.append(photo_ids.get(i));
                if (i != photo_ids.size() - 1) {
                    sb.append(",");
                }
            }
            params.put("photo_id", sb.toString(), new boolean[0]);
            view.showLoading();
            GetRequest getRequest = OkGo.get(url);
            getRequest.headers("Authorization", view.getToken());
            getRequest.params(params);
            getRequest.execute(new JsonCallback<String>() {

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    view.dismissLoading();
                }

                // dismissLoading runs after any reply, even when there is no body to report.
                @Override
                public void onSuccess(Response<String> response) {
                    if (null != response) {
                        String body = response.body();
                        if (null != body) {
                            view.onDeleteResult(body);
                        }
                    }
                    view.dismissLoading();
                }
            });
        }
    }

    /**
     * page and limit are converted to strings before sending. Errors are silent, and a null body
     * leaves the view uncalled.
     */
    public void loadPhotos(int page, int size, String user_id) {
        String url = ApiUrls.photoAlbumListUrl;
        HttpParams params = new HttpParams();
        params.put("page", String.valueOf(page), new boolean[0]);
        params.put("limit", String.valueOf(size), new boolean[0]);
        params.put("userid", user_id, new boolean[0]);
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(params);
        getRequest.execute(new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (null != response) {
                    String body = response.body();
                    if (null != body) {
                        view.onResult(body);
                    }
                }
            }
        });
    }

    /**
     * photos must be non-null. Each file becomes a field named by its index, so three files give
     * img0, img1 and img2. An empty list still posts, with no file fields.
     */
    public void uploadPhotos(List<File> photos) {
        String url = ApiUrls.uploadPhotoAlbumUrl;
        HttpParams httpParams = new HttpParams();
        for (int i = 0; i < photos.size(); i++) {
            httpParams.put("img" + i, photos.get(i));
        }
        // Loading is raised only after the fields are built, and both callbacks dismiss it.
        view.showLoading();
        PostRequest postRequest = OkGo.post(url);
        postRequest.headers("Authorization", view.getToken());
        postRequest.params(httpParams);
        postRequest.execute(new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (null != response) {
                    String body = response.body();
                    if (null != body) {
                        view.onRequestResult(body);
                    }
                }
                view.dismissLoading();
            }
        });

    }


}
