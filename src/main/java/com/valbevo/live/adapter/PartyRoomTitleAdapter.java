/*
 * Renders party room category tabs, each with a name and an icon whose look follows the bean's
 * select flag. The selection is held in the data beans and this adapter only reads isSelect, so
 * whoever changes the flag must refresh the list.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.PartyRoomTitlesBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PartyRoomTitleAdapter extends BaseQuickAdapter<PartyRoomTitlesBean.Data, BaseViewHolder> {

    private Context context;

    public PartyRoomTitleAdapter(Context context, int layoutResId, @Nullable List<PartyRoomTitlesBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PartyRoomTitlesBean.Data bean) {
        TextView tv_text = helper.getView(R.id.tv_tab_text);
        tv_text.setText(bean.getCatename());
        String iconUrl;
        // Selected tabs use the active icon and dark text. Others use the plain icon and grey
        // text.
        if(bean.isSelect()){
            iconUrl=bean.getIcon_active();
            tv_text.setTextColor(Color.parseColor("#ff242433"));
        }else{
            iconUrl=bean.getIcon();
            tv_text.setTextColor(Color.parseColor("#ff919199"));
        }

        // There is no loading placeholder (0), and the default head picture shows if the icon
        // fails to load.
        ImageLoader.getInstance().displayImage(
                context,
                iconUrl,
                helper.getView(R.id.iv_tab_icon),
                0,
                R.mipmap.default_head_pic_icon
        );
    }
}
