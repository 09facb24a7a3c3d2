/*
 * Bottom-sheet chat composer for a live room. The user picks one of five send modes (text, bullet,
 * horn, whisper, noble bullet), types into one shared input, and the send control routes the
 * trimmed text to the WebSocket call for the current mode before the popup closes. onCreate loads
 * the cached user from preferences and binds all views and listeners. selectChatType keeps the
 * mode buttons, tip strip, noble controls and input hint in step through the shared chatType
 * field. showResults fills the emoji panel from presenter data, one tab and one fragment per
 * group, and an EventBus subscription registered while the popup is open sends a picked emoji.
 */
package com.valbevo.live.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.NoblePrivilegeActivity;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.bean.EmojiBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.event.EmojiBeanEvent;
import com.valbevo.live.fragment.room.RoomChatEmojiFragment;
import com.valbevo.live.presenter.EmojiListPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.NobleLevelHelper;
import com.valbevo.live.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.DimensionsKt;

import es.dmoral.toasty.Toasty;

/**
 * Acts as the presenter's view for emoji data, which arrives in showResults. It is also the single
 * click listener for every mode button, the emoji toggle, both send controls and the open-noble
 * link, told apart by view id in onClick.
 */
public class RoomChatPopup extends BottomPopupView implements SearchContract.SearchView<EmojiBean>, View.OnClickListener {

    /**
     * Constructor argument, used for strings and inflation. The activity field below is set
     * separately in onCreate by casting getContext(), so this popup must be built on an
     * AppCompatActivity context or that cast throws ClassCastException.
     */
    private Context context;
    private AppCompatActivity activity;
    /**
     * 是否主播
     */
    private boolean isAnchor;
    /**
     * True while the emoji panel (bottomLayout) is hidden and the emoji icon is shown. The emoji
     * button flips it, and touching the input sets it back to true.
     */
    private boolean emotionHidden = true;//表情是否隐藏
    /**
     * Current send mode. It starts at 2, the text mode. The switches in resetTypeButtons,
     * selectChatType and onClick use the literals 0 to 4, so they must stay equal to the constants
     * on the next line.
     */
    private int chatType = 2;
    private final int wordsType = 2, bulletType = 0, hornType = 1, whisperType = 3, guizuType = 4;
    /**
     * Prefill text for the input. onCreate applies it, and setTaskCommondStr can replace it later.
     */
    private String commondStr;

    /**
     * Parsed in onCreate from the "userinfo" JSON preference. Its id and nickname go into every
     * send call, and its VIP flag locks emoji groups.
     */
    private User user;
    /**
     * Numeric rank_id of the cached user. showResults compares it with each emoji group's level to
     * decide whether the group is locked.
     */
    private int userRank;
    private RoomInfo roomInfo;
    private LinearLayout bottomLayout, wordsLayout, bulletLayout, hornLayout, whisperLayout;
    private LinearLayout guizuDanmuLayout;
    private ImageView wordsIcon, bulletIcon, hornIcon, whisperIcon, emotionIcon, guizuLevelIcon, guizuDanmuIcon, tipIcon;
    private ImageView sendGuizuIcon, tipCloseIcon;
    private TextView wordsText, bulletText, hornText, whisperText, guizuDanmuText, openGuizuText;
    private TextView guizuDanmuNumText;
    private EditText inputEdit;
    private RelativeLayout openGuizuLayout, tipLayout;
    private FragmentTabAdapter pagerAdapter;
    private List<Fragment> fragments;
    /**
     * Created empty in onCreate and passed to FragmentTabAdapter as is. Nothing in this class adds
     * titles to it.
     */
    List<String> titles;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();

    /**
     * A new EmojiListPresenter is built from this view on every onShow.
     */
    private EmojiListPresenter roomChatPresenter;

    /**
     * When not empty, onCreate puts it in the input after commondStr, so it replaces the command
     * text.
     */
    private String atNickname;
    private boolean bulletShow, hornShow, whisperShow;

    /**
     * nobleBarrage is the noble-bullet limit, and -1 hides the counter. userNobleBarrage is the
     * number shown before the slash. Both start from RoomInfo and change through
     * updateNobleBarrage or a noble send.
     */
    private int nobleBarrage, userNobleBarrage;

