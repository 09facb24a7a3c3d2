/*
 * Binds paged rows of an anchor's earnings records. Each row shows the other user's avatar,
 * nickname, date and user number, the earned amount, and for two gift ids a cash or recharge
 * amount. LoadMoreModule turns on the base adapter's load-more support so further pages can be
 * appended. The currency name is read once from the app config in the constructor.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RecordStarProfitBean;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * desc   : 主播收益流水
 */
public class StarProfitRecordAdapter extends BaseQuickAdapter<RecordStarProfitBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
    private final String moneyName;
    private Context context;
    public StarProfitRecordAdapter(Context context, int layoutResId, @Nullable List<RecordStarProfitBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
        // The config is looked up for the given context when the adapter is created, so later
        // config changes do not reach an existing adapter.
        moneyName = AppStateManager.getInstance().getConfigForContext(context).money_name2;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecordStarProfitBean.DataDTO bean) {
        // A null bean skips binding entirely.
        if (bean != null) {
            String strDate = bean.getDate();

            String strUserId = bean.getUserid();
            String strNickname = bean.getNickname();
            String strUserNumer = bean.getUsernumber();
            String strMoney = bean.getMoney();
            String strShouyi = bean.getShouyi();    //收益
            String giftid = bean.getGiftid();

            // The avatar comes from the user id only, with no loading placeholder and the default
            // head picture on failure.
            ImageLoader.getInstance().
                    loadUrlResized(context,
                            ApiUrls.getAvatarUrl(strUserId,null),
                            helper.getView(R.id.civ_avatar),
                            0,
                            R.mipmap.default_head_pic_icon);

            helper.setText(R.id.tv_name,strNickname);
            helper.setText(R.id.tv_time,strDate);
            // Shown as "ID:" followed by the user number, for example "ID:100235".
            helper.setText(R.id.tv_id,"ID:" + strUserNumer);

            // The earnings text is label + shouyi + unit, so shouyi "12.5" gives
            // "<label>12.5<unit>".
            String strValue3 = context.getString(R.string.s_shouhuo)+strShouyi + context.getString(R.string.s_money_yuan);
            helper.setText(R.id.tv_value3,strValue3);

            // tv_value1 is written only for gift ids "721" (cash label) and "722" (recharge
            // label). Any other id clears it.
            if ("721".equals(giftid))
            {
                String strtext1 = context.getString(R.string.s_cash) + strMoney + context.getString(R.string.s_money_yuan);
                helper.setText(R.id.tv_value1,strtext1);
            } else if ("722".equals(giftid))    //充值
            {
                String strTvMoney = context.getString(R.string.s_recharge) + strMoney + context.getString(R.string.s_money_yuan);
                helper.setText(R.id.tv_value1,strTvMoney);
            } else
            {
                helper.setText(R.id.tv_value1,"");
            }
        }
    }
}
