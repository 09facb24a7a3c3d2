/*
 * Renders rows of a family anchor list with rank, avatar, name, gender icon, ticket total, and
 * agree and refuse buttons. A tap on either button is forwarded to the ChildClickListener given at
 * construction, with status 1 or -1 and the anchor's userid; the adapter itself only reports the
 * choice. The listener is called without a null check, so it must be non-null.
 */
package com.valbevo.live.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyAnchorListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

public class FamilyAnchorAdapter extends BaseQuickAdapter<FamilyAnchorListBean.DataDTO, BaseViewHolder> {

    /**
     * Receives agree or refuse taps; set once in the constructor.
     */
    private ChildClickListener childClickListener;

    public FamilyAnchorAdapter(ChildClickListener childClickListener) {
        super(R.layout.item_family_anchor_list);
        this.childClickListener = childClickListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FamilyAnchorListBean.DataDTO dataBean) {

        // Rank is the bean's zero-based position in the data plus one, so the third item shows
        // "3".
        helper.setText(R.id.tv_sort,getItemPosition(dataBean)+1+"");

        CircleImageView ivAnchorImg = helper.getView(R.id.iv_anchor_img);
        // Avatar loads with a null Context and default_occupy_bitmap for both resource arguments.
        ImageLoader.getInstance().loadImageResized(null, dataBean.getAvatar(), ivAnchorImg, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap);

        TextView tvAnchorName = helper.getView(R.id.tv_anchor_name);
        tvAnchorName.setText(dataBean.getNickname());

        ImageView ivGender = helper.getView(R.id.iv_gender);
        String gender = dataBean.getGender();
        if ("1".equals(gender)) {
            ivGender.setImageResource(R.mipmap.img_sex_man);
        } else {
            ivGender.setImageResource(R.mipmap.img_sex_girl);
        }


        TextView tvNumTicket = helper.getView(R.id.tv_num_tickets);


        TextView tvRefuse = helper.getView(R.id.tv_refuse);
        TextView tvAgree = helper.getView(R.id.tv_agree);

        // Builds HTML from the s_total_receive text, the total points in a font tag colored
        // #EB2ADB, and the s_dupiao text; Html.fromHtml turns it into styled text.
        tvNumTicket.setText(Html.fromHtml(getContext().getString(R.string.s_total_receive)+"<font color='#EB2ADB'>" + dataBean.getTotalpoint() + "</font>"+getContext().getString(R.string.s_dupiao)));

        // Listeners are set on every bind so a recycled row's buttons report the bean currently
        // shown, not an earlier one.
        tvAgree.setOnClickListener(v -> onAgreeClick(dataBean, v));

        tvRefuse.setOnClickListener(v -> onRefuseClick(dataBean, v));

    }

    /**
     * 拒绝
     */
    private void onRefuseClick(FamilyAnchorListBean.DataDTO dataBean, View v) {
        // Status -1 tells the listener the anchor was refused.
        childClickListener.onChildClick(-1,dataBean.getUserid());
    }

    /**
     * 同意
     */
    private void onAgreeClick(FamilyAnchorListBean.DataDTO dataBean, View v) {
        // Status 1 tells the listener the anchor was agreed to.
        childClickListener.onChildClick(1,dataBean.getUserid());
    }

    /**
     * Callback for the row buttons: status is 1 for agree and -1 for refuse, and Id is the
     * anchor's userid.
     */
    public interface ChildClickListener{
        void onChildClick(int status,String Id);
    }
}
