/*
 * Shows a bottom sheet in a live room where the user picks a recharge amount from a three-column
 * grid and a pay channel, then asks the server for an order and hands it to the WeChat or Alipay
 * payment flow. onCreate binds the views and fills the grid from the bean passed to the
 * constructor, selecting the first item and putting its price on the pay button. It then wires the
 * click handlers and finally calls updatePayChannels, which shows only the channels the bean
 * reports as "sdk" and picks a default. The handlers share two fields: amount, the money string of
 * the selected item, and payType, which is "", "zfb" or "wx". submitPay disables the pay button,
 * and the network callbacks enable it again.
 */
package com.valbevo.live.view.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.FirstChargeAdapter;
import com.valbevo.live.aliapi.AliPayActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.AliPayResponse2;
import com.valbevo.live.bean.RoomRechargeListBean;
import com.valbevo.live.bean.WxPayResponse;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.wxapi.PayRequestSender;

import es.dmoral.toasty.Toasty;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 房内充值弹框
 *
 */
public class RoomRechargePop extends BottomPopupView {
    public interface OnRechargeTypeListener {
        void onPayTypeSelected(int payType);
    }

    /**
     * Must be an Activity: the network callbacks cast it to Activity, and it is used to start the
     * web, Alipay and room screens.
     */
    private Context hostContext;
    /**
     * An empty string means no channel is chosen yet, and submitPay refuses to send a request in
     * that state. selectDefaultPayType only writes it while it is still empty.
     */
    private String payType = "";
    /**
     * Sent as the "amount" request parameter. It stays "0" when the bean's list is null or empty,
     * because then no item is ever selected.
     */
    private String amount = "0";
    private FirstChargeAdapter rechargeAdapter;
    private TextView payBtnTv;
    private ImageView alipayCheckIv;
    private ImageView wechatCheckIv;
    private LinearLayout alipayLayout;
    private LinearLayout wechatLayout;
    /**
     * Read in onCreate for the balance, the item list, the channel flags and the first-charge URL,
     * so it must not be null by then.
     */
    private RoomRechargeListBean rechargeBean;
    private OnRechargeTypeListener listener;

    public RoomRechargePop(@NonNull Context context,
                           RoomRechargeListBean bean,
                           OnRechargeTypeListener interface1) {
        super(context);
        listener = interface1;
        hostContext = context;
        rechargeBean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_recharge;
    }

