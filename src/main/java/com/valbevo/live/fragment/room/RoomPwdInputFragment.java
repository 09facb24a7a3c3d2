/*
 * Collects a six-digit room password from an on-screen keypad and checks it against the expected
 * value. Digit keys append to inputPwd up to pwdLength characters, and the back key removes the
 * last one. Each change calls refreshDots, which copies the typed characters into the six slot
 * TextViews tvP1 to tvP6. The OK key compares the input with password, which the one-argument
 * constructor sets and the saved state keeps across recreation. A match posts an
 * android.os.Message with what 111 on the default EventBus; any other result shows a toast.
 */
package com.valbevo.live.fragment.room;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 房间加密
 */
public class RoomPwdInputFragment extends BaseFragment2 {

    private Unbinder binding;

    @BindView(R.id.tv_p_1)
    TextView tvP1;
    @BindView(R.id.v_p_1)
    View vP1;
    @BindView(R.id.tv_p_2)
    TextView tvP2;
    @BindView(R.id.v_p_2)
    View vP2;
    @BindView(R.id.tv_p_3)
    TextView tvP3;
    @BindView(R.id.v_p_3)
    View vP3;
    @BindView(R.id.tv_p_4)
    TextView tvP4;
    @BindView(R.id.v_p_4)
    View vP4;
    @BindView(R.id.tv_p_5)
    TextView tvP5;
    @BindView(R.id.v_p_5)
    View vP5;
    @BindView(R.id.tv_p_6)
    TextView tvP6;

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.backRL)
    RelativeLayout backRL;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.llSoftKey)
    LinearLayout llSoftKey;
    @BindView(R.id.parentRL)
    RelativeLayout parentRL;

    /**
     * Expected password; it is null after the no-arg constructor runs, until onCreate restores it
     * from saved state.
     */
    private String password;
    private String inputPwd = "";
    /**
     * Six matches the six slot TextViews; refreshDots only fills indices 0 to 5.
     */
    private int pwdLength = 6;

    public RoomPwdInputFragment(String password) {
        this.password = password;
    }

    /**
     * Android calls this no-arg constructor when it recreates the fragment; password then comes
     * from the saved state.
     */
    public RoomPwdInputFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the password only when the constructor supplied none and a previous state
        // exists.
        if (password == null && savedInstanceState != null) {
            password = savedInstanceState.getString("password");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("password", password);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_pwd_input;
    }

    @Override
    protected void initViews(View view) {
        binding = ButterKnife.bind(this, view);
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * The generated binding routes every listed id here; parentRL is listed but has no case, so a
     * tap on it does nothing.
     */
    @OnClick({R.id.backRL, R.id.tv_ok, R.id.iv_close, R.id.tv_1, R.id.tv_2,
            R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_0,
            R.id.ll_input, R.id.parentRL})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Finishes the host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.tv_ok:
                verifyPassword();
                break;
            case R.id.tv_1:
                appendDigit("1");
                break;
            case R.id.tv_2:
                appendDigit("2");
                break;
            case R.id.tv_3:
                appendDigit("3");
                break;
            case R.id.tv_4:
                appendDigit("4");
                break;
            case R.id.tv_5:
                appendDigit("5");
                break;
            case R.id.tv_6:
                appendDigit("6");
                break;
            case R.id.tv_7:
                appendDigit("7");
                break;
            case R.id.tv_8:
                appendDigit("8");
                break;
            case R.id.tv_9:
                appendDigit("9");
                break;
            case R.id.tv_0:
                appendDigit("0");
                break;
            case R.id.backRL:
                deleteDigit();
                break;
            case R.id.ll_input:
                // Only a hidden keypad slides in, so a tap while the keypad is shown does not
                // restart the animation.
                if (llSoftKey.getVisibility() != View.VISIBLE) {
                    // Moves the keypad from one full keypad height below its place (fromY 1.0) up
                    // to its place (toY 0); X stays fixed.
                    TranslateAnimation translateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f);
                    translateAnimation.setDuration(300);
                    // fillAfter keeps the final position after the 300 ms animation ends.
                    translateAnimation.setFillAfter(true);
                    llSoftKey.setVisibility(View.VISIBLE);
                    llSoftKey.startAnimation(translateAnimation);
                }
                break;
        }
    }


    /**
     * 追加数字
     */
    private void appendDigit(String num) {
        if (inputPwd == null) {
            inputPwd = "";
        }
        // Once six digits are typed, for example "123456", any further digit is ignored and the
        // display is not redrawn.
        if (inputPwd.length() >= pwdLength) {
            return;
        }
        inputPwd = inputPwd + num;
        refreshDots();
    }

    /**
     * 删除数字
     */
    private void deleteDigit() {
        // Drops the last character when two or more remain, so "123" becomes "12"; a single
        // character or an empty string both become "".
        if (!TextUtils.isEmpty(inputPwd) && inputPwd.length() >= 2) {
            inputPwd = inputPwd.substring(0, inputPwd.length() - 1);
        } else {
            inputPwd = "";
        }
        refreshDots();
    }

    /**
     * 检验密码
     */
    private void verifyPassword() {
        if (inputPwd == null) {
            ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(),R.string.s_please_input_pwd));
        } else {
            // Fewer than six digits gives the same prompt as no input at all.
            if (inputPwd.length() < pwdLength) {
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(),R.string.s_please_input_pwd));
            } else {
                // A null expected password never equals the input, so it leads to the error toast.
                if (inputPwd.equals(password)) {
                    Message msg = new Message();
                    msg.what = 111;
                    // The result is delivered only as this event; the fragment itself does not
                    // close.
                    EventBus.getDefault().post(msg);
                } else {
                    ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(),R.string.s_pwd_error));
                }
            }
        }
    }

    /**
     * 刷新显示密码
     */
    private void refreshDots() {
        if (inputPwd == null) {
            inputPwd = "";
        }
        int length = inputPwd.length();
        // Blanks every slot from the current length up to five. For example, when "123" becomes
        // "12", slots 2 to 5 (tvP3 to tvP6) are cleared, so the removed "3" disappears.
        for (int i = length; i < pwdLength; i++) {
            if (i == 0) {
                tvP1.setText("");
            } else if (i == 1) {
                tvP2.setText("");
            } else if (i == 2) {
                tvP3.setText("");
            } else if (i == 3) {
                tvP4.setText("");
            } else if (i == 4) {
                tvP5.setText("");
            } else if (i == 5) {
                tvP6.setText("");
            }
        }

        // Writes each typed character into the slot with the same index, so slot 0 shows the first
        // digit.
        for (int i = 0; i < length; i++) {
            if (i == 0) {
                tvP1.setText(String.valueOf(inputPwd.charAt(i)));
            } else if (i == 1) {
                tvP2.setText(String.valueOf(inputPwd.charAt(i)));
            } else if (i == 2) {
                tvP3.setText(String.valueOf(inputPwd.charAt(i)));
            } else if (i == 3) {
                tvP4.setText(String.valueOf(inputPwd.charAt(i)));
            } else if (i == 4) {
                tvP5.setText(String.valueOf(inputPwd.charAt(i)));
            } else if (i == 5) {
                tvP6.setText(String.valueOf(inputPwd.charAt(i)));
            }
        }
    }

    @Override
    public void onDestroy() {
        // binding is null when initViews never ran; unbinding clears all bound views and their
        // click listeners.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

}
