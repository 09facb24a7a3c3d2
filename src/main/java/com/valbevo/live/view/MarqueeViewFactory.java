package com.valbevo.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.valbevo.live.bean.Config;

/**
 * One row of the home page's scrolling notice per config entry (index_text_list): the entry's
 * title on one line, cut at the end when too long.
 */
public class MarqueeViewFactory extends MarqueeFactory<LinearLayout, Config.indexTextList> {

    public MarqueeViewFactory(Context context) {
        super(context);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(Config.indexTextList data) {
        LinearLayout itemView = new LinearLayout(mContext);
        itemView.setOrientation(LinearLayout.HORIZONTAL);
        itemView.setGravity(Gravity.CENTER_VERTICAL);
        TextView titleView = new TextView(mContext);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setText(data == null ? "" : data.title);
        itemView.addView(titleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return itemView;
    }
}
