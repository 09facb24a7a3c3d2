/*
 * Lists feedback topics by title; tapping a row opens its URL in WebViewActivity with the title
 * passed along.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.bean.ProblemFeedbackBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProblemFeedbackAdapter extends BaseQuickAdapter<ProblemFeedbackBean.DataDTO, BaseViewHolder> {


    private Context context;

    public ProblemFeedbackAdapter(Context context, int layoutResId, @Nullable List<ProblemFeedbackBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }


    /**
     * A null or empty url does nothing. Otherwise the url and title are added as "url" and "title"
     * extras, and the activity is started from the adapter's stored context.
     */
    private void openWebView(String url, String title, View view) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProblemFeedbackBean.DataDTO md) {
        // A null entry binds nothing.
        if (md != null) {
            final String title = md.getTitle();
            helper.setText(R.id.tv_item_name, title);
            final String url = md.getUrl();
            // The listener is set on each bind and replaces the previous one, so a recycled row
            // opens the URL of the entry now bound.
            helper.getView(R.id.ll_item).setOnClickListener(view -> {
                openWebView(url, title, view);
            });
        }
    }
}
