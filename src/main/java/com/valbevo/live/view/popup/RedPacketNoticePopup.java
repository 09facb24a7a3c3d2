/*
 * Shows a centred notice that a live room is giving out a red packet, with the room owner's avatar
 * and a sentence naming the room. onCreate binds the annotated views and the tv_jump click through
 * ButterKnife, then fills them from the RoomRedPacketBean. Tapping tv_jump posts a Message over
 * EventBus and closes the notice. onDestroy releases the binding.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean;
import com.valbevo.live.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class RedPacketNoticePopup extends CenterPopupView {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(lib.wheelview.R.id.tv_content)
    TextView tvContent;


    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy; it is null if onCreate never
     * ran, hence the check there.
     */
    private Unbinder unbinder;
    private RoomRedPacketBean redPacketBean;

    public RedPacketNoticePopup(@NonNull @NotNull Context context, RoomRedPacketBean redPacketBean) {
        super(context);
        this.redPacketBean = redPacketBean;
    }

    @OnClick({R.id.tv_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_jump:
                // Without a bean nothing is posted and the notice stays open.
                if (redPacketBean == null) {
                    return;
                }
                // Posts the red packet's room number over EventBus
                Message message = new Message();
                // Subscribers pick out this message by the what value 123, so the receiving side
                // must match it.
                message.what = 123;
                message.obj = redPacketBean.getRoomnumber();
                EventBus.getDefault().post(message);
                dismiss();
                break;
            default:
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this, this);
        if (null != redPacketBean) {
            // The avatar address is built from the room user's id, and default_occupy_bitmap is
            // passed for both fallback images.
            ImageLoader.getInstance().loadImageResized(getContext(),
                    ApiUrls.getAvatarUrl(redPacketBean.getRoomuserid(), ""), ivAvatar,
                    R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap);
            // Reads as s_jjzd, then the room nickname inside 【】 brackets, then
            // s_de_live_room_get_redbag.
            tvContent.setText(ResourceUtils.getString(getContext(), R.string.s_jjzd) + "【" + redPacketBean.getRoom_nickname() + "】" + ResourceUtils.getString(getContext(), R.string.s_de_live_room_get_redbag));
        }
    }

    @Override
    public void onDestroy() {
        if (null != unbinder) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_red_packet_notice;
    }
}
