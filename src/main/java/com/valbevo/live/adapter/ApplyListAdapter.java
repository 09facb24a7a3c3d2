/*
 * Binds one application per list row, showing the avatar, nickname, gender icon, application time,
 * an optional tag, and either the agree and refuse buttons or a result stamp. BaseQuickAdapter
 * calls convert for each visible row, and convert sets every view from one DataBean. Taps on agree
 * or refuse go to the OnApplyChildListener given to the constructor, along with the application
 * id. The row itself only changes when the list data carries a new status.
 */
package com.valbevo.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.ApplyListBean;
import com.valbevo.live.util.TimeFormatter;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 申请列表适配器
 */
public class ApplyListAdapter extends BaseQuickAdapter<ApplyListBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Must be non-null, because both buttons call it directly.
     */
    private OnApplyChildListener childListener;

    public ApplyListAdapter(Context context, int layoutResId, @Nullable List<ApplyListBean.DataBean> data, OnApplyChildListener onChildListener) {
        super(layoutResId, data);
        this.context = context;
        this.childListener = onChildListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NotNull BaseViewHolder helper, ApplyListBean.DataBean bean) {
        RTextView tv_tag = helper.getView(R.id.mRtvTag);

        CircleImageView iv_avatar = helper.getView(R.id.iv_anchor_img);
        // ApiUrls turns the avatar path into a full URL, and the same placeholder is passed for
        // both loading and failure.
        ImageLoader.getInstance().
                displayImage(context,
                        ApiUrls.getStaticUrl(bean.getAvatar()),
                        iv_avatar,
                        R.mipmap.default_occupy_bitmap,
                        R.mipmap.default_occupy_bitmap);

        TextView tv_name = helper.getView(R.id.tv_anchor_name);
        tv_name.setText(bean.getNickname());

        ImageView iv_gender = helper.getView(R.id.iv_gender);
        // Any gender other than "1", including null, shows the female icon.
        if ("1".equals(bean.getGender()))       //性别 1为男
        {
            iv_gender.setImageResource(R.mipmap.img_sex_man);
        } else {
            iv_gender.setImageResource(R.mipmap.img_sex_girl);
        }

        TextView tv_apply_content = helper.getView(R.id.tv_apply_content);
        TextView tv_refuse = helper.getView(R.id.tv_refuse);
        TextView tv_agree = helper.getView(R.id.tv_agree);
        ImageView iv_has_settled = helper.getView(R.id.iv_has_settled);


        // The creation timestamp uses the pattern yyyy-MM-dd HH:mm, so seconds are dropped. It
        // follows the localized label and a full-width colon.
        tv_apply_content.setText(context.getString(R.string.s_apply_time) + "：" + TimeFormatter.instance.formatTimestampString(bean.getC_time(),"yyyy-MM-dd HH:mm"));

        // Listeners are reassigned on every bind, so a recycled row always reports the id of the
        // bean it now shows. Here 1 means agree, matching status "1" below.
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childListener.onChildClick(1, bean.getId());
            }
        });

        // Here -1 means refuse, matching status "-1" below.
        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childListener.onChildClick(-1, bean.getId());
            }
        });

        // The buttons appear only while the application is pending. Once it is decided they are
        // hidden and a stamp image shows the result.
        if (bean.getStatus().equals("0")) {          //待审批
            tv_refuse.setVisibility(View.VISIBLE);
            tv_agree.setVisibility(View.VISIBLE);
            iv_has_settled.setImageDrawable(null);
        } else if (bean.getStatus().equals("1")) {       //已通过
            tv_refuse.setVisibility(View.GONE);
            tv_agree.setVisibility(View.GONE);
            iv_has_settled.setImageResource(R.mipmap.icon_apply_agree);
        } else if (bean.getStatus().equals("-1")) {      //未通过
            tv_refuse.setVisibility(View.GONE);
            tv_agree.setVisibility(View.GONE);
            iv_has_settled.setImageResource(R.mipmap.icon_apply_refuse);
        }

        // The tag view is hidden when zb_desc is null or empty, but its text is still set below.
        if(TextUtils.isEmpty(bean.getZb_desc())){
            tv_tag.setVisibility(View.GONE);
        }else{
            tv_tag.setVisibility(View.VISIBLE);
        }

        tv_tag.setText(bean.getZb_desc());
    }

    /**
     * Callback for the row buttons. status is 1 for agree or -1 for refuse, and applyId is the
     * bean's id.
     */
    public interface OnApplyChildListener {
        void onChildClick(int status, String applyId);
    }
}
