/*
 * Builds two ShanYan one-tap login page configurations: a full-screen sign-in page and a
 * dialog-style phone binding page. Both load drawables and strings from the Context, build extra
 * views with their own layout params, and hand them to ShanYanUIConfig.Builder before build. The
 * sign-in page embeds an inflated row of third-party login buttons whose clicks, once the app's
 * agreement flag is set, post AuthorizedLogin events on EventBus; the binding page adds a manual
 * authentication text whose click runs the caller's LoginCallback.
 */
package com.valbevo.live.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.event.AuthorizedLogin;

import es.dmoral.toasty.Toasty;

import lib.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 作用: 闪验 自定义 UI样式
 */
public class OneKeyLoginUi {

    /**
     * Returns the full-screen sign-in configuration; the Context must resolve resources and
     * inflate layouts, and each call inflates a fresh third-party row with new listeners.
     */
    public static ShanYanUIConfig buildAuthConfig(final Context context) {
        //授权页背景
        Drawable authbg = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_no_bg);
        //logo
        Drawable logo = context.getResources().getDrawable(R.mipmap.ic_launcher);
        //未选择隐私条款按钮
        Drawable unChecked = context.getResources().getDrawable(R.mipmap.shanyan_uncheck_cus);
        //选择隐私条款按钮
        Drawable checked = context.getResources().getDrawable(R.mipmap.shanyan_check_cus);
        //登录按钮
        Drawable loginBtnBg = context.getResources().getDrawable(R.mipmap.login_bg);


