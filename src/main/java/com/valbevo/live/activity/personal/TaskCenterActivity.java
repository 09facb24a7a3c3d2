/*
 * Shows the task center screen: a seven-day sign-in strip with the reward for each day, the user's
 * credit balance, and lists of newcomer and daily tasks that can be claimed. ButterKnife binds the
 * views in initData, and applyThemeMode then wires both task lists, builds the SignInPresenter and
 * starts the wallet and sign-status requests. Replies arrive as raw JSON strings through the
 * EditView callbacks, are parsed with Gson, and redraw the strip or the lists. Signing in and
 * claiming a task go back through the same presenter, and a successful reply starts a reload, so
 * the screen refreshes itself after each action.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.shop.PropStoreActivity;
import com.valbevo.live.adapter.DayTaskAdapter;
import com.valbevo.live.adapter.TaskAdapter;
import com.valbevo.live.bean.GoSignBean;
import com.valbevo.live.bean.TaskCenter7DaysBean;
import com.valbevo.live.bean.TaskListBean;
import com.valbevo.live.presenter.SignInPresenter;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.TaskCenter7Popup;
import com.valbevo.live.view.popup.TaskCenterPopup;

import java.util.List;

import mvp.EditContract;

/**
 * 任务中心
 */
public class TaskCenterActivity extends BasicImmerseTitleActivity implements EditContract.EditView<String, String, String, String> {

    /**
     * Set by ButterKnife.bind in initData and released in onDestroy, before super runs.
     */
    private Unbinder unbinder;
    /**
     * Stored by setPresenter, but every request in this class goes through taskCenterPresenter
     * instead.
     */
    private EditContract.EditPresenter presenter;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;//我的积分
    /**
     * Shows the label with the week's count, e.g. series "3" gives "…（3/7）".
     */
    @BindView(R.id.tv_eve_sign_num)
    TextView tvEveSignNum;//签到天数（x/7）
    @BindView(R.id.tv_continuous_sign_num)
    TextView tvContinuousSignNum;//连续签名的天数
    @BindView(R.id.tv_go_sign)
    TextView tvGoSign; //去签到或者已签到

    //新手任务
    @BindView(R.id.rv_newcomer_task)
    RecyclerView rvNewcomerTask;
    private TaskAdapter newcomerTaskAdapter;

    @BindView(R.id.ll_daily_task)
    LinearLayout llDailyTask;
    @BindView(R.id.rv_daily_task)
    RecyclerView rvDailyTask;
    private DayTaskAdapter dailyTaskAdapter;

    @BindView(R.id.tv_sign_middle_1)
    TextView tvSignMiddle1;
    @BindView(R.id.tv_sign_middle_2)
    TextView tvSignMiddle2;
    @BindView(R.id.tv_sign_middle_3)
    TextView tvSignMiddle3;
    @BindView(R.id.tv_sign_middle_4)
    TextView tvSignMiddle4;
    @BindView(R.id.tv_sign_middle_5)
    TextView tvSignMiddle5;
    @BindView(R.id.tv_sign_middle_6)
    TextView tvSignMiddle6;

    //任务中心 已签到天数
    private int signedDays;

    /**
     * Assigned only in applyThemeMode. The click handler, both adapter listeners and the result
     * callbacks all call it, so they depend on that method having run.
     */
    private SignInPresenter taskCenterPresenter;
    @BindView(R.id.rl_sign_1)
    RelativeLayout rlSign1;
    @BindView(R.id.rl_sign_2)
    RelativeLayout rlSign2;
    @BindView(R.id.rl_sign_3)
    RelativeLayout rlSign3;
    @BindView(R.id.rl_sign_4)
    RelativeLayout rlSign4;
    @BindView(R.id.rl_sign_5)
    RelativeLayout rlSign5;
    @BindView(R.id.rl_sign_6)
    RelativeLayout rlSign6;
    @BindView(R.id.rl_sign_7)
    RelativeLayout rlSign7;
    @BindView(R.id.tv_sign_bottom_1)
    TextView tvSignBottom1;
    @BindView(R.id.tv_sign_bottom_2)
    TextView tvSignBottom2;
    @BindView(R.id.tv_sign_bottom_3)
    TextView tvSignBottom3;
    @BindView(R.id.tv_sign_bottom_4)
    TextView tvSignBottom4;
    @BindView(R.id.tv_sign_bottom_5)
    TextView tvSignBottom5;
    @BindView(R.id.tv_sign_bottom_6)
    TextView tvSignBottom6;
    @BindView(R.id.tv_sign_bottom_7)
    TextView tvSignBottom7;
    @BindView(R.id.iv_sign_top_1)
    ImageView ivSignTop1;
    @BindView(R.id.iv_sign_top_2)
    ImageView ivSignTop2;
    @BindView(R.id.iv_sign_top_3)
    ImageView ivSignTop3;
    @BindView(R.id.iv_sign_top_4)
    ImageView ivSignTop4;
    @BindView(R.id.iv_sign_top_5)
    ImageView ivSignTop5;
    @BindView(R.id.iv_sign_top_6)
    ImageView ivSignTop6;
    @BindView(R.id.iv_sign_top_7)
    ImageView ivSignTop7;
    @BindView(R.id.ll_newcomer_task)
    LinearLayout llNewcomerTask;


