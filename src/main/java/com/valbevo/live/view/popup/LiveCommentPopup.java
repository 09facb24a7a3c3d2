/*
 * Bottom popup where the user types a comment for a live room and sends it; after a successful
 * send it asks for the comment total, then closes and reports that total to CommentListener on
 * dismiss. Submission goes through ContentPostPresenter. The presenter answers through the
 * ProfileView methods: showResult forwards to onSendResult, and showList forwards to
 * onTotalLoaded. The total field is shared between onTotalLoaded and onDismiss.
 */
package com.valbevo.live.view.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.bean.CommentPopupBean;
import com.valbevo.live.presenter.ContentPostPresenter;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import mvp.ProfileContract;

public class LiveCommentPopup extends BottomPopupView implements ProfileContract.ProfileView<String, String> {

    private Context context;

    private EditText commentInput;

    private String roomId;
    private CommentListener listener;
    private ContentPostPresenter presenter;
    /**
     * Comment total reported on dismiss; it stays empty if the popup closes before a total is
     * loaded.
     */
    private String total = "";

    public LiveCommentPopup(@NonNull Context context, String roomId, CommentListener onclickInterface) {
        super(context);
        this.context = context;
        this.roomId = roomId;
        this.listener = onclickInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.live_popup_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        commentInput = findViewById(R.id.et_comment);
        // Trims the input and refuses blank text with a toast, so a whitespace-only comment is
        // never submitted.
        findViewById(R.id.submit_ll).setOnClickListener(view -> {
            String s = commentInput.getText().toString().trim();
            if (!TextUtils.isEmpty(s)) {
                presenter.submitContent(s, roomId);
            } else {
                Toasty.normal(getContext(), getResources().getString(R.string.text_qsuplnr)).show();
            }
        });

        // The presenter takes this popup as its view for both the send reply and the total reply.
        presenter = new ContentPostPresenter(this, context);
    }


    @Override
    protected void onDismiss() {
        // Runs on every dismissal, including closing without sending, so listener must be
        // non-null.
        listener.onCommentTotal(total);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public String getUserToken() {
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {

    }

    @Override
    public void showResult(String data) {
        onSendResult(data);
    }

    @Override
    public void onSendResult(String result) {
        // context is cast to Activity, so the popup must be created with an Activity; replies are
        // ignored once AppStateManager reports that activity invalid.
        if (AppStateManager.getInstance().isActivityInvalid((Activity) context)) {
            return;
        }

        KeyboardUtils.hideSoftInput(commentInput);

        ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
        if (resultBean != null) {
            int apiCode = resultBean.getApi_code();
            String apiMsg = resultBean.getApi_msg();
            // Only code 200 fetches the total. Any non-empty message is toasted whatever the code,
            // and on other codes the popup stays open because only onTotalLoaded dismisses it.
            if (apiCode == 200) {
                presenter.loadPagedData(0, 1, roomId);
            }
            if (!TextUtils.isEmpty(apiMsg)) {
                Toasty.normal(getContext(), apiMsg).show();
            }
        }
    }


    @Override
    public void showList(String data) {
        onTotalLoaded(data);
    }

    @Override
    public void onTotalLoaded(String result) {
        if (AppStateManager.getInstance().isActivityInvalid((Activity) context)) {
            return;
        }

        CommentPopupBean commentPopupBean = new Gson().fromJson(result, CommentPopupBean.class);
        if (commentPopupBean != null) {
            total = commentPopupBean.getTotal();
        }

        // Dismisses even when parsing gave null, in which case total keeps its previous value.
        dismiss();
    }

    public interface CommentListener {
        void onCommentTotal(String total);
    }
}
