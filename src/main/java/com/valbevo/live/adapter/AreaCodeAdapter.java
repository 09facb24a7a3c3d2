/*
 * Binds area-code entries into list rows. Each row shows the entry's name followed by its dialing
 * code, and a title showing the entry's initials appears only on the first row.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.AreaCodeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AreaCodeAdapter extends BaseQuickAdapter<AreaCodeBean.DataBean, BaseViewHolder> {
    protected Context context;
    public AreaCodeAdapter(int resId, List<AreaCodeBean.DataBean> data) {
        super(resId, data);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, AreaCodeBean.DataBean item) {
       TextView iac_title= helper.findView(R.id.iac_title);
        iac_title.setText(item.getInitials());
        // Only position 0 shows the initials title. Every later row hides it with GONE so it takes
        // no space, whatever initials that row's entry has.
        if (helper.getLayoutPosition() == 0) {
            iac_title.setVisibility(View.VISIBLE);
        } else {
            iac_title.setVisibility(View.GONE);
        }
        TextView iaci_tv= helper.findView(R.id.iaci_tv);
        // Name and code are joined by four spaces and a plus sign; name "A" with code "12" shows
        // "A    +12".
        iaci_tv.setText(item.getName()+"    +"+item.getCode());
    }
}
