/*
 * Fetches the message tab's entries with the stored token as the Authorization header and hands
 * them to the view. The request sends no query parameters of its own.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.MessageBean;

import contract.GroupSetContract;

import java.util.List;

/**
 * The message tab's notice entries (system, notice, news, ...): a non-200 reply or a failed call
 * shows as no entries; the view hears onLoadComplete after every reply.
 */
public class MessagePresenter implements GroupSetContract.GroupSetContractPresenter {

    private final Context context;
    private final GroupSetContract.GroupSetContractView<List<MessageBean.Data>> view;

    public MessagePresenter(GroupSetContract.GroupSetContractView<List<MessageBean.Data>> view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void loadData(String params) {
        OkGo.<MessageBean>get(ApiUrls.msgListUrl)
                .headers("Authorization", PrefsHelper.getStringPref("userToken", "", "user"))
                .execute(new JsonCallback<MessageBean>() {
                    @Override
                    public void onError(Response<MessageBean> response) {
                        super.onError(response);
                        view.showMessages(null);
                        // showMessages always runs before onLoadComplete, in both the error path
                        // and the success path.
                        view.onLoadComplete();
                    }

                    @Override
                    public void onSuccess(Response<MessageBean> response) {
                        MessageBean bean = response == null ? null : response.body();
                        // The data is passed only when the body exists and getApi_code() returns
                        // exactly 200; a null body or a code such as 401 both give
                        // showMessages(null).
                        view.showMessages(bean != null && bean.getApi_code() == 200 ? bean.getData() : null);
                        view.onLoadComplete();
                    }
                });
    }
}
