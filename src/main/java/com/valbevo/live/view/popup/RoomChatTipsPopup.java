/*
 * Shows a centred notice whose image and description depend on the type passed in, and dismisses
 * it when the tips text is tapped. Types 0, 1 and 3 each set their own image and description, and
 * type 3 also replaces the title. Any other type leaves the layout's own contents unchanged.
 */
package com.valbevo.live.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;

public class RoomChatTipsPopup extends CenterPopupView {
    private Context context;
    private OnTipsClickListener listener;
    private int type;

    public interface OnTipsClickListener {
        void onSelect(int index);
    }

    public RoomChatTipsPopup(@NonNull Context context, int type, OnTipsClickListener onclickInterface) {
        super(context);
        this.context = context;
        this.listener = onclickInterface;
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.tips_title_tv);
        ImageView img = findViewById(R.id.tips_iv);
        TextView tips = findViewById(R.id.tips_tv);
        TextView desc = findViewById(R.id.tips_desc_tv);

        // Title text is set only for type 3, so types 0 and 1 show the title defined in the
        // layout.
        switch (type) {
            case 0:
                img.setImageResource(R.mipmap.tips_bg1);
                desc.setText(ResourceUtils.getString(getContext(), R.string.s_danmu_xianzhi));
                break;
            case 1:
                img.setImageResource(R.mipmap.tips_bg2);
                desc.setText(ResourceUtils.getString(getContext(), R.string.s_laba_xianzhi));
                break;
            case 3:
                title.setText(ResourceUtils.getString(getContext(), R.string.s_qiaoqiaohua));
                img.setImageResource(R.mipmap.tips_bg3);
                desc.setText(ResourceUtils.getString(getContext(), R.string.s_qiaoqiaohua_xianzhi));
                break;
        }

        // Tapping the tips text is the only click handler set here, and it does not call the
        // listener.
        tips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_chat_tips;
    }

}
