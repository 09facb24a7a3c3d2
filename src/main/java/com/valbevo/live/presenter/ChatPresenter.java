package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import contract.ChatContract;
import contract.RankContract;

import java.io.File;

/**
 * The legacy chat's requests, each reply handed to the view as the server's JSON: the peer's
 * profile, a picture or voice upload (and its resend), the check of a text before it is sent
 * (ChatActivity); the chat groups the user is in (XmppService, through start()).
 */
public class ChatPresenter implements ChatContract.Presenter, RankContract.RankContractPresenter {

    private final Context context;
    private ChatContract.ChatView<String, String, String, String> chatView;
    private RankContract.RankContractView<String, String> groupView;

    public ChatPresenter(Context context, ChatContract.ChatView<String, String, String, String> view) {
        this.context = context;
        this.chatView = view;
        view.setPresenter(this);
    }

    public ChatPresenter(Context context, RankContract.RankContractView<String, String> view) {
        this.context = context;
        this.groupView = view;
        view.setPresenter(this);
    }

    private static String getToken() {
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    /** Loads the chat groups the user is in. */
    public void start() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        OkGo.<String>get(ApiUrls.chatroomListUrl).headers("Authorization", getToken()).params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        groupView.onLoadFailed(response == null || response.getException() == null
                                ? "" : response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        groupView.onLoadSuccess(response == null ? null : response.body());
                    }
                });
    }

    /** The peer's profile; the view hears it (or null) in every case. */
    public void requestUserInfo(String userId) {
        OkGo.<String>get(ApiUrls.userDetailUrl + userId + "?").headers("Authorization", getToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        chatView.onUserInfoResult(null);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        chatView.onUserInfoResult(response == null ? null : response.body());
                    }
                });
    }

    public void uploadFile(File file, int type, long interval) {
        upload(file, false, type, interval);
    }

    public void reuploadFile(File file) {
        upload(file, true, 0, 0);
    }

    /**
     * Uploads a picture or voice file; the view gets the reply (null when the upload failed), a
     * first upload's reply with the type, path and duration it was sent with.
     */
    private void upload(File file, boolean resend, int type, long interval) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkGo.<String>post(AppConfig.getApiBaseUrl() + ApiUrls.uploadPath).headers("Authorization", getToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        deliver(null);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        deliver(response == null ? null : response.body());
                    }

                    private void deliver(String body) {
                        if (resend) {
                            chatView.onResendUploadResult(body, file.getPath());
                        } else {
                            chatView.onUploadResult(body, type, file.getPath(), interval);
                        }
                    }
                });
    }

    /** Has the server check a text for the room ("-1": a single chat); the reply holds the text to send. */
    public void checkText(String text, String roomId) {
        HttpParams params = new HttpParams();
        params.put("content", text);
        params.put("room_id", roomId);
        OkGo.<String>post(ApiUrls.msgFilterUrl).headers("Authorization", getToken()).params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        chatView.onTextCheckResult(null);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        chatView.onTextCheckResult(response == null ? null : response.body());
                    }
                });
    }
}
