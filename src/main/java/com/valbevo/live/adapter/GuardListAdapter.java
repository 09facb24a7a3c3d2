/*
 * Renders guard option rows, one name per OpenGuardBean.DataDTO, and marks the chosen option by
 * setting the name TextView's selected state from getSelect(). A null item leaves the holder
 * unchanged.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.OpenGuardBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GuardListAdapter extends BaseQuickAdapter<OpenGuardBean.DataDTO, BaseViewHolder> {

    private Context context;

    public GuardListAdapter(Context activity, int layoutResId, @Nullable List<OpenGuardBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = activity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OpenGuardBean.DataDTO dataBean) {
        if (dataBean != null){
            helper.setText(R.id.tv_name,dataBean.getName());
            TextView mTvGuard = helper.getView(R.id.tv_name);
            // Both branches set the flag, so a recycled row does not keep an earlier row's
            // selection.
            if (dataBean.getSelect()){
                mTvGuard.setSelected(true);
            }else {
                mTvGuard.setSelected(false);
            }
        }

    }
}