    /**
     * A channel is shown only when its flag equals "sdk"; any other value, including null, hides
     * its row. Alipay is checked first, so when both flags are "sdk" the Alipay default wins and
     * the later WeChat call leaves payType alone.
     */
    private void updatePayChannels(RoomRechargeListBean info) {
        // 支付宝、微信类型
        String alipay = info.getAlipay();
        String wxpay = info.getWxpay();
        if ("sdk".equals(alipay)) { // 支付宝
            alipayLayout.setVisibility(View.VISIBLE);
            selectDefaultPayType(1);
        } else {
            alipayLayout.setVisibility(View.GONE);
        }
        if ("sdk".equals(wxpay)) { // 微信
            wechatLayout.setVisibility(View.VISIBLE);
            selectDefaultPayType(2);
        } else {
            wechatLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike selectDefaultPayType, this overrides any current choice. It is used when the user
     * taps the WeChat row.
     */
    private void selectWechat() {
        alipayCheckIv.setBackgroundResource(R.mipmap.img_excharge_no);
        wechatCheckIv.setBackgroundResource(R.mipmap.img_excharge_yes);
        payType = "wx";
    }

    /**
     * Overrides any current choice, the same way selectWechat does, and is used when the user taps
     * the Alipay row.
     */
    private void selectAlipay() {
        alipayCheckIv.setBackgroundResource(R.mipmap.img_excharge_yes);
        wechatCheckIv.setBackgroundResource(R.mipmap.img_excharge_no);
        payType = "zfb";
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView closeBtnIv = findViewById(R.id.prc_close_iv);
        ImageView firstChargeIv = findViewById(R.id.prc_first_charge_iv);
        ViewGroup.LayoutParams layoutParams = firstChargeIv.getLayoutParams();
        // Only the height is changed, to GiftResourceManager's scaling of 70. The params object is
        // the view's own, so the new height applies at the next layout pass.
        layoutParams.height = GiftResourceManager.getInstance().scaleWidth(70);
        ImageView infoTipIv = findViewById(R.id.mInfoTipIv);
        alipayCheckIv = findViewById(R.id.iv_zhifubao);
        wechatCheckIv = findViewById(R.id.iv_weixin);
        alipayLayout = findViewById(R.id.ll_zfb);
        wechatLayout = findViewById(R.id.ll_wx);
        TextView diamondNumberTv = findViewById(R.id.prc_money_tv);
        TextView rechargeProTv = findViewById(R.id.mRechargeProTv);
        payBtnTv = findViewById(R.id.prc_pay_btn_tv);
        RecyclerView rechargeRecyclerView = findViewById(R.id.prc_recyclerView);
        rechargeRecyclerView.setLayoutManager(new GridLayoutManager(hostContext, 3));
        // Created with no data; setList below supplies the items only when the list is not empty.
        rechargeAdapter = new FirstChargeAdapter(hostContext, R.layout.item_room_recharge_list, null);
        rechargeRecyclerView.setAdapter(rechargeAdapter);

        RoomRechargeListBean info = rechargeBean;
        String diamond_number = info.getBalance(); // 当前余额
        diamondNumberTv.setText(diamond_number);
        List<RoomRechargeListBean.ListBean> listBeans = info.getList();
        // With a null or empty list nothing is selected, the pay button keeps its layout text, and
        // the first-charge image keeps its layout state.
        if (listBeans != null && listBeans.size() > 0) {
            // The selection flags live on the list's own item objects, so any earlier flags are
            // cleared before the first item is marked.
            for (RoomRechargeListBean.ListBean b : listBeans) {
                b.setSelect(false);
            }
            final RoomRechargeListBean.ListBean firstBean = listBeans.get(0);
            int first_charge = firstBean.getFirst_charge(); // 首冲状态
            firstBean.setSelect(true);// 默认第一个选中
            amount = firstBean.getMoney();
            payBtnTv.setText(ResourceUtils.getString(getContext(), R.string.s_pay) + firstBean.getMoney()
                    + ResourceUtils.getString(getContext(), R.string.s_money_yuan));
            rechargeAdapter.setList(listBeans);
            // The first-charge state is read only from the first item. A value of 1 hides the
            // image; any other value loads the item's image and makes a tap open the first-charge
            // page.
            if (first_charge == 1) { // 不显示首冲标志
                firstChargeIv.setVisibility(View.GONE);
            } else {
                // 首冲图片
                String first_img = firstBean.getFirst_charge_img();
                ImageLoader.getInstance().loadUrlResized(hostContext, first_img, firstChargeIv, 0, 0);
                firstChargeIv.setOnClickListener(v -> openFirstChargeUrl(info, v));
            }
        }

        // Deselects every other item, then selects the tapped one only if it was not already
        // selected, so tapping the current choice keeps it. Example: with item 0 selected, tapping
        // item 2 clears 0, marks 2 and copies its money into amount and the button text.
        rechargeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                List<RoomRechargeListBean.ListBean> data = rechargeAdapter.getData();
                RoomRechargeListBean.ListBean listBean = data.get(position);
                boolean select = listBean.isSelect();
                for (int i = 0; i < data.size(); i++) {
                    if (i != position) {
                        data.get(i).setSelect(false);
                    }
                }
                if (!select) {
                    listBean.setSelect(true);
                    // 首冲图片
                    String first_img = listBean.getFirst_charge_img();
                    // The image is reloaded from the tapped item and its tap action is replaced
                    // with a toast. If the image was hidden earlier it stays GONE, because
                    // visibility is not changed here.
                    ImageLoader.getInstance().loadUrlResized(hostContext, first_img, firstChargeIv, 0, 0);
                    firstChargeIv.setOnClickListener(RoomRechargePop::showImageClickToast);
                    amount = listBean.getMoney();
                    payBtnTv.setText(ResourceUtils.getString(getContext(), R.string.s_pay) + listBean.getMoney()
                            + ResourceUtils.getString(getContext(), R.string.s_money_yuan));
                }
                // A full refresh is used because up to two cells change at once: the old selection
                // and the new one.
                rechargeAdapter.notifyDataSetChanged();
            }
        });

