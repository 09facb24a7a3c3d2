package com.wkq.workkotlin.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar of the chat screens: a back button, the title and an optional "more" button
 * (moreRes -1 hides it).
 */
public class ToolBarView extends LinearLayout {

    private final ImageView back;
    private final TextView titleView;
    private final ImageView more;
    private int moreRes = -1;

    public interface OnToolBarBackListener {
        void clickBack();
    }

    public interface OnToolBarMoreListener {
        void clickMore();
    }

    public ToolBarView(Context context) {
        this(context, null);
    }

    public ToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        more = new ImageView(context);
        more.setVisibility(GONE);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(more, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public int getMoreRes() {
        return moreRes;
    }

    public void setMoreRes(int moreRes) {
        this.moreRes = moreRes;
        if (moreRes == -1) {
            more.setVisibility(GONE);
        } else {
            more.setImageResource(moreRes);
            more.setVisibility(VISIBLE);
        }
    }

    public void setOnToolBarOnBackListener(OnToolBarBackListener listener) {
        back.setOnClickListener(v -> listener.clickBack());
    }

    public void setOnToolBarOnMoreListener(OnToolBarMoreListener listener) {
        more.setOnClickListener(v -> listener.clickMore());
    }
}