    private OnChatActionListener listener;

    /**
     * Handed in through the constructors and stored in listener.
     */
    public interface OnChatActionListener {
        void onChatTypeSelected(int chatType, boolean isClick);
    }

    /**
     * Reads both noble-bullet counts from mRoomInfo right away, so mRoomInfo must not be null. No
     * views exist yet; they are bound only in onCreate.
     */
    public RoomChatPopup(@NonNull Context context, RoomInfo mRoomInfo, String atNickname, boolean isAnchor, OnChatActionListener onclickInterface) {
        super(context);
        this.context = context;
        this.listener = onclickInterface;
        this.roomInfo = mRoomInfo;
        this.atNickname = atNickname;
        this.isAnchor = isAnchor;
        this.nobleBarrage = mRoomInfo.getNoble_barrage();
        this.userNobleBarrage = mRoomInfo.getUser_noble_barrage();
    }

    /**
     * Delegates first, then stores commondStr, which onCreate later writes into the input.
     */
    public RoomChatPopup(@NonNull Context context, RoomInfo mRoomInfo, String atNickname, String commondStr, boolean isAnchor, OnChatActionListener onclickInterface) {
        this(context, mRoomInfo, atNickname, isAnchor, onclickInterface);
        this.commondStr = commondStr;
    }

    //直播间为官方直播间时，隐藏除了文字外的所有功能
    private void hideOfficialRoomViews() {
        // Official rooms keep only text and emoji. This runs at the end of onCreate, after every
        // layout has been found.
        if (roomInfo != null && roomInfo.isOfficalRoomType()) {
            ViewUtils.setViewVisibility(bulletLayout, View.GONE);
            ViewUtils.setViewVisibility(guizuDanmuLayout, View.GONE);
            ViewUtils.setViewVisibility(hornLayout, View.GONE);
            ViewUtils.setViewVisibility(whisperLayout, View.GONE);
        }
    }

    /**
     * Replaces the input text without moving the cursor, unlike the prefill in onCreate, which
     * places the cursor at the end.
     */
    private void fillCommonText() {
        inputEdit.setText(commondStr);
    }

    private void updateGuizuIcon() {
        // Without user info the level icon is left unchanged. With user info, getGuizuLevel still
        // falls back to 0 on any parse failure.
        if (AppStateManager.getInstance().getUserInfo() != null) {
            int guizuLevel = getGuizuLevel();
            guizuLevelIcon.setImageResource(NobleLevelHelper.INSTANCE.getNobleChatTipIcon(guizuLevel));
        }
    }

