/*
 * Renders a ranked list of families. Each row shows a medal or rank number, a rounded family
 * avatar, the name, a level icon, the leader's name and an optional value line. Level icons come
 * from the jiazu_icon list of a Config that is looked up once in the constructor and reused for
 * every row. The rank comes from the item itself, not from the view holder's position.
 */
package com.valbevo.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyIndexBean;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FamilyRankAdapter extends BaseQuickAdapter<FamilyIndexBean.DataBean, BaseViewHolder> {
    private Context context;
    private Config config;

    public FamilyRankAdapter(Context context, int layoutResId, @Nullable List<FamilyIndexBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
        // Looked up once per adapter. The level switch dereferences it, so this lookup must yield
        // a non-null Config whose jiazu_icon list is set.
        config = AppStateManager.getInstance().getConfigForContext(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NotNull BaseViewHolder helper, FamilyIndexBean.DataBean item) {
        TextView tv_Num = helper.getView(R.id.tv_num);
        // The rank is taken from getItemPosition on the bound item rather than from the holder, so
        // it follows the item's place in the data.
        int position = getItemPosition(item);
        // Cleared first, so a recycled row that showed a number doesn't keep it under a medal.
        tv_Num.setText("");
        // Indices 0, 1 and 2 get the three medal images with no text.
        if (position == 0){
            tv_Num.setBackgroundResource(R.mipmap.icon_rank_top1);
        } else if(position == 1) {
            tv_Num.setBackgroundResource(R.mipmap.icon_rank_top2);
        } else if(position == 2) {
            tv_Num.setBackgroundResource(R.mipmap.icon_rank_top3);
        } else {
            // Zero removes any medal left by a recycled row. Index 3 shows "4", and index 9 shows
            // "10".
            tv_Num.setBackgroundResource(0);
            tv_Num.setText((position + 1) + "");
        }

        ImageView familyImg = helper.getView(R.id.iv_family_img);
        ImageLoader.getInstance().loadRoundedUrl(context, item.getAvatar(), familyImg, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8);

        TextView tvFamilyName = helper.getView(R.id.tv_family_name);
        // The family name comes from the item's company field.
        tvFamilyName.setText(item.getCompany());

        ImageView ivLevel = helper.getView(R.id.iv_level);
        // level must be non-null, because switch on a null String throws. Levels "0" to "6" index
        // the same slot of jiazu_icon, so that list needs at least 7 entries. Any other level
        // shows no icon.
        ivLevel.setImageDrawable(null);
        switch (item.level) {
            case "0":
                ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(config.jiazu_icon.get(0).img), ivLevel, 0, 0);
                break;
            case "1":
                ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(config.jiazu_icon.get(1).img), ivLevel, 0, 0);
                break;
            case "2":
                ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(config.jiazu_icon.get(2).img), ivLevel, 0, 0);
                break;
            case "3":
                ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(config.jiazu_icon.get(3).img), ivLevel, 0, 0);
                break;
            case "4":
                ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(config.jiazu_icon.get(4).img), ivLevel, 0, 0);
                break;
            case "5":
                ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(config.jiazu_icon.get(5).img), ivLevel, 0, 0);
                break;
            case "6":
                ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(config.jiazu_icon.get(6).img), ivLevel, 0, 0);
                break;
        }

        TextView tvFamilyOne = helper.getView(R.id.tv_family_one);
        // The leader label from resources, a colon, then the leader's nickname.
        tvFamilyOne.setText(context.getString(R.string.s_family_leader)+":"+item.getNickname());

        TextView tvFamilyBill = helper.getView(R.id.tv_family_bill);
        // Shown only when the formatted value is non-empty and not "0". For a value "120" the line
        // reads: gap label, colon, 120, then the unit string.
        if (!StringUtils.isNullOrEmpty(item.getTop_dupiao_fmt())&&!"0".equals(item.getTop_dupiao_fmt())){
            tvFamilyBill.setText(context.getString(R.string.s_jlsym_cha)+":"+item.getTop_dupiao_fmt()+context.getString(R.string.s_dupiao));
            tvFamilyBill.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the text's space in the layout, so rows with and
            // without the value stay aligned.
            tvFamilyBill.setVisibility(View.INVISIBLE);
        }



    }
}
