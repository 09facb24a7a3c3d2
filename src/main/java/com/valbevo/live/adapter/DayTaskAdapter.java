/*
 * Binds daily task rows: icon, name, credit and experience rewards, plus one action button. The
 * button's look and click behaviour come from the task's receive and finish flags. Only a
 * finished, unclaimed task gets a clickable button. That button reports the task id to the
 * TaskReceiveListener given at construction, and what follows a claim is left to that listener.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.TaskListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DayTaskAdapter extends BaseQuickAdapter<TaskListBean.DataDTO.TaskDayDTO, BaseViewHolder>{
    private Context context;
    /**
     * May be null; the button's click handler checks for null before calling it.
     */
    private TaskReceiveListener receiveListener;

    public DayTaskAdapter(Context context, int layoutResId, @Nullable List<TaskListBean.DataDTO.TaskDayDTO> data, TaskReceiveListener receiveListener) {
        super(layoutResId, data);
        this.context = context;
        this.receiveListener = receiveListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskListBean.DataDTO.TaskDayDTO item) {
        // A null item leaves every view as it was, so a recycled row keeps what it showed before.
        if (item != null){
            ImageView iv_item_img = helper.getView(R.id.iv_item_img);
            TextView tv_item_name = helper.getView(R.id.tv_item_name);
            TextView tv_item_integral = helper.getView(R.id.tv_item_integral);
            TextView tv_item_exp = helper.getView(R.id.tv_item_exp);
            TextView tvItemNext = helper.getView(R.id.tv_item_next);

            String icon = item.getIcon();
            ImageLoader.getInstance().loadUrlResized(context, icon, iv_item_img, 0, R.mipmap.default_head_pic_icon);
            tv_item_name.setText(item.getName());

            String addCredit = item.getAdd_credit();
            String add_exp = item.getAdd_exp();

            tv_item_integral.setText(addCredit);
            tv_item_exp.setText(add_exp);

            String isReceive = item.getIs_receive();
            String isFinish = item.getIs_finish();

            // is_receive is checked first, so "1" there marks the task done whatever is_finish
            // holds. Comparing against the constant keeps a null flag from throwing and sends it
            // to the other branches.
            if ("1".equals(isReceive)) {
                //已完成
                tvItemNext.setBackground(context.getResources().getDrawable(R.drawable.shape_fff5f6fa_r20));
                tvItemNext.setText(context.getString(R.string.s_has_complete));
                tvItemNext.setTextColor(Color.parseColor("#ff5c5c66"));
                // Rows are recycled, so the listener is cleared here. Otherwise a row that last
                // showed a claimable task would keep that task's click.
                tvItemNext.setOnClickListener(null);
            }else {
                // Reached only when is_receive is not "1". An is_finish of "1" means claimable;
                // any other value, null or "0" included, is shown as not yet finished.
                if ("1".equals(isFinish)) {
                    //未领取
                    tvItemNext.setBackground(context.getResources().getDrawable(R.drawable.shape_tasklist_btn_1));
                    tvItemNext.setText(context.getString(R.string.s_receive_reward));
                    tvItemNext.setTextColor(Color.parseColor("#ffffffff"));
                    tvItemNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (receiveListener!=null){
                                // The id comes from the item bound to this row when the listener
                                // was set.
                                receiveListener.onReceive(item.getId());
                            }
                        }
                    });
                } else {
                    //未完成
                    tvItemNext.setBackground(context.getResources().getDrawable(R.drawable.shape_exchange_bg));
                    tvItemNext.setText(context.getString(R.string.s_no_complete));
                    tvItemNext.setTextColor(Color.parseColor("#ffffffff"));
                    // Cleared for the same recycling reason as in the done branch.
                    tvItemNext.setOnClickListener(null);
                }
            }
        }

    }

    /**
     * Callback for claim taps. It receives the task id as the string the bean holds and does the
     * claim itself.
     */
    public interface TaskReceiveListener {
        void onReceive(String id);

    }
}
