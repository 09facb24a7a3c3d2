/*
 * Renders a live-stream PK match of two to four hosts: four video tiles, a score bar, per-side top
 * givers, a countdown header, first-blood and MVP animations, and task prompts. startPk takes each
 * ShowPkDataEvent and does the following in order: it assigns every participant to a tile slot
 * relative to the local host, derives the match type, and reports pulled users who are no longer
 * present. It then applies the result and starts either the preparation countdown or the match
 * countdown. Each per-second tick of the match countdown updates pkStage, pkInviteStage and
 * pkSpecialStage, which the header, the task requests and the listener callbacks all read.
 * updateValues refreshes the scores in between, reset and detachment cancel timers and clear the
 * shared state, and setActivity must be called before startPk.
 */
package com.valbevo.live.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import v2.InviteCallback;

import com.blankj.utilcode.util.ScreenUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.LogUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.PkUserBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkDataEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkValueEvent;
import com.cyretor.du.base.module.views.PkProgress;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.bean.NpivTagBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.bean.pk.PkBlowBean;
import com.valbevo.live.event.EventMessage;
import com.valbevo.live.ttsdk.BeautyManager;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.PkApi;

import java.util.ArrayList;
import java.util.List;

import lib.util.CountDownHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 这是连线崭新面貌的view
 */
public class NewPkView extends RelativeLayout {
    /**
     * Kept from the constructor; used for inflation and to look up the current user when the
     * delayed no-gift check runs.
     */
    private Context context;
    private Unbinder unbinder;
    /**
     * Set through setActivity. startPk throws while it is null, and timer and animation callbacks
     * check it for destruction before touching views.
     */
    private Activity activity;
    /**
     * Hidden with INVISIBLE while the event status is "0"; see updateStatus.
     */
    @BindView(R.id.rl_blood_bar) RelativeLayout rlBloodBar;
    @BindView(R.id.npv_giver) NpvGiverView npvGiverView;
    /**
     * Slots 1 and 2 start in column llA and slots 3 and 4 in llB. Tiles are reached by slot number
     * through these fields in getItemByTag, and restoreItem reassigns them.
     */
    @BindView(R.id.npv_pk_1) NewPkItemView npivPk1;
    @BindView(R.id.npv_pk_2) NewPkItemView npivPk2;
    @BindView(R.id.npv_pk_3) NewPkItemView npivPk3;
    @BindView(R.id.npv_pk_4) NewPkItemView npivPk4;
    @BindView(R.id.ll_newpk) RelativeLayout llNewpk;
    @BindView(R.id.npv_svga) SVGAImageView npvSvga;
    @BindView(R.id.npv_start_svga) SVGAImageView npvStartSvga;
    @BindView(R.id.tv_left_value) TextView tvLeftValue;
    @BindView(R.id.tv_right_value) TextView tvRightValue;
    @BindView(R.id.pp_score) PkProgress pkProgress;
    @BindView(R.id.ll_newpk_time) FrameLayout llNewpkTime;
    @BindView(R.id.tv_newpk_time) TextView tvNewpkTime;
    @BindView(R.id.iv_newpk_time_1v1) ImageView ivNewpkTime1v1;
    @BindView(R.id.tv_newpk_time_des) TextView tvNewpkTimeDes;
    @BindView(R.id.mFirstBloodView) PkFIrstBloodView mFirstBloodView;
    @BindView(R.id.tv_over_pk) TextView tvOverPk;
    @BindView(R.id.mCountDownShowTimeView) PkCountDownShowTimeView mCountDownShowTimeView;
    @BindView(R.id.mPkTaskView) PkTaskView mPkTaskView;
    @BindView(R.id.iv_npv_top_tips) ImageView ivNpvTopTips;
    @BindView(R.id.newpk_time_normal) LinearLayout newpkTimeNormal;
    @BindView(R.id.newpk_time_special) TextView newpkTimeSpecial;

    /**
     * Tile grid whose height initView fixes at 334/375 of the screen width.
     */
    @BindView(R.id.ll_four_view) LinearLayout ll4view;
    /**
     * The two columns of the grid. The column holding an enlarged tile gets weight 1.5;
     * restoreItem sets it back to 1.0.
     */
    @BindView(R.id.ll_a) LinearLayout llA;
    @BindView(R.id.ll_b) LinearLayout llB;
    //1v1=1   2v1=2  1v2=3   2v2=4
    private int pkType = 0;
    //pk人数
    private int pkNum = 0;
    /**
     * Tile count seen by the previous startPk, used to detect a growth to four tiles.
     */
    private int lastPkNum = 0;
    //主播id
    private String anchorUserid = "";
    /**
     * Sent with pkId when requesting gift task info.
     */
    private String anchorRoomNumber = "";
    /**
     * Cleared by reset, so every callback site null-checks it before use.
     */
    private NewPkViewListener listener = null;
    /**
     * Id of the latest event, empty until the first bound event. sendGiftTask does nothing while
     * it is empty.
     */
    private String pkId = "";
    private boolean isPkIdEmpty = false;
    /**
     * Set on the first event whose status is not "0". It limits the start animation to once per
     * session and gates the guess countdown.
     */
    private boolean svgaPreloaded = false;
    //locData里的集合userid
    private ArrayList<String> locUserids = null;
    //拉流用户id
    private ArrayList<String> pullUseridList = null;
    /**
     * Non-local participants with their camp and slot, rebuilt on every startPk; getPkUserList
     * returns this live list.
     */
    private ArrayList<PkUserBean> pkUserList = null;
    //上一次的拉流结果
    private ArrayList<String> lastPullUseridList = new ArrayList<>();
    //pk阶段0空闲,1决斗阶段，2互动阶段,3准备
    private int pkStage = 0;
    //1或2
    private int pkInviteStage = 1;
    //特殊阶段,0:无,1:礼物任务中,2:暴击中,3:礼物任务前10秒,4:礼物任务结束,5:暴击前10秒
    private int pkSpecialStage = NONE;
    /**
     * Values of pkStage. STAGE_PREPARE is only written by the preparation countdown; the match
     * countdown writes the other three.
     */
    public static final int STAGE_IDLE = 0;
    public static final int STAGE_PK = 1;
    public static final int STAGE_INTERACTION = 2;
    public static final int STAGE_PREPARE = 3;
    /**
     * Values of pkInviteStage. Invites close 30 seconds before the interaction phase begins.
     */
    public static final int INVITE_OPEN = 1;
    public static final int INVITE_CLOSED = 2;
    /**
     * Values of pkSpecialStage. Only GIFT_TASK and CRIT_TASK switch the header to the special
     * banner; the others only choose the status that sendGiftTask reports to the task view.
     */
    public static final int NONE = 0;
    public static final int GIFT_TASK = 1;
    public static final int CRIT_TASK = 2;
    public static final int PROEP_GIFT_TASK = 3;
    public static final int GIFT_TASK_10 = 4;
    public static final int CRIT_TASK_10 = 5;
    /**
     * Each timer is created at most once until reset or detach nulls it, so later events carrying
     * new times do not restart a running countdown.
     */
    private CountDownHelper pkCountDown = null;
    private CountDownHelper prepareCountDown = null;
    /**
     * The local host's side, as compared with "left" and "right" in updateValues and handleWinLoc;
     * empty before the first bound event.
     */
    private String anchorPos = "";
    /**
     * False when the local host's entry has task "-1". It disables task requests and the special
     * header banner.
     */
    private boolean giftTaskEnable = true;
    private String anchorPkResult = "";
    /**
     * Reused by formatTime on every tick instead of allocating a new builder.
     */
    private StringBuilder timeBuilder = null;
    /**
     * Both handlers run on the looper of the thread that builds the view. mainHandler hides the
     * top tip and delayHandler runs the no-gift check; reset and detach drop their pending
     * callbacks.
     */
    private Handler mainHandler = new Handler(Looper.myLooper());
    private Handler delayHandler = new Handler(Looper.myLooper());
    /**
     * One-shot flags for the session: whether the gift check still has to be scheduled, whether
     * the latest host tick was before interaction, and whether each notice was already sent. reset
     * re-arms all of them.
     */
    private boolean giftTipPending = true;
    private boolean inInteraction = false;
    private boolean prepareNoticeSent = false;
    private boolean interactionNoticeSent = false;
    private int layoutState = 1;//0=非4人, 1=4块,2=被移动了
    /**
     * While layoutState is 2, replacedItem is the clicked tile left alone in its column, movedItem
     * is its former column partner now in the other column, and movedTag is the clicked tile's
     * slot number.
     */
    private NewPkItemView movedItem = null, replacedItem = null;
    private int movedTag = 0;

    public NewPkView(Context context) {
        this(context, null);
    }

