/*
 * Lets the user set up a live-stream notice with a title, a repeat choice and a time, or view the
 * one already saved. On startup it builds a time picker, moves the picker's wheels into
 * flFramelayout and asks SettingsPresenter for the saved notice. onRequestResult then shows either
 * the set-up panel or the summary panel. Taps on the repeat buttons go through toggleWeek, which
 * keeps selectedWeeks and the weekday view tags in step, and each wheel scroll refreshes
 * noticeTime. The create button turns selectedWeeks and noticeTime into JSON for saveSettings. The
 * presenter's callbacks onResult and onDeleteResult either reload the notice or switch back to the
 * set-up panel.
 */
package com.valbevo.live.fragment.room;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.bean.webview.WebAttr;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.LiveNoticePrepareBean;
import com.valbevo.live.presenter.SettingsPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.CommonH5Dialog;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mvp.LoginContract;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the view that SettingsPresenter is built with, so the presenter's replies arrive as
 * JSON strings in the callbacks below.
 */
public class LiveNoticePrepareFragment extends BaseFragment2 implements LoginContract.LoginView<String, String, String> {


  private LoginContract.LoginPresenter presenter;
  /**
   * The picker's wheel container after it has been moved into flFramelayout; it stays null until
   * initData2 builds it, which is why toggleWeek checks it.
   */
  private View timePickerView;
  private SettingsPresenter noticePresenter;

  /**
   * The picker's own submit button, which is never shown in this layout; clicking it from code
   * pushes the wheels' current date into noticeTime.
   */
  private Button submitButton;
  private Unbinder unbinder;
  @BindView(R.id.ll_set_notice)
  LinearLayout llSetNotice;

  @BindView(R.id.ll_show_notice)
  LinearLayout llShowNotice;

  @BindView(R.id.et_input)
  EditText etInput;
  @BindView(R.id.fl_framelayout)
  FrameLayout flFramelayout;

  @BindView(R.id.tv_week_no_repeat)
  TextView tvWeekNoRepeat;

  @BindView(R.id.tv_week_everyday)
  TextView tvWeekEveryday;

  @BindView(R.id.tv_week_1)
  TextView tvWeek1;
  @BindView(R.id.tv_week_2)
  TextView tvWeek2;
  @BindView(R.id.tv_week_3)
  TextView tvWeek3;
  @BindView(R.id.tv_week_4)
  TextView tvWeek4;
  @BindView(R.id.tv_week_5)
  TextView tvWeek5;
  @BindView(R.id.tv_week_6)
  TextView tvWeek6;
  @BindView(R.id.tv_week_7)
  TextView tvWeek7;

  @BindView(R.id.tv_notice_title)
  TextView tvNoticeTitle;

  @BindView(R.id.tv_notice_time)
  TextView tvNoticeTime;


  /**
   * The time last reported by the picker, formatted by CommonUtils.formatDateTimeSeconds;
   * initData2 seeds it with the current time, so a notice created without touching the wheels
   * still carries a time.
   */
  private String noticeTime = "";
  /**
   * Repeat codes kept as strings: "0" no repeat, "1" every day, "2" to "8" for Monday to Sunday;
   * it holds either "0" or "1" alone, or a set of weekday codes, never a mix of the two.
   */
  private List<String> selectedWeeks = new ArrayList<>();

  /**
   * Applies a tap on a repeat button, where type is the code that button stands for. No repeat and
   * every day are exclusive and reset all other buttons, while weekdays toggle one at a time.
   */
  private void toggleWeek(TextView tv, String type) {
    if (tv == tvWeekNoRepeat || tv == tvWeekEveryday) {


      // Every button gets the unselected look before the tapped one is highlighted.
      tvWeekNoRepeat.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
      tvWeekEveryday.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
      tvWeek1.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
      tvWeek2.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
      tvWeek3.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
      tvWeek4.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
      tvWeek5.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
      tvWeek6.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
      tvWeek7.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));

      tvWeekNoRepeat.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
      tvWeekEveryday.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
      tvWeek1.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
      tvWeek2.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
      tvWeek3.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
      tvWeek4.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
      tvWeek5.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
      tvWeek6.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
      tvWeek7.setTextColor(getResources().getColor(R.color.color_ff5c5c66));


