/*
 * Binds each nearby user to a row: nickname, signature, location text, gender icon, a live
 * indicator, a banner image and three level or title icons. Glide fills the live indicator, and
 * GiftResourceManager fills the three icon views. Paging comes from LoadMoreModule.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.nearby.NearByBean;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import v2.ItemClickListener;

public class NearbyAdapter extends BaseQuickAdapter<NearByBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    protected Context context;
    private ItemClickListener itemClickListener;

    public NearbyAdapter(int layoutResId, @Nullable List<NearByBean.DataBean> data, Context context, ItemClickListener itemClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearByBean.DataBean item) {
        TextView inName=helper.getView(R.id.in_name);
        TextView inJuli=helper.getView(R.id.in_juli);
        TextView inContent=helper.getView(R.id.in_content);
        ImageView inGiftCircle=helper.getView(R.id.in_gif_circle);
        ImageView inAvatar=helper.getView(R.id.in_avatar);
        ImageView inGender=helper.getView(R.id.in_gender);
        ImageView ivValue1=helper.getView(R.id.iv_value1);
        ImageView ivValue2=helper.getView(R.id.iv_value2);
        ImageView ivValue3=helper.getView(R.id.iv_value3);


        inName.setText(item.getNickname());
        inContent.setText(item.getGxqm());
        // in_juli shows the location field.
        inJuli.setText(item.getLocation());

        // equals is called on is_live, so it must never be null or binding throws
        // NullPointerException. Only gender "1" is male.
        if ("1".equals(item.getGender())){
            inGender.setImageResource(R.mipmap.img_sex_man);
        }else {
            inGender.setImageResource(R.mipmap.img_sex_girl);
        }
        // A live user gets the qdnearbyliving drawable. Otherwise the view becomes INVISIBLE,
        // keeping its space, and loads transparent_bg, which replaces any earlier image in a
        // recycled row.
        if (item.getIs_live().equals("1")){
            inGiftCircle.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.qdnearbyliving).into(inGiftCircle);
        }else {
            inGiftCircle.setVisibility(View.INVISIBLE);
            Glide.with(context).load(R.drawable.transparent_bg).into(inGiftCircle);
        }
        // The avatar view is loaded from the live banner URL.
        ImageLoader.getInstance().loadUrlResized(context,item.getLive_banner(),inAvatar, 0, 0);

        String richlevel = item.getRichlevel();
        String starLevel = item.getStarlevel();
        // The rich level goes to setLevelDrawable and the star level to setLevelIcon, which are
        // two different helpers.
        GiftResourceManager.getInstance().setLevelDrawable(context,ivValue1,richlevel);
        GiftResourceManager.getInstance().setLevelIcon(context,ivValue2,starLevel);

        /**
         * 显示贵族头衔
         */
        String guizhu = item.getGuizhu();
        // guizhu is passed even when null or empty. This adapter does not set the visibility of
        // ivValue3 itself.
        GiftResourceManager.getInstance().setGuizhuIcon(ivValue3,guizhu);

    }


}