    public NewPkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor this returns before inflating, so the preview shows an empty
        // RelativeLayout and all bound fields stay null.
        if (this.isInEditMode()) return;
        this.context = context;
        initView();
    }

    /**
     * Inflates with attachToRoot true and binds the annotated fields; the returned Unbinder is
     * released in onDetachedFromWindow.
     */
    private void initView() {
        unbinder = ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_new_pk, this, true));
        // Gradient pairs for the left and right halves of the score bar.
        int[] leftColors = new int[]{Color.parseColor("#FF4440"), Color.parseColor("#FF35A0")};
        int[] rightColors = new int[]{Color.parseColor("#72CBFC"), Color.parseColor("#2A51E9")};
        pkProgress.setColors(leftColors, rightColors);

        ViewGroup.LayoutParams lp = ll4view.getLayoutParams();
        // Example: a 375-px-wide screen gives 334 px, and a 1080-px screen gives 1080*334/375 =
        // 961 by integer division.
        lp.height = ScreenUtils.getAppScreenWidth() * 334 / 375;//高宽比
        ll4view.setLayoutParams(lp);

        LogUtils.d("YYYHHH", "【NPV is init】-->\n左上TextureView1=" + npivPk1.getTextureView().toString()
                + ",\n左下TextureView2=" + npivPk2.getTextureView().toString()
                + ",\n右上TextureView3=" + npivPk3.getTextureView().toString()
                + ",\n右下TextureView4=" + npivPk4.getTextureView().toString());

    }

    /**
     * Enlarges a clicked tile in a four-tile grid by moving its column partner to the top of the
     * other column and giving the clicked tile's column weight 1.5. Example: clicking slot 2 moves
     * npivPk1 out of llA into llB at index 0, leaving llA with slot 2 alone and llB with three
     * tiles. Acts only when layoutState is 1, then sets layoutState to 2 and records the pair for
     * restoreItem.
     */
    private void moveItemToFront(NewPkItemView npiv) {
        NpivTagBean npTag = (NpivTagBean) npiv.getTag();
        if (npTag == null) return;
        int tag = npTag.npivTag;
        if (layoutState == 1) {
            switch (tag) {
                case 2:
                    replacedItem = npiv;
                    movedTag = 2;
                    movedItem = npivPk1;
                    // Removal must come before addView, because Android rejects adding a view that
                    // still has a parent.
                    llA.removeView(movedItem);//把movedItem移除

                    LinearLayout.LayoutParams llpA = (LinearLayout.LayoutParams) llA.getLayoutParams();
                    llpA.weight = 1.5f;
                    llB.addView(movedItem, 0);
                    break;
                case 4:
                    replacedItem = npiv;
                    movedTag = 4;
                    movedItem = npivPk3;
                    llB.removeView(movedItem);//把movedItem移除
                    LinearLayout.LayoutParams llpB = (LinearLayout.LayoutParams) llB.getLayoutParams();
                    llpB.weight = 1.5f;
                    llA.addView(movedItem, 0);
                    npivPk3 = movedItem;
                    break;
                case 1:
                    replacedItem = npiv;
                    movedTag = 1;
                    movedItem = npivPk2;
                    llA.removeView(movedItem);//把movedItem移除

                    LinearLayout.LayoutParams llpA_1 = (LinearLayout.LayoutParams) llA.getLayoutParams();
                    llpA_1.weight = 1.5f;
                    llB.addView(movedItem, 0);
                    npivPk2 = movedItem;
                    break;
                case 3:
                    replacedItem = npiv;
                    movedTag = 3;
                    movedItem = npivPk4;
                    llB.removeView(movedItem);//把movedItem移除
                    LinearLayout.LayoutParams llpB_1 = (LinearLayout.LayoutParams) llB.getLayoutParams();
                    llpB_1.weight = 1.5f;
                    llA.addView(movedItem, 0);
                    npivPk4 = movedItem;
                    break;
            }
            layoutState = 2;
        }
    }

    /**
     * 把移动过的NewPkItemView放回原来的位置
     */
    private void restoreItem() {
        // Undoes moveItemToFront. movedItem is pulled from whichever column holds it and put back
        // into replacedItem's column: at index 0 for slots 1 and 3, at the end for slots 2 and 4.
        // That column's weight then returns to 1.0 and the move record is cleared. With no
        // recorded move it does nothing, so repeated calls are no-ops.
        if (replacedItem != null && movedItem != null && movedTag != 0) {
            // Read before the removal. replacedItem's column is the one movedItem originally came
            // from.
            LinearLayout parent = (LinearLayout) replacedItem.getParent();
            ((LinearLayout) movedItem.getParent()).removeView(movedItem);
            // The slot is taken from movedItem's own tag, which decides whether it goes back on
            // top or at the bottom.
            NpivTagBean npTag = (NpivTagBean) movedItem.getTag();
            if (npTag != null) {
                switch (npTag.npivTag) {
                    case 1:
                        parent.addView(movedItem, 0);
                        npivPk1 = movedItem;
                        ((LinearLayout.LayoutParams) parent.getLayoutParams()).weight = 1.0f;
                        layoutState = 1;
                        movedItem = null;
                        replacedItem = null;
                        movedTag = 0;
                        break;
                    case 2:
                        parent.addView(movedItem);
                        npivPk2 = movedItem;
                        ((LinearLayout.LayoutParams) parent.getLayoutParams()).weight = 1.0f;
                        layoutState = 1;
                        movedItem = null;
                        replacedItem = null;
                        movedTag = 0;
                        break;
                    case 3:
                        parent.addView(movedItem, 0);
                        npivPk3 = movedItem;
                        ((LinearLayout.LayoutParams) parent.getLayoutParams()).weight = 1.0f;
                        layoutState = 1;
                        movedItem = null;
                        replacedItem = null;
                        movedTag = 0;
                        break;
                    case 4:
                        parent.addView(movedItem);
                        npivPk4 = movedItem;
                        ((LinearLayout.LayoutParams) parent.getLayoutParams()).weight = 1.0f;
                        layoutState = 1;
                        movedItem = null;
                        replacedItem = null;
                        movedTag = 0;
                        break;
                }
            }
        }
    }

    /**
     * Shared by startPk and reset so that both undo any enlarged tile.
     */
    private void resetLayout() {
        restoreItem();
    }

    /**
     * Switches enlargement to another tile. The previous move is undone first because
     * moveItemToFront only acts on the two-per-column state.
     */
    private void restoreAndMoveItem(NewPkItemView npiv) {
        restoreItem();
        moveItemToFront(npiv);
    }

    /**
     * Callbacks to the hosting screen. The countdown sends onPkEvent codes 1 to 7. startPk invokes
     * onPkStart for a four-tile match only while the stored four-person guide flag is unset.
     */
    public interface NewPkViewListener {
        void onPkStart();

        void onPkEnd();

        void onNoticeUser(String userid);

        void onPkEvent(int type);

        void onOverPkClick(String pkId);

        void onGiftUpdate(int pkNvn, String pos, String giftnum);

        void onTaskUpdate(int pkNVN, String taskStep);

        void onPkDataChanged(int pkNVN, String anchorPos, String pos, String pointStr);

        void onPrepareNotice();

        void onInteractionNotice();

        void onUserRemoved(String userid);
    }

    /**
     * 获取NpivTag==tag的NewPkItemView
     *
     * @param tag tag
     * @return npiv或null
     */
    private NewPkItemView getItemByTag(int tag) {
        // Maps slot numbers 1 to 4 to the current tile fields; any other number gives null.
        switch (tag) {
            case 1:
                return npivPk1;
            case 2:
                return npivPk2;
            case 3:
                return npivPk3;
            case 4:
                return npivPk4;
        }
        return null;
    }

    /**
     * 根据方位获取可见的NewPkItemView
     *
     * @param loc loc
     * @return npiv
     */
    private List<NewPkItemView> getItemsByCamp(String loc) {
        // A loc equal to anchorPos selects visible tiles with campInt 0, the local host's side as
        // bindItem assigns it; any other value selects visible tiles with campInt 1. Tiles without
        // a tag, or not VISIBLE, are skipped. Example: with anchorPos "left",
        // getItemsByCamp("right") returns the visible opponent tiles.
        List<NewPkItemView> list = new ArrayList<>();
        NpivTagBean tag1 = (NpivTagBean) npivPk1.getTag();
        NpivTagBean tag2 = (NpivTagBean) npivPk2.getTag();
        NpivTagBean tag3 = (NpivTagBean) npivPk3.getTag();
        NpivTagBean tag4 = (NpivTagBean) npivPk4.getTag();
        //loc是自己的位置
        if (anchorPos.equals(loc)) {
            if (tag1 != null) {
                if (tag1.campInt == 0) {
                    if (npivPk1.getVisibility() == View.VISIBLE) {
                        list.add(npivPk1);
                    }
                }
            }
            if (tag2 != null) {
                if (tag2.campInt == 0) {
                    if (npivPk2.getVisibility() == View.VISIBLE) {
                        list.add(npivPk2);
                    }
                }
            }
            if (tag3 != null) {
                if (tag3.campInt == 0) {
                    if (npivPk3.getVisibility() == View.VISIBLE) {
                        list.add(npivPk3);
                    }
                }
            }
            if (tag4 != null) {
                if (tag4.campInt == 0) {
                    if (npivPk4.getVisibility() == View.VISIBLE) {
                        list.add(npivPk4);
                    }
                }
            }
        } else {
            if (tag1 != null) {
                if (tag1.campInt == 1) {
                    if (npivPk1.getVisibility() == View.VISIBLE) {
                        list.add(npivPk1);
                    }
                }
            }
            if (tag2 != null) {
                if (tag2.campInt == 1) {
                    if (npivPk2.getVisibility() == View.VISIBLE) {
                        list.add(npivPk2);
                    }
                }
            }
            if (tag3 != null) {
                if (tag3.campInt == 1) {
                    if (npivPk3.getVisibility() == View.VISIBLE) {
                        list.add(npivPk3);
                    }
                }
            }
            if (tag4 != null) {
                if (tag4.campInt == 1) {
                    if (npivPk4.getVisibility() == View.VISIBLE) {
                        list.add(npivPk4);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 从locUserids中移除userid
     *
     * @param userId userid
     * @return size
     */
    public int removeUserid(String userId) {
        // Returns the number of ids left: removing a known id from three gives 2, and an unknown
        // id leaves the size unchanged. Before any event has been collected it returns 0.
        if (locUserids == null) return 0;
        locUserids.remove(userId);
        return locUserids.size();
    }

    /**
     * 一血事件
     *
     * @param pos       一血主播的userid
     * @param userId    一血用户userid
     * @param tomessage 以|分隔的事件内容，第3段为显示的名字
     */
    public void onFirstBloodEvent(String pos, String userId, String tomessage) {
        // The whole message goes to the first-blood view. The name for the animation is the third
        // '|' segment, so "a|b|Tom" gives "Tom"; fewer segments give an empty name.
        mFirstBloodView.showScore(tomessage);
        String[] split = tomessage.split("\\|");
        String tousername = "";
        if (split.length > 2) tousername = split[2];
        // pos holds a userid here. The matched tile's camp decides whether the own-side or
        // other-side animation plays.
        View v = findItemByUserid(pos);
        if (v != null) {
            NpivTagBean npTag = (NpivTagBean) v.getTag();
            if (npTag != null)
                playEffectSvga("fb", userId, tousername, npTag.camp);
        }
    }

    /**
     * mFirstBloodView setFirstBloodIvClick
     *
     * @param v v
     */
    private void onFirstBloodClick(View v) {
        // Posts an EventBus message asking the hosting screen to open the gift panel. It then
        // shows the first-gift tip with the label from whichever of the two room activities hosts
        // this view, or null for any other activity.
        EventMessage eventMessage = new EventMessage();
        eventMessage.setType("open_gift_pannel");
        EventBus.getDefault().post(eventMessage);
        String roomId = null;
        if (activity != null) {
            if (activity instanceof LiveBroadcastRoomActivity)
                roomId = ((LiveBroadcastRoomActivity) activity).getPkFirstBloodLabel();
            else if (activity instanceof LiveBroadcastPrepareActivity)
                roomId = ((LiveBroadcastPrepareActivity) activity).getPkFirstBloodLabel();
        }
        mPkTaskView.showFirstGiftTip(roomId);
    }

    /**
     * Called from updateValues whenever all four per-slot counts are "0".
     */
    private void setFirstBloodClick() {
        mFirstBloodView.setFirstBloodIvClick(v -> onFirstBloodClick(v));
    }

    /**
     * Sets the left fraction of the bar. For example, 30 and 10 give 30/40 = 0.75, both zero give
     * an even 0.5, and a zero on one side only pins the bar to 0 or 1. Non-numeric text makes
     * Float.valueOf throw NumberFormatException.
     */
    private void updateProgress(String leftNum, String rightNum) {
        float leftF = Float.valueOf(leftNum);
        float rightF = Float.valueOf(rightNum);
        float percent;
        if (leftF == 0 && rightF == 0) {
            percent = 0.5f;
        } else {
            if (leftF == 0) {
                percent = 0;
            } else {
                if (rightF == 0) {
                    percent = 1;
                } else {
                    percent = leftF / (leftF + rightF);//percent
                }
            }
        }
        pkProgress.setProgress(percent);
        pkProgress.invalidate();
    }

    /**
     * 1v1时在对应的NewPkItemView上显示得分
     *
     * @param userid userid
     * @param score  分数
     */
    public void sendBlowScore(String userid, String score) {
        // Acts only in 1v1 (pkType 1) and only for a userid bound to a tile.
        if (TextUtils.isEmpty(userid)) return;
        if (pkType != 1) return;
        NewPkItemView npiv = findItemByUserid(userid);
        if (npiv == null) return;
        NpivTagBean tag = (NpivTagBean) npiv.getTag();
        if (tag == null) return;
        if (!userid.equals(tag.userid)) return;
        // The boolean named campInt is true for the local host's side. left marks slots 1 and 2,
        // the slots that start in column llA.
        boolean campInt = tag.campInt == 0;
        int npivTag = tag.npivTag;
        boolean left = npivTag == 1 || npivTag == 2;
        PkBlowBean blowBean = new PkBlowBean(score, campInt, left, tag.isGiftTaskSuccess);
        npiv.showBlow(blowBean);
    }

    /**
     * 开始倒计时
     *
     * @param status     status
     * @param showTimes  准备结束提醒时间,互动结束提醒时间
     * @param timeLength length 传过来的是分钟，秒需要自己乘以60
     * @param punTime    互动阶段时长
     * @param diffTime   diff
     */
    private void startCountDown(String status, String showTimes, String timeLength, String punTime,
                                String diffTime, String taskSteps, String critSteps, String diffSpareTime) {

        // showTimes carries two comma-separated seconds, e.g. "60,30". With fewer than two parts,
        // the preparation notice defaults to 60 and the interaction notice to 30; non-numeric
        // parts throw NumberFormatException.
        String[] times = showTimes.split(",");
        int prepareWillOverNoticeTime;
        int interactionWillOverNoticeTime;
        if (times.length > 1) {
            prepareWillOverNoticeTime = Integer.parseInt(times[0]);
            interactionWillOverNoticeTime = Integer.parseInt(times[1]);
        } else {
            interactionWillOverNoticeTime = 30;
            prepareWillOverNoticeTime = 60;
        }
        // Status "0" runs the preparation countdown; any other status cancels it and runs the
        // match countdown.
        if ("0".equals(status)) {//开始倒计时
            if (prepareCountDown == null) {
                int intPrepareDiffTime = Integer.valueOf(diffTime);//diff
                // Called once before the timer starts so the header is correct without waiting for
                // the first tick.
                updatePrepareCountDown(intPrepareDiffTime, prepareWillOverNoticeTime);
                final int finalPrepareWillOverNoticeTime = prepareWillOverNoticeTime;
                // diffTime seconds are converted to milliseconds, with a one-second tick interval.
                prepareCountDown = new CountDownHelper(intPrepareDiffTime * 1000, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Remaining milliseconds are truncated to whole seconds, e.g. 59500
                        // becomes 59.
                        int intPrepareDiffTime = (int) (millisUntilFinished / 1000);
                        updatePrepareCountDown(intPrepareDiffTime, finalPrepareWillOverNoticeTime);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                prepareCountDown.start();
            }
        } else {//竞争
            // Cancelling first stops preparation ticks from overwriting pkStage with STAGE_PREPARE
            // during the match.
            if (prepareCountDown != null) {
                prepareCountDown.cancel();
                prepareCountDown = null;
            }
            if (pkCountDown == null) {
                // Example: timeLength "5" gives 300 duel seconds. diffTime counts the seconds left
                // across the duel and the interaction phase together.
                int timeTotal = Integer.valueOf(timeLength).intValue() * 60;//为了计算对应的倒计时
                int punishTime = Integer.valueOf(punTime);//为了计算对应的倒计时
                int intDiffTime = Integer.valueOf(diffTime);
                // Applied once with the starting value, so the stage fields and the header are set
                // immediately.
                onCountDownTick(timeTotal, punishTime, interactionWillOverNoticeTime, intDiffTime, taskSteps, critSteps, diffSpareTime);
                final int finalInteractionWillOverNoticeTime = interactionWillOverNoticeTime;
                pkCountDown = new CountDownHelper(intDiffTime * 1000, 1000L) {
                    @Override
                    public void onFinish() {
                        // All three stage fields return to their idle values before code 7 is
                        // sent, so isPkRunning already reports false to the listener.
                        pkStage = STAGE_IDLE;
                        pkInviteStage = INVITE_OPEN;
                        pkSpecialStage = NONE;
                        if (listener != null) listener.onPkEvent(7);//Pk倒计时结束
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        int intDiffTime = (int) (millisUntilFinished / 1000);
                        onCountDownTick(timeTotal, punishTime, finalInteractionWillOverNoticeTime, intDiffTime, taskSteps, critSteps, diffSpareTime);
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                pkCountDown.start();
            }
        }
    }

    /**
     * Derives every stage field from intDiffTime, the seconds left in duel plus interaction, and
     * fires listener codes on exact seconds. Worked example with timeLength 5, punTime 60 and
     * default steps: totalTime is 360, and the gift task appears at 330 (notice at 340) and ends
     * at 300. The crit prompt appears at 290 and ends at 260, invites close at 90, and interaction
     * starts at 60. An equality check fires only on a tick whose whole-second value matches it
     * exactly.
     */
    private void onCountDownTick(int timeTotal, int punishTime, int interactionWillOverNoticeTime, int intDiffTime, String taskSteps, String critSteps, String diffSpareTime) {
        int intTaskStep = 30;
        int intTaskTime = 30;
        int intCritStep = 70;
        int intCritTime = 30;
        // taskSteps and critSteps hold "start,duration" in seconds after the match starts. Missing
        // or comma-less values keep the defaults 30,30 and 70,30.
        if (!TextUtils.isEmpty(taskSteps) && taskSteps.contains(",")) {
            String[] stepTime = taskSteps.split(",");
            //礼物任务开始后XXs出现、持续XXs
            if (stepTime != null && stepTime.length > 1) {
                intTaskStep = Integer.parseInt(stepTime[0]);//任务XXs出现
                intTaskTime = Integer.parseInt(stepTime[1]);//任务持续XXs
            }
        }
        if (!TextUtils.isEmpty(critSteps) && critSteps.contains(",")) {
            String[] critTimes = critSteps.split(",");
            //暴击开始后XXs出现、持续XXs
            if (critTimes != null && critTimes.length > 1) {
                intCritStep = Integer.parseInt(critTimes[0]);//暴击XXs出现
                intCritTime = Integer.parseInt(critTimes[1]);//暴击持续XXs
            }
        }

        // A zero or negative value skips all stage updates; only the giver view update and the
        // interaction notice below still run.
        if (intDiffTime > 0) {
            // Boundary example with punishTime 60: 61 is still the duel, 60 switches to
            // interaction and sends code 6, and 59 and lower stay in interaction.
            if (intDiffTime > punishTime) {
                pkStage = STAGE_PK;
            } else if (intDiffTime == punishTime) {
                pkStage = STAGE_INTERACTION;
                if (listener != null) listener.onPkEvent(6);//互动阶段开始回调
            } else {
                pkStage = STAGE_INTERACTION;
            }
            // With punishTime 60, inviteEndTime is 90. Code 5 is sent on the tick at 90, and
            // INVITE_CLOSED holds below it.
            int inviteEndTime = punishTime + 30;
            if (intDiffTime > inviteEndTime) {
                pkInviteStage = INVITE_OPEN;
            } else if (intDiffTime == inviteEndTime) {
                pkInviteStage = INVITE_CLOSED;
                if (listener != null) listener.onPkEvent(5);
            } else {
                pkInviteStage = INVITE_CLOSED;
            }
            //整个倒计时的总秒数
            int totalTime = timeTotal + punishTime;
            // Counted down from totalTime: 360 - 30 = 330 seconds left when the gift task appears.
            int giftTaskStart = totalTime - intTaskStep;
            // The branches form one if-else chain, so a second matching several boundaries takes
            // only the first. The ranges below are open at both ends because their exact ends have
            // their own equality branches.
            if (intDiffTime == giftTaskStart + 10) {//礼物任务出现前10秒
                pkSpecialStage = PROEP_GIFT_TASK;//3
                sendGiftTask();
            } else if (intDiffTime == giftTaskStart) {//礼物任务出现
                pkSpecialStage = GIFT_TASK;//1
                if (listener != null) listener.onPkEvent(1);
                sendGiftTask();
            } else {
                int giftTaskEnd = totalTime - (intTaskStep + intTaskTime);
                if (intDiffTime > giftTaskEnd && intDiffTime < giftTaskStart) {
                    pkSpecialStage = GIFT_TASK;
                } else if (intDiffTime == giftTaskEnd) {//礼物任务消失
                    pkSpecialStage = GIFT_TASK_10;//4
                    if (listener != null) listener.onPkEvent(2);
                    if (intDiffTime == totalTime - intCritStep + 10)
                        pkSpecialStage = CRIT_TASK_10;//5
                    sendGiftTask();
                } else if (intDiffTime == totalTime - (intCritStep - 10)) {//暴击出现前10秒
                    pkSpecialStage = CRIT_TASK_10;//5
                    sendGiftTask();
                } else {
                    int critTaskStart = totalTime - intCritStep;
                    if (intDiffTime == critTaskStart) {//暴击出现
                        pkSpecialStage = CRIT_TASK;//2
                        if (listener != null) listener.onPkEvent(3);
                    } else {
                        // With defaults, critTaskEnd is 360 - 100 = 260, so seconds 261 to 289
                        // stay CRIT_TASK.
                        int critTaskEnd = totalTime - (intCritStep + intCritTime);
                        if (intDiffTime > critTaskEnd && intDiffTime < critTaskStart) {
                            pkSpecialStage = CRIT_TASK;
                        } else if (intDiffTime == critTaskEnd) {//暴击消失
                            pkSpecialStage = NONE;
                            if (listener != null) listener.onPkEvent(4);
                        } else {
                            pkSpecialStage = NONE;
                            // Between interaction start and invite close, the countdown view shows
                            // the seconds until interaction: 75 shows 15 with punishTime 60. Ticks
                            // inside a task range never reach this branch.
                            if (intDiffTime > punishTime && intDiffTime <= inviteEndTime) {
                                mCountDownShowTimeView.setCountDownTime(intDiffTime - punishTime);
                            }
                        }
                    }
                }
            }
            // The special remaining time is the seconds until the current task ends. In GIFT_TASK
            // at 320 it is 320 - 300 = 20; in CRIT_TASK at 280 it is 280 - 260 = 20.
            if (intDiffTime > punishTime) {//决斗阶段
                if (giftTaskEnable && pkSpecialStage == GIFT_TASK)
                    updateCountDownDisplay(intDiffTime - punishTime, punishTime,
                            intDiffTime - (totalTime - (intTaskStep + intTaskTime)));
                else if (giftTaskEnable && pkSpecialStage == CRIT_TASK)
                    updateCountDownDisplay(intDiffTime - punishTime, punishTime,
                            intDiffTime - (totalTime - (intCritStep + intCritTime)));
                else
                    updateCountDownDisplay(intDiffTime - punishTime, punishTime, 0);
            } else {//互动
                // During interaction only the second argument is used, and it shows intDiffTime
                // directly.
                updateCountDownDisplay(0, intDiffTime, 0);
            }
            // The top tip shows for 3 seconds on the tick at totalTime - 1 (359 in the example).
            // That tick only occurs if the countdown started at or above that value.
            if (intDiffTime == (totalTime - 1) && AppStateManager.getInstance().isAnchor()) {
                ivNpvTopTips.setVisibility(View.VISIBLE);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivNpvTopTips.setVisibility(View.GONE);
                    }
                }, 3000L);
            }
            if (AppStateManager.getInstance().isAnchor()) {
                // giftTipPending stays true until a duel tick schedules the check, so a host whose
                // countdown starts inside interaction never schedules it.
                if (giftTipPending) {
                    if (intDiffTime > punishTime) {
                        inInteraction = true;
                    } else {
                        inInteraction = false;
                    }
                    showGiftTipIfNeeded();
                }
                // The host's beauty settings are reset on the tick that starts interaction.
                if (intDiffTime == punishTime) {
                    BeautyManager.getInstance().reset();
                }
            }
        }
        // Runs on every tick, including zero and negative values.
        npvGiverView.updateMiddleState(intDiffTime, punishTime, diffSpareTime);
        //主播失败且互动快结束时提醒
        if ("2".equals(getAnchorPkResult()) && !interactionNoticeSent && intDiffTime < interactionWillOverNoticeTime) {
            // Sent once per session and only when a listener exists; the flag is set only after
            // the call.
            if (listener != null) {
                listener.onInteractionNotice();
                interactionNoticeSent = true;
            }
        }
    }

    /**
     * Chooses between two header layouts. When tasks are enabled and the stage is GIFT_TASK or
     * CRIT_TASK, it shows the special banner; the excluded values leave only those two. Otherwise
     * it shows the normal stage label and mm:ss time. Returns early when the host activity is
     * destroyed, because this runs from timer callbacks.
     */
    private void updateCountDownDisplay(int duelRemainingTime, int interactionRemainingTime, int specialRemainingTime) {
        if (AppStateManager.getInstance().isActivityDestroyed(activity)) return;
        int specialStage = getPkSpecialStage();
        if (giftTaskEnable && specialStage != NONE && specialStage != PROEP_GIFT_TASK
                && specialStage != GIFT_TASK_10 && specialStage != CRIT_TASK_10) {
            newpkTimeNormal.setVisibility(View.GONE);
            newpkTimeSpecial.setVisibility(View.VISIBLE);
            // The crit title switches to a different string once markGiftTaskSuccess has flagged
            // the local host's tile.
            String critText = ResourceUtils.getString(getContext(), R.string.s_baojishike) + " ";
            View anchorItem = findItemByUserid(anchorUserid);
            if (anchorItem != null) {
                NpivTagBean tag = (NpivTagBean) anchorItem.getTag();
                if (tag != null) {
                    if (tag.isGiftTaskSuccess) {
                        critText = ResourceUtils.getString(getContext(), R.string.s_chaojibaoji) + " ";
                    } else {
                        critText = ResourceUtils.getString(getContext(), R.string.s_baojishike) + " ";
                    }
                }
            }
            String title = specialStage == GIFT_TASK
                    ? ResourceUtils.getString(getContext(), R.string.s_gift_task) + " " : critText;
            // The remaining seconds follow the title inside a colored font tag, e.g. the title
            // then "20s".
            newpkTimeSpecial.setText(Html.fromHtml(title + "<font color='#F8E71C'>" + specialRemainingTime + "s</font>"));
        } else {
            newpkTimeNormal.setVisibility(View.VISIBLE);
            newpkTimeSpecial.setVisibility(View.GONE);
            // STAGE_PREPARE matches none of these branches, so the label and time keep what
            // updatePrepareCountDown wrote.
            int stage = getPkStage();
            if (STAGE_PK == stage) {
                // pkType 1 shows the 1v1 image, while 2, 3 and 4 show a text label. pkType 0 makes
                // the label visible but leaves its text as it was.
                if (pkType == 1) {
                    ivNewpkTime1v1.setVisibility(View.VISIBLE);
                    tvNewpkTimeDes.setVisibility(View.GONE);
                } else {
                    ivNewpkTime1v1.setVisibility(View.GONE);
                    tvNewpkTimeDes.setVisibility(View.VISIBLE);
                    if (pkType == 2) {
                        tvNewpkTimeDes.setText("2V1PK");
                    }
                    if (pkType == 3) {
                        tvNewpkTimeDes.setText("1V2PK");
                    }
                    if (pkType == 4) {
                        tvNewpkTimeDes.setText("2V2PK");
                    }
                }
            } else if (STAGE_INTERACTION == stage) {
                ivNewpkTime1v1.setVisibility(View.GONE);
                tvNewpkTimeDes.setVisibility(View.VISIBLE);
                "0".equals(anchorPkResult);
                tvNewpkTimeDes.setText(ResourceUtils.getString(getContext(), R.string.s_hudongzhong));
            } else if (stage == STAGE_IDLE) {
                ivNewpkTime1v1.setVisibility(View.GONE);
                tvNewpkTimeDes.setVisibility(View.VISIBLE);
                "0".equals(anchorPkResult);
                tvNewpkTimeDes.setText(ResourceUtils.getString(getContext(), R.string.s_hudongzhong));
            }
            if (STAGE_PK == stage) {
                // Example: 125 seconds becomes 125000 ms and is shown as "02:05".
                tvNewpkTime.setText(formatTime(duelRemainingTime * 1000));
            } else if (STAGE_INTERACTION == stage) {
                tvNewpkTime.setText(formatTime(interactionRemainingTime * 1000));
            } else if (stage == STAGE_IDLE) {
                tvNewpkTime.setText("00:00");
            }
        }
    }

    /**
     * 根据userid去查找指定的npivTag ，找不到直接返回null
     *
     * @param userid userid
     * @return npivTag
     */
    public NewPkItemView findItemByUserid(String userid) {
        // Scans slots 1 to 4 in order and returns the first tile whose tag userid matches. Empty
        // input or no match gives null. Because startPk clears all tags first, only tiles bound
        // from the latest event can match.
        if (TextUtils.isEmpty(userid)) return null;
        NpivTagBean tag1 = (NpivTagBean) npivPk1.getTag();
        NpivTagBean tag2 = (NpivTagBean) npivPk2.getTag();
        NpivTagBean tag3 = (NpivTagBean) npivPk3.getTag();
        NpivTagBean tag4 = (NpivTagBean) npivPk4.getTag();
        if (tag1 != null) {
            if (userid.equals(tag1.userid))
                return npivPk1;
        }
        if (tag2 != null) {
            if (userid.equals(tag2.userid))
                return npivPk2;
        }
        if (tag3 != null) {
            if (userid.equals(tag3.userid))
                return npivPk3;
        }
        if (tag4 != null) {
            if (userid.equals(tag4.userid))
                return npivPk4;
        }
        return null;
    }

    /**
     * 根据npivTag获取TextureView
     *
     * @param tag tag
     */
    public TextureView getTextureViewByTag(int tag) {
        // Slot numbers outside 1 to 4 give null.
        NewPkItemView npiv = getItemByTag(tag);
        if (npiv != null) {
            return npiv.getTextureView();
        }
        return null;
    }

    /**
     * 根据userid去查找指定的TextureView，找不到直接返回null
     *
     * @param userid userid
     * @return TextureView
     */
    public TextureView getTextureViewByUserid(String userid) {
        // Uses the same slot order and matching as findItemByUserid and returns the tile's
        // TextureView.
        if (TextUtils.isEmpty(userid)) return null;
        if (npivPk1.getTag() != null) {
            if (userid.equals(((NpivTagBean) npivPk1.getTag()).userid)) {
                return npivPk1.getTextureView();
            }
        }
        if (npivPk2.getTag() != null) {
            if (userid.equals(((NpivTagBean) npivPk2.getTag()).userid)) {
                return npivPk2.getTextureView();
            }
        }
        if (npivPk3.getTag() != null) {
            if (userid.equals(((NpivTagBean) npivPk3.getTag()).userid)) {
                return npivPk3.getTextureView();
            }
        }
        if (npivPk4.getTag() != null) {
            if (userid.equals(((NpivTagBean) npivPk4.getTag()).userid)) {
                return npivPk4.getTextureView();
            }
        }

        return null;
    }

    public void setTaskCount(String countStr) {
        mPkTaskView.updateGiftName(countStr);
    }

    /**
     * Must be called before startPk, which throws otherwise. Countdown and animation callbacks
     * also check this activity for destruction before touching views.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 设置静音状态
     *
     * @param fromUserId fromUserId
     * @param type       静音状态
     * @param isPk       是否显示按钮
     */
    public void setMute(String fromUserId, int type, boolean isPk) {
        // An unknown or empty userid leaves every tile unchanged.
        NewPkItemView npiv = findItemByUserid(fromUserId);
        if (npiv != null) {
            npiv.setMuteState(type, isPk);
        }
    }

    /**
     * 释放资源的时候调用
     */
    public void reset() {
        // Returns the view to its initial state. It hides the view, undoes any enlarged tile,
        // clears identities, lists and stage fields, and drops the listener. It also cancels
        // pending handler callbacks and both timers, and resets the child views, score texts and
        // bar.
        this.setVisibility(GONE);

        resetLayout();
        if (locUserids != null)
            locUserids.clear();
        pkType = 0;
        pkNum = 0;
        lastPkNum = 0;
        anchorUserid = "";
        listener = null;
        pkId = "";
        isPkIdEmpty = false;
        svgaPreloaded = false;
        pullUseridList = null;
        // Cleared instead of replaced, because this list is created once with the view and never
        // reassigned.
        lastPullUseridList.clear();
        pkUserList = null;
        anchorPos = "";
        anchorPkResult = "";
        pkStage = STAGE_IDLE;
        pkInviteStage = INVITE_OPEN;
        pkSpecialStage = NONE;
        layoutState = 1;
        movedItem = null;
        replacedItem = null;

        // Drops a pending top-tip hide and a pending one-second no-gift check.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        if (pkCountDown != null) {
            pkCountDown.cancel();
            pkCountDown = null;
        }
        if (prepareCountDown != null) {
            prepareCountDown.cancel();
            prepareCountDown = null;
        }
        if (timeBuilder != null) {
            timeBuilder = null;
        }
        if (mFirstBloodView != null) {
            mFirstBloodView.reset();
        }
        if (mCountDownShowTimeView != null) {
            mCountDownShowTimeView.reset();
        }
        if (mPkTaskView != null) {
            mPkTaskView.resetState();
        }
        giftTaskEnable = true;

        if (npvGiverView != null) {
            npvGiverView.resetView();
        }
        if (tvLeftValue != null) {
            tvLeftValue.setText(ResourceUtils.getString(getContext(), R.string.s_wofang) + " 0");
        }
        if (tvRightValue != null) {
            tvRightValue.setText(ResourceUtils.getString(getContext(), R.string.s_duifang) + " 0");
        }
        if (pkProgress != null) {
            // 0.5 is the even split that updateProgress also uses for 0 against 0.
            pkProgress.setProgress(0.5f);
            pkProgress.invalidate();
        }
        if (ivNpvTopTips != null) {
            ivNpvTopTips.setVisibility(View.GONE);
        }
        if (npivPk1 != null) {
            npivPk1.reset();
        }
        if (npivPk2 != null) {
            npivPk2.reset();
        }
        if (npivPk3 != null) {
            npivPk3.reset();
        }
        if (npivPk4 != null) {
            npivPk4.reset();
        }
        if (npvSvga != null && npvSvga.isAnimating()) {
            npvSvga.stopAnimation();
        }
        if (npvStartSvga != null && npvStartSvga.isAnimating()) {
            npvStartSvga.stopAnimation();
        }
        // Re-arms the one-shot gift-check and notice flags for the next session.
        giftTipPending = true;
        inInteraction = false;
        prepareNoticeSent = false;
        interactionNoticeSent = false;
        BeautyManager.getInstance().reset();
    }

    public void hideFirstBlood() {
        mFirstBloodView.reset();
    }

    public String getAnchorPkResult() {
        return anchorPkResult;
    }

    /**
     * A GONE view counts as not running whatever the stage. Otherwise STAGE_PK, STAGE_INTERACTION
     * and STAGE_PREPARE count as running.
     */
    public boolean isPkRunning() {
        if (this.getVisibility() == GONE) return false;
        return pkStage == STAGE_PK ||
                pkStage == STAGE_INTERACTION ||
                pkStage == STAGE_PREPARE;
    }

    public boolean getGiftTaskEnable() {
        return giftTaskEnable;
    }

    public int getPkSpecialStage() {
        return pkSpecialStage;
    }

    public int getPkInviteStage() {
        return pkInviteStage;
    }

    public int getPkStage() {
        return pkStage;
    }

    public int getPKType() {
        return pkType;
    }

    public int getPkNum() {
        return pkNum;
    }

    public String getPkId() {
        return pkId;
    }

    /**
     * Returns the live list, which is null before the first startPk with an event and after reset.
     */
    public ArrayList<PkUserBean> getPkUserList() {
        return pkUserList;
    }

    public ArrayList<String> getPullUseridList() {
        return pullUseridList;
    }

    /**
     * 标记该阵营的用户为任务完成状态
     *
     * @param userid userid
     * @param loc    阵营
     */
    public void markGiftTaskSuccess(String userid, String loc) {
        // Every visible tile on the side selected by loc (see getItemsByCamp) gets
        // isGiftTaskSuccess. That flag later changes the crit title and is passed into the blow
        // score.
        List<NewPkItemView> items = getItemsByCamp(loc);
        for (int i = 0; i < items.size(); i++) {
            NewPkItemView npiv = items.get(i);
            if (npiv == null) continue;
            NpivTagBean tag = (NpivTagBean) npiv.getTag();
            if (tag == null) continue;
            tag.isGiftTaskSuccess = true;
            npiv.setTag(tag);
        }
    }

    /**
     * 根据userid获取address
     *
     * @param userid userid
     */
    public String getAddressByUserid(String userid) {
        // Returns the address stored on the tile's tag, which bindItem fills from the entry's
        // playUrl. Gives empty text when the userid is empty or unbound.
        if (!TextUtils.isEmpty(userid)) {
            View npiv = findItemByUserid(userid);
            if (npiv != null) {
                NpivTagBean tag = (NpivTagBean) npiv.getTag();
                if (tag != null) {
                    return tag.address;
                }
            }
        }
        return "";
    }

    /**
     * Makes llTempLeave visible on all four tiles. startPk hides it again while no pkId has been
     * stored.
     */
    public void onPullClicked() {
        npivPk1.llTempLeave.setVisibility(View.VISIBLE);
        npivPk2.llTempLeave.setVisibility(View.VISIBLE);
        npivPk3.llTempLeave.setVisibility(View.VISIBLE);
        npivPk4.llTempLeave.setVisibility(View.VISIBLE);
    }

    /**
     * getBottom of the giver view, in its parent's coordinates; 0 when the view is not bound.
     */
    public int getPkContainerBottomtoTop() {
        if (npvGiverView != null) {
            return npvGiverView.getBottom();
        }
        return 0;
    }

    /**
     * 刷新PK分数
     *
     * @param event event
     */
    @SuppressLint("SetTextI18n")
    public void updateValues(ShowPkValueEvent event) {
        // Refreshes scores from a value event. Each tile gets the count for its tag's loc key, and
        // the side totals are swapped when needed so that the left text always shows the local
        // host's side. When anchorPos is neither "left" nor "right", the texts and bar are left
        // untouched.
        if (event == null) return;
        String loc1 = event.loc1;
        String loc2 = event.loc2;
        String loc3 = event.loc3;
        String loc4 = event.loc4;
        // All four per-slot counts at "0" means no gift has landed yet, so the first-blood prompt
        // and its click are set up.
        if ("0".equals(loc1) && "0".equals(loc2) && "0".equals(loc3) && "0".equals(loc4)) {
            mFirstBloodView.showFirstBlood();
            setFirstBloodClick();
        }
        // Tiles are matched through their tag's loc key, not their slot number. The count is also
        // stored on the tag, where the no-gift check reads it.
        for (int i = 1; i <= 4; i++) {
            NewPkItemView npiv = getItemByTag(i);
            if (npiv == null) continue;
            NpivTagBean tag = (NpivTagBean) npiv.getTag();
            if (tag == null) continue;
            String loc = tag.loc;
            int npivTag = tag.npivTag;
            if (loc.equals("loc1")) {
                npiv.setGiftNum(loc1);
                tag.giftnum = loc1;
                npiv.setTag(tag);
            } else if (loc.equals("loc2")) {
                npiv.setGiftNum(loc2);
                tag.giftnum = loc2;
                npiv.setTag(tag);
            } else if (loc.equals("loc3")) {
                npiv.setGiftNum(loc3);
                tag.giftnum = loc3;
                npiv.setTag(tag);
            } else if (loc.equals("loc4")) {
                npiv.setGiftNum(loc4);
                tag.giftnum = loc4;
                npiv.setTag(tag);
            }
        }
        String left = event.left;
        String right = event.right;
        // Example: anchorPos "right" with left 100 and right 40 puts 40 on the left text, 100 on
        // the right text, and sets the bar to 40/140.
        if ("left".equals(anchorPos)) {
            tvLeftValue.setText(ResourceUtils.getString(getContext(), R.string.s_wofang) + " " + left);
            tvRightValue.setText(ResourceUtils.getString(getContext(), R.string.s_duifang) + " " + right);
            updateProgress(left, right);
        } else if ("right".equals(anchorPos)) {
            tvLeftValue.setText(ResourceUtils.getString(getContext(), R.string.s_wofang) + " " + right);
            tvRightValue.setText(ResourceUtils.getString(getContext(), R.string.s_duifang) + " " + left);
            updateProgress(right, left);
        }
        List<ShowPkValueEvent.GiverUserDTO> leftUser = event.leftUser;
        List<ShowPkValueEvent.GiverUserDTO> rightUser = event.rightUser;
        // The giver lists are passed unswapped, together with anchorPos.
        npvGiverView.setGiverData(leftUser, rightUser, anchorPos, null);
    }

    @OnClick({R.id.npv_pk_1, R.id.npv_pk_2, R.id.npv_pk_3, R.id.npv_pk_4,
            R.id.tv_over_pk})
    public void onClick(View v) {
        // The end button passes the current pkId. Tile clicks change the layout only in four-tile
        // matches.
        switch (v.getId()) {
            case R.id.tv_over_pk:
                if (listener != null) listener.onOverPkClick(pkId);
                break;
            case R.id.npv_pk_1:
            case R.id.npv_pk_2:
            case R.id.npv_pk_3:
            case R.id.npv_pk_4:
                if (pkNum == 4) {
                    NewPkItemView npv = (NewPkItemView) v;
                    // From the two-per-column state, a click enlarges the tile. Once a tile is
                    // enlarged, clicking it again restores the grid, and clicking another tile
                    // moves the enlargement.
                    if (layoutState == 1) {
                        moveItemToFront(npv);
                    } else if (layoutState == 2) {
                        NpivTagBean npTag = (NpivTagBean) npv.getTag();
                        if (npTag != null) {
                            int npvTag = npTag.npivTag;
                            if (npvTag != movedTag) {
                                restoreAndMoveItem(npv);
                            } else {
                                restoreItem();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Stops timers and pending callbacks so nothing touches views after detachment, resets the
     * tiles, and then unbinds; ButterKnife's unbind nulls the bound view fields.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        if (pkCountDown != null) {
            pkCountDown.cancel();
            pkCountDown = null;
        }
        if (prepareCountDown != null) {
            prepareCountDown.cancel();
            prepareCountDown = null;
        }
        if (npivPk1 != null) npivPk1.reset();
        if (npivPk2 != null) npivPk2.reset();
        if (npivPk3 != null) npivPk3.reset();
        if (npivPk4 != null) npivPk4.reset();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 收集loc集合到locUserids
     *
     * @param event 根据LocData
     */
    private void collectLocUserids(ShowPkDataEvent event) {
        // A new list is created on every call, even for null input, so ids from an earlier event
        // never survive. Null entries are skipped, but null userids are kept.
        locUserids = new ArrayList<>();
        if (event == null) return;
        List<ShowPkDataEvent.LocDataDTO> locData = event.locData;
        if (locData == null) return;

        for (int i = 0; i < locData.size(); i++) {
            ShowPkDataEvent.LocDataDTO data = locData.get(i);
            if (data == null) continue;
            locUserids.add(data.userid);
        }
    }

    /**
     * Turns winLoc into anchorPkResult and per-tile result badges. "draw" gives every visible tile
     * 0; a winLoc equal to anchorPos makes the host "1", and any other non-empty value makes it
     * "2". An empty winLoc clears the result without touching the tiles. For the badges, "left"
     * makes the left camp win, and any other non-draw value counts as a right win.
     */
    public void handleWinLoc(String winLoc, String mvpUserid, String mvpNickname) {
        //anchorPkResult 1:胜利,2:失败,0:平局,空:无结果
        String mvpCamp = "";
        if (!TextUtils.isEmpty(winLoc)) {
            if (winLoc.equals("draw")) {
                anchorPkResult = "0";
                List<NewPkItemView> leftItems = getItemsByCamp("left");
                List<NewPkItemView> rightItems = getItemsByCamp("right");
                setItemsResult(leftItems, 0);
                setItemsResult(rightItems, 0);
            } else {
                if (winLoc.equals(anchorPos))
                    anchorPkResult = "1";
                else anchorPkResult = "2";
                List<NewPkItemView> leftItems = getItemsByCamp("left");
                List<NewPkItemView> rightItems = getItemsByCamp("right");
                if (winLoc.equals("left")) {
                    setItemsResult(leftItems, 1);
                    setItemsResult(rightItems, 2);
                } else {
                    setItemsResult(leftItems, 2);
                    setItemsResult(rightItems, 1);
                }
            }
        } else {
            anchorPkResult = "";
        }
        // The MVP animation needs a userid and a decided result. For a draw or no result, mvpCamp
        // stays empty and playEffectSvga returns early. Example: anchorPos "left" with result "2"
        // gives mvpCamp "right".
        if (!TextUtils.isEmpty(mvpUserid)) {
            if ("1".equals(anchorPkResult)) {
                mvpCamp = anchorPos;
            } else if ("2".equals(anchorPkResult)) {
                mvpCamp = anchorPos.equals("left") ? "right" : "left";
            }
            playEffectSvga("mvp", mvpUserid, mvpNickname, mvpCamp);
        }
    }

    /**
     * Hands each tile the 1, 2 or 0 chosen in handleWinLoc; a null list is ignored.
     */
    private void setItemsResult(List<NewPkItemView> items, int result) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).showResult(result);
            }
        }
    }

    /**
     * Status "0" hides the score bar and the givers with INVISIBLE, which keeps their space; any
     * other status shows them. Every tile also receives the status.
     */
    private void updateStatus(String status) {
        if ("0".equals(status))
            rlBloodBar.setVisibility(View.INVISIBLE);
        else
            rlBloodBar.setVisibility(View.VISIBLE);
        if (!"0".equals(status))
            npvGiverView.setVisibility(View.VISIBLE);
        else npvGiverView.setVisibility(View.INVISIBLE);
        npivPk1.updateTagVisibility("1", status);
        npivPk2.updateTagVisibility("1", status);
        npivPk3.updateTagVisibility("1", status);
        npivPk4.updateTagVisibility("1", status);
    }

    /**
     * Compares the previous pull list with the one bindItem just built and reports each old userid
     * that is no longer present. The new list then becomes the snapshot. Example: previous [B, C]
     * and current [B, D] reports C and keeps [B, D]. It must run after binding, and an empty
     * previous list reports nothing.
     */
    private void notifyRemovedUsers() {
        if (lastPullUseridList != null) {
            if (lastPullUseridList.size() > 0) {
                for (int i = 0; i < lastPullUseridList.size(); i++) {
                    String oldUserid = lastPullUseridList.get(i);
                    if (TextUtils.isEmpty(oldUserid)) continue;
                    boolean has = false;
                    if (pullUseridList != null) {
                        for (int j = 0; j < pullUseridList.size(); j++) {
                            String newUserid = pullUseridList.get(j);
                            if (oldUserid.equals(newUserid)) {
                                has = true;
                                break;
                            }
                        }
                    }
                    if (!has) {
                        if (listener != null) listener.onUserRemoved(oldUserid);
                    }
                }
                lastPullUseridList.clear();
            }
            if (pullUseridList != null && pullUseridList.size() > 0) {
                lastPullUseridList.addAll(pullUseridList);
            }
        }
    }

    /**
     * Writes the preparing label and time and sets STAGE_PREPARE on every tick. The notice goes
     * out only on the exactly matching second, once per session, and only when a listener exists.
     */
    private void updatePrepareCountDown(int intPrepareDiffTime, int prepareWillOverNoticeTime) {
        ivNewpkTime1v1.setVisibility(View.GONE);
        tvNewpkTimeDes.setVisibility(View.VISIBLE);
        tvNewpkTimeDes.setText(ResourceUtils.getString(getContext(), R.string.s_prepare_ing));
        tvNewpkTime.setText(formatTime(intPrepareDiffTime * 1000));
        pkStage = STAGE_PREPARE;
        if (intPrepareDiffTime == prepareWillOverNoticeTime) {
            if (!prepareNoticeSent && listener != null) {
                listener.onPrepareNotice();
                prepareNoticeSent = true;
            }
        }
    }

    /**
     * Formats milliseconds as zero-padded mm:ss: 125000 gives "02:05" and 600000 gives "10:00".
     * Values of 1000 or less give "00:00", so the last second already reads zero. Minutes are not
     * capped, so 6000 seconds gives "100:00".
     */
    private String formatTime(long time) {
        if (time > 1000) {
            try {
                if (timeBuilder == null) {
                    timeBuilder = new StringBuilder();
                } else {
                    timeBuilder.setLength(0);
                }
                long nSenconds = time / 1000;
                long min = nSenconds / 60;
                if (min < 10) {
                    timeBuilder.append("0");
                }
                timeBuilder.append(min);
                timeBuilder.append(":");
                long sec = nSenconds % 60;
                if (sec < 10) {
                    timeBuilder.append("0");
                }
                timeBuilder.append(sec);
                return timeBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "00:00";
            }
        } else {
            return "00:00";
        }
    }

    /**
     * Checked first by the asynchronous animation callbacks before they touch any view.
     */
    private boolean isSvgaInvalid() {
        return AppStateManager.getInstance().isActivityDestroyed(activity)
                || npvStartSvga == null;
    }

    /**
     * 主播进入决斗阶段1秒后，自己礼物数为0时提示
     */
    private void showGiftTipIfNeeded() {
        // Schedules a single check one second later. giftTipPending is cleared first so later
        // ticks schedule nothing more. The check finds the current user's tile and calls
        // PkApi.notifyNoGift when its stored count is "0"; a null count fails that comparison.
        if (AppStateManager.getInstance().isAnchor() && inInteraction && giftTipPending) {
            giftTipPending = false;
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UserInfo userInfo = AppStateManager.getInstance().getUserInfo(context);
                    if (userInfo != null) {
                        View npiv = findItemByUserid(userInfo.getId());
                        if (npiv != null) {
                            NpivTagBean tag = (NpivTagBean) npiv.getTag();
                            if (tag != null && "0".equals(tag.giftnum)) {
                                PkApi.notifyNoGift(pkId);
                            }
                        }
                    }
                }
            }, 1000L);
        }
    }

    /**
     * Decodes the start animation from assets asynchronously and plays it once. On finish, the
     * drawable is detached and cleared and the view hidden; a decode error only hides the view.
     */
    private void playStartSvga() {
        if (!TextUtils.isEmpty("npv_start_pk.svga")) {
            try {
                SVGAParser.Companion.shareParser().decodeFromAssets("npv_start_pk.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        // Skips all work when the activity is gone or the view is unbound.
                        if (isSvgaInvalid()) return;
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        npvStartSvga.setImageDrawable(drawable);
                        npvStartSvga.setLoops(1);
                        npvStartSvga.startAnimation();
                        npvStartSvga.setCallback(new SVGACallback() {

                            @Override
                            public void onStep(int i, double v) {

                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {
                                if (npvStartSvga != null) {
                                    npvStartSvga.setImageDrawable(null);
                                    drawable.clear();
                                    npvStartSvga.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onRepeat() {
                            }
                        });
                        npvStartSvga.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError() {
                        if (isSvgaInvalid()) return;
                        npvStartSvga.setVisibility(View.GONE);
                    }
                }, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks one of four asset files by effect type ("mvp" or "fb") and by whether loc is the local
     * host's side. It plays the file once with the sender's avatar in dynamic image key "03" and
     * toUsername as a centered one-line text layer under key "name". An empty userid or loc, or
     * any other effect type, plays nothing.
     */
    private void playEffectSvga(String effectType, String fromUserid, String toUsername, String loc) {
        if (TextUtils.isEmpty(fromUserid))
            return;
        if (TextUtils.isEmpty(loc))
            return;
        String svga = "";
        if ("mvp".equals(effectType)) {
            if (anchorPos.equals(loc)) {
                svga = "mvp_wofang.svga";
            } else
                svga = "mvp_duifang.svga";
        } else if ("fb".equals(effectType)) {
            if (anchorPos.equals(loc)) {
                svga = "fb_wofang.svga";
            } else
                svga = "fb_duifang.svga";
        }
        if (!TextUtils.isEmpty(svga)) {
            try {
                SVGAParser.Companion.shareParser().decodeFromAssets(svga, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        if (isSvgaInvalid()) return;
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        String makeUrl = ApiUrls.getAvatarUrl(fromUserid, "");
                        dynamicEntity.setDynamicImage(makeUrl, "03");
                        // The text layer is built inside its own try, so a failure such as a null
                        // name still plays the animation, just without the name.
                        try {
                            TextPaint textPaint = new TextPaint();
                            textPaint.setColor(Color.WHITE);
                            textPaint.setTextSize(40f);
                            StaticLayout dynamicLayout = StaticLayout.Builder
                                    .obtain(toUsername, 0, toUsername.length(),
                                            textPaint, 0)
                                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .setLineSpacing(1.0f, 0.0f)
                                    .setIncludePad(false)
                                    .setEllipsize(TextUtils.TruncateAt.MARQUEE)
                                    .setMaxLines(1).build();
                            dynamicEntity.setDynamicText(dynamicLayout, "name");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The callback captures this drawable so it can be cleared when the single
                        // loop finishes.
                        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                        npvSvga.setImageDrawable(drawable);
                        npvSvga.setLoops(1);
                        npvSvga.startAnimation();
                        npvSvga.setCallback(new SVGACallback() {

                            @Override
                            public void onStep(int i, double v) {
                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {
                                if (npvSvga != null) {
                                    npvSvga.setImageDrawable(null);
                                    drawable.clear();
                                    npvSvga.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onRepeat() {
                            }
                        });
                        npvSvga.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError() {
                        if (isSvgaInvalid()) return;
                        npvSvga.setVisibility(View.GONE);
                    }
                }, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests task info only when a pkId exists and tasks are enabled. On success, the status
     * comes from pkSpecialStage as it is when the reply arrives, not when the request was sent.
     * PROEP_GIFT_TASK gives 1, GIFT_TASK 3, GIFT_TASK_10 2 and CRIT_TASK_10 4; any other stage
     * sets nothing. Failures are ignored.
     */
    private void sendGiftTask() {
        if (TextUtils.isEmpty(pkId)) {
            return;
        }
        if (!giftTaskEnable) {
            return;
        }

        mPkTaskView.requestTaskInfo(pkId, anchorRoomNumber, new InviteCallback() {
            @Override
            public void onSuccess(String msg) {
                if (pkSpecialStage == PROEP_GIFT_TASK) {
                    if (mPkTaskView != null)
                        mPkTaskView.setGiftTaskStatus(1);
                } else if (pkSpecialStage == GIFT_TASK) {
                    if (mPkTaskView != null)
                        mPkTaskView.setGiftTaskStatus(3);
                } else if (pkSpecialStage == GIFT_TASK_10) {
                    if (mPkTaskView != null)
                        mPkTaskView.setGiftTaskStatus(2);
                } else if (pkSpecialStage == CRIT_TASK_10) {
                    if (mPkTaskView != null)
                        mPkTaskView.setGiftTaskStatus(4);
                }
            }

            @Override
            public void onFail(@Nullable String msg) {
            }
        });
    }

    /**
     * 3人PK时计算是2V1还是1V2
     *
     * @param locData locData
     */
    private void calcPkNvn(List<ShowPkDataEvent.LocDataDTO> locData) {
        // For three players, finds the local host's pos and sets pkType 2 if another entry shares
        // it, otherwise 3. Example: host A and B on "left" with C on "right" gives 2, and a host
        // alone on its side gives 3. Reads the first pkNum entries, so pkNum must already equal
        // locData's size.
        if (pkNum != 3) return;
        int nvn = 3;
        String anchorCamp = "";
        for (int i = 0; i < pkNum; i++) {
            ShowPkDataEvent.LocDataDTO dto = locData.get(i);
            if (dto != null && !TextUtils.isEmpty(anchorUserid)
                    && anchorUserid.equals(dto.userid)) {
                anchorCamp = dto.pos;
                break;
            }
        }
        for (int i = 0; i < pkNum; i++) {
            ShowPkDataEvent.LocDataDTO dto = locData.get(i);
            if (dto != null && !anchorUserid.equals(dto.userid) && anchorCamp.equals(dto.pos)) {
                nvn = 2;
            }
        }
        pkType = nvn;
        LogUtils.d("PKPK", "pkNVN=" + pkType);
    }

    /**
     * Fills the tile in slot npivTag. For anyone other than the local host, it also records the
     * userid for stream pulling and adds a PkUserBean. startPk must create both lists first.
     * campInt is 0 for the host's side and 1 for the other side.
     */
    private void bindItem(int npivTag, String anchorId, int campInt, String camp, String taskStatus, String backEndLoc,
                          String name, String userid, String address, String mute, String giftNum, String recordNum,
                          int pkNVN, NewPkViewListener newPkViewListener) {
        NewPkItemView npiv = getItemByTag(npivTag);
        if (npiv != null) {
            npiv.setData(npivTag, anchorId, campInt, camp, taskStatus, backEndLoc, name, userid, address, mute,
                    giftNum, recordNum, pkNVN, newPkViewListener);
        }
        if (!anchorId.equals(userid)) {
            pullUseridList.add(userid);//统计拉流id
            PkUserBean bean = new PkUserBean();
            bean.setNickname(name);
            bean.setUserid(userid);
            bean.setCampInt(campInt);
            bean.setNpivTag(npivTag);
            pkUserList.add(bean);
        }
    }

    /**
     * Places the local host's teammate: slot 3 in a three-player match, slot 2 in a four-player
     * match. Two-player matches bind nothing here.
     */
    private void addAnchorOpponent(int pkNum, ShowPkDataEvent.LocDataDTO dto) {
        if (dto != null && pkNum != 2) {
            if (pkNum == 3) {
                bindItem(3, anchorUserid, 0, dto.pos, dto.task, dto.loc, dto.nickname, dto.userid,
                        dto.playUrl, dto.mute, dto.point, dto.serialWin, pkType, listener);
            } else if (pkNum == 4) {
                bindItem(2, anchorUserid, 0, dto.pos, dto.task, dto.loc, dto.nickname, dto.userid,
                        dto.playUrl, dto.mute, dto.point, dto.serialWin, pkType, listener);
            }
        }
    }

    /**
     * Places other-side players by their 1-based order among opponents. 1v1 uses slot 3, 1v2
     * (pkType 3) uses slots 3 and 4, and 2v2 uses slots 3 and 4. 2v1 (pkType 2) puts its single
     * opponent in slot 4, because the teammate holds slot 3. Indexes above 2 are ignored.
     */
    private void addOpponentItem(int pkNum, ShowPkDataEvent.LocDataDTO dto, int index) {
        if (dto == null) return;
        if (pkNum == 2) {
            bindItem(3, anchorUserid, 1, dto.pos, dto.task, dto.loc, dto.nickname, dto.userid,
                    dto.playUrl, dto.mute, dto.point, dto.serialWin, pkType, listener);
        } else if (pkNum == 3) {
            if (pkType == 3) {
                if (index == 1)
                    bindItem(3, anchorUserid, 1, dto.pos, dto.task, dto.loc, dto.nickname, dto.userid,
                            dto.playUrl, dto.mute, dto.point, dto.serialWin, pkType, listener);
                else if (index == 2)
                    bindItem(4, anchorUserid, 1, dto.pos, dto.task, dto.loc, dto.nickname, dto.userid,
                            dto.playUrl, dto.mute, dto.point, dto.serialWin, pkType, listener);
            } else if (pkType == 2) {
                bindItem(4, anchorUserid, 1, dto.pos, dto.task, dto.loc, dto.nickname, dto.userid,
                        dto.playUrl, dto.mute, dto.point, dto.serialWin, pkType, listener);
            }
        } else if (pkNum == 4) {
            if (index == 1)
                bindItem(3, anchorUserid, 1, dto.pos, dto.task, dto.loc, dto.nickname, dto.userid,
                        dto.playUrl, dto.mute, dto.point, dto.serialWin, pkType, listener);
            else if (index == 2)
                bindItem(4, anchorUserid, 1, dto.pos, dto.task, dto.loc, dto.nickname, dto.userid,
                        dto.playUrl, dto.mute, dto.point, dto.serialWin, pkType, listener);
        }
    }

    /**
     * Two players show slots 1 and 3, three show 1, 3 and 4, and four show all; other counts leave
     * visibility unchanged. These are the slots that bindItem fills for each count.
     */
    private void setPkNum(int pkNum) {
        if (pkNum != 2) {
            if (pkNum == 3) {
                npivPk1.setVisibility(View.VISIBLE);
                npivPk2.setVisibility(View.GONE);
                npivPk3.setVisibility(View.VISIBLE);
                npivPk4.setVisibility(View.VISIBLE);
            } else if (pkNum == 4) {
                npivPk1.setVisibility(View.VISIBLE);
                npivPk2.setVisibility(View.VISIBLE);
                npivPk3.setVisibility(View.VISIBLE);
                npivPk4.setVisibility(View.VISIBLE);
            }
        } else {
            npivPk1.setVisibility(View.VISIBLE);
            npivPk2.setVisibility(View.GONE);
            npivPk3.setVisibility(View.VISIBLE);
            npivPk4.setVisibility(View.GONE);
        }
    }

    /**
     * Slot 2 is visible only in four-player matches; otherwise the margin comes from slot 1.
     */
    private int getFirstBloodBtnMargin() {
        if (npivPk2.getVisibility() == View.VISIBLE) {
            return npivPk2.getFirstBloodMargin();
        }
        return npivPk1.getFirstBloodMargin();
    }

    /**
     * 开始pk,最重要的一步
     *
     * @param event    event
     * @param listener listener
     */
    public void startPk(ShowPkDataEvent event, String anchorUserid,
                        String anchorRoomNumber, NewPkViewListener listener) {
        // Applies one full match snapshot and is called again for each new event, while timers
        // started earlier keep running. Order matters: tags are cleared before rebinding, and the
        // lists are rebuilt before notifyRemovedUsers compares them. handleWinLoc and updateStatus
        // also run before the countdown, so the first tick sees the current result. A null event
        // clears only the tags and locUserids and updates the first-blood margin.
        this.listener = listener;
        // Fails with SecurityException when setActivity was never called; only the listener has
        // been stored by then.
        if (activity == null) throw new SecurityException("====NPV温馨提示：请先调用npv.init方法=======");
        //判断4格重置逻辑
        if (event != null && event.locData != null) {
            pkNum = event.locData.size();
            // For four players, onPkStart runs only while the stored guide flag is unset, and
            // growing from fewer tiles resets the grid to two per column. Matches with other
            // counts set layoutState to 0 and undo any enlargement.
            if (pkNum == 4) {
                if (!AppStateManager.getInstance().isFourPkGuideShown())
                    if (this.listener != null) {
                        this.listener.onPkStart();
                        AppStateManager.getInstance().setFourPkGuideShown();
                    }
                if (lastPkNum < pkNum) {
                    layoutState = 1;
                    resetLayout();
                }
            } else {
                layoutState = 0;
                resetLayout();
            }
            lastPkNum = pkNum;
        }

        //存入loc集合到locUserids
        collectLocUserids(event);
        // Clears the old tags so lookups cannot match users from the previous event; bindItem then
        // passes the new data to each used slot.
        npivPk1.setTag(null);//清空tag
        npivPk2.setTag(null);
        npivPk3.setTag(null);
        npivPk4.setTag(null);

        if (event != null) {
            this.anchorUserid = anchorUserid;
            this.anchorRoomNumber = anchorRoomNumber;
            this.setVisibility(VISIBLE);
            pullUseridList = new ArrayList<>();//统计id
            pkUserList = new ArrayList<>();
            List<ShowPkDataEvent.LocDataDTO> locData = event.locData;
            if (locData != null) {
                // pkId still holds the previous event's id at this point, so the overlay is hidden
                // only when no id was stored before.
                if ((this.isPkIdEmpty = TextUtils.isEmpty(pkId))) {
                    npivPk1.llTempLeave.setVisibility(View.GONE);
                    npivPk2.llTempLeave.setVisibility(View.GONE);
                    npivPk3.llTempLeave.setVisibility(View.GONE);
                    npivPk4.llTempLeave.setVisibility(View.GONE);
                }
                // The start animation plays once per session, on the first event whose status is
                // past "0".
                if (!svgaPreloaded && !"0".equals(event.status))//入场动画
                {
                    svgaPreloaded = true;
                    playStartSvga();
                }
                this.pkId = event.pkId;
                pkNum = locData.size();
                lastPkNum = pkNum;

                setPkNum(pkNum);//设置显示个数

                //pkType  1V1 / 2V1 / 1V2 / 2V2
                if (pkNum == 2) {
                    pkType = 1;
                } else if (pkNum == 3) {
                    calcPkNvn(locData);
                } else if (pkNum == 4) {
                    pkType = 4;
                }
                for (int j = 0; j < pkNum; j++) {
                    ShowPkDataEvent.LocDataDTO dto = locData.get(j);
                    if (dto == null) continue;
                    // Binding happens only inside the local host's entry. If the host is absent
                    // from locData, no tile is bound and anchorPos keeps its previous value.
                    if (!TextUtils.isEmpty(anchorUserid) && anchorUserid.equals(dto.userid)) {
                        anchorPos = dto.pos;//得到方位
                        //如果有任务，task不等于-1
                        giftTaskEnable = !"-1".equals(dto.task);
                        // Counts opponents in list order so addOpponentItem can choose slot 3 or
                        // 4.
                        int opponentIndex = 0;
                        for (int i = 0; i < pkNum; i++) {
                            ShowPkDataEvent.LocDataDTO item = locData.get(i);
                            if (item == null) continue;
                            if (anchorPos.equals(item.pos)) {
                                //我方
                                if (anchorUserid.equals(item.userid)) {
                                    bindItem(1, anchorUserid, 0,
                                            item.pos, item.task, item.loc, item.nickname, item.userid,
                                            item.playUrl, item.mute, item.point, item.serialWin, pkType, this.listener);
                                } else {
                                    addAnchorOpponent(pkNum, item);
                                }
                            } else {//对方
                                opponentIndex = opponentIndex + 1;
                                addOpponentItem(pkNum, item, opponentIndex);
                            }
                        }
                    }
                }
            }

            // Must follow binding so the comparison uses this event's pull list.
            notifyRemovedUsers();

            // Empty MVP arguments mean no MVP animation starts from here; only the result and the
            // badges are applied.
            handleWinLoc(event.winLoc, "", "");
            updateStatus(event.status);
            //开始倒计时
            startCountDown(event.status, event.otherTime, event.timeLength, event.punTime, event.diffTime, event.taskStep, event.critStep, event.guessTime);

            // Only the host sees the end button, and its text depends on whether the status is
            // still "0".
            if (AppStateManager.getInstance().isAnchor()) {
                tvOverPk.setVisibility(View.VISIBLE);
                tvOverPk.setText("0".equals(event.status)
                        ? ResourceUtils.getString(getContext(), R.string.s_quit_lianxian)
                        : ResourceUtils.getString(getContext(), R.string.s_quit) + "PK");
            } else
                tvOverPk.setVisibility(View.GONE);
            // Runs on every call once an event with a status other than "0" has been seen in this
            // session.
            if (svgaPreloaded)
                npvGiverView.startGuessCountdown(event.guessTime);
        }
        // Runs even for a null event.
        mFirstBloodView.setFirstBloodBtnBottomMargin(getFirstBloodBtnMargin());
    }

}
