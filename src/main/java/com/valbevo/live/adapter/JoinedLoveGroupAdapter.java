/*
 * Binds each joined group row with two copies of the user's avatar, the group name and labels, the
 * accumulated value, join days, expiry, level text, and a progress bar toward the next level. The
 * adapter implements LoadMoreModule so the list library's load-more support can append further
 * pages. Level data is optional. Without it, the level value, bar and upgrade tip are cleared and
 * binding stops. With it, the level's exp and level_exp strings are parsed as integers to drive
 * the bar and the remaining-amount tip.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.JoinedLoveGroupBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * 已加入的爱豆团
 */
public class JoinedLoveGroupAdapter extends BaseQuickAdapter<JoinedLoveGroupBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public JoinedLoveGroupAdapter(Context context, int layoutResId, @Nullable List<JoinedLoveGroupBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, JoinedLoveGroupBean.DataDTO bean) {
        //主播头像
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(bean.getUserid(), null), baseViewHolder.getView(R.id.iv),
                0, R.mipmap.default_head_pic_icon);
        //底部个人头像
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(bean.getUserid(), null), baseViewHolder.getView(R.id.iv4),
                0, R.mipmap.default_head_pic_icon);
        // This text comes from a fixed string resource, not from the row's data.
        baseViewHolder.setText(R.id.tv_zaixian, context.getString(R.string.s_scan)); //在线

        baseViewHolder.setText(R.id.tv_tuan_name, bean.getName()); //爱豆团名字
        // The group name is followed by a suffix taken from a string resource.
        baseViewHolder.setText(R.id.tv_shouhu, bean.getName() + context.getString(R.string.s_de_guard_group_list));

        //加载爱豆团图标
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(bean.getNameplate_icon()),
                baseViewHolder.getView(R.id.iv2), 0, R.mipmap.default_head_pic_icon);
        baseViewHolder.setText(R.id.tv_tuan_num, context.getString(R.string.s_pb_value) + " " + bean.getExp());//陪伴值
        baseViewHolder.setText(R.id.tv_yipeiban, context.getString(R.string.s_pb_day_nums) + " " + bean.getJoin_day());//已陪伴
        baseViewHolder.setText(R.id.tv_youxiaoqi, context.getString(R.string.s_yxq_zhi) + " " + bean.getExpire_time_fmt());//有效期：
        baseViewHolder.setText(R.id.tv_biaoqian, bean.getName());
        // This null check keeps getLevel().getLevel() from being called on a missing level; such
        // rows show an empty level text.
        baseViewHolder.setText(R.id.tv_level, bean.getLevel() != null ? bean.getLevel().getLevel() : ""); //等级
        JSONObject object = new JSONObject();

        ProgressBar progressBar = baseViewHolder.getView(R.id.pb_progress);
        // Rows without a level object clear the level value, progress bar and upgrade tip and
        // stop here.
        if (bean.getLevel()==null){
            baseViewHolder.setText(R.id.mPeiBanLevelValueTv, "");
            progressBar.setMax(100);
            progressBar.setProgress(0);
            baseViewHolder.setText(R.id.mUpLeveTipTv, "");
            return;
        }
        // The raw exp and level_exp strings are shown as "exp/level_exp", for example "120/500".
        baseViewHolder.setText(R.id.mPeiBanLevelValueTv,bean.getLevel().getExp() + "/" + bean.getLevel().getLevel_exp());
        int maxProgress;
        int currentProgress;
        // Integer.parseInt throws on null or non-numeric strings. In that case the catch block
        // resets the bar to 0 of 100.
        try {
            maxProgress = Integer.parseInt(bean.getLevel().getLevel_exp());
            currentProgress = Integer.parseInt(bean.getLevel().getExp());
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max. Setting 120 while the max was still 100 would otherwise be clamped.
            progressBar.setMax(maxProgress);
            progressBar.setProgress(currentProgress);
            // The tip shows the amount still missing and the next level number. For example, with
            // level_exp "500", exp "120" and level "3", it shows 380 and LV4.
            baseViewHolder.setText(R.id.mUpLeveTipTv,"还差"+(maxProgress-currentProgress)+"陪伴值至LV"+(Integer.parseInt(bean.getLevel().getLevel())+1));
        }catch (Exception e){
            progressBar.setMax(100);
            progressBar.setProgress(0);
        }

    }
}