        //创建第三方登录Item
        RelativeLayout otherLoginItemA = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_other_login_item_a, null);
        // The row is anchored to the parent's top and centered, then pushed down by 450 dp
        // converted to pixels, so its place does not follow the SDK's own element offsets.
        RelativeLayout.LayoutParams otherLoginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherLoginParams.setMargins(0, CommonUtils.dpToPx(context, 450f), 0, 0);
        otherLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        otherLoginItemA.setLayoutParams(otherLoginParams);
        // Listeners are bound before the view is handed to the builder, so the row is already
        // active when the page first shows it.
        bindThirdPartyButtons(context,otherLoginItemA);


        // The privacy box starts checked here, unlike the binding page. The logo is hidden, so its
        // offset, size and image only matter if setLogoHidden changes. The privacy sentence is
        // assembled from the agreement strings placed around the two app policy links, whose
        // targets come from ApiUrls.
        ShanYanUIConfig mUiConfig = new ShanYanUIConfig.Builder()

                .setAuthBgVideoPath("https://media.example/mp4/loading.mp4")
                .setStatusBarHidden(true)

                .setPrivacyState(true)//隐私协议默认选中状态
                // 自定义标题栏
                .setAuthNavHidden(true)
                // logo
                .setLogoOffsetY(90)
                .setLogoHidden(true)
                .setLogoWidth(200)
                .setLogoHeight(50)
                .setLogoImgPath(logo)
                // 手机号码
                .setNumFieldOffsetY(278)
                .setNumberSize(25)//字号
                .setNumberBold(true)
                //slogan
                .setSloganOffsetY(320)
                .setSloganTextSize(11)
                .setSloganTextColor(Color.parseColor("#919199"))
                //登录按钮
                .setLogBtnOffsetY(370)
                .setLogBtnImgPath(loginBtnBg)
                //勾选框
                .setCheckedImgPath(checked)
                .setUncheckedImgPath(unChecked)
                .setCheckBoxWH(20, 20)
                .setcheckBoxOffsetXY(0, 0)
                //隐私协议
                .setPrivacyOffsetBottomY(50)
                .setPrivacyTextSize(10)
                .setAppPrivacyColor(Color.parseColor("#919199"), Color.parseColor("#9B63FF"))
                .setPrivacyText(context.getString(R.string.s_login_daibiao_agree),"、",context.getString(R.string.s_he),"","")
                .setAppPrivacyOne(context.getString(R.string.s_user_agreement), ApiUrls.helpPageNewbieUrl)
                .setAppPrivacyTwo(context.getString(R.string.s_user_privacy), ApiUrls.helpPage299Url)
                .setPrivacySmhHidden(false)
                //自定义view
                .addCustomView(otherLoginItemA, false, false, null)

                .build();

        return mUiConfig;
    }

    /**
     * Returns the dialog-style binding configuration; callback may be null, in which case tapping
     * the manual authentication text does nothing.
     */
    public static ShanYanUIConfig buildBindConfig(final Context context, final LoginCallback callback) {

        //授权页返回按钮
        Drawable authCloseIcon = context.getResources().getDrawable(R.drawable.login_demo_return_bg);
        Drawable authBtBg = context.getResources().getDrawable(R.drawable.login_demo_auth_bt_cus_e);
        Drawable authBgBg = context.getResources().getDrawable(R.drawable.login_demo_dialog_bg_one);
        Drawable checked = context.getResources().getDrawable(R.mipmap.shanyan_check_cus);
        Drawable unChecked = context.getResources().getDrawable(R.mipmap.shanyan_uncheck_cus);

        // A grey 11 sp tip with 24 dp side margins, centered and added as a custom view without a
        // click handler.
        TextView textView = new TextView(context);
        textView.setText(context.getString(R.string.s_green_bind_phone_tip));
        textView.setTextColor(0xFF919199);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.setMargins(CommonUtils.dpToPx(context, 24f), 0, CommonUtils.dpToPx(context, 24f), 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(params);


        // The manual authentication text sits 190 dp below the top of its container and is the
        // only view here wired to callback.
        TextView textManualAuthentication = new TextView(context);
        textManualAuthentication.setText(context.getString(R.string.s_hand_authentication));
        textManualAuthentication.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams paramshand = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        paramshand.setMargins(0, CommonUtils.dpToPx(context, 190f), 0, 0);
        paramshand.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textManualAuthentication.setLayoutParams(paramshand);

        // The dialog width is the ScreenUtils screen width minus 60 and the login button width is
        // that width minus 120; the privacy box starts unchecked, the policy names are wrapped in
        // 《》, and the operator policy is placed last.
        return new ShanYanUIConfig.Builder()
                .setDialogTheme(true, ScreenUtils.getScreenWidth(context, true) - 60, 350, 0, 0, false)
                .setAuthBGImgPath(authBgBg)
                .setNavText(context.getString(R.string.s_bind_phone))
                //授权页返回按钮
                .setNavReturnImgHidden(false)
                .setNavReturnImgPath(authCloseIcon)
                .setNavReturnBtnOffsetRightX(25)
                .setNavReturnBtnWidth(16)
                .setNavReturnBtnHeight(16)

                .addCustomView(textView, false, false, null)

                .setLogoHidden(true)
                .setNumFieldOffsetY(50)
                .setNumberBold(true)
                .setNumberSize(25)
                .setSloganOffsetY(90)
                .setSloganTextSize(13)
                .setLogBtnOffsetY(130)
                .setLogBtnWidth(ScreenUtils.getScreenWidth(context, true) - 120)
                .setLogBtnText(context.getString(R.string.s_onekey_bind))
                .setLogBtnTextSize(18)
                .setLogBtnImgPath(authBtBg)

                .addCustomView(textManualAuthentication, true, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        if (callback != null) {
                            callback.onAuthorized();
                        }
                    }
                })

                .setPrivacyState(false)
                 .setCheckedImgPath(checked)
                 .setUncheckedImgPath(unChecked)
                 .setCheckBoxWH(20, 20)
                 .setPrivacyOffsetX(10)
                 .setcheckBoxOffsetXY(0, 5)
                 .setPrivacyOffsetBottomY(20)
                 .setPrivacyOffsetGravityLeft(true)
                 .setPrivacyTextSize(12)
                 .setOperatorPrivacyAtLast(true)
                .setPrivacySmhHidden(true)
                 .setAppPrivacyColor(Color.parseColor("#919095"), Color.parseColor("#919095"))
                 .setAppPrivacyOne("《"+ context.getString(R.string.s_user_agreement)+"》", ApiUrls.helpPageNewbieUrl)
                 .setAppPrivacyTwo("《"+ context.getString(R.string.s_user_privacy)+"》", ApiUrls.helpPage299Url)
                 .setPrivacyText(context.getString(R.string.s_agree),"、",
                        context.getString(R.string.s_he),
                        "",
                        context.getString(R.string.s_bing_shouquan_cur_phone))

                .build();
    }

    /**
     * Implemented by callers of buildBindConfig; onAuthorized runs on every tap of the manual
     * authentication text.
     */
    public interface LoginCallback {
        void onAuthorized();
    }

    /**
     * Wires the three buttons of the inflated third-party row. Each click first reads
     * MyApplication.getInstance2().enabled; when it is false a toast asks the user to check the
     * agreement and the click stops there, otherwise an AuthorizedLogin event is posted whose code
     * tells subscribers which button was pressed.
     */
    private static void bindThirdPartyButtons(final Context context,RelativeLayout item1) {
        RelativeLayout qqButton = (RelativeLayout) item1.findViewById(R.id.shanyan_demo_iphone_bt);
        RelativeLayout wxButton = (RelativeLayout) item1.findViewById(R.id.shanyan_demo_wechat_bt);
        RelativeLayout aliButton = (RelativeLayout) item1.findViewById(R.id.shanyan_demo_qq_bt);

        /*
         * 根据用户点击的按键进行区分，发送对应的第三方登录事件
         */

        qqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (! MyApplication.getInstance2().enabled) {
                    Toasty.normal(context, context.getString(R.string.s_please_check_agrement)).show();
                    return;
                }
                EventBus.getDefault().post(new AuthorizedLogin(2));
            }
        });

        wxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (! MyApplication.getInstance2().enabled) {
                    Toasty.normal(context, context.getString(R.string.s_please_check_agrement)).show();
                    return;
                }
                // The auth page is closed before code 0 is posted, so subscribers run after
                // finishAuthActivity has been requested.
                OneKeyLoginManager.getInstance().finishAuthActivity();
                EventBus.getDefault().post(new AuthorizedLogin(0));
            }
        });

        aliButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (! MyApplication.getInstance2().enabled) {
                    Toasty.normal(context, context.getString(R.string.s_please_check_agrement)).show();
                    return;
                }
                // Same order as above, posting code 1 for the button with id shanyan_demo_qq_bt.
                OneKeyLoginManager.getInstance().finishAuthActivity();
                EventBus.getDefault().post(new AuthorizedLogin(1));
            }
        });
    }
}
