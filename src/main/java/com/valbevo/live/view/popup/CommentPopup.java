/*
 * Bottom sheet that loads the comments for one item id through ContentPostPresenter, lists them
 * and lets the user post a new one. The presenter answers through showList and showResult with raw
 * JSON, which is parsed with Gson into CommentPopupBean or ResultBean. A successful post clears
 * the input and reloads page 0, so the new comment appears. On every dismiss the last total string
 * from the server goes to the listener so the caller can update its count.
 */
package com.valbevo.live.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.adapter.CommentPopupAdapter;
import com.valbevo.live.bean.CommentPopupBean;
import com.valbevo.live.presenter.ContentPostPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.NobleTipDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

/**
 * 评论列表弹窗
 */
public class CommentPopup extends BottomPopupView implements ProfileContract.ProfileView<String, String> {
    private RecyclerView recyclerView;
    private List<CommentPopupBean.Data> dataList;
    private CommentPopupAdapter adapter;
    private ContentPostPresenter presenter;
    /**
     * Only ever set to 0 here, so with pageSize 100 each load asks for the first 100 comments.
     */
    private int page = 0;
    private int pageSize = 100;
    /**
     * Starts empty, so dismissing before any load has answered reports "" to the listener.
     */
    private String total = "";
    private String id;
    private Context context;
    private EditText inputEdit;
    private LinearLayout emptyView;
    /**
     * Called unguarded in onDismiss, so it must be non-null.
     */
    private CommentListener listener;

    public interface CommentListener {
        void onTotalCount(String total);
    }

    public CommentPopup(@NonNull Context context, String id, CommentListener listener) {
        super(context);
        this.context = context;
        this.id = id;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comment;
    }

    @Override
    public String getUserToken() {
        return PrefsHelper.getStringPref("userToken", "", "user");
    }


    @Override
    public void showLoading() {

    }

    @Override
    protected int getMaxHeight() {
        // Caps height at 0.6 of the value from XPopupUtils.getScreenHeight; for example, 2000 gives 1200.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .6f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        inputEdit = findViewById(R.id.et_comment);
        emptyView = findViewById(R.id.ll_comment_empty);
        // The text is trimmed first, so input of only spaces counts as empty and shows a toast
        // instead of posting.
        findViewById(R.id.submit_ll).setOnClickListener(v -> {
            String content = inputEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                presenter.submitContent(content, id);
            } else {
                Toasty.normal(getContext(), getResources().getString(R.string.text_qsuplnr)).show();
            }
        });
        recyclerView = findViewById(R.id.rcv_main);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.inset_recyclerview_divider);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dataList = new ArrayList<>();
        adapter = new CommentPopupAdapter(context, R.layout.layout_comment_pop_item, dataList);
        recyclerView.setAdapter(adapter);

        // The submit handler above reads presenter at tap time, so creating it after the handler
        // is set still works, since no tap can come before onCreate ends.
        presenter = new ContentPostPresenter(this, context);
        presenter.loadPagedData(page, pageSize, id);
    }

    @Override
    protected void onDismiss() {
        // Runs on every dismiss and reports whatever total was last parsed.
        listener.onTotalCount(total);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getLoadingTag() {
        return null;
    }


    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {

    }

    @Override
    public void showList(String data) {
        onCommentsLoaded(data);
    }

    /**
     * The context is cast to Activity, so the popup must be built with an Activity; the check
     * drops answers that arrive after that screen is gone.
     */
    @Override
    public void onCommentsLoaded(String data) {
        if (AppStateManager.getInstance().isActivityInvalid((Activity) context)) {
            return;
        }
        Gson gson = new Gson();
        CommentPopupBean result = gson.fromJson(data, CommentPopupBean.class);
        // Gson returns null for empty JSON input, which ends here without touching the list.
        if (result == null) return;
        total = result.getTotal();
        List<CommentPopupBean.Data> commentData = result.getData();
        if (commentData != null) {
            // Only the first page decides the empty view: rows present clear the old list and hide
            // it, no rows show it; for example, a reload after posting with 5 comments clears the
            // list and then adds those 5.
            if (page == 0) {
                if (commentData.size()>0){
                    dataList.clear();
                    emptyView.setVisibility(GONE);
                }else {
                    emptyView.setVisibility(VISIBLE);
                }
            }
            dataList.addAll(commentData);
            adapter.notifyDataSetChanged();
        } else if (page == 0) {
            emptyView.setVisibility(VISIBLE);
        }else {
            emptyView.setVisibility(GONE);
        }
    }

    @Override
    public void showResult(String data) {
        onSubmitResult(data);
    }

    @Override
    public void onSubmitResult(String s) {
        if (AppStateManager.getInstance().isActivityInvalid((Activity) context)) {
            return;
        }
        // The keyboard is hidden before the result is read, whatever the outcome.
        KeyboardUtils.hideSoftInput(inputEdit);
        Gson gson = new Gson();
        ResultBean bean = gson.fromJson(s, ResultBean.class);
        if (bean != null) {
            int apiCode = bean.getApi_code();
            String apiMsg = bean.getApi_msg();
            // Code 200 resets the input and reloads from page 0; because 200 also falls into the
            // else branch below, a success still shows api_msg when it is non-empty.
            if (apiCode == 200) {
                inputEdit.setText("");
                page = 0;
                presenter.loadPagedData(page, pageSize, id);
            }
            // Code 501 opens NobleTipDialog instead of a toast; every other code shows api_msg if
            // present.
            if (apiCode == 501) {
                new NobleTipDialog(context, "").showForComment();
            }else {
                if (!TextUtils.isEmpty(apiMsg)) {
                    Toasty.normal(getContext(), apiMsg).show();
                }
            }
        }
    }
}
