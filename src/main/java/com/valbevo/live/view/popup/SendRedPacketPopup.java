/*
 * Shows a bottom sheet in a live room where the user builds a red packet paid in diamonds or as a
 * gift, and can browse sent and received packet records in a two-page pager. onCreate binds the
 * views, reads the stored token and balance, starts the config request and sets up the record
 * pager. The config reply then fills in hints, default amounts, the default gift and the default
 * countdown. Clicks switch the packet type, open anchored choosers for gift, countdown, condition
 * and explanation, and show or hide the record overlay. Sending checks the counts against the
 * config minimums, builds parameters from the current selections and, on a 501 reply, fetches
 * recharge options.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.AccountRechargeActivity;
import com.valbevo.live.adapter.TabPagerAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.RedPacketConfigBean;
import com.valbevo.live.bean.RoomRechargeListBean;
import com.valbevo.live.fragment.live.RedPacketReceiveFragment;
import com.valbevo.live.fragment.live.RedPacketSendFragment;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.RatioImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import es.dmoral.toasty.Toasty;

public class SendRedPacketPopup extends BottomPopupView {

	@BindView(R.id.riv_demeans)
	RatioImageView rivDemeans;
	@BindView(R.id.riv_gift)
	RatioImageView rivGift;
	@BindView(R.id.tv_select_gift)
	TextView tvSelectGift;
	@BindView(R.id.iv_gift_img)
	ImageView ivGiftImg;
	@BindView(R.id.tv_balance)
	TextView tvBalance;
	@BindView(R.id.et_demeans_count)
	EditText etDemeansCount;
	@BindView(R.id.et_red_count)
	EditText etRedCount;
	@BindView(R.id.ll_red_gift)
	LinearLayout llRedGift;
	@BindView(R.id.fl_demeans)
	LinearLayout flDemeans;
	@BindView(R.id.sb_gift_notice)
	SwitchButton sbGiftNotice;
	@BindView(R.id.tv_send_packet)
	TextView tvSendPacket;
	@BindView(R.id.vp_record)
	ViewPager vpRecord;
	@BindView(R.id.ll_red_packet)
	LinearLayout llRedPacket;
	@BindView(R.id.fl_red_list)
	FrameLayout llRedList;
	@BindView(R.id.tv_send)
	TextView tvSend;
	@BindView(R.id.tv_get)
	TextView tvGet;
	@BindView(R.id.tv_explain)
	TextView tvExplain;
	@BindView(R.id.mTvCountdown)
	TextView mTvCountdown;
	@BindView(R.id.mTvCondition)
	TextView mTvCondition;
	@BindView(R.id.mFlRedCondition)
	FrameLayout mFlRedCondition;
	@BindView(R.id.fl_red_count)
	LinearLayout flRedCount;

	private Unbinder unbinder;
	private Context context;
	private String roomNumber;
	/**
	 * Only onClick changes this, to "1" or "2". sendRedPacket sends it as "type" and uses it to
	 * choose between sending "money" and "giftid".
	 */
	private String sendType = "1"; // 1:钻石 2：礼物
	/**
	 * The four offsets are converted from dp in onCreate and used to place the anchored gift,
	 * countdown and explanation popups.
	 */
	private int giftPopupOffsetX;
	private int giftPopupOffsetY;
	private int explainPopupOffsetY;
	private int explainPopupOffsetX;
	/**
	 * Built on the first countdown click and reused afterwards, so later clicks show the same
	 * chooser.
	 */
	private ChooseTimePopup timePopup;
	private BasePopupView conditionPopup;
	/**
	 * Sent as "condition". The value "5" also makes sendRedPacket send redPassword as "pwd".
	 */
	private String redCondition = "1"; // 红包条件，5：房间密码
	/**
	 * Stays null until the config request returns code "200". Clicks that need it return early
	 * until then.
	 */
	private RedPacketConfigBean redPacketConfig;
	private RedPacketConfigBean.GiftBean selectedGift;
	private RedPacketConfigBean.TimeBean selectedTime;
	private String roomNickname;
	/**
	 * Replaced by the condition popup callback and passed back into that popup, so it reopens with
	 * the last choice.
	 */
	private String redPassword = "";
	/**
	 * Read once in onCreate and sent as the Authorization header on all three requests.
	 */
	private String userToken;

	/**
	 * The context must be an AppCompatActivity, because onCreate casts getContext() to one to
	 * reach the support fragment manager.
	 */
	public SendRedPacketPopup(@NonNull @NotNull Context context, String roomNumber, String roomNickname) {
		super(context);
		this.context = context;
		this.roomNumber = roomNumber;
		this.roomNickname = roomNickname;
	}

	@OnClick(
			{R.id.riv_demeans, R.id.riv_gift, R.id.tv_select_gift,
					R.id.tv_send_packet, R.id.iv_back, R.id.tv_red_list,
					R.id.tv_send, R.id.tv_get, R.id.tv_explain, R.id.mTvCountdown,R.id.mFlRedCondition})
	public void onClick(View view) {
		// Each case handles one id from the OnClick list. tv_red_list and iv_back only show or
		// hide the record overlay.
		switch (view.getId()) {
			case R.id.riv_demeans:
				// Diamond mode shows the diamond amount row and hides the gift row, which matches
				// the input that sendRedPacket reads.
				sendType = "1";
				rivDemeans.setImageResource(R.mipmap.icon_send_demans_selected);
				rivGift.setImageResource(R.mipmap.icon_send_gift_normal);
				llRedGift.setVisibility(GONE);
				flDemeans.setVisibility(VISIBLE);
				break;
			case R.id.riv_gift:
				sendType = "2";
				rivDemeans.setImageResource(R.mipmap.icon_send_demans_narmal);
				rivGift.setImageResource(R.mipmap.icon_send_gift_selected);
				llRedGift.setVisibility(VISIBLE);
				flDemeans.setVisibility(GONE);
				break;
			case R.id.tv_select_gift: {
				// Without a loaded config there is no gift list to offer, so the click is ignored.
				if (redPacketConfig == null) {
					return;
				}
				// The gift chooser is anchored to the tapped view and shifted 16dp left and 13dp
				// down. The chosen gift goes through setSelectGift.
				PopupHelper.getPopBuilder(getContext())
						.hasShadowBg(false)
						.atView(view)
						.offsetX(-giftPopupOffsetX)
						.offsetY(giftPopupOffsetY)
						.asCustom(new ChooseGiftPopup(getContext(), redPacketConfig.getGifts(),
								new ChooseGiftPopup.OnGiftSelectListener() {
									@Override
									public void onGiftSelected(RedPacketConfigBean.GiftBean giftBean) {
										setSelectGift(giftBean);
									}
								})
						).show();
				break;
			}
			case R.id.mTvCountdown: {
				if (redPacketConfig == null) {
					return;
				}
				// The time list comes from the config's sleep_time. A selection goes through
				// setCountDownTime, which stores it for the request.
				if (timePopup == null) {
					timePopup = new ChooseTimePopup(getContext(), redPacketConfig.getSleep_time(), new ChooseTimePopup.OnTimeSelectListener() {
						@Override
						public void onSelect(RedPacketConfigBean.TimeBean timeBean) {
							setCountDownTime(timeBean);
						}
					});
				}
				if (conditionPopup == null) {
					// isDestroyOnDismiss(false) keeps this popup alive after it closes, so show()
					// can be called on it again.
					conditionPopup = PopupHelper.getPopBuilder(getContext())
							.hasShadowBg(false)
							.atView(view)
							.isDestroyOnDismiss(false)
							.offsetX(-giftPopupOffsetY)
							.asCustom(timePopup);
				}
				conditionPopup.show();
				break;
			}
			case R.id.mFlRedCondition:{
				// The popup gets the current condition and password so it opens with the previous
				// choice. Its callback updates the label and both stored values together.
				PopupHelper.getPopBuilder(context).asCustom(new RedPacketConditionPopup(context, roomNickname, redCondition, redPassword, new RedPacketConditionPopup.RedPacketConditionListener() {
					@Override
					public void onConditionConfirmed(@NonNull String des, @NonNull String condition, @NonNull String pwd) {
						mTvCondition.setText(des);
						redCondition = condition;
						redPassword = pwd;
					}
				})).show();
				break;
			}
			case R.id.tv_red_list:
				// The keyboard is hidden first so it does not stay over the record list that is
				// about to appear.
				KeyboardUtils.hideSoftInput(this);
				llRedList.setVisibility(VISIBLE);
				break;
			case R.id.iv_back:
				llRedList.setVisibility(GONE);
				break;
			case R.id.tv_send:
				// This styling matches onPageSelected. setCurrentItem also fires that listener
				// when the page changes, so both paths leave the tabs the same.
				tvSend.setTextColor(Color.WHITE);
				tvSend.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gradient_ff86de_996bff));
				tvGet.setTextColor(Color.parseColor("#242433"));
				tvGet.setBackground(null);
				vpRecord.setCurrentItem(0);
				break;
			case R.id.tv_get:
				tvGet.setTextColor(Color.WHITE);
				tvGet.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gradient_ff86de_996bff));
				tvSend.setTextColor(Color.parseColor("#242433"));
				tvSend.setBackground(null);
				vpRecord.setCurrentItem(1);
				break;
			case R.id.tv_send_packet:
				sendRedPacket();
				break;
			case R.id.tv_explain: {
				// The explanation popup sits 73dp up and 15dp left of the tapped view and shows
				// the config's notice_info.
				if (redPacketConfig == null) {
					return;
				}
				PopupHelper.getPopBuilder(getContext())
						.hasShadowBg(false)
						.atView(view)
						.offsetY(-explainPopupOffsetY)
						.offsetX(-explainPopupOffsetX)
						.asCustom(new AllServersExplainPopup(getContext(), redPacketConfig.getNotice_info()))
						.show();
				break;
			}
		}
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		// This local shadows the field. The cast fails unless the popup was built with an
		// AppCompatActivity.
		AppCompatActivity context = (AppCompatActivity) getContext();
		// Binding must come before any view field is touched, including the writes made later by
		// the config callback.
		unbinder = ButterKnife.bind(this, this);
		// The token is read before loadRedPacketConfig runs, because that request sends it as its
		// header.
		userToken = PrefsHelper.getStringPref("userToken", "", "user");
		// The balance is set once, at creation. Nothing in this class refreshes it after a send.
		String balance = AppStateManager.getInstance().getUserInfo().getBalance();
		giftPopupOffsetX = ScreenUtils.dip2px(16, getContext());
		giftPopupOffsetY = ScreenUtils.dip2px(13, getContext());
		explainPopupOffsetY = ScreenUtils.dip2px(73, getContext());
		explainPopupOffsetX = ScreenUtils.dip2px(15, getContext());
		tvBalance.setText(context.getString(R.string.s_diamond_balance) + "：" + balance);
		// The request is asynchronous, so redPacketConfig, the default gift and the default time
		// stay null until it returns.
		loadRedPacketConfig();
		//初始化数据
		ArrayList<Fragment> list = new ArrayList<>();
		list.add(new RedPacketSendFragment());
		list.add(new RedPacketReceiveFragment());
		// Both record pages are added through the activity's fragment manager.
		// getInternalFragmentNames lists the same two classes.
		TabPagerAdapter pagerAdapter = new TabPagerAdapter(context.getSupportFragmentManager(), list);
		vpRecord.setAdapter(pagerAdapter);
		// A limit equal to the page count (2) keeps both record pages alive while the user swipes
		// between them.
		vpRecord.setOffscreenPageLimit(list.size());
		vpRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Page 0 holds sent records and any other position holds received ones. The
				// highlighted tab follows swipes as well as taps.
				if (position == 0) {
					tvSend.setTextColor(Color.WHITE);
					tvSend.setBackground(ContextCompat.getDrawable(SendRedPacketPopup.this.context, R.drawable.shape_gradient_ff86de_996bff));
					tvGet.setTextColor(Color.parseColor("#242433"));
					tvGet.setBackground(null);
				} else {
					tvGet.setTextColor(Color.WHITE);
					tvGet.setBackground(ContextCompat.getDrawable(SendRedPacketPopup.this.context, R.drawable.shape_gradient_ff86de_996bff));
					tvSend.setTextColor(Color.parseColor("#242433"));
					tvSend.setBackground(null);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	public void onDestroy() {
		// unbinder stays null if the popup is destroyed before onCreate ran.
		if (unbinder != null) {
			unbinder.unbind();
		}
		super.onDestroy();
	}

	@Override
	protected void onShow() {
		super.onShow();
		// The height is set here because the sheet is only measured once shown. For example, a
		// 600px sheet at density 2 gives 600 − 220 = 380px for the pager.
		vpRecord.getLayoutParams().height = llRedPacket.getHeight() - ScreenUtils.dip2px(110, getContext());
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.popup_send_red_packet;
	}

	/**
	 * The record pages this sheet puts in its activity: destroy takes them out again, so that the
	 * next sheet's pager shows its own pages.
	 */
	@Override
	protected List<String> getInternalFragmentNames() {
		List<String> names = new ArrayList<>();
		names.add(RedPacketSendFragment.class.getSimpleName());
		names.add(RedPacketReceiveFragment.class.getSimpleName());
		return names;
	}

	/**
	 * 设置红包倒计时间
	 */
	private void setCountDownTime(RedPacketConfigBean.TimeBean timeBean) {
		// A null entry is ignored and the previous selection is kept.
		if (timeBean != null) {
			selectedTime = timeBean;
			mTvCountdown.setText(timeBean.getRemark());
		}
	}

	/**
	 * 设置选中的礼物
	 */
	private void setSelectGift(RedPacketConfigBean.GiftBean giftBean) {
		if (giftBean != null) {
			ImageLoader.getInstance().loadUrlResized(getContext(), giftBean.getGiftimage(), ivGiftImg, 0, 0);
			// The gift is stored only after a non-null check, so selectedGift is never cleared
			// back to null by this method.
			selectedGift = giftBean;
			tvSelectGift.setText(giftBean.getGiftname());
		}
	}

	/**
	 * 获取红包配置信息
	 */
	private void loadRedPacketConfig() {
		String url = ApiUrls.redPacketConfigUrl;
		HttpParams params = new HttpParams();
		// The POST carries no body parameters; only the Authorization header identifies the user.
		OkGo.<LzyResponse<RedPacketConfigBean>>post(url)
				.headers("Authorization", userToken)
				.params(params)
				.execute(new JsonCallback<LzyResponse<RedPacketConfigBean>>() {
					@Override
					public void onSuccess(Response<LzyResponse<RedPacketConfigBean>> response) {
						try {
							if (response != null && response.body() != null) {
								// Only code "200" fills the form. Any other code shows the
								// server's api_msg as a toast.
								if ("200".equals(response.body().api_code)) {
									redPacketConfig = response.body().data;
									if (redPacketConfig != null) {
										// Each hint is built from "at least", the minimum and a
										// unit. An empty value leaves the layout's own hint in
										// place.
										if (!TextUtils.isEmpty(redPacketConfig.getMin_zuan())) {
											etDemeansCount.setHint(ResourceUtils.getString(getContext(), R.string.s_at_least) + redPacketConfig.getMin_zuan() +
													ResourceUtils.getString(getContext(), R.string.s_diamond));
										}
										if (!TextUtils.isEmpty(redPacketConfig.default_zuan_num)) {
											etDemeansCount.setText(redPacketConfig.default_zuan_num);
										}

										if (!TextUtils.isEmpty(redPacketConfig.getMin_num())) {
											etRedCount.setHint(ResourceUtils.getString(getContext(), R.string.s_at_least) + redPacketConfig.getMin_num() +
													ResourceUtils.getString(getContext(), R.string.s_ge));
										}
										if (!TextUtils.isEmpty(redPacketConfig.default_num)) {
											etRedCount.setText(redPacketConfig.default_num);
										}
										if (!TextUtils.isEmpty(redPacketConfig.getNotice_price())) {
											tvExplain.setText(ResourceUtils.getString(getContext(), R.string.s_hua) +
													redPacketConfig.getNotice_price() +
													ResourceUtils.getString(getContext(), R.string.s_diamond_all_notice));
										}
										// 默认礼物
										if (redPacketConfig.getGifts() != null && redPacketConfig.getGifts().size() > 0) {
											// The first gift is preselected so gift mode can send
											// without opening the chooser.
											setSelectGift(redPacketConfig.getGifts().get(0));
										}
										// 默认倒计时间
										if (redPacketConfig.getSleep_time() != null) {
											// default_time_index is parsed as a position in
											// sleep_time. An index past the end falls back to
											// entry 0; for example, index "3" with three entries
											// picks entry 0. A non-numeric index throws, and the
											// catch ends the update at this last step.
											if (Integer.parseInt(redPacketConfig.default_time_index) < redPacketConfig.getSleep_time().size()) {
												setCountDownTime(redPacketConfig.getSleep_time().get(Integer.parseInt(redPacketConfig.default_time_index)));
											} else {
												setCountDownTime(redPacketConfig.getSleep_time().get(0));
											}
										}
									}
								} else {
									Toasty.normal(getContext(), response.body().api_msg).show();
								}
							} else {
								Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
							}
						} catch (Exception e) {
						}
					}

					@Override
					public void onError(Response<LzyResponse<RedPacketConfigBean>> response) {
						super.onError(response);
					}
				});
	}

	/**
	 * 发送红包
	 */
	private void sendRedPacket() {
		String url = ApiUrls.sendRedPacketUrl;
		HttpParams params = new HttpParams();
		// The type and room number are sent for every packet, whichever mode is active.
		params.put("type", sendType);
		params.put("roomnumber", roomNumber);
		String redCount = etRedCount.getText().toString().trim();
		try {
			// For example, with min_num "5" and a typed "3", 5 > 3, so the toast reads "at least
			// 5" and nothing is sent. Without a config only emptiness is checked. If either value
			// is not an integer, the catch skips the return and the count is sent as typed.
			if (StringUtils.isNullOrEmpty(redCount) ||
					(redPacketConfig != null && Integer.parseInt(redPacketConfig.getMin_num()) > Integer.parseInt(redCount))) {
				Toasty.normal(context, ResourceUtils.getString(getContext(), R.string.s_at_least_fa) + (redPacketConfig != null ? redPacketConfig.getMin_num() : "") +
						ResourceUtils
								.getString(getContext(), R.string.s_ge_redbag)).show();
				return;
			}
		} catch (Exception e) {
		}
		params.put("num", redCount);
		if ("1".equals(sendType)) {
			String demeansCount = etDemeansCount.getText().toString().trim();
			try {
				// The diamond amount follows the same rule against min_zuan, including how a
				// non-integer value is handled.
				if (StringUtils.isNullOrEmpty(demeansCount) ||
						(redPacketConfig != null && Integer.parseInt(redPacketConfig.getMin_zuan()) > Integer.parseInt(demeansCount))) {
					Toasty.normal(context, ResourceUtils.getString(getContext(), R.string.s_at_least_fa) + (redPacketConfig != null ? redPacketConfig.getMin_zuan() : "") +
							ResourceUtils
									.getString(getContext(), R.string.s_diamond)).show();
					return;
				}
			} catch (Exception e) {
			}
			params.put("money", demeansCount);
		} else { // 礼物
			// Gift mode needs a gift, which is normally the default set from the config.
			if (selectedGift == null) {
				Toasty.normal(context, ResourceUtils.getString(R.string.s_qxzlw)).show();
				return;
			}
			params.put("giftid", selectedGift.getGiftid());
		}
		// When no countdown was chosen, "0" is sent.
		if (selectedTime == null) {
			params.put("sleep_time", "0");
		} else {
			params.put("sleep_time", selectedTime.getValue());
		}
		// The switch decides all_notice, "1" or "0". The explanation label shows the cost from
		// notice_price.
		params.put("all_notice", sbGiftNotice.isChecked() ? "1" : "0");
		params.put("condition", redCondition);
		if ("5".equals(redCondition)) { // 房间密码
			params.put("pwd", redPassword);
		}
		// The send request uses GET, with every field as a query parameter.
		OkGo.<LzyResponse<List<String>>>get(url)
				.headers("Authorization", userToken)
				.params(params)
				.execute(new JsonCallback<LzyResponse<List<String>>>() {
					@Override
					public void onSuccess(Response<LzyResponse<List<String>>> response) {
						if (response != null && response.body() != null) {
							// Code 501 leads to fetching recharge options rather than showing a
							// message, and the sheet stays open.
							if ("501".equals(response.body().api_code)) {
								getRechargeList();
							} else if ("502".equals(response.body().api_code)) {
								// Code 502 opens a confirm dialog with the server's message, and
								// the sheet stays open.
								PopupHelper.getPopBuilder(context)
										.asCustom(new ConfirmPopup.Builder(context,
												ResourceUtils.getString(R.string.s_red_bag_not_pass_shenhe),
												response.body().api_msg, true)
												.setRightText(ResourceUtils.getString(R.string.s_action_sure))
												.build()).show();
							} else if (!StringUtils.isNullOrEmpty(response.body().api_msg)) {
								Toasty.normal(getContext(), response.body().api_msg).show();
								dismiss();
							}
						} else {
							Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
						}
					}

					@Override
					public void onError(Response<LzyResponse<List<String>>> response) {
						super.onError(response);
					}
				});
	}

	/**
	 * 获取充值配置列表
	 */
	public void getRechargeList() {
		HttpParams params = new HttpParams();
		// The platform and app version go with the request, and the token is sent both as a
		// parameter and as the header.
		params.put("platform", "android"); // 平台 ios android
		params.put("version_app", AppUtils.getVersionName(MyApplication.getGlobalContext())); // 版本号
		params.put("token", userToken);
		OkGo.<LzyResponse<RoomRechargeListBean>>get(ApiUrls.rechargeListAltUrl)
				.params(params)
				.headers("Authorization", userToken)
				.execute(new JsonCallback<LzyResponse<RoomRechargeListBean>>() {
					@Override
					public void onSuccess(Response<LzyResponse<RoomRechargeListBean>> response) {
						if (response != null && response.body() != null) {
							// A "200" reply with data opens the recharge sheet. Picking any
							// option, whatever its position, opens AccountRechargeActivity.
							if ("200".equals(response.body().api_code) && response.body().data != null) {
								PopupHelper.getPopBuilder(context)
										.hasShadowBg(false)
										.dismissOnTouchOutside(true)
										.dismissOnBackPressed(false)
										.asCustom(new RoomRechargePop(context, response.body().data, new RoomRechargePop.OnRechargeTypeListener() {
											@Override
											public void onPayTypeSelected(int position) {
												getContext().startActivity(new Intent(getContext(), AccountRechargeActivity.class));
											}
										}))
										.show();
							} else {
								// A non-"200" code, or a "200" without data, shows the server's
								// api_msg instead.
								Toasty.normal(context, response.body().api_msg).show();
							}
						} else {
							Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
						}
					}

					@Override
					public void onError(Response<LzyResponse<RoomRechargeListBean>> response) {
						super.onError(response);
					}
				});
	}
}
