/*
 * Binds one conversation-list row from either of two item kinds, a server message entry
 * (MessageBean.Data) or a locally stored Conversation, filling the same title, description, time,
 * avatar and badge views for both. The unread indicator is either a numeric badge capped at "99+"
 * or a plain red dot. For Conversation rows it is also hidden when the group notice setting for
 * that conversation is off. Items of any other type leave the row's views as they were.
 */
package com.valbevo.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.MessageBean;
import com.valbevo.live.db.message.Conversation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ConversationAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    //继承BaseQuickAdapter


    public ConversationAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    /**
     * The branch is chosen by the item's runtime class, since the list holds Object. Each branch
     * looks up tv_num and v_red itself and sets both, so a recycled row never keeps the other
     * kind's badge state.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, Object item) {
        if (item instanceof MessageBean.Data) {

            final MessageBean.Data item2 = (MessageBean.Data) item;


            TextView tv_num = helper.getView(R.id.tv_num);
            View v_red = helper.getView(R.id.v_red);

            helper.setText(lib.wheelview.R.id.tv_title, item2.getTitle());
            helper.setText(R.id.tv_des, item2.getDesc());
            helper.setText(R.id.tv_time, item2.getTime());

            final String icon = item2.getIcon();
            //设置头像
            CircleImageView civ_img = helper.getView(R.id.civ_img);

            ImageLoader.getInstance().loadImageResized(getContext(), ApiUrls.getStaticUrl(icon), civ_img, 0, 0);


            // A num_type of 1 selects the numeric badge and hides the dot; any other value shows
            // only a dot, and only when num is positive.
            if (1 == item2.getNum_type()) {
                v_red.setVisibility(View.INVISIBLE);

                // Counts above 99 are capped: num 150 shows "99+", num 7 shows "7", and 0 or a
                // negative count hides the badge.
                if (item2.getNum() > 99) {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText("99+");
                } else if (item2.getNum() > 0) {
                    tv_num.setVisibility(View.VISIBLE);
                    // Concatenating with "" turns the count into a String, because
                    // TextView.setText(int) would read the int as a string resource id.
                    tv_num.setText("" + item2.getNum());
                } else {
                    tv_num.setVisibility(View.INVISIBLE);
                }

            } else {
                tv_num.setVisibility(View.INVISIBLE);
                if (item2.getNum() > 0) {
                    v_red.setVisibility(View.VISIBLE);
                } else {
                    v_red.setVisibility(View.INVISIBLE);
                }
            }

        } else if (item instanceof Conversation) {

            final Conversation item2 = (Conversation) item;

            TextView tv_num = helper.getView(R.id.tv_num);
            View v_red = helper.getView(R.id.v_red);

            helper.setText(lib.wheelview.R.id.tv_title, item2.remotename);
            helper.setText(R.id.tv_des, item2.text);
            // The pattern given to formatRelativeTime is "MM-dd HH" followed by the localized
            // s_hour string.
            helper.setText(R.id.tv_time, DateUtils2.formatRelativeTime(item2.time, "MM-dd HH" + getContext().getString(R.string.s_hour)));


            final String icon = item2.remoteavatar;

            ImageLoader.getInstance().loadImageResized(getContext(), icon, (ImageView) helper.getView(R.id.civ_img), 0, 0);


            // Conversation rows never use the red dot; only the numeric badge shows their unread
            // count.
            v_red.setVisibility(View.INVISIBLE);

            if (item2.unreadcount > 99) {
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText("99+");
            } else if (item2.unreadcount > 0) {
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText("" + item2.unreadcount);
            } else {
                tv_num.setVisibility(View.INVISIBLE);
            }

            // The setting key is remoteid with every "@" removed, followed by selfid: remoteid
            // "@g42" and selfid "7" give "g427".
            boolean groupNotice = MyApplication.getInstance2().getGroupNotice(item2.remoteid.replace("@", "") + item2.selfid);//获取状态
            // This runs after the badge is set, so a disabled notice overrides it: the text is
            // emptied and both indicators are hidden whatever unreadcount is.
            if (!groupNotice) {
                tv_num.setText("");
                v_red.setVisibility(View.INVISIBLE);
                tv_num.setVisibility(View.INVISIBLE);
            }


        }

    }
}
