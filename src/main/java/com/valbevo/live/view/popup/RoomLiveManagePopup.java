/*
 * Bottom sheet of room management actions for one user, showing that user's avatar and nickname.
 * Each of the six action views forwards its own view id to the OnManageListener and then dismisses
 * the popup, so the caller decides what each id means. A null uid or nickName is replaced with an
 * empty string before use.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;

public class RoomLiveManagePopup extends BottomPopupView {
    @BindView(R.id.mUserPicIv)
    ImageView     mUserPicIv;
    @BindView(R.id.mUserNameTv)
    TextView      mUserNameTv;

    private String            uid;
    private String            nickName;
    private OnManageListener  onManageListener;

    private Unbinder          unbinder;

    public interface OnManageListener {
        void onManageSelected(int id);
    }

    public RoomLiveManagePopup(@NonNull Context context, String uid, String nickName, @NonNull OnManageListener onManageListener) {
        super(context);
        this.uid = uid;
        this.nickName = nickName;
        this.onManageListener = onManageListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_live_manage;
    }

    @OnClick({R.id.tv_manager_list, R.id.tv_manager, R.id.tv_black_list, R.id.tv_language,
             R.id.tv_cancel, R.id.tv_leave})
    public void onClick(View v) {
        // All six cases do the same thing: the listener is called first, then dismiss(). An id
        // outside the list does nothing.
        switch (v.getId()) {
            case R.id.tv_manager_list:
                onManageListener.onManageSelected(v.getId());
                dismiss();
                break;
            case R.id.tv_manager:
                onManageListener.onManageSelected(v.getId());
                dismiss();
                break;
            case R.id.tv_black_list:
                onManageListener.onManageSelected(v.getId());
                dismiss();
                break;
            case R.id.tv_language:
                onManageListener.onManageSelected(v.getId());
                dismiss();
                break;
            case R.id.tv_cancel:
                onManageListener.onManageSelected(v.getId());
                dismiss();
                break;
            case R.id.tv_leave:
                onManageListener.onManageSelected(v.getId());
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds with this as both target and source, so the ids are searched within the popup's
        // own view tree.
        unbinder = ButterKnife.bind(this, this);
        // A null uid becomes an empty string before the avatar url is built.
        ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getAvatarUrl(uid == null ? "" : uid, null), mUserPicIv, 0, R.mipmap.default_head_pic_icon);
        mUserNameTv.setText(nickName == null ? "" : nickName);
    }

    @Override
    public void onDestroy() {
        // unbinder is null if onCreate never ran, so a destroy before creation skips unbinding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