      tv.setBackground(getResources().getDrawable(R.drawable.shape_ff8744ff_yuan_r50));
      tv.setTextColor(getResources().getColor(R.color.color_ff8744ff));
      // Weekday tags are cleared as well, so a later weekday tap starts from an empty selection.
      tvWeek1.setTag(false);
      tvWeek2.setTag(false);
      tvWeek3.setTag(false);
      tvWeek4.setTag(false);
      tvWeek5.setTag(false);
      tvWeek6.setTag(false);
      tvWeek7.setTag(false);
      // Clearing before adding keeps exactly one code in the list, even when the same button is
      // tapped twice.
      selectedWeeks.clear();


      selectedWeeks.add(type);


    } else {


      // A weekday pick ends any no-repeat or every-day choice; remove(Object) drops a single copy
      // each, which is enough because those codes never appear twice.
      selectedWeeks.remove("0");
      selectedWeeks.remove("1");

      tvWeekNoRepeat.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
      tvWeekEveryday.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));

      tvWeekNoRepeat.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
      tvWeekEveryday.setTextColor(getResources().getColor(R.color.color_ff5c5c66));

      // The tag holds the weekday's selected flag, set to false in initViews; it is flipped first
      // so the check below sees the new state.
      boolean isSelected = !((boolean) tv.getTag());
      tv.setTag(isSelected);

      boolean week1 = ((boolean) tvWeek1.getTag());
      boolean week2 = ((boolean) tvWeek2.getTag());
      boolean week3 = ((boolean) tvWeek3.getTag());
      boolean week4 = ((boolean) tvWeek4.getTag());
      boolean week5 = ((boolean) tvWeek5.getTag());
      boolean week6 = ((boolean) tvWeek6.getTag());
      boolean week7 = ((boolean) tvWeek7.getTag());

      // at least one weekday must stay selected
      if (!week1 && !week2 && !week3 && !week4 && !week5 && !week6 && !week7) {
        // Undoes the flip when it would leave no weekday selected, for example when tapping the
        // only selected weekday; the button's look and selectedWeeks stay unchanged.
        tv.setTag(!isSelected);

      } else if (isSelected) {

        tv.setBackground(getResources().getDrawable(R.drawable.shape_ff8744ff_yuan_r50));
        tv.setTextColor(getResources().getColor(R.color.color_ff8744ff));


        selectedWeeks.add(type); // 添加到已选列表
      } else {

        tv.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
        tv.setTextColor(getResources().getColor(R.color.color_ff5c5c66));

        selectedWeeks.remove(type); // 从已选列表移除


      }

    }


    // Runs for every tap: the month and day wheels are shown only for the no-repeat choice and
    // hidden for every-day and weekday choices; the null check covers taps made before initData2
    // has built the picker.
    if (tv == tvWeekNoRepeat) {
      if (timePickerView != null) {
        timePickerView.findViewById(R.id.month).setVisibility(View.VISIBLE);
        timePickerView.findViewById(R.id.day).setVisibility(View.VISIBLE);
      }

    } else {
      if (timePickerView != null) {
        timePickerView.findViewById(R.id.month).setVisibility(View.GONE);
        timePickerView.findViewById(R.id.day).setVisibility(View.GONE);
      }
    }

  }


  /**
   * Builds a JSON array with one object per code, all sharing the same time. For example,
   * ["2","4"] with time t gives [{"type":2,"time":t},{"type":4,"time":t}]. An empty list gives
   * "[]", and any failure, such as a code that is not an integer, returns an empty string.
   */
  private String buildWeekJson(List<String> weekTypes, String time) {
    String result = "";
    try {
      JSONArray jsonArray = new JSONArray();

      for (int i = 0; i < weekTypes.size(); i++) {

        String type = weekTypes.get(i);

        JSONObject item = new JSONObject();
        item.put("type", Integer.parseInt(type));
        item.put("time", time);
        jsonArray.put(item);
      }
      result = jsonArray.toString();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }


  /**
   * Maps repeat codes 2 to 8, the same codes onClick assigns, to the names Monday to Sunday; any
   * other code yields an empty string.
   */
  private String getWeekName(int weekIndex) {

    if (weekIndex == 2) {
      return ResourceUtils.getString(getContext(), R.string.s_monday);
    } else if (weekIndex == 3) {
      return ResourceUtils.getString(getContext(), R.string.s_tuesday);
    } else if (weekIndex == 4) {
      return ResourceUtils.getString(getContext(), R.string.s_wednesday);
    } else if (weekIndex == 5) {
      return ResourceUtils.getString(getContext(), R.string.s_thursday);
    } else if (weekIndex == 6) {
      return ResourceUtils.getString(getContext(), R.string.s_friday);
    } else if (weekIndex == 7) {
      return ResourceUtils.getString(getContext(), R.string.s_saturday);
    } else if (weekIndex == 8) {
      return ResourceUtils.getString(getContext(), R.string.s_sunday);
    }
    return "";
  }


  /**
   * Fills the summary panel from the saved title and time entries, reading the entries in order.
   */
  private void showNoticeText(String noticeTitle, List<LiveNoticePrepareBean.DataDTO.TimeDataDTO> timeData) {
    tvNoticeTitle.setText(ResourceUtils.getString(getContext(), R.string.s_live_pre_forshow) + "：" + noticeTitle);

    StringBuilder sb = new StringBuilder();
    String time = "";
    for (int i = 0; i < timeData.size(); i++) {

      LiveNoticePrepareBean.DataDTO.TimeDataDTO data = timeData.get(i);


      int type = data.getType();
      time = data.getTime();


      // A no-repeat entry adds no day text, so only the time and the live label are shown.
      if (type == 0) {

      } else if (type == 1) {
        sb.append(ResourceUtils.getString(getContext(), R.string.s_everyday));

      } else {

        // The "every" prefix is added only when the first entry is a weekday, so types 2 and 4
        // read as every, Monday, Wednesday, then the time.
        if (i == 0) {
          sb.append(ResourceUtils.getString(getContext(), R.string.s_every));
        }

        sb.append(getWeekName(type));


      }


    }
    // Only the time of the last entry is shown, appended once after all the day names.
    StringBuilder timeStr = sb.append(time + ResourceUtils.getString(getContext(), R.string.s_live));
    tvNoticeTime.setText(timeStr.toString());
  }


  /**
   * Parses the reply as LiveNoticePrepareBean. A notice with at least one time entry shows the
   * summary panel and an empty entry list shows the set-up panel, while an empty message or null
   * data leaves both panels as they are.
   */
  @Override
  public void onRequestResult(String message) {

    if (!TextUtils.isEmpty(message)) {
      LiveNoticePrepareBean bean = new Gson().fromJson(message, LiveNoticePrepareBean.class);
      if (bean != null) {
        LiveNoticePrepareBean.DataDTO data = bean.getData();
        if (data != null) {
          String notice = data.getNotice();
          List<LiveNoticePrepareBean.DataDTO.TimeDataDTO> timeData = data.getTime_data();
          if (timeData != null && timeData.size() > 0) {

            //展示通知
            llShowNotice.setVisibility(View.VISIBLE);
            llSetNotice.setVisibility(View.GONE);
            showNoticeText(notice, timeData);

          } else {
            llShowNotice.setVisibility(View.GONE);
            llSetNotice.setVisibility(View.VISIBLE);
          }


        }

      }

    }

  }


  /**
   * On api_code 200 the notice is fetched again so onRequestResult refreshes the panels; any other code is
   * ignored without a message.
   */
  @Override
  public void onResult(String message) {
    if (!TextUtils.isEmpty(message)) {
      ResultBean bean = new Gson().fromJson(message, ResultBean.class);
      if (bean != null) {


        int api_code = bean.getApi_code();
        if (200 == api_code) {
          //加载数据
          noticePresenter.loadNotice();
        }

      }
    }
  }

  /**
   * On api_code 200 it shows the server message, or a default delete-success text when that is
   * empty, and returns to the set-up panel. Any other code shows the server message or a
   * network-error text and leaves the panels unchanged.
   */
  @Override
  public void onDeleteResult(String message) {
    if (!TextUtils.isEmpty(message)) {
      ResultBean bean = new Gson().fromJson(message, ResultBean.class);
      if (bean != null) {


        int api_code = bean.getApi_code();
        String api_msg = bean.getApi_msg();
        if (200 == api_code) {
          if (TextUtils.isEmpty(api_msg)) {
            ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_delete_success));
          } else {
            ToastKt.showContextToast(getContext(), api_msg);
          }

          llSetNotice.setVisibility(View.VISIBLE);
          llShowNotice.setVisibility(View.GONE);
        } else {
          if (TextUtils.isEmpty(api_msg)) {
            ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_net_work_error));
          } else {
            ToastKt.showContextToast(getContext(), api_msg);
          }
        }
      }
    }
  }


  @Override
  public String getToken() {
    // Supplies the presenter with the user token provided by BaseFragment2.
    return getUserToken();
  }

  @Override
  public String getHint() {
    return null;
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void dismissLoading() {

  }

  @Override
  public void setPresenter(LoginContract.LoginPresenter presenter) {
    this.presenter = presenter;
  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_live_notice;
  }

  @Override
  protected void initData2() {


    // Starts with the no-repeat code so a notice can be created without tapping any repeat button.
    selectedWeeks.add("0");

    Calendar selectedDate = Calendar.getInstance();
    Date currentTime = selectedDate.getTime();
    noticeTime = CommonUtils.formatDateTimeSeconds(currentTime);
    Calendar startDate = Calendar.getInstance();
    // Calendar months are zero-based, so the range runs from 1 January 1970 00:01 to 31 December
    // 23:59 of the current year.
    startDate.set(1970, 0, 1, 0, 1);
    Calendar endDate = Calendar.getInstance();
    endDate.set(selectedDate.get(Calendar.YEAR), 11, 31, 23, 59);


    // The picker library's type flags hide the year and seconds, leaving month, day, hour and
    // minute wheels; only the container layout is kept, and the wheels and submit button are taken
    // from it.
    View pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {//选中事件回调


        noticeTime = CommonUtils.formatDateTimeSeconds(date);

      }
    })
        .setType(new boolean[]{false, true, true, true, true, false})
        .isCenterLabel(false)
        .setRangDate(startDate, endDate)
        .setDate(selectedDate)
        .setOutSideCancelable(false)
        .isCyclic(false)
        .setTextColorCenter(Color.parseColor("#8744FF"))
        .setLineSpacingMultiplier(2)
        .setSubmitColor(Color.parseColor("#242433"))
        .setCancelColor(Color.parseColor("#C4C5CA"))
        .isDialog(false)

        .build()
        .getDialogContainerLayout();


    submitButton = pvTime.findViewById(R.id.btnSubmit);

    // move the picker wheels into this fragment's own layout
    timePickerView = pvTime.findViewById(R.id.timepicker);
    // A view can have only one parent, so addView below would throw if the wheels stayed attached
    // to the picker's layout.
    if (timePickerView.getParent() != null) {
      ((ViewGroup) timePickerView.getParent()).removeView(timePickerView);
    }
    timePickerView.setBackgroundColor(Color.TRANSPARENT);


    flFramelayout.addView(timePickerView);


    //选择器改变监听
    ((WheelView) timePickerView.findViewById(R.id.month)).setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(int i) {

        // Clicking the picker's submit button makes it report the wheels' current date to
        // onTimeSelect, so noticeTime follows every scroll without a separate confirm tap; the
        // day, hour and minute wheels do the same.
        submitButton.performClick();
      }
    });
    ((WheelView) timePickerView.findViewById(R.id.day)).setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(int i) {

        submitButton.performClick();
      }
    });
    ((WheelView) timePickerView.findViewById(R.id.hour)).setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(int i) {
        submitButton.performClick();
      }
    });
    ((WheelView) timePickerView.findViewById(R.id.min)).setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(int i) {
        submitButton.performClick();
      }
    });


    // The presenter reports back through this fragment's callbacks, and its first request fetches
    // the saved notice.
    noticePresenter = new SettingsPresenter(this, getContext());
    noticePresenter.loadNotice();


  }

  @Override
  protected void initViews(View view) {

    unbinder = ButterKnife.bind(this, view);


    // Every weekday tag must hold a Boolean before any tap, because toggleWeek unboxes it and a
    // null tag would throw.
    tvWeek1.setTag(false);
    tvWeek2.setTag(false);
    tvWeek3.setTag(false);
    tvWeek4.setTag(false);
    tvWeek5.setTag(false);
    tvWeek6.setTag(false);
    tvWeek7.setTag(false);


  }

  @Override
  protected void initListeners() {


  }

  @OnClick({R.id.iv_cancel_notice,
      R.id.iv_wenhao,
      R.id.tv_create,
      R.id.tv_week_no_repeat,
      R.id.tv_week_everyday,
      R.id.tv_week_1,
      R.id.tv_week_2,
      R.id.tv_week_3,
      R.id.tv_week_4,
      R.id.tv_week_5,
      R.id.tv_week_6,
      R.id.tv_week_7})
  public void onClick(View view) {
    // Each repeat button passes its code to toggleWeek: 0 for no repeat, 1 for every day, and 2 to
    // 8 for week buttons 1 to 7.
    switch (view.getId()) {

      case R.id.tv_week_no_repeat:
        toggleWeek(tvWeekNoRepeat, "0");

        break;
      case R.id.tv_week_everyday:
        toggleWeek(tvWeekEveryday, "1");

        break;
      case R.id.tv_week_1:
        toggleWeek(tvWeek1, "2");

        break;
      case R.id.tv_week_2:
        toggleWeek(tvWeek2, "3");

        break;
      case R.id.tv_week_3:
        toggleWeek(tvWeek3, "4");
        break;
      case R.id.tv_week_4:
        toggleWeek(tvWeek4, "5");
        break;
      case R.id.tv_week_5:
        toggleWeek(tvWeek5, "6");
        break;
      case R.id.tv_week_6:
        toggleWeek(tvWeek6, "7");
        break;
      case R.id.tv_week_7:
        toggleWeek(tvWeek7, "8");
        break;

      case R.id.iv_wenhao:

        // Shows the show_pre_rule value from the app config in a web dialog.
        WebAttr web = new WebAttr("", AppStateManager.getInstance().getConfig().show_pre_rule, 0.6f, 0, false, null);
        PopupHelper.getPopBuilder(getContext()).asCustom(new CommonH5Dialog(getContext(), web)).show();
        break;
      case R.id.iv_cancel_notice://删除按钮

        // Asks for confirmation first; only the right button acts, calling loadSettings on the
        // presenter, while the left button does nothing here.
        PopupHelper.getPopBuilder(getContext()).asCustom(new ConfirmPopup.Builder(getContext(), ResourceUtils.getString(getContext(), R.string.s_sure_delete_live_pre),
            ResourceUtils.getString(getContext(), R.string.s_delete_live_pre_tip)).setRightText(ResourceUtils.getString(getContext(), R.string.s_sure_delete)).setListener(new ConfirmPopup.ConfirmListener() {
          @Override
          public void onLeft() {

          }

          @Override
          public void onRight() {
            noticePresenter.loadSettings();
          }
        }).build()).show();


        break;
      case R.id.tv_create:
        // The title is trimmed, so input made only of spaces counts as empty and stops the save
        // with a toast.
        String noticeTitle = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(noticeTitle)) {
          ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_live_content_cannot_empty));
          return;
        }

        // Every selected code is sent with the same single noticeTime value.
        String typeTimeStr = buildWeekJson(selectedWeeks, noticeTime);


        noticePresenter.saveSettings(typeTimeStr, noticeTitle);


        break;
      default:
        break;
    }
  }

  @Override
  public void onDestroy() {


    // unbinder stays null if bind never ran, so the check avoids a NullPointerException.
    if (unbinder != null) {
      unbinder.unbind();
    }

    super.onDestroy();

  }
}
