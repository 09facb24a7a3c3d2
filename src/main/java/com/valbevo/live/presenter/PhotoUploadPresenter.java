/*
 * Manages a user's photos and profile through four independent requests, each authorized with the
 * view's token. deletePhotos joins the ids into one comma-separated value and posts it.
 * uploadAvatar posts the image file together with the token. loadPhotoList and loadProfile are
 * plain GETs. Only delete and upload show the loading indicator, and they dismiss it on both error
 * and success. Each call passes its raw string body to its own view method: showDeleteResult,
 * showUploadResult, showPhotoList or showProfile. No state is shared between calls beyond the view
 * and context, so they may be issued in any order.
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

import java.io.File;
import java.util.List;

import mvp.EditContract;

public class PhotoUploadPresenter implements EditContract.EditPresenter {

    private EditContract.EditView view;
    private Context context;

    public PhotoUploadPresenter(EditContract.EditView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void init(String keyword) {
        load(keyword);
    }

    @Override
    public void load(String value) {

    }

    public void deletePhotos(List<String> photo_ids) {
        // Shown before the request so the view blocks during deletion. Both callbacks clear it
        // again.
        view.showLoading();

        String url = ApiUrls.delUserPhotosUrl;
        HttpParams httpParams = new HttpParams();

        // Join the ids into a comma-separated list
        StringBuilder builder = new StringBuilder();
        // photo_ids must be non-null, since size() is read on each pass. Example: ["7","9","12"]
        // becomes "7,9,12". A comma follows every element except the last, and a single id is sent
        // without a comma.
        for (int i = 0; i < photo_ids.size(); i++) {
            String photo_id = photo_ids.get(i);


            if (i == photo_ids.size() - 1) {
                builder.append(photo_id);
            } else {
                builder.append(photo_id);
                builder.append(",");
            }

        }

        // Concatenating with an empty literal turns the builder into its String content.
        httpParams.put("photo_id", builder + "");

        PostRequest<String> request = OkGo.<String>post(url)
                .headers("Authorization", view.getToken())
                .params(httpParams);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (body != null) {
                        view.showDeleteResult(body);
                    }
                }

                view.dismissLoading();
            }
        });
    }

    /**
     * Unlike delete and upload, this fetch shows no loading indicator.
     */
    public void loadPhotoList() {

        String url = ApiUrls.photosUrl;

        // Empty, so the GET carries only the Authorization header.
        HttpParams httpParams = new HttpParams();

        GetRequest<String> request = OkGo.<String>get(url)
                .headers("Authorization", view.getToken())
                .params(httpParams);
        request.execute(new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (body != null) {
                        view.showPhotoList(body);
                    }
                }
            }
        });
    }

    /**
     * part3 is sent as the "avatar" field. Because HttpParams holds a File, OkGo sends this POST
     * as a multipart upload.
     */
    public void uploadAvatar(File part3) {
        view.showLoading();

        String url = ApiUrls.uploadUserPhotos3Url;
        HttpParams httpParams = new HttpParams();
        httpParams.put("avatar", part3);
        // The token goes out twice: as a form field here and as the Authorization header below.
        httpParams.put("token", view.getToken());

        PostRequest<String> request = OkGo.<String>post(url)
                .headers("Authorization", view.getToken())
                .params(httpParams);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A null body skips showUploadResult, but dismissLoading below still runs.
                if (response != null) {
                    String body = response.body();

                    if (body != null) {
                        view.showUploadResult(body);
                    }
                }

                view.dismissLoading();
            }
        });
    }

    /**
     * Sends no parameters. The caller is identified only by the Authorization token.
     */
    public void loadProfile() {

        String url = ApiUrls.usersUrl;

        GetRequest<String> request = OkGo.<String>get(url)
                .headers("Authorization", view.getToken());
        request.execute(new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String body = response.body();
                    if (body != null) {
                        view.showProfile(body);
                    }
                }
            }
        });

    }

}
