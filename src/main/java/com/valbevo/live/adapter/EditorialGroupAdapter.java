/*
 * Shows editorial-group items as a single-selection list: each row loads the item's icon, and the
 * row whose id equals selectedId gets the highlighted background. Selection lives in selectedId
 * and selectedView. convert highlights a matching row each time it is bound. A click updates both
 * fields and swaps the backgrounds at once, with no rebind. setSelectedId only stores the id, so
 * rows show it the next time they are bound.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.EditorialGroupInformationBean;
import com.valbevo.live.util.UrlUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EditorialGroupAdapter extends BaseQuickAdapter<EditorialGroupInformationBean.DataDTO, BaseViewHolder> implements LoadMoreModule {


    private Context context;
    // Item view currently drawn with the selected background
    private View         selectedView;
    /**
     * Id of the selected item. Null or empty means no row is highlighted during binding.
     */
    private String selectedId;

    public EditorialGroupAdapter(Context context, int layoutResId, @Nullable List<EditorialGroupInformationBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, final EditorialGroupInformationBean.DataDTO b) {
        // Checking emptiness first keeps equals from being called on a null selectedId. Every row
        // that does not match is reset to the plain background, because row views are reused.
        if (!StringUtils.isEmpty(selectedId) && selectedId.equals(b.getId())) {
            selectedView = helper.itemView;
            helper.itemView.setBackground(context.getDrawable(R.drawable.shape_eae9ff_r28_boder_8744ff));
        } else {
            helper.itemView.setBackground(context.getDrawable(R.drawable.shape_f5f6fa_28dp));
        }
        ImageLoader.getInstance().loadUrlResized(context, UrlUtils.withHost(b.getMain_icon()), helper.getView(R.id.iv_lable), 0, 0);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = b.getId();
                v.setBackground(context.getDrawable(R.drawable.shape_eae9ff_r28_boder_8744ff));
                // Skipping when selectedView is v keeps a repeated tap on the selected row
                // highlighted rather than resetting it.
                if (selectedView != null && selectedView != v) {
                    selectedView.setBackground(context.getDrawable(R.drawable.shape_f5f6fa_28dp));
                }
                selectedView = v;
            }
        });

    }


    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

}
