/*
 * Binds each family entry to a list row with a rounded cover image, the family name, the leader's
 * number and name, a level icon, and an apply button whose taps pass the entry's user id to the
 * caller's listener. The app config and the current user are read once from AppStateManager when
 * the adapter is built, so rows bound later do not see changes to either. The config supplies the
 * level icon list. The user's agent id decides whether the apply button is shown.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyIndexBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FamilyListAdapter extends BaseQuickAdapter<FamilyIndexBean.DataBean, BaseViewHolder> {
    private Context context;
    private OnUserIdClickListener onChildListener;
    private final UserInfo userInfo;
    /**
     * Holds the level icon list; when it is null, no level icon is loaded.
     */
    private Config config;

    public FamilyListAdapter(int layoutResId, List<FamilyIndexBean.DataBean> data, Context context,
                             OnUserIdClickListener onChildListener) {
        super(layoutResId, data);
        this.context = context;
        this.onChildListener = onChildListener;
        config = AppStateManager.getInstance().getConfigForContext(context);
        userInfo = AppStateManager.getInstance().getUserInfo();
    }

    /**
     * Only the entry's user id is forwarded; the clicked view is not used.
     */
    private void onFamilyClick(FamilyIndexBean.DataBean item, View v) {
        onChildListener.onUserIdClick(item.getUserid());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FamilyIndexBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_family_img);
        ImageLoader.getInstance().loadRoundedUrl(context, item.getAvatar(), imageView, R.mipmap.default_occupy_bitmap,
                R.mipmap.default_occupy_bitmap, 8);
        TextView tv_family_status = helper.getView(R.id.tv_family_status);
        // The listener is set again on every bind, so a recycled row always reports the entry it
        // currently shows.
        tv_family_status.setOnClickListener(v -> onFamilyClick(item, v));
        helper.setText(R.id.tv_family_name, item.getCompany());
        ImageView iv_level = helper.getView(R.id.iv_level);
        String status = item.getStatus();
        // The button is hidden when the current user's agent id matches this entry's user id; a
        // missing user or an empty agent id falls through to the normal button.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAgentid()) && userInfo.getAgentid().equals(item.getUserid())) {
            tv_family_status.setVisibility(View.GONE);
        }else {
            if ("1".equals(status)) {
                tv_family_status.setText(context.getString(R.string.s_has_apply));
            }else {
                tv_family_status.setText(context.getString(R.string.s_apply));
            }
            // Status "1" marks the button as selected so its state-based background can differ.
            // VISIBLE is set again because a recycled row may have been hidden.
            tv_family_status.setSelected("1".equals(status));
            tv_family_status.setVisibility(View.VISIBLE);
        }
        try {
            // The level string is used directly as an index into the icon list. For example, level
            // "2" with three icons loads entry 2, while "3" loads nothing. A non-numeric or
            // negative level throws, and the catch leaves the icon as it was.
            int jzIndex = Integer.parseInt(item.level);
            if (config != null) {
                final ArrayList<Config.JiaZuIconbean> list = config.jiazu_icon;
                if (list != null && jzIndex < list.size()) {
                    ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(config.jiazu_icon.get(jzIndex).img),
                            iv_level, 0, 0);
                }
            }
        } catch (Exception ignored) {
        }
        helper.setText(R.id.tv_family_des, context.getString(R.string.s_family_leader_hao) + "：" + item.getUsernumber());
        helper.setText(R.id.tv_family_leader, context.getString(R.string.s_family_leader) + "：" + item.getNickname());
    }

    public interface OnUserIdClickListener {
        void onUserIdClick(String uid);
    }
}
