/*
 * Shows impression tags as text chips whose background alternates between two shapes by row
 * position.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.PersonalHomeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ImpressionAdapter2 extends BaseQuickAdapter<PersonalHomeBean.YinxiangDTO, BaseViewHolder> {
    private Context context;
    private boolean enabled;
    public ImpressionAdapter2(Context context, int layoutResId, @Nullable List<PersonalHomeBean.YinxiangDTO> data) {
        super(layoutResId, data);
        this.context = context;
        enabled = false;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PersonalHomeBean.YinxiangDTO yinxiangDTO) {
        helper.setText(R.id.tv_impression, yinxiangDTO.getName());
        // Even layout positions (0, 2, 4) get the r shape and odd positions get the b shape.
        // Because the choice follows position, inserting or removing an item above a row flips its
        // shape when it is rebound.
        if (helper.getLayoutPosition()%2==0){
            helper.getView(R.id.tv_impression).setBackgroundResource(R.drawable.shape_mine_type_r);
        }else {
            helper.getView(R.id.tv_impression).setBackgroundResource(R.drawable.shape_mine_type_b);
        }
    }
}
