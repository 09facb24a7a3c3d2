/*
 * Renders shop items that each show a number ("haoma") with keyword highlighting and a price. The
 * statusType given at construction picks one of four looks for every row: background, status tag
 * or status image, and the highlight color. Each bind maps every keyword to that color, hands the
 * number and map to SpannableTextBuilder to color the matches, then sets the number and price
 * text.
 */
package com.valbevo.live.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.shop.LiangDataBean;
import com.valbevo.live.util.SpannableTextBuilder;

import java.util.HashMap;
import java.util.List;

public class LiangItemAdapter extends BaseQuickAdapter<LiangDataBean, BaseViewHolder> {

    /**
     * Substrings to highlight in each number; iterated on every bind, so it must be non-null.
     */
    private List<String> keywords;
    /**
     * Chooses the row style: 2, 3 and 4 have their own branches, and any other value takes the
     * last branch.
     */
    private int statusType;

    public LiangItemAdapter(@Nullable List<LiangDataBean> data,List<String> keywords,int type) {
        super(R.layout.liang_item_layout, data);
        this.keywords = keywords;
        this.statusType = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiangDataBean haomaDTO) {
        // Raw map from keyword to color resource id, rebuilt per bind; every keyword gets the same
        // color for a given type, and duplicate keywords collapse into one key.
        HashMap map = new HashMap();
        RelativeLayout mRlBg = (RelativeLayout) helper.getView(R.id.mRlBg);
        ImageView mIvStatus = (ImageView) helper.getView(R.id.mIvStatus);
        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
        TextView tvHaoma = (TextView) helper.getView(R.id.tv_haoma);
        // Because statusType is fixed for the adapter, every row takes the same branch, so nothing
        // set here (such as the price color, or the number color in type 4) is left on a recycled
        // view by a different type.
        if (statusType == 2){
            for (String keyword:keywords){
                map.put(keyword, R.color.color_FF61B3);
            }
            // Type 2 uses color_FF61B3 for the highlight and price, shows the s_zuire tag, and
            // swaps in the icon_img_masonry_p image.
            mRlBg.setBackgroundResource(R.mipmap.icon_bg_item_aqlh);
            tvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setVisibility(View.GONE);
            tvStatus.setText(getContext().getString(R.string.s_zuire));
            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_liang_tag_2, null));
            helper.setImageResource(R.id.img_iv_masonry, R.mipmap.icon_img_masonry_p);
            helper.setText(R.id.tv_item_price,haomaDTO.price+ResourceUtils.getString(R.string.s_buy));
            helper.setTextColor(R.id.tv_item_price,getContext().getResources().getColor(R.color.color_FF61B3));
        }else if (statusType == 3){
            for (String keyword:keywords){
                map.put(keyword, R.color.color_FF8100);
            }
            mRlBg.setBackgroundResource(R.mipmap.icon_bg_item_srlh);
            tvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setVisibility(View.GONE);
            tvStatus.setText(getContext().getString(R.string.s_zhuanshu));
            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_liang_tag_3, null));
        }else if (statusType == 4){
            for (String keyword:keywords){
                map.put(keyword, R.color.common_ffd475);
            }
            mRlBg.setBackgroundResource(R.mipmap.icon_bg_item_zzlh);
            tvStatus.setVisibility(View.GONE);
            mIvStatus.setVisibility(View.VISIBLE);
            tvHaoma.setTextColor(Color.parseColor("#FFD475"));
        }else{
            for (String keyword:keywords){
                map.put(keyword, R.color.common_ff3939);
            }
            mRlBg.setBackgroundResource(R.mipmap.icon_bg_item_djlh);
            tvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setVisibility(View.GONE);
            tvStatus.setText(getContext().getString(R.string.s_zunxiang));
            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_liang_tag_1, null));
        }

        SpannableTextBuilder spannableTextBuilder = new SpannableTextBuilder(getContext());
        // Matches in the number are colored from the map; with an empty keyword list the map is
        // empty.
        spannableTextBuilder.highlightMap(haomaDTO.haoma,map);
        // The price text is set here for every type as price plus s_buy; only type 2 also recolors
        // it above.
        helper.setText(R.id.tv_haoma, spannableTextBuilder.build())
              .setText(R.id.tv_item_price,haomaDTO.price+ResourceUtils.getString(R.string.s_buy));
    }
}
