/*
 * Binds each manager entry from its nested guard user. The row shows the nickname with a gender
 * icon drawn to the right of the text, three level badges drawn by GiftResourceManager, and an
 * avatar loaded from the user id and the avatar update time. Every value shown comes from
 * getGuard(). The adapter implements LoadMoreModule so the list library can append further pages.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.ManagerListBean;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 管理
 */
public class ManagerListAdapter extends BaseQuickAdapter<ManagerListBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public ManagerListAdapter(Context context, int layoutResId, @Nullable List<ManagerListBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ManagerListBean.DataDTO dataDTO) {
        // The guard is dereferenced right away, so every entry must carry a non-null guard or
        // convert throws.
        ManagerListBean.DataDTO.GuardDTO guardDTO = dataDTO.getGuard();

        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        baseViewHolder.setText(R.id.tv_name, guardDTO.getNickname()); //昵称

        //设置用户名的图标
        if ("1".equals(guardDTO.getGender())) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_man);
            // setCompoundDrawables draws the drawable with the bounds it already has. Without this
            // setBounds call, the bounds would be empty and no icon would show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_girl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, drawable, null);
        }

        ImageView value1 = baseViewHolder.getView(R.id.iv_value1);  //财富等级
        ImageView value2 = baseViewHolder.getView(R.id.iv_value2);  //星力值等级
        ImageView value3 = baseViewHolder.getView(R.id.iv_value3);  //贵族等级
        String richlevel = guardDTO.getRichlevel();
        String starlevel = guardDTO.getStarlevel();
        // The three levels are passed on as the guard's raw strings. How each becomes an image is
        // up to the GiftResourceManager method that receives it.
        String guizhuNum = guardDTO.getGuizhu();

        //设置财富等级
        GiftResourceManager.getInstance().setLevelDrawable(context, value1, richlevel);

        //设置星力值等级
        GiftResourceManager.getInstance().setLevelIcon(context, value2, starlevel);

        //设置贵族等级
        GiftResourceManager.getInstance().setGuizhuIcon(value3, guizhuNum);

        //加载头像
        ImageLoader.getInstance().loadImageResized(context, ApiUrls.getAvatarUrl(guardDTO.getId(), guardDTO.getUpdate_avatar_time()),
                (ImageView) baseViewHolder.getView(R.id.civ_img), 0, 0);
    }
}