    //标记已签到的天数
    private void markSignedDays(int signedDays) {
        // For i from 0 up to signedDays-1, cell i+1 is dimmed to 30% and its bottom text is
        // swapped for a badge. For example, signedDays 3 dims cells 1 to 3. Zero or a negative
        // count leaves every cell as it is, and a count above 7 stops at cell 7 because no branch
        // matches past index 6.
        for (int i = 0; i < signedDays; i++) {
            if (i == 0) {
                rlSign1.setAlpha(0.3f);
                tvSignBottom1.setText("");
                tvSignBottom1.setBackgroundResource(R.mipmap.img_sign_item_bottom_blue1);
            } else if (i == 1) {
                rlSign2.setAlpha(0.3f);
                tvSignBottom2.setText("");
                tvSignBottom2.setBackgroundResource(R.mipmap.img_sign_item_bottom_blue1);
            } else if (i == 2) {
                rlSign3.setAlpha(0.3f);
                tvSignBottom3.setText("");
                tvSignBottom3.setBackgroundResource(R.mipmap.img_sign_item_bottom_blue1);
            } else if (i == 3) {
                rlSign4.setAlpha(0.3f);
                tvSignBottom4.setText("");
                tvSignBottom4.setBackgroundResource(R.mipmap.img_sign_item_bottom_blue1);
            } else if (i == 4) {
                rlSign5.setAlpha(0.3f);
                tvSignBottom5.setText("");
                tvSignBottom5.setBackgroundResource(R.mipmap.img_sign_item_bottom_blue1);
            } else if (i == 5) {
                rlSign6.setAlpha(0.3f);
                tvSignBottom6.setText("");
                tvSignBottom6.setBackgroundResource(R.mipmap.img_sign_item_bottom_blue1);
            } else if (i == 6) {
                // The seventh day gets the red badge, while days 1 to 6 get the blue one.
                rlSign7.setAlpha(0.3f);
                tvSignBottom7.setText("");
                tvSignBottom7.setBackgroundResource(R.mipmap.img_sign_item_bottom_red1);
            }
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @Override
    public void setPresenter(EditContract.EditPresenter presenter) {
        this.presenter = presenter;
    }


    /** SignInPresenter hands the wallet to showInfo, the sign status and tasks to showDetail, the sign-in reply to showSubmitResult and the claim reply to showAccountResult. */
    @Override
    public void showInfo(String data) {
        showSignInfo(data);
    }

    @Override
    public void showDetail(String data) {
        showTaskList(data);
    }

    @Override
    public void showSubmitResult(String data) {
        onGoSignResult(data);
    }

    @Override
    public void showAccountResult(String data) {
        onActionResult(data);
    }

    @Override
    public void showSignInfo(String s) {
        // A reply can arrive after the screen is destroyed, so the bound views are left alone
        // then. An empty body is also ignored.
        if (isDestroyed() || TextUtils.isEmpty(s)) {
            return;
        }
        TaskCenter7DaysBean bean = new Gson().fromJson(s, TaskCenter7DaysBean.class);
        // Only api_code 200 updates the screen. Any other code keeps the values already shown.
        if (bean == null || 200 != bean.getApi_code()) {
            return;
        }
        TaskCenter7DaysBean.DataDTO data = bean.getData();
        if (data == null) {
            return;
        }
        String credit = data.getCredit();
        String series = data.getSeries();
        String today_issign = data.getToday_issign();  //今天是否已签到

        tvIntegral.setText(credit);
        tvEveSignNum.setText(getString(R.string.s_day_sign) + "（" + series + "/7）");
        tvContinuousSignNum.setText(series);

        // A null or empty flag counts as not yet signed, the same as "0". Any other value dims the
        // button to 30% and shows the signed label, but the button stays clickable either way.
        if (("0".equals(today_issign)) || TextUtils.isEmpty(today_issign)) {
            //去签到
            tvGoSign.setAlpha(1.f);
            tvGoSign.setText(getString(R.string.s_sign));
        } else {
            //已签到
            tvGoSign.setAlpha(0.3f);
            tvGoSign.setText(getString(R.string.s_has_sign));
        }

        List<TaskCenter7DaysBean.DataDTO.PrizeListDTO> prize_list = data.getPrize_list();
        if (prize_list != null) {
            // Each day is filled in its own try block, so a short list or a null entry only skips
            // that day. For example, a three-item list fills days 1 to 3 and leaves days 4 to 7
            // with their earlier text.
            try {
                String add_credit = prize_list.get(0).getAdd_credit();
                String add_exp = prize_list.get(0).getAdd_exp();
                tvSignBottom1.setText(add_exp);
                tvSignMiddle1.setText(add_credit);
                // The tag is the two reward strings joined together, e.g. "10" and "5" give "105".
                rlSign1.setTag(add_credit + add_exp);
            } catch (Exception exception) {
            }
            try {
                String add_credit = prize_list.get(1).getAdd_credit();
                String add_exp = prize_list.get(1).getAdd_exp();
                tvSignBottom2.setText(add_exp);
                tvSignMiddle2.setText(add_credit);
                rlSign2.setTag(add_credit + add_exp);

            } catch (Exception exception) {
            }
            try {
                String add_credit = prize_list.get(2).getAdd_credit();
                String add_exp = prize_list.get(2).getAdd_exp();
                tvSignBottom3.setText(add_exp);
                tvSignMiddle3.setText(add_credit);
                rlSign3.setTag(add_credit + add_exp);

            } catch (Exception exception) {
            }

            try {
                String add_credit = prize_list.get(3).getAdd_credit();
                String add_exp = prize_list.get(3).getAdd_exp();

                tvSignBottom4.setText(add_exp);
                tvSignMiddle4.setText(add_credit);
                rlSign4.setTag(add_credit + add_exp);

            } catch (Exception exception) {
            }

            try {
                String add_credit = prize_list.get(4).getAdd_credit();
                String add_exp = prize_list.get(4).getAdd_exp();

                tvSignBottom5.setText(add_exp);
                tvSignMiddle5.setText(add_credit);
                rlSign5.setTag(add_credit + add_exp);
            } catch (Exception exception) {
            }


            try {
                String add_credit = prize_list.get(5).getAdd_credit();
                String add_exp = prize_list.get(5).getAdd_exp();
                tvSignBottom6.setText(add_exp);
                tvSignMiddle6.setText(add_credit);
                rlSign6.setTag(add_credit + add_exp);
            } catch (Exception exception) {
            }

            try {
                // Day 7 only receives its tag here. Its middle and bottom text are not set from
                // the list.
                String add_credit = prize_list.get(6).getAdd_credit();
                String add_exp = prize_list.get(6).getAdd_exp();
                rlSign7.setTag(add_credit + add_exp);
            } catch (Exception exception) {
            }
        }

        // parseInt runs outside the try blocks, so series is taken to be a whole-number string.
        // For example, "3" marks days 1 to 3 as signed.
        signedDays = Integer.parseInt(series);
        //标记已签到的天数
        markSignedDays(signedDays);

    }

    @Override
    public void onActionResult(String type) {//领取任务结果
        // Skips the work if the screen is already destroyed.
        if (isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(type)) {
            ResultBean bean = new Gson().fromJson(type, ResultBean.class);
            if (null != bean) {
                int code = bean.getApi_code();
                String msg = bean.getApi_msg();
                // The server message is toasted whatever the code, so a failed claim is reported
                // as well.
                if (!TextUtils.isEmpty(msg)) {
                    ToastKt.showContextToast(this, msg);
                }

                // Only a successful claim triggers a reload of sign status. Its reply comes back
                // through the view callbacks and redraws the screen.
                if (200 == code) {
                    taskCenterPresenter.loadSignStatus(); //刷新签到状态
                }
            }
        }
    }

    @Override
    public void showTaskList(String actionResult) {
        if (isDestroyed() || TextUtils.isEmpty(actionResult)) {
            return;
        }
        // Unlike showSignInfo, this does not check api_code. Any non-null data is applied.
        TaskListBean bean = new Gson().fromJson(actionResult, TaskListBean.class);
        if (bean == null) {
            return;
        }
        TaskListBean.DataDTO data = bean.getData();
        if (data == null) {
            return;
        }

        List<TaskListBean.DataDTO.TaskDTO> task = data.getTask();
        final List<TaskListBean.DataDTO.TaskDayDTO> task_day = data.getTask_day();

        // A null or empty newcomer list hides the whole section. Nothing in this class makes it
        // visible again, so a later non-empty reply fills a hidden list.
        if (task != null) {
            if (task.size() > 0) {
                newcomerTaskAdapter.setNewData(task);
            } else {
                llNewcomerTask.setVisibility(View.GONE);
            }
        }else {
            llNewcomerTask.setVisibility(View.GONE);
        }
        // A null or empty daily list leaves the adapter with the data it already held.
        if (task_day != null && task_day.size() > 0) {
            dailyTaskAdapter.setNewData(task_day);
        }

    }

    @Override
    public String getRequestParams() {
        return getUserToken();
    }

    @Override
    public void onGoSignResult(String actionResult) {
        if (isDestroyed() || TextUtils.isEmpty(actionResult)) {
            return;
        }
        GoSignBean bean = new Gson().fromJson(actionResult, GoSignBean.class);
        if (bean == null) {
            return;
        }

        int code = bean.getApi_code();
        String msg = bean.getApi_msg();
        // The message is shown before the code check, so errors reach the user too.
        if (!TextUtils.isEmpty(msg)) {
            ToastKt.showContextToast(this, msg);
        }
        // Any code other than 200 stops here, before any popup and before the wallet refresh.
        if (200 != code) {
            return;
        }

        GoSignBean.DataDTO data = bean.getData();
        // A success with no data still refreshes the wallet, but no popup is shown.
        if (data == null) {
            //刷新钱包
            taskCenterPresenter.loadWalletInfo();
            return;
        }
        final List<GoSignBean.DataDTO.PrizeListDTO> prize_list = data.getPrize_list();
        String series = data.getSeries(); //本周签到天数

        // A series of "7" completes the week. The prize list goes to TaskCenter7Popup, and no
        // popup appears if the list is null.
        if ("7".equals(series)) {
            //整周签到完成
            if (prize_list != null) {
                //弹弹窗
                PopupHelper.getPopBuilder(this).asCustom(new TaskCenter7Popup(this, prize_list)).show();
            }
        } else {
            // On any other day, a text popup is built from the first two prizes, each written as
            // number then name. For example, num 10 with name "coins" followed by num 5 with name
            // "exp" gives "10coins5exp". With fewer than two prizes the text stays empty, but the
            // popup still opens.
            StringBuilder stringBuilder = new StringBuilder();

            if (prize_list != null && prize_list.size() > 1) {

                // Each prize is appended in its own try block, so a failure on one prize keeps
                // whatever text the other adds.
                try {
                    String name = prize_list.get(0).getName();
                    stringBuilder.append(prize_list.get(0).getNum());
                    stringBuilder.append(name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String name = prize_list.get(1).getName();
                    stringBuilder.append(prize_list.get(1).getNum());
                    stringBuilder.append(name);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            String msg4G = String.valueOf(stringBuilder);
            PopupHelper.getPopBuilder(this).asCustom(new TaskCenterPopup(this, msg4G)).show();
        }

        //刷新钱包
        taskCenterPresenter.loadWalletInfo();
    }


    @Override
    protected void initData() {

        setTitleVisibility(getString(R.string.s_task_center), true, false);

        // applyThemeMode uses the RecyclerViews bound here, so this bind has to come before it.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        //新手任务
        rvNewcomerTask.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The list starts with no data and is filled later by showTaskList. Tapping claim passes
        // the task id to claimTask.
        newcomerTaskAdapter = new TaskAdapter(this, R.layout.item_newcomer_task, null, new TaskAdapter.TaskReceiveListener() {//领取新手任务
            @Override
            public void onReceive(String id) {
                taskCenterPresenter.claimTask(id);
            }
        });
        rvNewcomerTask.setAdapter(newcomerTaskAdapter);

        //每日任务
        rvDailyTask.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Daily tasks reuse the newcomer item layout and claim through the same presenter call.
        dailyTaskAdapter = new DayTaskAdapter(this, R.layout.item_newcomer_task, null, new DayTaskAdapter.TaskReceiveListener() {//领取每日任务
            @Override
            public void onReceive(String id) {
                taskCenterPresenter.claimTask(id);
            }
        });
        rvDailyTask.setAdapter(dailyTaskAdapter);


        // The presenter is built after both adapters exist, because its replies fill them. Both
        // loads start here, so the first data only arrives after this method has run.
        taskCenterPresenter = new SignInPresenter(this, this);
        //查询信息
        taskCenterPresenter.loadWalletInfo();

        //查询签到状态
        taskCenterPresenter.loadSignStatus();

    }


    @OnClick({R.id.ll_exchange, R.id.rl_sign_1, R.id.rl_sign_2, R.id.rl_sign_3, R.id.rl_sign_4, R.id.rl_sign_5, R.id.rl_sign_6, R.id.rl_sign_7, R.id.tv_go_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_exchange://去兑换
                startActivity(new Intent(this, PropStoreActivity.class));
                break;
            // Every day cell, whatever its day, sends the same sign-in request as the button,
            // including cells already marked as signed. The reply handled in onGoSignResult
            // decides what the user sees.
            case R.id.rl_sign_1://签到
            case R.id.rl_sign_2://签到
            case R.id.rl_sign_3://签到
            case R.id.rl_sign_4://签到
            case R.id.rl_sign_5://签到
            case R.id.rl_sign_6://签到
            case R.id.rl_sign_7://签到
            case R.id.tv_go_sign://签到
                taskCenterPresenter.signIn();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData has bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
