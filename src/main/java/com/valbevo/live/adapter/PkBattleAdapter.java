/*
 * Binds PK battle records to rows with load-more paging: the faqiren_userinfo side on the left and
 * the jieshouren_userinfo side on the right. For each side it sets a level icon, location,
 * nickname, viewer count, banner image and score text. It then sets a progress bar to the left
 * side's share of the combined score. Tapping either banner opens that side's room through
 * LiveBroadcastRoomActivity, passing the liveType and liveId given to the constructor.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.views.PkProgress;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.bean.PkBattleBean;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PK 战数据适配器
 */
public class PkBattleAdapter extends BaseQuickAdapter<PkBattleBean.DataDTO, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    /**
     * liveType and liveId are fixed at construction and passed unchanged with every room opened
     * from this list.
     */
    private String liveType;
    private String liveId;


    public PkBattleAdapter(Context context, int layoutResId, @Nullable List<PkBattleBean.DataDTO> data, String liveType, String liveId) {
        super(layoutResId, data);
        this.context = context;
        this.liveType = liveType;
        this.liveId = liveId;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PkBattleBean.DataDTO item) {

        // Neither user info is null-checked, so both must be present on every item.
        PkBattleBean.DataDTO.FaqirenUserinfoDTO faqiren_userinfo = item.getFaqiren_userinfo();
        PkBattleBean.DataDTO.JieshourenUserinfoDTO jieshouren_userinfo = item.getJieshouren_userinfo();

        GiftResourceManager.getInstance().setLevelIcon(context, helper.getView(R.id.iv_level_left), faqiren_userinfo.getStar_level());
        GiftResourceManager.getInstance().setLevelIcon(context, helper.getView(R.id.iv_level_right), jieshouren_userinfo.getStar_level());

        // A null or empty location falls back to the s_mars string.
        helper.setText(R.id.tv_city_left, TextUtils.isEmpty(faqiren_userinfo.getLocation()) ? context.getString(R.string.s_mars) : faqiren_userinfo.getLocation());
        helper.setText(R.id.tv_city_right, TextUtils.isEmpty(jieshouren_userinfo.getLocation()) ? context.getString(R.string.s_mars) : jieshouren_userinfo.getLocation());

        helper.setText(R.id.tv_name_left, faqiren_userinfo.getNickname());
        helper.setText(R.id.tv_name_right, jieshouren_userinfo.getNickname());

        helper.setText(R.id.tv_num_left, faqiren_userinfo.getViewernum());
        helper.setText(R.id.tv_num_right, jieshouren_userinfo.getViewernum());

        ImageLoader.getInstance().loadImageResized(context, faqiren_userinfo.getLive_banner(), (ImageView) helper.getView(R.id.liv_img), 0, 0);
        ImageLoader.getInstance().loadImageResized(context, jieshouren_userinfo.getLive_banner(), (ImageView) helper.getView(R.id.riv_img), 0, 0);

        // Taps for which ClickUtils.isFastClick returns true are ignored. The user info is read
        // again from the bound item at the moment of the tap.
        helper.getView(R.id.liv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    PkBattleBean.DataDTO.FaqirenUserinfoDTO faqiren_userinfo = item.getFaqiren_userinfo();
                    LiveBroadcastRoomActivity.startRoomFromSource(context, faqiren_userinfo.getUsernumber(), faqiren_userinfo.getLive_banner(), liveType, liveId);
                }
            }
        });

        helper.getView(R.id.riv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    PkBattleBean.DataDTO.JieshourenUserinfoDTO jieshouren_userinfo = item.getJieshouren_userinfo();
                    LiveBroadcastRoomActivity.startRoomFromSource(context, jieshouren_userinfo.getUsernumber(), jieshouren_userinfo.getLive_banner(), liveType, liveId);
                }
            }
        });

        String leftScore = faqiren_userinfo.getScore();
        String rightScore = jieshouren_userinfo.getScore();
        // The raw score strings are shown as given, with the s_piao suffix; the substitution below
        // affects only the progress bar.
        helper.setText(R.id.tv_left_score, leftScore + context.getString(R.string.s_piao));
        helper.setText(R.id.tv_right_score, rightScore + context.getString(R.string.s_piao));

        // An empty or "0" score counts as 1 for the bar, so the denominator is never zero for
        // these inputs and a 0–0 battle shows an even split. For example, 0 vs 0 gives 1/(1+1) =
        // 0.5, and 0 vs 3 gives 1/(1+3) = 0.25.
        String lScore = TextUtils.isEmpty(leftScore) || "0".equals(leftScore) ? "1" : leftScore;
        String rScore = TextUtils.isEmpty(rightScore) || "0".equals(rightScore) ? "1" : rightScore;
        // Float.valueOf throws NumberFormatException on a non-numeric score.
        float left = Float.valueOf(lScore);
        float right = Float.valueOf(rScore);
        float progress = left / (left + right);
        ((PkProgress) helper.getView(R.id.pp_score)).setProgress(progress);

    }
}
