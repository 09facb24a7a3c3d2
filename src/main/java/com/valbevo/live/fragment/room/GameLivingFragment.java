/*
 * A game-room variant of the live room fragment. It binds the base room views plus a cover image,
 * hides the link-mic container and the PK button, and defines a four-entry more-menu. showMoreMenu
 * opens a popup whose item clicks are dispatched by key string to actions of the base fragment.
 * Room refreshes also reload the cover image after the base refresh runs.
 */
package com.valbevo.live.fragment.room;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.RoomManagerAndBlackActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.BottomMenuBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomLookMorePopup;

public class GameLivingFragment extends BaseLivingFragment {

    /**
     * Bound by GameLivingFragment_ViewBinding rather than the base binding. It is null once the
     * views are unbound.
     */
    @BindView(R.id.iv_cover_imgs)
    ImageView iv_cover_imgs;

    @Override
    public void showMoreMenu() {
        // Nothing is shown until the menu data has been loaded.
        if (bottomMenuDataList == null) return;
        PopupHelper.getPopBuilder(getContext()).hasShadowBg(Boolean.FALSE)
                .asCustom(new RoomLookMorePopup(getContext(), roomInfo.getRoomnumber(),bottomMenuDataList, new RoomLookMorePopup.OnMenuClickListener() {
                    @Override
                    public void onMenuClick(View v, BottomMenuBean bean) {
                        // Keys that match no branch below fall through with no action.
                        String key = bean.getKey();
                        if ("sixin".equals(key)) {
                            openPrivateLetter();
                        }else if("game".equals(key)){
                            // Repeat taps on the game item within 2000 ms on the same view are
                            // ignored, so the game page opens once.
                            if (ClickUtils.isViewFastClickWithin(v,2000L)) return;
                            openGameH5(bean.getGame_key(),bean.getGame_ver(),bean.getUrl(),bean.getHeight());
                        } else if ("guanliyuan".equals(key)) {
                            Intent intent = new Intent(getContext(), RoomManagerAndBlackActivity.class);
                            intent.putExtra("roomnumber",roomNumber);
                            getContext().startActivity(intent);
                        } else if ("mimafang".equals(key)) {
                            if (livePresenter != null){
                                // 2 when the room already has a password, else 1
                                int status = roomInfo != null && !TextUtils.isEmpty(roomInfo.getPwd()) ? 2 : 1;
                                roomViewModel.loadRoomPwdInfo(roomNumber, String.valueOf(status));
                            }
                        } else if ("message_set".equals(key)) {
                            showMaskMessagePopup();
                        } else if ("paster".equals(key)) {
                            showPasterPopup();
                        } else if ("text_size".equals(key)) {
                            showTextSizePopup();
                        } else if ("red_packet".equals(key)) {
                            showSendRedPacketPopup();
                        }
                    }
                })).show();
    }
    @Override
    public void refreshRoomInfo(String roomNumber) {
        // Returns before calling super when the activity is gone, so neither the base refresh nor
        // the image load runs on a torn-down screen.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        super.refreshRoomInfo(roomNumber);
        if(roomInfo != null && iv_cover_imgs != null){
            // Uses the application context, so the Glide request is tied to the application's
            // lifecycle rather than this fragment's. The null check above skips loading once the
            // views are unbound.
            Glide.with(MyApplication.getGlobalContext())
                    .load(roomInfo.getUpload_cover())
                    .into(iv_cover_imgs);
        }
    }

    @Override
    protected void initViews(View view) {
        // ButterKnife.bind instantiates GameLivingFragment_ViewBinding, which binds the base views
        // as well. The returned unbinder must be unbound exactly once.
        unbinder = ButterKnife.bind(this, view);

        mLianMaiRl.setVisibility(View.GONE);

        // menuTitles, menuKeys and menuIcons are read together by index, so all three must keep
        // the same length and order. Index 3, for example, pairs the password-room title, the key
        // "mimafang" and its icon. Each key matches a branch in showMoreMenu.
        menuTitles = new String[]{ResourceUtils.getString(getContext(), R.string.s_sixin),
                ResourceUtils.getString(getContext(), R.string.s_user_manager), ResourceUtils.getString(getContext(), R.string.s_font_size), ResourceUtils.getString(getContext(),R.string.s_set_pwd_room)};
        menuKeys = new String[]{"sixin", "guanliyuan", "text_size","mimafang"};
        menuIcons = new int[]{R.mipmap.room_more_private_letter_icon, R.mipmap.room_more_manager_icon, R.mipmap.icon_text_size,R.mipmap.room_more_set_password_icon};

        msPkIv.setVisibility(View.GONE);

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that both binding classes require, including views
        // hidden in initViews such as mLianMaiRl, or binding throws.
        return R.layout.fragment_game_living;
    }

}