    /**
     * isSelect is true only for the noble mode. Level 3 and above get the input, a level-specific
     * send icon and the daily counter. Below level 3 the input is hidden and the open-noble layout
     * replaces it, so the user cannot type in that mode. Leaving the noble mode restores the plain
     * input.
     */
    private void updateGuizuViews(boolean isSelect) {
        if (isSelect) {
            int guizuLevel = getGuizuLevel();
            if (guizuLevel >= 3) {
                sendGuizuIcon.setVisibility(View.VISIBLE);
                openGuizuLayout.setVisibility(View.GONE);
                inputEdit.setVisibility(View.VISIBLE);
                inputEdit.setHint(ResourceUtils.getString(getContext(), R.string.s_input_noble_danmu));
                sendGuizuIcon.setImageResource(NobleLevelHelper.INSTANCE.getNobleIcon(guizuLevel));
                // -1 means no counter. With a limit of 10 and a count of 3, the text reads prefix
                // + "3/10".
                if (nobleBarrage == -1) {
                    guizuDanmuNumText.setVisibility(View.GONE);
                } else {
                    guizuDanmuNumText.setVisibility(View.VISIBLE);
                    guizuDanmuNumText.setText(context.getString(R.string.s_jin_today) + userNobleBarrage + "/" + nobleBarrage);
                }
            } else {
                guizuDanmuNumText.setVisibility(View.GONE);
                sendGuizuIcon.setVisibility(View.GONE);
                openGuizuLayout.setVisibility(View.VISIBLE);
                inputEdit.setVisibility(View.GONE);
            }
        } else {
            guizuDanmuNumText.setVisibility(View.GONE);
            sendGuizuIcon.setVisibility(View.GONE);
            inputEdit.setVisibility(View.VISIBLE);
            openGuizuLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The tip strip shows for every mode except text. The layout-params cast requires tipLayout's
     * parent to be a LinearLayout. Horn gets a 101 dp strip and the other modes 80 dp. The noble
     * level icon is hidden first and turned back on only for the noble mode.
     */
    private void updateTipView() {
        if (chatType == wordsType) {
            tipLayout.setVisibility(View.GONE);
        } else {//需要展示tip
            tipLayout.setVisibility(View.VISIBLE);
            guizuLevelIcon.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tipLayout.getLayoutParams();
            if (chatType == hornType) {//喇叭
                params.height = DimensionsKt.dip(this, 101);
                tipIcon.setImageResource(R.mipmap.ic_chat_laba_tip);
            } else if (chatType == bulletType) {//弹幕
                params.height = DimensionsKt.dip(this, 80);
                tipIcon.setImageResource(R.mipmap.ic_chat_danmu_tip);
            } else if (chatType == whisperType) {//俏俏话
                params.height = DimensionsKt.dip(this, 80);
                tipIcon.setImageResource(R.mipmap.ic_chat_qiao_tip);
            } else if (chatType == guizuType) {//贵族弹幕
                params.height = DimensionsKt.dip(this, 80);
                tipIcon.setImageResource(R.mipmap.ic_chat_guizu_danmu_tip);
                guizuLevelIcon.setVisibility(View.VISIBLE);
                updateGuizuIcon();
            }
            // Reassigns the params so the new height triggers a layout pass.
            tipLayout.setLayoutParams(params);
        }
    }

    /**
     * Paints all five buttons in the unselected style first, then highlights the one matching
     * chatType. The default branch covers 2 and any other value, so an unknown mode highlights
     * text.
     */
    private void resetTypeButtons() {
        wordsLayout.setBackgroundResource(R.drawable.grey_bg);
        wordsIcon.setImageResource(R.mipmap.chat_words_unselect);
        wordsText.setTextColor(Color.parseColor("#919199"));
        bulletLayout.setBackgroundResource(R.drawable.grey_bg);
        bulletIcon.setImageResource(R.mipmap.chat_bullet_chat_unselect);
        bulletText.setTextColor(Color.parseColor("#919199"));
        guizuDanmuLayout.setBackgroundResource(R.drawable.grey_bg);
        guizuDanmuIcon.setImageResource(R.mipmap.chat_guizu_danmu_chat_unselect);
        guizuDanmuText.setTextColor(Color.parseColor("#919199"));
        hornLayout.setBackgroundResource(R.drawable.grey_bg);
        hornIcon.setImageResource(R.mipmap.chat_horn_unselect);
        hornText.setTextColor(Color.parseColor("#919199"));
        whisperLayout.setBackgroundResource(R.drawable.grey_bg);
        whisperIcon.setImageResource(R.mipmap.chat_whisper_unselect);
        whisperText.setTextColor(Color.parseColor("#919199"));
        switch (chatType) {
            case 0:
                bulletLayout.setBackgroundResource(R.drawable.login_btn_bg);
                bulletIcon.setImageResource(R.mipmap.chat_bullet_chat_select);
                bulletText.setTextColor(Color.parseColor("#ffffffff"));
                break;
            case 1:
                hornLayout.setBackgroundResource(R.drawable.login_btn_bg);
                hornIcon.setImageResource(R.mipmap.chat_horn_select);
                hornText.setTextColor(Color.parseColor("#ffffffff"));
                break;
            default:
                wordsLayout.setBackgroundResource(R.drawable.login_btn_bg);
                wordsIcon.setImageResource(R.mipmap.chat_words_select);
                wordsText.setTextColor(Color.parseColor("#ffffffff"));
                break;
            case 3:
                whisperLayout.setBackgroundResource(R.drawable.login_btn_bg);
                whisperIcon.setImageResource(R.mipmap.chat_whisper_select);
                whisperText.setTextColor(Color.parseColor("#ffffffff"));
                break;
            case 4:
                guizuDanmuLayout.setBackgroundResource(R.drawable.login_btn_bg);
                guizuDanmuIcon.setImageResource(R.mipmap.chat_guizu_danmu_chat_select);
                guizuDanmuText.setTextColor(Color.parseColor("#ffffffff"));
                break;
        }
    }

    /**
     * Any exception gives level 0, which is below the level-3 threshold in updateGuizuViews. This
     * covers null user info, a null guizhu string and non-numeric text.
     */
    private int getGuizuLevel() {
        try {
            String levelStr = AppStateManager.getInstance().getUserInfo().getGuizhu();
            return Integer.parseInt(levelStr);
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * chatType must be set before the three update calls, because they read the field rather than
     * the parameter. Paid modes build their hint as label + price from the app config + diamond
     * label.
     */
    private void selectChatType(final int type) {
        chatType = type;
        resetTypeButtons();
        updateTipView();
        updateGuizuViews(chatType == guizuType);

        switch (type) {
            case 0://弹幕
                String flymsg_price = AppStateManager.getInstance().getConfigForContext(getContext()).flymsg_price;
                inputEdit.setHint(context.getString(R.string.s_danmu) + flymsg_price + context.getString(R.string.s_diamond));
                break;
            case 1://喇叭
                String announce_price = AppStateManager.getInstance().getConfigForContext(getContext()).announce_price;
                inputEdit.setHint(context.getString(R.string.s_laba) + announce_price + context.getString(R.string.s_diamond));
                break;
            case 3:
                String qqh_price = AppStateManager.getInstance().getConfigForContext(getContext()).qqh_price;
                inputEdit.setHint(context.getString(R.string.s_qiaoqiaohua) + qqh_price + context.getString(R.string.s_diamond));
                break;
            case 4:
                inputEdit.setHint(context.getString(R.string.s_input_noble_danmu));
                break;
            default://文字
                inputEdit.setHint(context.getString(R.string.s_lylb));
                break;
        }
    }

    /**
     * Registered in onCreate and onShow and unregistered in onDismiss; a chosen emoji is sent at once and the
     * popup closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmojiBeanEvent(EmojiBeanEvent event) {
        // Uses the user parsed in onCreate and the room's user id, then closes the popup after
        // sending.
        EmojiBean.DataBean.ListBean listBean = event.listBean;
        WebSocketUtils.getInstance().send_emoji(listBean.getImg(), roomInfo.getUserid(), user.id);
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showResults(EmojiBean t) {
        // Returns early once the activity is gone, because the fragment manager of a destroyed
        // activity must not be used.
        if (activity == null || activity.isDestroyed() || t == null)
            return;
        List<EmojiBean.DataBean> dataBeans = t.getData();
        // Null or empty data leaves the previously built tabs and pages as they were.
        if (dataBeans != null && dataBeans.size() > 0) {//表情
            tabLayout.removeAllTabs();
            fragments.clear();
            for (int i = 0; i < dataBeans.size(); i++) {
                boolean is_vip = dataBeans.get(i).isVip();
                String rank_id = dataBeans.get(i).getLevel();
                List<EmojiBean.DataBean.ListBean> listBeans = dataBeans.get(i).getList();
                // Each group's level must be a numeric string. The parseInt here is not guarded,
                // unlike getGuizuLevel.
                int rank_level = Integer.parseInt(rank_id);
                // Tabs and fragments are rebuilt from empty lists, one per group, in the
                // order of the data.
                TabLayout.Tab tab = tabLayout.newTab();
                View tabView = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
                ImageView imageView = (ImageView) tabView.findViewById(R.id.ti_img);
                FrameLayout suspension = tabView.findViewById(R.id.suspension_fl);
                TextView suspension_dec = tabView.findViewById(R.id.suspension_dec_tv);
                boolean isShow = false;

                // With userRank 5 and a group at level 10, the overlay shows "10" + level text +
                // unlock text and the page is locked. A group at level 3 has its overlay hidden
                // and isShow set to true.
                if (userRank < rank_level) {
                    suspension.setVisibility(View.VISIBLE);
                    suspension_dec.setText(rank_id + context.getString(R.string.s_ji) + context.getString(R.string.s_jiesuo));
                } else {
                    suspension.setVisibility(View.GONE);
                    isShow = true;
                }

                // The VIP check runs after the rank check and wins over it. A VIP group stays
                // locked for any user whose isVip() is not 1, even when the rank suffices.
                if (is_vip && 1 != user.isVip()) {
                    suspension.setVisibility(View.VISIBLE);
                    suspension_dec.setText("VIP" + context.getString(R.string.s_jiesuo));
                    isShow = false;
                }

                ImageLoader.getInstance().loadUrlResized(context, dataBeans.get(i).getImg(), imageView, 0, 0);
                tab.setCustomView(tabView);
                tabLayout.addTab(tab);

                //更新fragment
                RoomChatEmojiFragment fragment = RoomChatEmojiFragment.newInstance(listBeans, isShow);
                // Each page receives its group's emoji list and the unlock flag computed above.
                // Page order matches tab order.
                fragments.add(fragment);
            }
            pagerAdapter = new FragmentTabAdapter(activity.getSupportFragmentManager(), fragments, titles);
            // Keeps every emoji page alive. For example, 4 groups give a limit of 3. A single
            // group gives 0, which ViewPager raises to its minimum of 1.
            int pageLimit = fragments.size() - 1;
            viewPager.setOffscreenPageLimit(pageLimit);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(0);
            // Index 0 exists because this branch runs only when at least one group was added.
            tabLayout.getTabAt(0).select();
        }
    }

    /**
     * Stores both counts. The visible counter is rewritten only while the popup is showing and the
     * user count is not -1; otherwise the new values appear the next time updateGuizuViews runs.
     */
    public void updateNobleBarrage(int barrageNum, int userBarrageNum) {
        this.nobleBarrage = barrageNum;
        this.userNobleBarrage = userBarrageNum;
        if (isShow() && userBarrageNum != -1) {
            guizuDanmuNumText.setText(ResourceUtils.getString(getContext(), R.string.s_jin_today) + userBarrageNum + "/" + barrageNum);
        }
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        // This presenter, not roomChatPresenter, is the one onShow calls loadData on, so it must
        // be set before the popup is shown.
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public String getKeyword() {
        // Supplies the stored user token from the "user" preferences as the keyword for the
        // SearchView contract, with an empty default.
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    public String getHint() {
        return null;
    }

    private SearchContract.SearchPresenter presenter;

    @Override
    public void dismiss() {
        // A null popupInfo means the base popup has no settings yet, so dismissal is skipped.
        // autoOpenSoftInput is turned off before the base dismissal so the closing popup does not
        // ask for the keyboard again.
        if (popupInfo == null) return;
        popupInfo.autoOpenSoftInput = false;
        super.dismiss();
    }

    @Override
    protected List<String> getInternalFragmentNames() {
        // Returns one entry per emoji page, all the same simple class name. The list is empty
        // before onCreate creates the fragments list.
        List<String> names = new ArrayList<>();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                names.add(RoomChatEmojiFragment.class.getSimpleName());
            }
        }
        return names;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hides the keyboard before opening the noble privilege screen with the current level
            // and room number, then closes the popup.
            case R.id.mKaitongGuizuTv:
                KeyboardUtils.hideSoftInput(inputEdit);
                NoblePrivilegeActivity.start(getContext(), getGuizuLevel(), roomInfo.getRoomnumber());
                dismiss();
                break;
            case R.id.chat_words_ll:
                selectChatType(wordsType);
                break;
            case R.id.chat_bullet_ll:
                selectChatType(bulletType);
                break;
            case R.id.chat_horn_ll:
                selectChatType(hornType);
                break;
            case R.id.chat_whisper_ll:
                selectChatType(whisperType);
                break;
            case R.id.mGuizuDanmuLayout:
                selectChatType(guizuType);
                break;
            // Opening the panel hides the keyboard, switches to text mode and shows the panel
            // after a 300 ms delay, once the keyboard has had time to go down. Closing it reverses
            // the icon, hides the panel and brings the keyboard back. Both paths first hide the
            // tip strip and the noble controls.
            case R.id.chat_emoticon_ll:
                tipLayout.setVisibility(View.GONE);
                updateGuizuViews(false);
                if (emotionHidden) {
                    KeyboardUtils.hideSoftInput(inputEdit);
                    emotionHidden = false;
                    emotionIcon.setImageResource(R.mipmap.chat_keyboard_icon);
                    selectChatType(wordsType);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomLayout.setVisibility(View.VISIBLE);
                        }
                    }, 300);
                } else {
                    emotionHidden = true;
                    emotionIcon.setImageResource(R.mipmap.chat_emoticon_icon);
                    bottomLayout.setVisibility(View.GONE);
                    KeyboardUtils.showSoftInput(inputEdit);
                }
                break;
            // The fast-click guard drops repeated taps. Text is trimmed, so whitespace-only input
            // gets the empty toast. The chat_send_iv case below repeats these exact steps, so both
            // must be kept matching.
            case R.id.chat_send_ll: {
                if (ClickUtils.isFastClick()) return;
                String content = inputEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toasty.normal(context, context.getString(R.string.s_youai_fayan)).show();
                    return;
                }

                switch (chatType) {
                    case 0://弹幕
                        // Bullet, horn, whisper and noble modes all use sendGift with the same
                        // room and user fields. They differ only in the first string argument.
                        WebSocketUtils.getInstance().sendGift("3", 1, 0, roomInfo.getUserid(), roomInfo.getNickname(),
                                user.id, user.nickname, content, roomInfo.getShowid(), roomInfo.getRoomnumber(), "1", "0");
                        break;
                    case 1://喇叭
                        WebSocketUtils.getInstance().sendGift("65", 1, 0, roomInfo.getUserid(), roomInfo.getNickname(),
                                user.id, user.nickname, content, roomInfo.getShowid(), roomInfo.getRoomnumber(), "1", "0");
                        break;
                    case 2://文字
                        // Text mode needs user info with a bound phone. Without one, it posts a
                        // Message with what set to 145 on EventBus and returns before dismiss, so
                        // the popup stays open with the text still in it.
                        String is_bind_mobile = AppStateManager.getInstance().getUserInfo().getIs_bind_mobile();
                        if (TextUtils.isEmpty(is_bind_mobile) || "0".equals(is_bind_mobile)) {
                            Message messageBinding = new Message();
                            messageBinding.what = 145;
                            EventBus.getDefault().post(messageBinding);
                            return;
                        } else {
                            WebSocketUtils.getInstance().sendPublicMessage(content);
                        }
                        break;
                    case 3://俏俏话
                        WebSocketUtils.getInstance().sendGift("10671", 1, 0, roomInfo.getUserid(), roomInfo.getNickname(), user.id,
                                user.nickname, content, roomInfo.getShowid(), roomInfo.getRoomnumber(), "1", "0");
                        break;
                    case 4://贵族弹幕
                        // The count is bumped locally and capped at the limit: 9 of 10 becomes 10,
                        // and 10 of 10 stays 10. With a limit of -1, a count of 0 becomes 1 and is
                        // then capped to -1. Writing it back to roomInfo lets a popup later built
                        // from the same RoomInfo start from this count.
                        userNobleBarrage++;
                        if (userNobleBarrage > nobleBarrage) {
                            userNobleBarrage = nobleBarrage;
                        }
                        roomInfo.setUser_noble_barrage(userNobleBarrage);
                        WebSocketUtils.getInstance().sendGift("11555", 1, 0, roomInfo.getUserid(), roomInfo.getNickname(),
                                user.id, user.nickname, content, roomInfo.getShowid(), roomInfo.getRoomnumber(), "1", "0");
                        break;
                }
                // Every send path closes the popup, except text mode without a bound phone, which
                // returned above.
                dismiss();
            }
            break;
            // Same flow as chat_send_ll: the fast-click guard, trimmed-empty toast, per-mode send
            // and dismiss.
            case R.id.chat_send_iv:
                if (ClickUtils.isFastClick()) return;
                String content = inputEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toasty.normal(context, context.getString(R.string.s_youai_fayan)).show();
                    return;
                }

