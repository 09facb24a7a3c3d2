/*
 * Shows a grid of number keys, four per row by width, with at most one key selected at a time.
 * setSelectedPosition stores the chosen position and redraws every row. convert then styles the
 * selected row and reports it through OnSelectListener.onSelected, while clearing the selection
 * reports onCleared. The type string picks one of two highlight styles, and each row's width is
 * computed once in the constructor.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;

import java.util.List;

public class HaomaKeyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    
    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition=-1;
    
    /**
     * "1" or "2" picks the highlight style used in convert.
     */
    private String type;

    private int itemWidth=0;
    
    private OnSelectListener listener;
    public HaomaKeyAdapter( Context mContext, @Nullable List<String> data,String type, OnSelectListener listener) {
        super(R.layout.layout_haoma_key, data);
        this.context=mContext;
        this.type=type;
        this.listener=listener;
        
        // Four items share the screen width minus 68dp. For example, a 1080px screen at density 3
        // gives (1080 - 204) / 4 = 219px, and integer division drops any remainder.
        itemWidth=(com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth()-com.blankj.utilcode.util.ConvertUtils.dp2px(68.0F))/4;
    }
    
    /**
     * Choosing the selected position again toggles it off. With 2 selected, calling with 2 sets -1
     * and calls onCleared, while calling with 3 moves the selection with no clear callback.
     * Passing -1 always clears and calls onCleared.
     */
    public void setSelectedPosition(int selPosition){
        if(selPosition!=-1){
            if(selectedPosition != selPosition){
                selectedPosition=selPosition;
                notifyDataSetChanged();
            }else{
                selectedPosition=-1;
                notifyDataSetChanged();
                if(listener!=null){
                    listener.onCleared();
                }
            }
        }else{
            selectedPosition=-1;
            notifyDataSetChanged();
            if(listener!=null){
                listener.onCleared();
            }
        }
    }
    
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        
        ViewGroup.LayoutParams mLayoutParams = helper.getView(R.id.layout_root).getLayoutParams();
        // The layout params object is changed in place and is not set back on the view.
        mLayoutParams.width = itemWidth;

        int layoutPosition = helper.getLayoutPosition();
        
        helper.setText(R.id.tv_name,item);
        
        if(type.equals("1")){
            // onSelected fires whenever the selected row is bound, so it can repeat after each
            // notifyDataSetChanged or after a rebind while scrolling.
            if(selectedPosition==layoutPosition){
                helper.setBackgroundResource(R.id.layout_root,R.drawable.shape_241300_19dp);
                helper.setTextColor(R.id.tv_name,Color.parseColor("#F8E71C"));
                if(listener!=null){
                    listener.onSelected(item);
                }
            }else{
                helper.setBackgroundResource(R.id.layout_root,R.drawable.shape_stroke_1dp_fdfcff);
                helper.setTextColor(R.id.tv_name,Color.parseColor("#5C5C66"));
            }
        }else if(type.equals("2")){
            if(selectedPosition==layoutPosition){
                helper.setBackgroundResource(R.id.layout_root,R.drawable.shape_ff647c_19dp);
                helper.setTextColor(R.id.tv_name,Color.parseColor("#FFFFFF"));
                if(listener!=null){
                    listener.onSelected(item);
                }
            }else{
                helper.setBackgroundResource(R.id.layout_root,R.drawable.shape_stroke_1dp_fdfcff);
                helper.setTextColor(R.id.tv_name,Color.parseColor("#5C5C66"));
            }
        }
    }

    public interface OnSelectListener{
        void onSelected(String number);
        void onCleared();

    }
    
}
