/*
 * Publishes image posts and video posts, fetches an upload token string and uploads a file, all
 * for a LoginView. Every request carries the token from view.getToken() as the Authorization
 * header. publishPost, publishVideo and fetchItems call showLoading before sending and
 * dismissLoading after either outcome. Raw string bodies go to onPublished, showItems or
 * onVideoUploaded, and only when non-null.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.LoginContract.LoginPresenter;
import mvp.LoginContract.LoginView;

import java.io.File;
import java.util.List;

public class PublishPresenter implements LoginPresenter {

    public PublishPresenter(LoginView view, Context context) {
        this.view = view;
        mContext = context;
        view.setPresenter(this);
    }


    @Override
    public void start(String item_id) {
        load(item_id);
    }


    /**
     * 发帖
     *
     * @param content
     * @param city
     * @param imgs
     */
    public void publishPost(String content, String city, List<String> imgs) {
        // Loading is shown before the params are built, so it is already visible if building them
        // throws.
        view.showLoading();
        HttpParams params = new HttpParams();
        params.put("content", content);
        // A city equal to the fixed label compared here is sent as an empty string. Any other
        // value, including null, is sent unchanged.
        params.put("city", "不显示".equals(city) ? "" : city);
        // Each image path becomes a file part named by its index, so two paths give img0 and img1.
        // An empty list sends no image parts. A null list throws NullPointerException before the
        // request, with loading already shown.
        for (int i = 0; i < imgs.size(); i++)
            params.put("img" + i, new File(imgs.get(i)));

        // Posts to the same endpoint as publishVideo. The two differ only in the fields they send.
        OkGo.<String>post(ApiUrls.postUrl).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {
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
                        view.onPublished(body);
                    }
                }
                // dismissLoading also runs when the body is null, so the loading state closes even
                // without an onPublished call.
                view.dismissLoading();
            }
        });
    }

    /**
     * 发视频
     *
     * @param content
     * @param city
     * @param url
     */
    public void publishVideo(String content, String city, String url) {
        view.showLoading();
        HttpParams params = new HttpParams();
        params.put("content", content);
        // Uses the same city rule as publishPost. A matching label becomes an empty string.
        params.put("city", "不显示".equals(city) ? "" : city);
        // The video is referred to by the url string. No file is attached in this request.
        params.put("video_address", url);

        OkGo.<String>post(ApiUrls.postUrl).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {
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
                        view.onPublished(body);
                    }
                }
                view.dismissLoading();
            }
        });
    }

    public void fetchItems() {
        view.showLoading();
        String token_url = ApiUrls.qiniuTokenUrl;
        HttpParams params = new HttpParams();
        // An empty HttpParams is sent, so the request carries only the Authorization header.
        OkGo.<String>get(token_url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {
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
                        // The token reply is handed over as a raw string, with no parsing here.
                        view.showItems(body);
                    }
                }
                view.dismissLoading();
            }
        });
    }

    public void uploadVideo(String url, File file) {
        view.showLoading();
        HttpParams params = new HttpParams();
        params.put("file", file);
        // Posts to the url supplied by the caller rather than an ApiUrls entry. The file goes as a
        // multipart part named file.
        OkGo.<String>post(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {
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
                        view.onVideoUploaded(body);
                    }
                }
            }
        });
    }

    private LoginView view;
    private Context mContext;

    @Override
    public void load(String pageIndex) {
    }

}
