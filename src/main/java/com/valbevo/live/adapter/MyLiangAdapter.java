/*
 * Lists the user's owned numbers in three layouts chosen from haoma_info.type. "4" maps to
 * typeUltimate, "5" to typeGod, and every other value to typeLiang. Each bind sets the number and
 * its expiry text. Rows whose active field is "1" are reported to the LiangActiveListener passed
 * to the constructor during binding, so the callback fires again each time such a row is bound,
 * including after setSelectedPosition redraws the list.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.MyLiangBean;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

public class MyLiangAdapter extends com.chad.library.adapter.base.BaseDelegateMultiAdapter<MyLiangBean.DataDTO, BaseViewHolder> {

    private Context context;
    private int selectedPosition = 0;
    private LiangActiveListener listener;
    /**
     * These final int fields have literal values, so they are constant variables; that is what
     * lets convert use them as case labels.
     */
    private final int typeLiang = 1;    //普通靓号
    private final int typeUltimate = 2; //至尊
    private final int typeGod = 3;


    public MyLiangAdapter(Context mContext, @Nullable List<MyLiangBean.DataDTO> data, LiangActiveListener listener) {
        super(data);
        context = mContext;
        this.listener = listener;

        setMultiTypeDelegate(new com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate<MyLiangBean.DataDTO>() {
            @Override
            public int getItemType(@NonNull List<? extends MyLiangBean.DataDTO> data, int index) {
                String type;
                // An index past the end of the data yields an empty type, which maps to typeLiang.
                if (data.size()>index){
                    type = data.get(index).haoma_info.type;
                }else {
                    type = "";
                }
                if ("4".equals(type)){
                    return typeUltimate;
                }else if ("5".equals(type)){
                    return typeGod;
                }else {
                    return typeLiang;
                }
            }
        });

        // Each type returned by the delegate is registered to its layout. A new type needs both a
        // delegate branch and an entry here.
        getMultiTypeDelegate()
                .addItemType(typeLiang, R.layout.layout_my_liang)
                .addItemType(typeUltimate, R.layout.layout_my_liang_ultimate)
                .addItemType(typeGod, R.layout.layout_my_liang_god);
    }

    @Override
    protected void convert(@androidx.annotation.NonNull BaseViewHolder helper, MyLiangBean.DataDTO item) {
        // The view type is recomputed from the item's index in the data through the same delegate,
        // rather than read from the holder.
        int itemViewType = getItemViewType(getItemPosition(item));
        switch (itemViewType){
            case typeLiang:
                helper.setText(R.id.tv_haoma, item.haoma);
                
                // An empty or null expiration shows the permanent-validity string. Otherwise the
                // validity prefix, a full-width colon and the expiration are shown. Any exception
                // is printed and leaves the label unchanged.
                try {
                    helper.setText(R.id.tv_item_lable, TextUtils.isEmpty(item.expiration) ? com.cyretor.du.base.module.utils.ResourceUtils.getString(R.string.s_yj_youxiao) : com.cyretor.du.base.module.utils.ResourceUtils.getString(R.string.s_yxq_zhi) +"："+item.expiration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // setGone with false makes the status view visible, so active rows show it on a
                // highlighted background and inactive rows hide it.
                if(item.active.equals("1")) //已激活
                {
                    helper.setBackgroundResource(R.id.layout_liang_bg, R.mipmap.icon_item_haoma_bg_b);
                    helper.setGone(R.id.tv_status, false);
                    helper.setTextColor(R.id.tv_item_lable, Color.parseColor("#8744FF"));
                    helper.setTextColor(R.id.tv_haoma, Color.parseColor("#8744FF"));
                    if(listener!=null){
                        listener.onItemActive(item);
                    }
                } else {
                    helper.setBackgroundResource(R.id.layout_liang_bg,R.mipmap.icon_item_haoma_bg);
                    helper.setGone(R.id.tv_status, true);
                    helper.setTextColor(R.id.tv_item_lable, Color.parseColor("#919199"));
                    helper.setTextColor(R.id.tv_haoma, Color.parseColor("#5C5C66"));
                }
                break;
            case typeUltimate:
                helper.setText(R.id.tv_haoma, item.haoma);
                helper.setText(R.id.tv_item_des1, com.cyretor.du.base.module.utils.ResourceUtils.getString(R.string.s_yxq_zhi) +"："+item.expiration);

                TextView tvDes2 = helper.getView(R.id.tv_item_des2);
                // renewal_type "0", empty or null hides the second line. "1" shows the buy-renewal
                // text, and "2" picks one of two texts depending on isFlowEnabled. Any other value
                // leaves the view's earlier text and visibility in place.
                if("0".equals(item.renewal_type)||TextUtils.isEmpty(item.renewal_type)){
                    tvDes2.setVisibility(View.GONE);
                }else if("1".equals(item.renewal_type)){
                    helper.setText(R.id.tv_item_des2,"【" + com.cyretor.du.base.module.utils.ResourceUtils.getString(R.string.s_buy_xufei) + "】");
                    tvDes2.setVisibility(View.VISIBLE);
                }else if("2".equals(item.renewal_type)){
                    if (AppStateManager.getInstance().isFlowEnabled()) {
                        helper.setText(R.id.tv_item_des2,"【" + com.cyretor.du.base.module.utils.ResourceUtils.getString(R.string.s_recharge_or_flow_xufei) + "】");
                    }else{
                        helper.setText(R.id.tv_item_des2,"【" + com.cyretor.du.base.module.utils.ResourceUtils.getString(R.string.s_recharge_xufei) + "】");
                    }
                    tvDes2.setVisibility(View.VISIBLE);
                }

                TextView tvStatus = helper.getView(R.id.tv_status);
                // Ultimate and god rows both report an active item to the listener before
                // revealing the status view. Inactive rows hide it.
                if(item.active.equals("1")) //已激活
                {
                    if(listener!=null){
                        listener.onItemActive(item);
                    }
                    tvStatus.setVisibility(View.VISIBLE);
                } else {
                    tvStatus.setVisibility(View.GONE);
                }
                break;
            case typeGod:
                helper.setText(R.id.tv_haoma, item.haoma);
                TextView tvStatusGod = helper.getView(R.id.tv_status);
                if(item.active.equals("1")) //已激活
                {
                    if(listener!=null){
                        listener.onItemActive(item);
                    }
                    tvStatusGod.setVisibility(View.VISIBLE);
                } else {
                    tvStatusGod.setVisibility(View.GONE);
                }
                // Unlike the plain layout, the god layout always shows the validity prefix with
                // the expiration, whether or not it is empty.
                helper.setText(R.id.tv_item_des1, com.cyretor.du.base.module.utils.ResourceUtils.getString(R.string.s_yxq_zhi) +"："+item.expiration);
                break;

        }
    }


    /**
     * notifyDataSetChanged rebinds every visible row, which calls onItemActive again for each
     * active one.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public interface LiangActiveListener {
        void onItemActive(MyLiangBean.DataDTO item);
    }
}
