/*
 * Builds the broadcaster's in-room controls on top of BaseLivingFragment, using fields it inherits
 * such as liveActivity, roomInfo, roomNumber, livePresenter and the mic apply list and popup. A
 * tap in the more-menu is dispatched by its item key to a popup, a presenter request or a call on
 * the host activity. EventBus handlers on the main thread turn mic apply events into a
 * de-duplicated list plus a badge and banner, and turn talent events into confirmation dialogs
 * whose answers go back through auxPresenter. Many actions cast liveActivity to
 * LiveBroadcastPrepareActivity, so they assume that host. Other methods resize the comment area,
 * set the PK icon and finish a screen recording.
 */
package com.valbevo.live.fragment.room;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lxj.xpopup.util.XPopupUtils;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.PopupUtils;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.MicApplyBean;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetMicApplyEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.TalentEvent;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.RoomManagerAndBlackActivity;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.BottomMenuBean;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.presenter.ResultCallback;
import com.valbevo.live.util.CacheHelper;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.RoomCommands;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.LiveSelectDefinitionPopup;
import com.valbevo.live.view.popup.MicTypePopup;
import com.valbevo.live.view.popup.RoomLookMorePopup;
import com.valbevo.live.view.popup.ScreenRecordOverPopup;
import com.valbevo.live.view.popup.belssingbag.BlessingBagSetPopView;
import com.valbevo.live.view.popup.wanfa.AnchorPlayFucPopView;
import com.valbevo.live.view.popup.wanfa.MirrorMovementPopView;
import com.valbevo.live.view.popup.wanfa.VirtualBackgroundPopView;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.ScreenRecordView;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.fragment.talent.util.TalentDialogs;
import com.valbevo.live.fragment.talent.util.TalentStatusObservable;

import es.dmoral.toasty.Toasty;

import java.util.List;

import mvp.ReviewContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.DimensionsKt;

/**
 * Acts as the ReviewContract.ReviewView for its seven type parameters; setPresenter stores the
 * presenter it receives in the inherited presenter field.
 */
