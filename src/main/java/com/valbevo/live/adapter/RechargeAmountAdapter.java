/*
 * Binds recharge amount tiles. Each tile gets a fixed height computed from the screen width, shows
 * the coin amount and the money with a currency suffix, and switches its background and text
 * colors with the item's select flag. A gift marker appears only when the item's first_charge is
 * not 1 and the user info says the user has not recharged. That user info is read once, when the
 * adapter is built, so later changes to it are not seen by this adapter.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.AccountRechargeBean1;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;

import lib.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RechargeAmountAdapter extends BaseQuickAdapter<AccountRechargeBean1.DataDTO.ListDTO, BaseViewHolder> {
    private Context context;
    /**
     * This is a snapshot taken at construction; it can be null, and convert checks for that.
     */
    private final UserInfo userInfo;
    private final int itemHeight;

    public RechargeAmountAdapter(Context context, int layoutResId, @Nullable List<AccountRechargeBean1.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        this.context = context;
        userInfo = AppStateManager.getInstance().getUserInfo();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int margin = ScreenUtils.dpToPx(context, 48);
        // The width left after a 48 dp margin is split into three, and the height is 70/109 of one
        // share, computed left to right in truncating integers. On a 1080 px screen at density 3,
        // 48 dp is 144 px, so 936/3 = 312, 312*70 = 21840, and 21840/109 = 200.
        itemHeight = (screenWidth - margin) / 3 * 70 / 109;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AccountRechargeBean1.DataDTO.ListDTO dataDTO) {
        // A null item returns before the height is set or any view is touched.
        if (dataDTO == null) return;
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // The existing layout params object is changed in place, so the new height takes effect at
        // the next layout of the tile.
        layoutParams.height=itemHeight;
        String money = dataDTO.getMoney();//c 金额
        String add_balance = dataDTO.getAdd_balance();//星币
        boolean select =dataDTO.getSelect();

        RelativeLayout rl_parent = helper.getView(R.id.rl_parent);
        TextView tv_star = helper.getView(R.id.tv_star);
        TextView tv_money = helper.getView(R.id.tv_money);
        tv_star.setText(add_balance);
        tv_money.setText(money+context.getString(R.string.s_money_yuan));

        // Both branches set the background and both text colors, so a recycled tile never keeps
        // the previous item's selection styling.
        if (select) {
            rl_parent.setBackground(context.getResources().getDrawable(R.drawable.shape_8744ff_w1_bg_r6));
            tv_star.setTextColor(Color.parseColor("#8744FF"));
            tv_money.setTextColor(Color.parseColor("#8744FF"));
        } else {
            rl_parent.setBackground(context.getResources().getDrawable(R.drawable.shape_8744ff_w1_bg_r6_2));
            tv_star.setTextColor(Color.parseColor("#242433"));
            tv_money.setTextColor(Color.parseColor("#919199"));
        }
        ImageView iv_gift = helper.getView(R.id.iv_gift);
        // An item with first_charge equal to 1 never shows the gift marker; for any other value
        // the marker depends on the user info snapshot.
        if (1==dataDTO.getFirst_charge()){
            iv_gift.setVisibility(View.GONE);
        }else {
            //1是已充值，0是没充值，
            if (userInfo != null && "0".equals(userInfo.getIs_chongzhi())) {
                iv_gift.setVisibility(View.VISIBLE);
            } else {
                iv_gift.setVisibility(View.GONE);
            }
        }

    }
}