                switch (chatType) {
                    case 0://弹幕
                        WebSocketUtils.getInstance().sendGift("3", 1, 0, roomInfo.getUserid(), roomInfo.getNickname(),
                                user.id, user.nickname, content, roomInfo.getShowid(), roomInfo.getRoomnumber(), "1", "0");
                        break;
                    case 1://喇叭
                        WebSocketUtils.getInstance().sendGift("65", 1, 0, roomInfo.getUserid(), roomInfo.getNickname(),
                                user.id, user.nickname, content, roomInfo.getShowid(), roomInfo.getRoomnumber(), "1", "0");
                        break;
                    case 2://文字
                        String is_bind_mobile = AppStateManager.getInstance().getUserInfo().getIs_bind_mobile();
                        if (TextUtils.isEmpty(is_bind_mobile) || "0".equals(is_bind_mobile)) {
                            Message messageBinding = new Message();
                            messageBinding.what = 145;
                            EventBus.getDefault().post(messageBinding);
                            return;
                        } else {
                            WebSocketUtils.getInstance().sendPublicMessage(content);
                        }
                        break;
                    case 3://俏俏话
                        WebSocketUtils.getInstance().sendGift("10671", 1, 0, roomInfo.getUserid(), roomInfo.getNickname(), user.id,
                                user.nickname, content, roomInfo.getShowid(), roomInfo.getRoomnumber(), "1", "0");
                        break;
                    case 4://贵族弹幕
                        // The same local increment, cap and write-back to roomInfo as in the
                        // chat_send_ll branch.
                        userNobleBarrage++;
                        if (userNobleBarrage > nobleBarrage) {
                            userNobleBarrage = nobleBarrage;
                        }
                        roomInfo.setUser_noble_barrage(userNobleBarrage);
                        WebSocketUtils.getInstance().sendGift("11555", 1, 0, roomInfo.getUserid(), roomInfo.getNickname(),
                                user.id, user.nickname, content, roomInfo.getShowid(), roomInfo.getRoomnumber(), "1", "0");
                        break;
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_chat;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // A stored userinfo JSON whose rank_id is numeric is required: neither the Gson parse nor
        // parseInt is guarded, and user is used unchecked below.
        String userinfoJson = PrefsHelper.getStringPref("userinfo", "", "user");
        bulletShow = PrefsHelper.getBooleanPref("isBulletShow", false, "user");
        hornShow = PrefsHelper.getBooleanPref("isHornShow", false, "user");
        whisperShow = PrefsHelper.getBooleanPref("isWhisperShow", false, "user");

        Gson gson = new Gson();
        user = gson.fromJson(userinfoJson, User.class);
        userRank = Integer.parseInt(user.rank_id);

        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        // This cast ties the popup to an AppCompatActivity host. showResults needs it for the
        // fragment manager.
        activity = (AppCompatActivity) getContext();

        bottomLayout = (LinearLayout) findViewById(R.id.chat_bottom_ll);
        wordsLayout = (LinearLayout) findViewById(R.id.chat_words_ll);
        wordsIcon = (ImageView) findViewById(R.id.chat_words_iv);
        wordsText = (TextView) findViewById(R.id.chat_words_tv);

        bulletLayout = (LinearLayout) findViewById(R.id.chat_bullet_ll);
        bulletIcon = (ImageView) findViewById(R.id.chat_bullet_iv);
        bulletText = (TextView) findViewById(R.id.chat_bullet_tv);

        guizuDanmuLayout = findViewById(R.id.mGuizuDanmuLayout);
        guizuDanmuIcon = findViewById(R.id.mGuizuDanmuIv);
        guizuDanmuText = findViewById(R.id.mGuizuDanmuTv);
        openGuizuText = findViewById(R.id.mKaitongGuizuTv);
        openGuizuLayout = findViewById(R.id.mKaitongGuizuRl);
        sendGuizuIcon = findViewById(R.id.mSendChatGuizuIv);
        guizuDanmuNumText = findViewById(R.id.mGuizuDanmuNumTv);

        hornLayout = (LinearLayout) findViewById(R.id.chat_horn_ll);
        hornIcon = (ImageView) findViewById(R.id.chat_horn_iv);
        hornText = (TextView) findViewById(R.id.chat_horn_tv);
        whisperLayout = (LinearLayout) findViewById(R.id.chat_whisper_ll);
        whisperIcon = (ImageView) findViewById(R.id.chat_whisper_iv);
        whisperText = (TextView) findViewById(R.id.chat_whisper_tv);
        // Anchors never get the whisper mode.
        if (isAnchor) {
            whisperLayout.setVisibility(View.GONE);
        }

        tipLayout = findViewById(R.id.mChatTipRl);
        tipIcon = findViewById(R.id.mChatTipIv);
        guizuLevelIcon = findViewById(R.id.mChatGuizuLevelIv);
        tipCloseIcon = findViewById(R.id.mChatTipCloseIv);

        inputEdit = (EditText) findViewById(R.id.chat_edit_et);
        // If both are set, atNickname is applied second and replaces commondStr. In each case the
        // cursor moves to the end of the text.
        if (!TextUtils.isEmpty(commondStr)) {
            inputEdit.setText(commondStr);
            inputEdit.setSelection(commondStr.length());
        }
        if (!TextUtils.isEmpty(atNickname)) {
            inputEdit.setText(atNickname);
            inputEdit.setSelection(atNickname.length());
        }

        LinearLayout emotionLayout = (LinearLayout) findViewById(R.id.chat_emoticon_ll);
        emotionIcon = (ImageView) findViewById(R.id.chat_emoticon_iv);
        LinearLayout sendlayout = (LinearLayout) findViewById(R.id.chat_send_ll);
        final ImageView sendIcon = (ImageView) findViewById(R.id.chat_send_iv);
        viewPager = (ViewPager) findViewById(R.id.prc_viewpager);
        tabLayout = (TabLayout) findViewById(R.id.prc_tablayout);

        //最初为普通文字聊天，默认emoji隐藏
        bottomLayout.setVisibility(View.GONE);
        // One listener serves all these controls. The tip close button gets its own listener
        // below.
        wordsLayout.setOnClickListener(this);
        sendIcon.setOnClickListener(this);
        bulletLayout.setOnClickListener(this);
        guizuDanmuLayout.setOnClickListener(this);
        hornLayout.setOnClickListener(this);
        whisperLayout.setOnClickListener(this);
        emotionLayout.setOnClickListener(this);
        sendlayout.setOnClickListener(this);
        openGuizuText.setOnClickListener(this);

        tipCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipLayout.setVisibility(View.GONE);
            }
        });

        // Any touch on the input closes the emoji panel and opens the keyboard. Returning false
        // lets the EditText still handle the touch for focus and cursor placement.
        inputEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                emotionHidden = true;
                emotionIcon.setImageResource(R.mipmap.chat_emoticon_icon);
                bottomLayout.setVisibility(View.GONE);
                if (null != inputEdit)
                    KeyboardUtils.showSoftInput(inputEdit);
                return false;
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The highlighted send icon follows raw, untrimmed text, so whitespace lights it even
            // though sending then shows the empty toast.
            @Override
            public void afterTextChanged(Editable s) {
                if (null != s && !TextUtils.isEmpty(s.toString())) {
                    sendIcon.setImageResource(R.mipmap.chat_select_send_icon);
                } else {
                    sendIcon.setImageResource(R.mipmap.chat_send_icon);
                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab to page sync. The selected tab gets a tinted background and the unselected
                // one a white background.
                viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                View ti_ll = view.findViewById(R.id.tab_ll);
                ti_ll.setBackgroundColor(Color.parseColor("#F5F6FA"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                View ti_ll = view.findViewById(R.id.tab_ll);
                ti_ll.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page to tab sync. Selecting the tab that is already selected calls the empty
                // onTabReselected, so the two listeners do not loop.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs last, after all views are bound. It hides the same whisper layout that the anchor
        // check may already have hidden.
        hideOfficialRoomViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with the registration in onCreate or onShow. The keyboard is hidden as the popup
        // goes away.
        EventBus.getDefault().unregister(this);
        KeyboardUtils.hideSoftInput(inputEdit);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The first show follows onCreate, which has already registered. Later shows follow
        // onDismiss, which unregistered, so the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Replaced on every show, so each opening works with a new EmojiListPresenter.
        roomChatPresenter = new EmojiListPresenter(this, context);
        // The emoji list is loaded on every show, so emoji data is requested again each time the
        // popup opens.
        presenter.loadData("");
    }

    /**
     * inputEdit must already be bound by onCreate. post delays the text change to the input's
     * message queue, and the cursor is not moved.
     */
    public void setTaskCommondStr(String commondStr) {
        this.commondStr = commondStr;
        inputEdit.post(() -> fillCommonText());
    }
}
