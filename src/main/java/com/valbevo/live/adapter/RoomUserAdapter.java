/*
 * Binds one audience-member row in a live room: the avatar, an animated avatar frame loaded
 * through GiftResourceManager, and a rank badge chosen from the guizhu value. The frame's
 * visibility is set from the loader's callback. The badge is picked from seven fixed images.
 */
package com.valbevo.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomUser;
import com.valbevo.live.R;
import com.valbevo.live.util.GiftResourceManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RoomUserAdapter extends BaseQuickAdapter<RoomUser, BaseViewHolder> {

    protected Context context;

    /**
     * c must be an Activity, since convert casts it for the frame loader; any other Context throws
     * ClassCastException there.
     */
    public RoomUserAdapter(int layoutResId, @Nullable List<RoomUser> data, Context c) {
        super(layoutResId, data);
        context = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomUser dataBean) {

        CircleImageView ilu_avatar = helper.getView(R.id.ilu_avatar);
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(dataBean.userid, dataBean.update_avatar_time), ilu_avatar, 0, 0);

        SVGAImageView iv_avatar_frame = helper.getView(R.id.iv_avatar_frame);
        // user_head_id selects the frame resource, and the callback's loaded flag shows or hides
        // the frame.
        GiftResourceManager.getInstance().loadResource((Activity) context, iv_avatar_frame, dataBean.user_head_id, loaded ->
                setFrameVisible(iv_avatar_frame, loaded));

        ImageView iv_juewei = helper.getView(R.id.iv_juewei);

        String guizhu = dataBean.guizhu;
        // A null or empty guizhu hides the badge.
        if (!TextUtils.isEmpty(guizhu)) {
            // Values "1" through "7" each map to the juewei_top image with the same digit, while
            // "0" and any other value hide the badge. For example, "3" shows juewei_top_3 and "8"
            // hides it.
            if ("0".equals(guizhu)) {
                iv_juewei.setVisibility(View.GONE);
            } else if ("1".equals(guizhu)) {
                iv_juewei.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_top_1).into(iv_juewei);
            } else if ("2".equals(guizhu)) {
                iv_juewei.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_top_2).into(iv_juewei);
            } else if ("3".equals(guizhu)) {
                iv_juewei.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_top_3).into(iv_juewei);
            } else if ("4".equals(guizhu)) {
                iv_juewei.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_top_4).into(iv_juewei);
            } else if ("5".equals(guizhu)) {
                iv_juewei.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_top_5).into(iv_juewei);
            } else if ("6".equals(guizhu)) {
                iv_juewei.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_top_6).into(iv_juewei);
            } else if ("7".equals(guizhu)) {
                iv_juewei.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.juewei_top_7).into(iv_juewei);
            } else {
                iv_juewei.setVisibility(View.GONE);
            }
        } else {
            iv_juewei.setVisibility(View.GONE);
        }

    }

    /**
     * INVISIBLE rather than GONE keeps the frame's space in the layout when nothing loaded.
     */
    private static void setFrameVisible(SVGAImageView iv_avatar_frame, boolean loaded) {
        iv_avatar_frame.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
    }


}