        closeBtnIv.setOnClickListener(view -> dismiss());
        payBtnTv.setOnClickListener(this::onPayClick);
        infoTipIv.setOnClickListener(this::showRechargeHelp);
        rechargeProTv.setOnClickListener(this::openUserAgreement);
        alipayLayout.setOnClickListener(this::onAlipayClick);
        wechatLayout.setOnClickListener(this::onWechatClick);
        // Must run after the findViewById calls above, because it writes to the channel rows and
        // check icons.
        updatePayChannels(rechargeBean);
    }

    private static void showImageClickToast(View v) {
        Toasty.normal(MyApplication.getGlobalContext(), "click img2").show();
    }

    /**
     * Does nothing when the bean has no first-charge URL; otherwise it opens the in-app web page
     * with a fixed title.
     */
    private void openFirstChargeUrl(RoomRechargeListBean info, View v) {
        String shouchong_url = info.getShouchong_url(); // 首充跳转地址
        if (!TextUtils.isEmpty(shouchong_url)) {
            Intent intent = new Intent(hostContext, WebViewActivity.class);
            intent.putExtra("url", shouchong_url);
            intent.putExtra("title", getResources().getString(R.string.s_sclhl));
            hostContext.startActivity(intent);
        }
    }

    private void onAlipayClick(View v) {
        selectAlipay();
    }

    private void onWechatClick(View v) {
        selectWechat();
    }

    private void onPayClick(View v) {
        submitPay();
    }

    /**
     * Takes 1 for Alipay or 2 for WeChat; any other value is ignored. It only acts while no
     * channel is set, so the first call wins.
     */
    private void selectDefaultPayType(int payType) {
        if (this.payType.isEmpty()) { // 是否有默认支付方式
            if (payType == 1) { // 支付宝
                alipayCheckIv.setBackgroundResource(R.mipmap.img_excharge_yes);
                wechatCheckIv.setBackgroundResource(R.mipmap.img_excharge_no);
                this.payType = "zfb";
            } else if (payType == 2) { // 微信
                alipayCheckIv.setBackgroundResource(R.mipmap.img_excharge_no);
                wechatCheckIv.setBackgroundResource(R.mipmap.img_excharge_yes);
                this.payType = "wx";
            }
        }
    }

    /**
     * The help text comes from the global app config and is shown in a dialog only when it is not
     * empty.
     */
    private void showRechargeHelp(View v) {
        // 充值帮助弹框
        String recharge_help = AppStateManager.getInstance().getConfig().recharge_help;
        if (!TextUtils.isEmpty(recharge_help)) {
            PopupHelper.getPopBuilder(hostContext)
                    .asCustom(new RechargeTipDialog(hostContext, recharge_help)).show();
        }
    }

    /**
     * Opens the recharge user agreement in the web screen, and only when the context-specific
     * config has a link.
     */
    private void openUserAgreement(View v) {
        String recharge_href = AppStateManager.getInstance().getConfigForContext(hostContext).recharge_href;
        if (!TextUtils.isEmpty(recharge_href)) {
            Intent intent = new Intent(hostContext, WebViewActivity.class);
            intent.putExtra("url", recharge_href);
            intent.putExtra("title", getResources().getString(R.string.text_yhfwxy));
            hostContext.startActivity(intent);
        }
    }

    /**
     * The button is disabled before the request to stop repeated taps. Any value other than "zfb"
     * goes to WeChat.
     */
    private void submitPay() {
        if (payType.isEmpty()) { // 未选择支付哦方式
            Toasty.normal(MyApplication.getGlobalContext(), getResources().getString(R.string.s_xzzffs)).show();
            return;
        }

        payBtnTv.setClickable(false);
        if ("zfb".equals(payType)) { // 支付宝请求
            requestAliPay();
        } else { // 微信请求
            requestWechatPay();
        }
    }

    // 微信支付
    public void requestWechatPay() {
        // Sends a GET request with the selected amount, authorized with the current user token.
        HttpParams params = new HttpParams();
        String url = ApiUrls.CHARGE_WX_URL;
        params.put("amount", amount);
        GetRequest request = OkGo.<String>get(url).params(params);
        request.headers("Authorization", AppStateManager.getInstance().getUserToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        // A failed request enables the button again and shows a generic
                        // network-error toast.
                        super.onError(response);
                        payBtnTv.setClickable(true);
                        Toasty.normal(hostContext, ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // When the host is finishing, the callback returns before the button is
                        // enabled, because the screen is going away.
                        if (hostContext == null || ((Activity) hostContext).isFinishing()) {
                            return;
                        }
                        payBtnTv.setClickable(true);
                        if (response == null) {
                            return;
                        }
                        String orderData = response.body();
                        if (TextUtils.isEmpty(orderData)) {
                            return;
                        }
                        try {
                            // Code 200 means the order is ready. Any other code shows the server
                            // message, or the generic error when the message is empty. Any
                            // exception thrown inside this block ends the callback without a
                            // message.
                            WxPayResponse wxPayResponse = new Gson().fromJson(orderData, WxPayResponse.class);
                            if (wxPayResponse != null) {
                                int api_code = wxPayResponse.getApi_code();
                                String api_msg = wxPayResponse.getApi_msg();
                                if (api_code == 200) {
                                    // The room screen is told before the popup closes and before
                                    // payment starts.
                                    notifyRoomActivity();
                                    dismiss();
                                    PayRequestSender.sendPay(hostContext, wxPayResponse);
                                } else {
                                    if (TextUtils.isEmpty(api_msg)) {
                                        Toasty.normal(hostContext, ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                                    } else {
                                        Toasty.normal(hostContext, api_msg).show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    // 支付宝支付
    public void requestAliPay() {
        // Same flow as requestWechatPay, but it also sends alipay_version 2.
        String url = ApiUrls.CHARGE_ZFB_URL;
        HttpParams params = new HttpParams();
        params.put("amount", amount);
        params.put("alipay_version", 2);
        GetRequest request = OkGo.<String>get(url).params(params);
        request.headers("Authorization", AppStateManager.getInstance().getUserToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        payBtnTv.setClickable(true);
                        Toasty.normal(hostContext, ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (hostContext == null || ((Activity) hostContext).isFinishing()) {
                            return;
                        }
                        payBtnTv.setClickable(true);
                        if (response == null) {
                            return;
                        }
                        String orderData = response.body();
                        if (TextUtils.isEmpty(orderData)) {
                            return;
                        }
                        // This response is parsed without a try block.
                        AliPayResponse2 response2 = new Gson().fromJson(orderData, AliPayResponse2.class);
                        if (response2 != null) {
                            int api_code = response2.getApi_code();
                            String api_msg = response2.getApi_msg();
                            if (api_code == 200) {
                                notifyRoomActivity();
                                dismiss();
                                // The server's order string goes to AliPayActivity as the
                                // "signResult" extra. The transition override with 0, 0 turns off
                                // the screen-change animation.
                                String info = response2.getOrder_str();
                                Intent intent = new Intent(hostContext, AliPayActivity.class);
                                intent.putExtra("signResult", info);
                                hostContext.startActivity(intent);
                                ((Activity) hostContext).overridePendingTransition(0, 0);
                            } else {
                                if (TextUtils.isEmpty(api_msg)) {
                                    Toasty.normal(hostContext, ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                                } else {
                                    Toasty.normal(hostContext, api_msg).show();
                                }
                            }
                        }
                    }
                });
    }

    // 通知房间界面
    private void notifyRoomActivity() {
        // Only a LiveBroadcastRoomActivity host is changed, with setRealBackPressed(false); the
        // instanceof check also rules out null.
        if (hostContext != null && hostContext instanceof LiveBroadcastRoomActivity) {
            ((LiveBroadcastRoomActivity) hostContext).setRealBackPressed(false);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
