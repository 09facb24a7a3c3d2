/*
 * Shows a bottom sheet listing a room's prank gifts, fetched from the server each time the sheet
 * is shown, and has two modes set by the constructor chosen. In modify mode the list is
 * display-only and a button opens an H5 setup page given through setAnchorJumpUrl. In select mode
 * the user taps one item to highlight it, confirms, and the gift is sent over the WebSocket. A
 * rule button swaps the list area for a web view that loads the rule URL. setRoomInfo must be
 * called before the sheet is shown, because the list request reads the room number.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.BottomMenuBean;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.FlowLayout;
import com.valbevo.live.view.QdWebView;

import es.dmoral.toasty.Toasty;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomPrankPopup extends BottomPopupView implements View.OnClickListener {

    @BindView(R.id.sl_prank_all)
    ScrollView slPrankAll;
    @BindView(R.id.ll_prank_all)
    FlowLayout llPrankAll;
    @BindView(R.id.webview)
    QdWebView webView;
    @BindView(R.id.tv_empty_list)
    TextView tvEmptyList;
    @BindView(R.id.fl_all)
    FrameLayout flAll;
    @BindView(R.id.iv_prank_rule)
    ImageView ivPrankRule;
    @BindView(R.id.iv_send_prank)
    ImageView ivSendPrank;
    @BindView(R.id.iv_go_set)
    ImageView ivGoSet;
    @BindView(R.id.iv_go_modify)
    ImageView ivGoModify;

    /**
     * Set only through setRoomInfo; read by both the list request and the gift send.
     */
    private RoomInfo roomInfo;
    /**
     * The gift behind the highlighted item; sendPrank refuses to send while it is null.
     */
    private GiftInfo selectedGift;

    private String authToken;
    private User user;
    private Context context;
    /**
     * The currently highlighted item view, kept so the next tap can restore its unselected look.
     */
    private View selectedView;
    private String url;
    //是否需要修改已有的恶作剧
    private boolean modifyMode = false;
    // 主播设置页跳转的地址
    private String jumpUrl = "";

    /**
     * Kept as a string and parsed with Double.valueOf when the H5 page opens, so any value passed
     * in must parse as a double.
     */
    private String height = "0.5";

    private String h5Extra;

    /**
     * Modify mode: the rule URL comes from the app config and stays null if no config is
     * available.
     */
    public RoomPrankPopup(@NonNull Context context) {
        super(context);
        this.context = context;
        Config config = AppStateManager.getInstance().getConfigForContext(context);
        if (config != null) {
            this.url = config.prank_rule;
        }
        modifyMode = true;
        jumpUrl = "";
        height = "0.5";
    }

    /**
     * Select mode: the caller supplies the rule URL directly.
     */
    public RoomPrankPopup(@NonNull Context context, String url) {
        super(context);
        this.context = context;
        this.url = url;
        modifyMode = false;
        jumpUrl = "";
        height = "0.5";
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_prank;
    }

    @Override
    @OnClick({R.id.iv_send_prank, R.id.iv_prank_rule, R.id.iv_go_set, R.id.iv_go_modify})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_send_prank:
                sendPrank();
                break;
            case R.id.iv_prank_rule:
                // 查看恶作剧规则
                if (webView.getVisibility() == View.GONE) {
                    webView.setVisibility(View.VISIBLE);
                    flAll.setVisibility(View.GONE);
                    ivPrankRule.setImageResource(R.mipmap.icon_rule_back);
                } else {
                    webView.setVisibility(View.GONE);
                    flAll.setVisibility(View.VISIBLE);
                    ivPrankRule.setImageResource(R.mipmap.icon_prank_rule);
                }

                break;
            case R.id.iv_go_set:
            case R.id.iv_go_modify:
                // 点击跳转到其他页面
                if (TextUtils.isEmpty(jumpUrl)) {
                    Toasty.normal(getContext(), "setAnchorJumpUrl function not call").show();
                    return;
                }
                // The H5 sheet opens without a shadow and this sheet is dismissed straight after,
                // so the two never stack.
                BottomMenuBean bean = new BottomMenuBean();
                bean.setUrl(jumpUrl);
                bean.setHeight(Double.valueOf(height));
                PopupHelper.getPopBuilder(context).hasShadowBg(Boolean.FALSE).asCustom(new RoomLookMoreH5Popup(context, bean, h5Extra, new RoomLookMoreH5Popup.OnTypeSelectListener() {
                    @Override
                    public void onTypeSelected(int type) {

                    }
                })).show();
                dismiss();
                break;
        }
    }

    /**
     * 点击发送选中的恶作剧礼物
     */
    private void sendPrank() {
        if (selectedGift == null) {
            Toasty.normal(context, context.getString(R.string.s_select_can_send)).show();
            return;
        }
        // Builds an HTML-styled confirmation text that puts the selected gift's price and name in
        // colored font tags.
        String content = context.getString(R.string.s_qdysc) + "(" + context.getString(R.string.s_jiazhi) + ":<font color=#8744FF>" + selectedGift.price + ResourceUtils.getString(R.string.s_warm_tips) + "</font>)" + ResourceUtils.getString(R.string.s_de) + "<font color=#8744FF>" + selectedGift.giftname + "</font>" + ResourceUtils.getString(R.string.s_ma) + "？";
        PopupHelper.getPopBuilder(getContext())
                .asCustom(new ConfirmPopup.Builder(getContext(), ResourceUtils.getString(R.string.s_warm_tips), content)
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {
                                // The gift count is passed both as the raw string and parsed with
                                // Integer.parseInt, so num must be a plain decimal integer or the
                                // send throws NumberFormatException before the sheet closes.
                                WebSocketUtils.getInstance().sendGift(selectedGift.giftid, selectedGift.num, Integer.parseInt(selectedGift.num), roomInfo.getUserid(), roomInfo.getNickname(), user.id, user.nickname, "", roomInfo.getShowid(), roomInfo.getRoomnumber(), "1", "0", selectedGift.id);
                                dismiss();
                            }
                        }).build()
                )
                .show();

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must run before any field access below, since it fills in every @BindView field.
        ButterKnife.bind(this, this);
        String userJson = PrefsHelper.getStringPref("userinfo", "", "user");
        // Both panels are sized from the screen width less 175dp; for example, a 1080px-wide
        // screen at density 3 gives 1080 − 525 = 555px for the list, and the web view gets 22dp
        // (66px) more, 621px.
        int childHeight = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(175f, context);
        user = new Gson().fromJson(userJson, User.class);
        // The transparent color plus zero alpha lets the sheet background show through the rule
        // page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        webView.loadUrl(url);
        webView.getLayoutParams().height = ScreenUtils.dip2px(22f, context) + childHeight;
        slPrankAll.getLayoutParams().height = childHeight;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The token and the list are both read again on every show, so a reopened sheet reflects
        // the current login and server data.
        authToken = PrefsHelper.getStringPref("userToken", "", "user");
        getPrankList();
    }

    /**
     * 获取已有的恶作剧列表
     */
    public void getPrankList() {
        // The room number comes from roomInfo, which must already be set or this throws.
        HttpParams params = new HttpParams();
        params.put("platform", "android", new boolean[0]);
        params.put("roomnumber", roomInfo.getRoomnumber(), new boolean[0]);
        params.put("version_app", AppUtils.getVersionName(MyApplication.getGlobalContext()), new boolean[0]);

        OkGo.<LzyResponse<List<GiftInfo>>>get(ApiUrls.PRANK_LIST_URL)
                .params(params)
                .headers("Authorization", authToken)
                .execute(new JsonCallback<LzyResponse<List<GiftInfo>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<GiftInfo>>> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<GiftInfo>>> response) {
                        // A null response or body is treated as a network error and leaves the
                        // list as it was.
                        LzyResponse<List<GiftInfo>> body = response == null ? null : response.body();

                        if (null == body) {
                            Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                            return;
                        }
                        // Only api_code "200" updates the list; any other code just shows the
                        // server's message.
                        if ("200".equals(body.api_code)) {
                            if (modifyMode) {
                                // 需要修改已存在的恶作剧
                                List<GiftInfo> data = body.data;
                                // Old items are cleared and the highlight reference dropped so a
                                // refresh never points at a removed view.
                                llPrankAll.removeAllViews();
                                selectedView = null;
                                if (data != null && data.size() > 0) {
                                    //设置视图
                                    tvEmptyList.setVisibility(View.GONE);
                                    ivSendPrank.setVisibility(View.GONE);
                                    llPrankAll.setVisibility(View.VISIBLE);
                                    ivGoSet.setVisibility(View.GONE);
                                    ivGoModify.setVisibility(View.VISIBLE);
                                    // In modify mode items get no click listener, so nothing can
                                    // be selected or sent.
                                    for (int i = 0; i < data.size(); i++) {
                                        GiftInfo giftInfo = data.get(i);
                                        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.popup_room_prank_item, null);
                                        TextView tvName = itemView.findViewById(R.id.tv_prank_name);
                                        TextView tvNum = itemView.findViewById(R.id.tv_prank_num);
                                        ImageView ivImg = itemView.findViewById(R.id.iv_prank_image);
                                        tvName.setText(giftInfo.name);
                                        tvNum.setText("x" + giftInfo.num);
                                        ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getStaticUrl(giftInfo.giftimage), ivImg, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                                        llPrankAll.addView(itemView);
                                    }
                                } else {
                                    //设置视图
                                    tvEmptyList.setVisibility(View.VISIBLE);
                                    ivSendPrank.setVisibility(View.GONE);
                                    llPrankAll.setVisibility(View.GONE);
                                    ivGoSet.setVisibility(View.VISIBLE);
                                    ivGoModify.setVisibility(View.GONE);
                                }
                            } else {
                                // 选择恶作剧用来发送礼物
                                List<GiftInfo> data = body.data;
                                llPrankAll.removeAllViews();
                                selectedView = null;
                                // Clearing the gift too stops a choice made before a refresh from
                                // being sent after the list changes.
                                selectedGift = null;
                                if (data != null && data.size() > 0) {
                                    //设置视图
                                    tvEmptyList.setVisibility(View.GONE);
                                    ivSendPrank.setVisibility(View.VISIBLE);
                                    llPrankAll.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < data.size(); i++) {
                                        GiftInfo giftInfo = data.get(i);
                                        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.popup_room_prank_item, null);
                                        TextView tvName = itemView.findViewById(R.id.tv_prank_name);
                                        TextView tvNum = itemView.findViewById(R.id.tv_prank_num);
                                        ImageView ivImg = itemView.findViewById(R.id.iv_prank_image);
                                        tvName.setText(giftInfo.name);
                                        tvNum.setText("x" + giftInfo.num);
                                        ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getStaticUrl(giftInfo.giftimage), ivImg, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                                        // Each listener captures its own giftInfo and text views,
                                        // so a tap always selects the item that was tapped.
                                        itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Restores the previous item's background and text
                                                // colors before highlighting the new one, keeping at
                                                // most one item highlighted.
                                                if (selectedView != null) {
                                                    selectedView.setBackground(context.getDrawable(R.drawable.shape_807044ff_r16));
                                                    TextView tvName1 = selectedView.findViewById(R.id.tv_prank_name);
                                                    tvName1.setTextColor(Color.parseColor("#E1DFFF"));
                                                    TextView tvNum1 = selectedView.findViewById(R.id.tv_prank_num);
                                                    tvNum1.setTextColor(Color.parseColor("#E1DFFF"));
                                                }
                                                selectedGift = giftInfo;
                                                v.setBackground(context.getDrawable(R.drawable.shape_ff74fe9e_ff33adfc_r16));
                                                tvName.setTextColor(Color.parseColor("#000000"));
                                                tvNum.setTextColor(Color.parseColor("#000000"));
                                                selectedView = v;

                                            }
                                        });
                                        llPrankAll.addView(itemView);
                                    }
                                } else {
                                    //设置视图
                                    tvEmptyList.setVisibility(View.VISIBLE);
                                    ivSendPrank.setVisibility(View.GONE);
                                    llPrankAll.setVisibility(View.GONE);
                                }
                            }


                        } else {
                            Toasty.normal(context, body.api_msg).show();
                        }
                    }


                });
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * 如果需要在主播编辑页面开放这个入口那么需要调用这个接口传入编辑地址
     */
    public void setAnchorJumpUrl(String url, String h) {
        this.jumpUrl = url;
        this.height = h;

    }
}
