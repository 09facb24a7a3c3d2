/*
 * Shows keyword chips at a fixed width of a quarter of the usable screen and keeps at most one
 * chip selected by its position. selectItem toggles or clears that position and redraws the whole
 * list; the listener hears of a clear at once, while a selection is reported from convert when the
 * selected row is bound. The type string given at construction picks the selected and unselected
 * backgrounds and text colours, and a type outside "0", "1", "2", "4" or empty leaves only the
 * text set.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.HaomaSearchKeywordsBean;

import java.util.List;

public class HaomaKeywordAdapter extends BaseQuickAdapter<HaomaSearchKeywordsBean.DataDigit, BaseViewHolder> {
    private Context context;
    private String type;
    /**
     * -1 means no chip is selected; it is compared with each holder's layout position in convert.
     */
    private int selectedPosition = -1; // 记录当前选中的位置
    private int itemWidth = 0;
    private KeywordSelectListener listener;


    public HaomaKeywordAdapter(Context mContext, @Nullable List<HaomaSearchKeywordsBean.DataDigit> data, String type, KeywordSelectListener listener) {
        super(R.layout.layout_haoma_key, data);
        this.context = mContext;
        this.type = type;
        this.listener = listener; // 设置监听器
        // Width is fixed once at construction: screen width minus 68dp, split four ways, e.g. a
        // 1080px screen at 3x density gives (1080 - 204) / 4 = 219px per chip.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int itemCount = 4;
        itemWidth = (screenWidth - ConvertUtils.dp2px(68.0F)) / itemCount;
    }

    /**
     * Callbacks to the host screen about the current keyword choice.
     */
    public interface KeywordSelectListener {
        void onKeywordSelected(HaomaSearchKeywordsBean.DataDigit keyword); // 选中关键词时回调
        void onKeywordCleared(); // 清除关键词时回调
    }

    /**
     * Passing the already selected position clears it, any other position replaces the selection,
     * and -1 always clears. Only clearing calls the listener here; a new selection reaches
     * onKeywordSelected when convert rebinds that row after notifyDataSetChanged.
     */
    public void selectItem(int position) {
        if (position != -1) {
            if (selectedPosition != position) {
                selectedPosition = position; // 更新选中位置
                notifyDataSetChanged();
            } else {
                selectedPosition = -1; // 取消选中
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onKeywordCleared(); // 通知清除关键词
                }
            }
        } else {
            selectedPosition = -1; // 清除选中项
            notifyDataSetChanged();
            if (listener != null) {
                listener.onKeywordCleared(); // 通知清除关键词
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HaomaSearchKeywordsBean.DataDigit item) {
        View llRoot = helper.getView(R.id.layout_root);
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        // The width is written into the root's existing params object before layout, so every chip
        // gets the same computed width.
        layoutParams.width = itemWidth;

        // Layout position is what selectedPosition is matched against, so callers of selectItem
        // must use the same indexing.
        int position = helper.getLayoutPosition();

        // 设置 item 的文本
        helper.setText(R.id.tv_name, item.getTxt());

        // type must be non-null because equals is called on it for every bind.
        if(type.equals("1")){
            // 判断是否是选中的位置
            if (selectedPosition == position) {
                helper.setBackgroundResource(R.id.layout_root, R.drawable.shape_241300_19dp);
                helper.setTextColor(R.id.tv_name, Color.parseColor("#F8E71C"));
                // Fires on every bind of the selected row, so a rebind or scrolling back into view
                // reports the same keyword again.
                listener.onKeywordSelected(item); // 回调监听器
            } else {
                helper.setBackgroundResource(R.id.layout_root, R.drawable.shape_stroke_1dp_fdfcff);
                helper.setTextColor(R.id.tv_name, Color.parseColor("#5C5C66"));
            }
        }else if(type.equals("2")){
            // 判断是否是选中的位置
            if (selectedPosition == position) {
                helper.setBackgroundResource(R.id.layout_root, R.drawable.shape_ff647c_19dp);
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FFFFFF"));
                listener.onKeywordSelected(item); // 回调监听器
            } else {
                helper.setBackgroundResource(R.id.layout_root, R.drawable.shape_stroke_1dp_fdfcff);
                helper.setTextColor(R.id.tv_name, Color.parseColor("#5C5C66"));
            }
        }else if(type.equals("4")){
            // 判断是否是选中的位置
            if (selectedPosition == position) {
                helper.setBackgroundResource(R.id.layout_root, R.drawable.shape_zhizhen_select);
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FDD98B"));
                listener.onKeywordSelected(item); // 回调监听器
            } else {
                helper.setBackgroundResource(R.id.layout_root, R.drawable.shape_zhizhen_unselect);
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FDD98B"));
            }
        }else if(type.equals("0")||type.equals("")){
            // 判断是否是选中的位置
            if (selectedPosition == position) {
                // Type "0" and an empty type share this style.
                helper.setBackgroundResource(R.id.layout_root, R.drawable.bg_8744ff_23_btn);
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FFFFFF"));
                listener.onKeywordSelected(item); // 回调监听器
            } else {
                helper.setBackgroundResource(R.id.layout_root, R.drawable.shape_stroke_1dp_f5f6fa);
                helper.setTextColor(R.id.tv_name, Color.parseColor("#5C5C66"));
            }
        }
    }
}