public class GeneralLivingFragment extends BaseLivingFragment
        implements ReviewContract.ReviewView<String, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, FamilyBean> {

    /**
     * Flips the mystery status in one direction per call. When isMystery reports true it sends
     * setRoomStatus(false) at once with no prompt. Otherwise it first asks for confirmation and
     * sends setRoomStatus(true) only on the right button. Either way, success saves the "mystery"
     * user field and refreshes the menu items.
     */
    private void updateMysteryStatus() {
        if (AppStateManager.getInstance().isMystery()) {
            livePresenter.setRoomStatus(false, new callback.ResultCallback<ResultBean>() {
                @Override
                public void onFailure() {
                    // A failed request only shows the network error toast; no user field is saved.
                    Toasty.normal(MyApplication.getGlobalContext(), ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                }

                @Override
                public void onSuccess(ResultBean result) {
                    // Returns early when the activity is no longer valid, so no toast, no saved
                    // field and no menu refresh happen for a screen that is gone.
                    if (AppStateManager.getInstance().isActivityInvalid(getActivity())) return;
                    if (result != null) {
                        // Only api_code 200 counts as success; a null result is dropped without
                        // any message.
                        if (result.getApi_code() == 200) {
                            // An empty api_msg falls back to the s_deal_success text; otherwise
                            // the server message is shown as given.
                            Toasty.normal(MyApplication.getGlobalContext(), TextUtils.isEmpty(result.getApi_msg()) ? ResourceUtils.getString(getContext(), R.string.s_deal_success) : result.getApi_msg()).show();
                            // The field is set to "0" before refreshMenuItems runs, so the two
                            // always happen in that order.
                            AppStateManager.getInstance().saveUserField("mystery", "0");
                            refreshMenuItems(false);
                        } else {
                            // A non-200 code shows the server message, or the network error text
                            // when that message is empty, and leaves the stored field as it was.
                            Toasty.normal(MyApplication.getGlobalContext(), TextUtils.isEmpty(result.getApi_msg()) ? ResourceUtils.getString(getContext(), R.string.s_net_work_error) : result.getApi_msg()).show();
                        }
                    }
                }
            });
        } else {
            // Turning the status on goes through a ConfirmPopup, and its popup callback comes from
            // PartyPopupManager.
            PopupHelper.getBasePopBuilder2(getActivity()).setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).asCustom(
                    new ConfirmPopup.Builder(getActivity(), ResourceUtils.getString(getContext(), R.string.s_open_mystery_status),
                            ResourceUtils.getString(getContext(), R.string.s_open_mystery_tip), false)
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onRight() {
                                    // Only the right button sends the request; the arguments
                                    // mirror the off branch, with true and a saved value of "1".
                                    livePresenter.setRoomStatus(true, new callback.ResultCallback<ResultBean>() {
                                        @Override
                                        public void onFailure() {
                                            Toasty.normal(MyApplication.getGlobalContext(), ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                                        }

                                        @Override
                                        public void onSuccess(ResultBean result) {
                                            if (AppStateManager.getInstance().isActivityInvalid(getActivity())) return;
                                            if (result != null) {
                                                if (result.getApi_code() == 200) {
                                                    // Saves "1" before the toast and the refresh, the
                                                    // reverse of the other branch's toast-then-save
                                                    // order; both finish with refreshMenuItems(false).
                                                    AppStateManager.getInstance().saveUserField("mystery", "1");
                                                    Toasty.normal(MyApplication.getGlobalContext(), TextUtils.isEmpty(result.getApi_msg()) ? ResourceUtils.getString(getContext(), R.string.s_deal_success) : result.getApi_msg()).show();
                                                    refreshMenuItems(false);
                                                } else {
                                                    Toasty.normal(MyApplication.getGlobalContext(), TextUtils.isEmpty(result.getApi_msg()) ? ResourceUtils.getString(getContext(), R.string.s_net_work_error) : result.getApi_msg()).show();
                                                }
                                            }
                                        }
                                    });
                                }

                                // Dismissing with the left button sends nothing and changes
                                // nothing.
                                @Override
                                public void onLeft() {
                                }
                            }).build()).show();
        }

    }

    /**
     * Maps a definition index to a preset height: 0 to 360, 1 to 540, 2 to 720, 3 to 1080, each
     * followed by its toast. For example, a pick of 2 calls setVideoPreset(720). Any other index
     * does nothing.
     */
    private void setVideoQuality(int quality) {
        // Skips the work when the host is missing or finishing, so no cast or toast happens on a
        // closing activity.
        if (liveActivity == null || liveActivity.isFinishing()) {
            return;
        }
        switch (quality) {
            case 0:
                ((LiveBroadcastPrepareActivity) liveActivity).setVideoPreset(360);
                Toasty.normal(liveActivity, ResourceUtils.getString(getContext(), R.string.s_liuchang)).show();
                break;
            case 1:
                ((LiveBroadcastPrepareActivity) liveActivity).setVideoPreset(540);
                Toasty.normal(liveActivity, ResourceUtils.getString(getContext(), R.string.s_junheng)).show();
                break;
            case 2:
                ((LiveBroadcastPrepareActivity) liveActivity).setVideoPreset(720);
                Toasty.normal(liveActivity, ResourceUtils.getString(getContext(), R.string.s_gaoqing)).show();
                break;
            case 3:
                ((LiveBroadcastPrepareActivity) liveActivity).setVideoPreset(1080);
                Toasty.normal(liveActivity, ResourceUtils.getString(getContext(), R.string.s_chaoqing)).show();
                break;
        }
    }


    /**
     * Adds nothing; it only runs the base class version.
     */
    @Override
    protected void initData2() {
        super.initData2();
    }

    /**
     * Shows RoomLookMorePopup built from bottomMenuDataList and does nothing while that list is
     * null. roomInfo is read here with no null check, so it must already be set. Each click is
     * dispatched on the item's key, and a key that matches no branch is ignored.
     */
    @Override
    public void showMoreMenu() {

        if (bottomMenuDataList != null) {
            PopupHelper.getPopBuilder(getContext()).hasShadowBg(false)
                    .asCustom(new RoomLookMorePopup(getContext(), roomInfo.getRoomnumber(), bottomMenuDataList, new RoomLookMorePopup.OnMenuClickListener() {
                        @Override
                        public void onMenuClick(View view, final BottomMenuBean item) {
                            // Checked again at click time, since the popup can still be open after
                            // the activity starts finishing.
                            if (liveActivity == null || liveActivity.isFinishing()) {
                                return;
                            }
                            // Every comparison puts the constant first, so a null key matches no
                            // branch and throws nothing.
                            final String key = item.getKey();
                            if ("huamianpinzhi".equals(key)) {
                                showDefinitionPopup();
                            } else if ("luck_bag".equals(key)) {
                                PopupUtils.createDialogBuilder(getContext())
                                        .moveUpToKeyboard(false)
                                        .asCustom(new BlessingBagSetPopView(getContext(), roomNumber))
                                        .show();
                            } else if ("game".equals(key)) {
                                // A second tap on the same view within 2000 ms is ignored, so the
                                // game page is not opened twice.
                                if (ClickUtils.isViewFastClickWithin(view, 2000L)) {
                                    return;
                                }
                                // The game key, version, url and height all come from the clicked
                                // menu item.
                                openGameH5(item.getGame_key(), item.getGame_ver(), item.getUrl(), item.getHeight());
                            } else if ("gameplay_center".equals(key)) {
                                PopupUtils.createDialogBuilder(getContext())
                                        .asCustom(new AnchorPlayFucPopView(getContext(), roomInfo))
                                        .show();
                            } else if ("sixin".equals(key)) {
                                showPrivateChat();
                            } else if ("game_pk".equals(key)) {
                                // Uses the inherited dmPkPopHelper to show its invite popup.
                                dmPkPopHelper.showInvitePopup();

                            } else if ("guanliyuan".equals(key)) {
                                // Passes roomNumber to RoomManagerAndBlackActivity under the
                                // "roomnumber" extra.
                                Intent intent = new Intent(getContext(), RoomManagerAndBlackActivity.class);
                                intent.putExtra("roomnumber", roomNumber);
                                getContext().startActivity(intent);

                            } else if ("shexiangtou".equals(key)) {
                                ((LiveBroadcastPrepareActivity) liveActivity).onSwitchCamera();

                            } else if ("meiyan".equals(key)) {
                                // Reads "key_black_face" from the "black_face" preferences with an
                                // empty default. Any non-empty value stops the action with a fixed
                                // toast before the preview layout is hidden.
                                String nowBlackFace = PrefsHelper.getString("key_black_face", "", "black_face");
                                if (!TextUtils.isEmpty(nowBlackFace)) {
                                    Toasty.normal(MyApplication.getGlobalContext(), "请消除pk失败遮罩特效后再使用哦~").show();
                                    return;
                                }
                                ((LiveBroadcastPrepareActivity) liveActivity).hidePreviewLayout();
                            } else if ("flashmodel".equals(key)) {
                                // While isBeautyEnabled reports true, the torch call is refused
                                // and only a toast is shown.
                                if (((LiveBroadcastPrepareActivity) liveActivity).isBeautyEnabled()) {
                                    Toasty.normal(MyApplication.getGlobalContext(), ResourceUtils.getString(getContext(), R.string.s_pre_camera_cannot_action)).show();
                                } else {
                                    ZegoEngineUtils.INSTANCE.enableTorch(null);
                                }
                            } else if ("maikefeng".equals(key)) {

                                // The title and message are picked from isMicrophoneMuted when the
                                // popup is built, so a muted mic gets the open wording and an
                                // unmuted one gets the close wording.
                                PopupHelper.getPopBuilder(getContext())
                                        .asCustom(new ConfirmPopup.Builder(getContext(),
                                                ResourceUtils.getAppString(ZegoEngineUtils.INSTANCE.isMicrophoneMuted()
                                                        ? R.string.s_open_mic
                                                        : R.string.s_close_mic),
                                                ZegoEngineUtils.INSTANCE.isMicrophoneMuted()
                                                        ? "是否确认开启麦克风，开启后房间内用户将正常听到你的声音"
                                                        : "是否确认关闭麦克风，关闭后房间内用户将无法听到你的声音")
                                                .setListener(new ConfirmPopup.ConfirmListener() {
                                                    @Override
                                                    public void onRight() {
                                                        // Flips the mute state, then reads isMicrophoneMuted
                                                        // again for the toast and for muteRoom instead of
                                                        // reusing the earlier value. muteRoom gets "1" when
                                                        // the mic reads as muted and "0" otherwise.
                                                        ZegoEngineUtils.INSTANCE.muteMicrophone(!ZegoEngineUtils.INSTANCE.isMicrophoneMuted());
                                                        Toasty.normal(MyApplication.getGlobalContext(),
                                                                ResourceUtils.getAppString(ZegoEngineUtils.INSTANCE.isMicrophoneMuted() ? R.string.s_mic_has_closed
                                                                        : R.string.s_mic_has_opened)).show();
                                                        RoomCommands.muteRoom(ZegoEngineUtils.INSTANCE.isMicrophoneMuted() ? "1" : "0", null);
                                                        // Refreshes the menu so the mic item follows the new
                                                        // state.
                                                        refreshMenuItems(false);
                                                    }

                                                    @Override
                                                    public void onLeft() {
                                                    }
                                                }).build())
                                        .show();

                            } else if ("jingxiang".equals(key)) {
                                ((LiveBroadcastPrepareActivity) liveActivity).toggleMirror();
                            } else if ("luping".equals(key)) {
                                ((LiveBroadcastPrepareActivity) liveActivity).ensureLiveToken();
                            } else if ("lianmaileixing".equals(key)) {
                                // Without roomInfo there is no show id or room number for
                                // MicTypePopup, so the tap is ignored.
                                if (roomInfo == null) return;
                                PopupHelper.getPopBuilder(getContext())
                                        .asCustom(new MicTypePopup(getContext(), ((LiveBroadcastPrepareActivity) liveActivity).getLianmaiType(), roomInfo.getShowid(), roomInfo.getRoomnumber()))
                                        .show();
                            } else if ("mimafang".equals(key)) {
                                if (livePresenter != null) {
                                    // Type is 1 when roomInfo is null or has an empty pwd, and 2
                                    // otherwise. For example, a room with pwd "1234" sends "2".
                                    // Nothing is loaded while livePresenter is null, even though
                                    // the load itself goes through roomViewModel.
                                    int type = roomInfo == null || TextUtils.isEmpty(roomInfo.getPwd()) ? 1 : 2;
                                    roomViewModel.loadRoomPwdInfo(roomNumber, String.valueOf(type));
                                }
                            } else if ("mystery_set".equals(key)) {
                                // Hands off to updateMysteryStatus, which settles both the
                                // direction and whether to ask first.
                                updateMysteryStatus();
                            } else if ("message_set".equals(key)) {
                                showMaskMessagePopup();
                            } else if ("paster".equals(key)) {
                                // The PK check runs only when the host is
                                // LiveBroadcastPrepareActivity; a pk status flag of "1" blocks the
                                // paster popup with a toast.
                                if (getActivity() instanceof LiveBroadcastPrepareActivity) {
                                    if ("1".equals(((LiveBroadcastPrepareActivity) getActivity()).getPkStatusFlag())) {
                                        Toasty.normal(getActivity(), ResourceUtils.getString(getContext(), R.string.s_pking_not_set_tiezhi)).show();
                                        return;
                                    }
                                }
                                // Reached for any other host, or when the flag is not "1".
                                showPasterPopup();
                            } else if ("text_size".equals(key)) {
                                showTextSizePopup();
                            } else if ("red_packet".equals(key)) {
                                showSendRedPacketPopup();
                            } else if ("yj".equals(key)) {
                                PopupUtils.createDialogBuilder(getContext())
                                        .asCustom(new MirrorMovementPopView(getContext(), roomInfo))
                                        .show();
                            } else if ("xnbj".equals(key)) {
                                PopupUtils.createDialogBuilder(getContext())
                                        .asCustom(new VirtualBackgroundPopView(getContext(), roomInfo))
                                        .show();
                            }
                        }
                    })).show();
        }
    }

    @Override
    protected void initViews(View view) {
        // Binds the views and keeps the binder in the inherited unbinder field; msPkIv is used
        // right after this, so binding must come first.
        unbinder = ButterKnife.bind(this, view);
        // The PK icon is made visible as soon as the views are bound.
        msPkIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(ReviewContract.ReviewPresenter presenter) {
        // Keeps the presenter given by the contract in the inherited field.
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout that initViews binds against.
        return R.layout.fragment_general_living;
    }

    /**
     * Maps a PK state code to the icon. 1 and 6 use the in-progress icon; 2, 3, 8 and 9 use
     * matching; 4 and 5 use interact; 7 uses preparing; 0 uses not started. Any other code leaves
     * the current image in place.
     */
    public void updatePkIcon(int type) {
        switch (type) {
            case 1:
                msPkIv.setImageResource(R.mipmap.ic_pk_ing);
                break;
            case 2:
            case 3:
            case 8:
            case 9:
                msPkIv.setImageResource(R.mipmap.ic_pk_matching);
                break;
            case 4:
                msPkIv.setImageResource(R.mipmap.ic_pk_interact);
                break;
            case 5:
                msPkIv.setImageResource(R.mipmap.ic_pk_interact);
                break;
            case 6:
                msPkIv.setImageResource(R.mipmap.ic_pk_ing);
                break;
            case 7:
                msPkIv.setImageResource(R.mipmap.ic_pk_prepare_ing);
                break;
            case 0:
                msPkIv.setImageResource(R.mipmap.ic_pk_no_start);
                break;
        }
    }

    /**
     * Gives callers the same ImageView that updatePkIcon changes.
     */
    public ImageView getPkIcon() {
        return msPkIv;
    }

    /**
     * Runs on the main thread. A request counts as a duplicate only when both fUserid and
     * lianmai_type match an entry already stored. For example, a stored user "A" with type "1"
     * does not block a new request from "A" with type "2", which is appended.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMicApplyEvent(GetMicApplyEvent getMicApplyEvent) {
        // Builds the request from the event's nickname, user id and lianmai type before it is
        // compared with stored entries.
        MicApplyBean micApplyBean = new MicApplyBean(getMicApplyEvent.fNickname, getMicApplyEvent.fUserid, getMicApplyEvent.lianmai_type);
        // Decides whether this mic apply raises the banner. It stays true for an empty or null
        // list, and that value decides below whether the banner and timer start.
        boolean isNewMicApply = true;

        List<MicApplyBean> micApplyDatas = null;
        // When the list popup exists, its data is the one list checked and added to; micApplyList
        // is used only while no popup has been created.
        if (micApplyListPopup != null) {
            micApplyDatas = micApplyListPopup.getData();
            if (micApplyDatas != null) {
                if (micApplyDatas.size() > 0) {
                    for (int i = 0; i < micApplyDatas.size(); i++) {
                        MicApplyBean tempMicApply = micApplyDatas.get(i);
                        // The loop does not stop at the first match; it keeps scanning, but any
                        // match leaves the flag false.
                        if (tempMicApply.fUserid.equals(micApplyBean.fUserid) && tempMicApply.lianmai_type.equals(micApplyBean.lianmai_type)) {
                            isNewMicApply = false;
                        }
                    }
                    if (isNewMicApply) {
                        // addApply is the only way this branch adds, so the popup owns its list.
                        micApplyListPopup.addApply(micApplyBean);
                    }
                } else {
                    micApplyListPopup.addApply(micApplyBean);
                }
            } else {
                micApplyListPopup.addApply(micApplyBean);
            }
        } else {
            // micApplyDatas points at the same micApplyList object, so the count shown below
            // includes the request added here.
            micApplyDatas = micApplyList;
            if (micApplyDatas != null) {
                if (micApplyList.size() > 0) {
                    for (int i = 0; i < micApplyList.size(); i++) {
                        MicApplyBean tempMicApply = micApplyList.get(i);
                        if (tempMicApply.fUserid.equals(micApplyBean.fUserid) && tempMicApply.lianmai_type.equals(micApplyBean.lianmai_type)) {
                            isNewMicApply = false;
                        }
                    }
                    if (isNewMicApply) {
                        micApplyList.add(micApplyBean);
                    }
                } else {
                    micApplyList.add(micApplyBean);
                }
            } else {
                micApplyList.add(micApplyBean);
            }
        }
        // If the popup is already showing, the new request is stored but the badge is reset to "0"
        // and hidden, the banner is hidden and lianmaiTimer is cancelled.
        if (micApplyListPopup != null && micApplyListPopup.isShow()) {
            vLianmaiTips.setText("0");
            vLianmaiTips.setVisibility(View.GONE);
            lianmaiApplyMessage.setVisibility(View.GONE);
            lianmaiTimer.cancel();
        } else {
            if (micApplyDatas != null) {
                // The badge shows the exact count up to 99; for example, 100 stored requests read
                // "99+". When micApplyDatas is null the text is left as it was, but the badge is
                // still made visible.
                if (micApplyDatas.size() > 99) {
                    vLianmaiTips.setText("99+");
                } else {
                    vLianmaiTips.setText(micApplyDatas.size() + "");
                }
            }
            vLianmaiTips.setVisibility(View.VISIBLE);
            // Only a new request shows the banner and starts lianmaiTimer; a duplicate only
            // refreshes the badge.
            if (isNewMicApply) {
                lianmaiApplyMessage.setVisibility(View.VISIBLE);
                lianmaiTimer.start();
            }
        }
    }

    /**
     * Handles only "choose_talent" and "custom_talent"; any other type, or a null event, is
     * ignored. The status passed, "1" or "0", is the one sent to updateStatus when the dialog is
     * cancelled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTalentEvent(TalentEvent talentEvent) {
        if (talentEvent != null) {
            if (talentEvent.getType().equals("choose_talent")) {
                showTalentDialog(talentEvent, getActivity().getResources().getString(R.string.txt_click_talent), "1", ResourceUtils.getString(getContext(), R.string.s_has_konw), ResourceUtils.getString(getContext(), R.string.txt_start_show));
            } else if (talentEvent.getType().equals("custom_talent")) {
                showTalentDialog(talentEvent, getActivity().getResources().getString(R.string.txt_custom_talent), "0", ResourceUtils.getString(getContext(), R.string.txt_reject_talent), ResourceUtils.getString(getContext(), R.string.txt_accept_update));
            }
        }
    }

    /**
     * 根据连麦类型、是否pk状态、连麦人数来调整评论区布局
     *
     * @param type 类型
     */
    public void adjustCommentLayout(String type, int lianmaiNum) {
        // Skips the layout change when the host is missing or finishing.
        if (liveActivity == null || liveActivity.isFinishing()) {
            return;
        }
        // 210dp is the height used for any other type and whenever no overlap is found.
        int defaultHeight = DimensionsKt.dip(liveActivity, 210);
        // The comment area's bottom is taken 40dp below the container's bottom edge and is
        // compared with the top of the view it may overlap.
        int commentBottom = mCommentLayoutContainer.getBottom() + DimensionsKt.dip(liveActivity, 40);
        int height = defaultHeight;
        if ("type_pk".equals(type) && liveActivity instanceof LiveBroadcastPrepareActivity) {
            int pkContainerBottomToTop = ((LiveBroadcastPrepareActivity) liveActivity).getPkContainerBottomToTop();
            // The PK case shrinks only when the PK container has a positive position and the
            // comment area reaches past it. For example, a commentBottom of 1500 px and a
            // container at 1200 px give a height of 300 px.
            if (pkContainerBottomToTop > 0 && commentBottom > pkContainerBottomToTop) {
                height = commentBottom - pkContainerBottomToTop;
            }
        } else if ("type_lianmai".equals(type)) {
            // Overlap line for the mic views: 125dp plus two thirds of the XPopupUtils.getAppWidth value scaled by
            // 165/125. If XPopupUtils.getAppWidth returns 1080, that is 1080 / 3 * 2 = 720, then 720 * 165 / 125 =
            // 950.4, cast down to 950, plus 125dp.
            int lianmaiMicViewTop = DimensionsKt.dip(liveActivity, 125) + ((int) ((XPopupUtils.getAppWidth(liveActivity) / 3D * 2) * 165D / 125));
            //如果评论区距底部比连麦view距底部的距离大，说明有重叠区域
            if (commentBottom > lianmaiMicViewTop) {
                // Leaves a 15dp gap and caps the height at 250dp. With one or two mic users the
                // height is raised to at least 210dp. At a density of 1, a commentBottom of 1200
                // and a line at 1075 give 1200 - 1075 - 15 = 110, which becomes 210 when
                // lianmaiNum is 2.
                height = commentBottom - lianmaiMicViewTop - DimensionsKt.dip(liveActivity, 15);
                int maxHeight = DimensionsKt.dip(liveActivity, 250);
                height = Math.min(maxHeight, height);
                if (lianmaiNum > 0 && lianmaiNum < 3) { //在显示连麦view时，判断当前连麦人数
                    height = Math.max(height, DimensionsKt.dip(liveActivity, 210));
                }
            }
        }
        // Applies the chosen pixel height to mCommentLayout through the chat comment view.
        mLiveChatCommentView.setCommentHeight(mCommentLayout, height);
    }

    /**
     * 改变麦位
     *
     * @param newMicList 麦位列表
     */
    public void updateMicList(List<UserMicBean> newMicList) {
        // Replaces the mic list shown by micShowView with the one given.
        micShowView.setMicList(newMicList);
    }

    /**
     * Starts the recording view. When it reports a stop, the host activity is told to stop first
     * and only then is the live path read. An empty path ends the flow with no file saved and no
     * popup.
     */
    public void startScreenRecord() {
        srvLuping.start(new ScreenRecordView.RecordStopListener() {
            @Override
            public void onRecordStop() {
                ((LiveBroadcastPrepareActivity) liveActivity).stopScreenRecord();
                String outputFile = AppStateManager.getInstance().getLivePath();
                if (!TextUtils.isEmpty(outputFile)) {
                    CacheHelper.saveRecordFile(outputFile);
                    // The path is cleared right after the file is saved, so a later stop without a
                    // new path shows nothing.
                    AppStateManager.getInstance().clearLivePath();
                    // The shadow color has zero alpha, so the popup has no visible dimming; its
                    // share button opens the share popup.
                    PopupHelper.getPopBuilder(getContext()).shadowBgColor(Color.parseColor("#00000000"))
                            .asCustom(new ScreenRecordOverPopup(getContext(),
                                    new ScreenRecordOverPopup.OnViewClickListener() {
                                        @Override
                                        public void onShare() {
                                            showSharePopup();

                                        }
                                    })).show();
                }
            }
        });
    }

    //显示清晰度选择popup
    public void showDefinitionPopup() {
        // Does nothing when liveActivity is invalid. The popup is destroyed on dismiss, and the
        // index the user picks goes to setVideoQuality.
        if (AppStateManager.getInstance().isActivityInvalid(liveActivity)) return;
        PopupHelper.getPopBuilder(liveActivity)
                .isDestroyOnDismiss(true)
                .asCustom(new LiveSelectDefinitionPopup(liveActivity, type -> setVideoQuality(type)))
                .show();
    }

    public void showTalentDialog(TalentEvent talentEvent, String title, String status, String leftString, String rightString) {
        String hintText = talentEvent.getLabel();
        // The span text and the search text are both the event label, so the indexes found in
        // hintText line up with the spans.
        SpannableString spannableString = new SpannableString(talentEvent.getLabel());
        // A highlight word that does not appear in the label is skipped. Only the first match of
        // each word is coloured.
        for (String text : talentEvent.getHighlight_words()) {
            int startIndex = hintText.indexOf(text);
            if (startIndex < 0) continue;
            spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_FFFF278)), startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Confirm on a custom talent sends status "3" and notifies status 4 only if that succeeds.
        // Confirm on any other talent notifies 4 at once. Cancel sends the status passed in and
        // notifies 4 on success. Every error callback is empty.
        TalentDialogs.INSTANCE.showTipDialog(getActivity(),
                title,
                spannableString,
                leftString,
                rightString,
                new TalentDialogs.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (talentEvent.getType().equals("custom_talent")) {
                            auxPresenter.updateStatus(talentEvent.getId(), "3", new ResultCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                    TalentStatusObservable.Companion.getInstance().notifyStatus(4);
                                }

                                @Override
                                public void onError(String msg) {

                                }
                            });
                        } else {
                            TalentStatusObservable.Companion.getInstance().notifyStatus(4);
                        }
                    }

                    @Override
                    public void onCancel() {
                        auxPresenter.updateStatus(talentEvent.getId(), status, new ResultCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                TalentStatusObservable.Companion.getInstance().notifyStatus(4);
                            }

                            @Override
                            public void onError(String msg) {

                            }
                        });
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Adds nothing past the base class teardown.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Adds nothing past the base class resume.
        super.onResume();
    }
}
