/*
 * Collects the nickname, gender, birthday and an optional cropped avatar needed to complete a new
 * user's profile, then submits them through UserInfoPresenter. applyThemeMode builds the date
 * picker and the presenter. Clicks, the picker callback, the avatar result and a TextWatcher all
 * feed updateSubmitButton, which only restyles the submit button. onClick re-checks the same three
 * required inputs before sending an upload and a profile update. The presenter's reply reaches
 * onResult through showUpdateResult. A reply with api_code 200 opens InputInvitationCodeActivity
 * and closes this screen; any other reply shows the server message.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.GlideImageEngine;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.UserInfoPresenter;
import com.valbevo.live.util.picselectutil.ImageCompressEngine;
import com.valbevo.live.util.picselectutil.ImageCropEngine;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import mvp.ProfileContract;

/**
 * 完善个人资料
 */
public class PerfectUserInfoActivity extends BasicActivity implements ProfileContract.ProfileView<String, String> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(lib.wheelview.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.apui_head_pic)
    CircleImageView apuiHeadPic;
    @BindView(R.id.apui_woman_sex)
    ImageView apuiWomanSex;
    @BindView(R.id.apui_man_sex)
    ImageView apuiManSex;
    @BindView(R.id.apui_nickname_et)
    EditText apuiNicknameEt;
    @BindView(R.id.apui_birthday_tv)
    TextView apuiBirthdayTv;
    @BindView(R.id.apui_birthday_iv)
    ImageView apuiBirthdayIv;
    @BindView(R.id.apui_btn_tv)
    TextView apuiBtnTv;

    private TimePickerView pickerView;
    /**
     * 0 stands for woman and 1 for man, as mapped on submit. Because 0 is also the default,
     * genderSelected is needed to tell an actual choice from no choice.
     */
    private int gender = 0;
    /**
     * Path of the cropped avatar from the last picker result. It stays null until an image is
     * chosen, in which case no avatar upload is sent.
     */
    private String cutPath;
    private boolean genderSelected; // 标记性别是否已选择

    private UserInfoPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_user_info;
    }

    @Override
    protected void initData() {
        // The listeners and callbacks below read these @BindView fields, so they depend on this
        // binding having happened first.
        ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean network) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);

        Calendar endDate = Calendar.getInstance();
        // This value is passed as the lower bound of the picker range, so birthdays can go back to
        // 1970-01-01.
        endDate.set(1970, 0, 1);

        // Today's date serves both as the picker's initial selection and as the upper bound of the
        // range, so future dates cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();
        // 获取当前年月日，初始化选中时间为当前时间
        Calendar currentDate = Calendar.getInstance();
        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        selectedDate.set(year, month, day);

        // 可选范围为 1970-01-01 至今天
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                apuiBirthdayTv.setText(formatDate(date));
                updateSubmitButton(); // 更新按钮状态
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .isCenterLabel(false)
                .setRangDate(endDate, selectedDate)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setSubmitColor(Color.parseColor("#242433"))
                .setCancelColor(Color.parseColor("#C4C5CA"))
                .isDialog(false)
                .build();

        presenter = new UserInfoPresenter(this, this);

    }

    private void updateSubmitButton() {
        // Both texts are trimmed, so a nickname made only of spaces counts as empty.
        String nickname = apuiNicknameEt.getText().toString().trim();
        String birthday = apuiBirthdayTv.getText().toString().trim();

        // This only swaps the drawable and never disables the button. A click with missing data
        // still reaches onClick, which repeats the check.
        if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(birthday) && genderSelected) {
            // 如果所有信息都填写完整，设置背景为 login_btn_bg
            apuiBtnTv.setBackgroundResource(R.drawable.login_btn_bg);
        } else {
            // 如果有任何信息缺失，设置背景为 btn_bg_8744ff
            apuiBtnTv.setBackgroundResource(R.drawable.btn_bg_8744ff);
        }
    }

    // 辅助方法，将Date转换为格式化的字符串
    private String formatDate(Date date) {
        // With the yyyy-MM-dd pattern, month and day are zero-padded to two digits, for example
        // month 3 becomes "03". This string is sent as the birthday.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is read as a picker result.
        if (resultCode == RESULT_OK) {
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);

            // Only the first entry is read. The gallery is opened with minimum and maximum
            // selection both set to 1.
            LocalMedia localMedia = result.get(0);

            // The crop path is used, not the original file. This is the file that gets uploaded on
            // submit.
            cutPath = localMedia.getCutPath();

            ImageLoader.getInstance().loadImage(this, cutPath
                    , apuiHeadPic, R.mipmap.default_headpic, R.mipmap.default_headpic);

            // 更新按钮状态
            updateSubmitButton();
        }


    }

    @OnClick({R.id.iv_back, R.id.apui_head_pic, R.id.apui_woman_sex, R.id.apui_man_sex, R.id.apui_birthday_tv
            , R.id.apui_birthday_iv, R.id.apui_btn_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The caller receives RESULT_OK even though nothing was saved.
                setResult(RESULT_OK);
                finish();
                break;

            case R.id.apui_head_pic:
                // CHOOSE_REQUEST is only the request code. onActivityResult does not compare against it.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .setImageEngine(GlideImageEngine.getInstance())
                        .setImageSpanCount(3)
                        .isDisplayCamera(true)
                        .setCropEngine(new ImageCropEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);

                break;

            case R.id.apui_woman_sex:
                gender = 0;
                genderSelected = true; // 设置性别已选择
                apuiWomanSex.setImageResource(R.mipmap.sex_woman_select_icon);
                apuiManSex.setImageResource(R.mipmap.sex_man_icon);
                updateSubmitButton(); // 更新按钮状态
                break;

            case R.id.apui_man_sex:
                gender = 1;

                genderSelected = true; // 设置性别已选择
                apuiWomanSex.setImageResource(R.mipmap.sex_woman_icon);
                apuiManSex.setImageResource(R.mipmap.sex_man_select_icon);
                updateSubmitButton(); // 更新按钮状态

                break;

            case R.id.apui_birthday_iv:
            case R.id.apui_birthday_tv:
                // 点击选择时间需要收起键盘
                KeyboardUtils.hideSoftInput(apuiNicknameEt);
                if (pickerView != null) {
                    // Checking isShowing avoids calling show again while the picker is already on
                    // screen.
                    if (!pickerView.isShowing()) {
                        pickerView.show();
                    }
                }

                break;

            case R.id.apui_btn_tv:
                // 执行提交请求需要收回键盘
                KeyboardUtils.hideSoftInput(apuiNicknameEt);

                // 执行提交请求
                String nickname = apuiNicknameEt.getText().toString().trim();
                String birthday = apuiBirthdayTv.getText().toString().trim();
                // Nickname, birthday and gender are all required here, as in updateSubmitButton.
                if (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(birthday) || !genderSelected) {
                    Toasty.normal(this, getString(R.string.s_complete_your_info)).show();
                } else {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setNickname(nickname);
                    userInfo.setBirthday(birthday);
                    // The picker sets the birthday text, and the woman and man clicks are the only
                    // places that set genderSelected. So reaching here means gender is exactly 0
                    // or 1.
                    if (gender == 1) {
                        userInfo.setGender("1"); // 将性别设为男
                    } else if (gender == 0) {
                        userInfo.setGender("0"); // 将性别设为女
                    }
                    userInfo.setIs_saved_info("1");

                    // The avatar upload is sent before the profile update, but both requests go
                    // out together without waiting on each other. Only the profile reply is routed
                    // to onResult.
                    if (!TextUtils.isEmpty(cutPath)) {
                        presenter.uploadAvatar(new File(cutPath));
                    }
                    presenter.updateUserInfo(userInfo);
                }

                break;
        }


    }

    @Override
    public String getUserToken() {
        return super.getUserToken();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs only for touches that no child view consumed, so taps on empty screen areas
        // close the keyboard.
        KeyboardUtils.hideSoftInput(this);

        return super.onTouchEvent(event);
    }

    @Override
    public String getRequestTag() {
        return null;
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {

    }

    @Override
    protected void initListeners() {
        // The birthday TextView is watched as well. A picker selection calls setText, which
        // triggers this watcher, and the picker callback also calls updateSubmitButton itself.
        apuiNicknameEt.addTextChangedListener(textWatcher);
        apuiBirthdayTv.addTextChangedListener(textWatcher);
    }

    @Override
    public void showError(String message) {

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton(); // 更新按钮状态
        }
    };
    /** UserInfoPresenter hands the profile update reply to showUpdateResult. */
    @Override
    public void showUpdateResult(String result) {
        onResult(result);
    }

    /**
     * 处理资料提交结果，成功后进入填写邀请码页面
     */
    @Override
    public void onResult(String result) {
        // An empty result, or JSON that parses to null, is ignored without any message.
        if (!TextUtils.isEmpty(result)) {
            ResultBean baseEntity = new Gson().fromJson(result, ResultBean.class);
            if (baseEntity != null) {
                // On code 200 the invitation-code screen is opened before this one finishes with
                // RESULT_OK. Any other code leaves the user here to retry.
                if (200 == baseEntity.getApi_code()) {
                    openActivity(InputInvitationCodeActivity.class);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    String api_msg = baseEntity.getApi_msg();
                    if (!TextUtils.isEmpty(api_msg)) {
                        Toasty.normal(this, api_msg).show();
                    } else {
                        // Falls back to a fixed string when the server gives no api_msg.
                        Toasty.normal(this, getString(R.string.text_scsb)).show();
                    }
                }
            }
        }
    }


}
