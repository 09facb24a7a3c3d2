/*
 * Lists membership applications filtered by one of three status tabs, and lets the reviewer act on
 * each row. ApplyPresenter does the loading and reviewing. Results of loadApplyList(status) come
 * back through showData to onDataLoaded. A row button sends its status and id to checkApply, whose
 * reply comes through showDetail to onResult and reloads the list. Tapping a row opens the
 * applicant's home page.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.base.BasicActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.ApplyListAdapter;
import com.valbevo.live.bean.ApplyListBean;
import com.valbevo.live.presenter.ApplyPresenter;

import mvp.ProfileContract;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class FamilyApplyListActivity extends BasicActivity implements ProfileContract.ProfileView<ApplyListBean, String> {

    /**
     * Both colours are overwritten with parsed values in initData before any tab click reads them.
     */
    private int selectedColor = 0;
    private int unselectedColor = 1;
    /**
     * Status code of the selected tab: 0 for unsettled, 1 for passed, -1 for refused. It is the
     * same value that each tab passes to loadApplyList.
     */
    private int currentStatus = 0;

    private ApplyListAdapter applyAdapter;
    private ApplyPresenter applyPresenter;
    private Unbinder unbinder;

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        selectedColor = Color.parseColor("#FFFFFF");
        // #80FFFFFF is white at alpha 0x80 (128 of 255), roughly half opacity, used for the labels
        // of unselected tabs.
        unselectedColor = Color.parseColor("#80FFFFFF");
        // The adapter starts with no rows. Its callback reads applyPresenter only when a row
        // button is pressed, and by then the presenter created below exists.
        applyAdapter = new ApplyListAdapter(this, R.layout.item_family_apply_list, null, new ApplyListAdapter.OnApplyChildListener() {
            @Override
            public void onChildClick(int starus, String id) {
                applyPresenter.checkApply(starus, id);
            }
        });
        rcvApplyList.setLayoutManager(new LinearLayoutManager(this));
        rcvApplyList.setAdapter(applyAdapter);
        // Must be created before the first loadApplyList call on the next line.
        applyPresenter = new ApplyPresenter(this, this);
        applyPresenter.loadApplyList(currentStatus);
        tv_title_view.setText(getString(R.string.s_apply_list));
    }

    @Override
    protected Boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_apply_list;
    }

    /**
     * Each branch highlights its own label, shows only its own underline, records its status and
     * loads that status; the branches differ only in which tab is selected.
     */
    @OnClick({R.id.ll_unsettled, R.id.ll_has_passed, R.id.ll_has_refused})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_unsettled: {
                tvUnsettled.setTextColor(selectedColor);
                tvHasPassed.setTextColor(unselectedColor);
                tvHasRefused.setTextColor(unselectedColor);

                vUnsettled.setVisibility(View.VISIBLE);
                vHasPassed.setVisibility(View.INVISIBLE);
                vHasRefused.setVisibility(View.INVISIBLE);
                currentStatus = 0;
                applyPresenter.loadApplyList(0);
                break;
            }
            case R.id.ll_has_passed: {
                tvUnsettled.setTextColor(unselectedColor);
                tvHasPassed.setTextColor(selectedColor);
                tvHasRefused.setTextColor(unselectedColor);

                vUnsettled.setVisibility(View.INVISIBLE);
                vHasPassed.setVisibility(View.VISIBLE);
                vHasRefused.setVisibility(View.INVISIBLE);
                currentStatus = 1;
                applyPresenter.loadApplyList(1);
                break;
            }
            case R.id.ll_has_refused: {
                tvUnsettled.setTextColor(unselectedColor);
                tvHasPassed.setTextColor(unselectedColor);
                tvHasRefused.setTextColor(selectedColor);

                vUnsettled.setVisibility(View.INVISIBLE);
                vHasPassed.setVisibility(View.INVISIBLE);
                vHasRefused.setVisibility(View.VISIBLE);
                currentStatus = -1;
                applyPresenter.loadApplyList(-1);
                break;
            }
        }
    }

    @BindView(R.id.rcv_apply_list)
    RecyclerView rcvApplyList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_title_left_view)
    ImageView iv_left_view;
    @BindView(R.id.tv_unsettled)
    TextView tvUnsettled;
    @BindView(R.id.v_unsettled)
    View vUnsettled;
    @BindView(R.id.tv_title_view)
    TextView tv_title_view;
    @BindView(R.id.tv_has_passed)
    TextView tvHasPassed;
    @BindView(R.id.v_has_passed)
    View vHasPassed;
    @BindView(R.id.tv_has_refused)
    TextView tvHasRefused;
    @BindView(R.id.v_has_refused)
    View vHasRefused;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initListeners() {
        applyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The row item is cast to ApplyListBean.DataBean, and its userid is sent as the
                // "userid" extra.
                Intent intent = new Intent(FamilyApplyListActivity.this, PersonalHomePageActivity.class);
                intent.putExtra("userid", ((ApplyListBean.DataBean) adapter.getItem(position)).getUserid());
                startActivity(intent);
            }
        });

        iv_left_view.setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    /**
     * 点击返回
     */
    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    /** ApplyPresenter hands the list to showData and the review reply to showDetail. */
    @Override
    public void showData(ApplyListBean applyListBean) {
        onDataLoaded(applyListBean);
    }

    @Override
    public void showDetail(String s) {
        onResult(s);
    }

    @Override
    public void onDataLoaded(ApplyListBean applyListBean) {
        // Replies can arrive after finish(); in that case the views are left untouched.
        if (isFinishing()) {
            return;
        }
        // A non-empty reply replaces the adapter rows. An empty reply only swaps in the empty
        // view, and the previous rows stay in the hidden list.
        if (applyListBean.getData().size() > 0) {
            llEmpty.setVisibility(View.GONE);
            rcvApplyList.setVisibility(View.VISIBLE);
            applyAdapter.setList(applyListBean.getData());
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rcvApplyList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResult(String s) {
        // A review reply always reloads the status-0 list.
        applyPresenter.loadApplyList(0);
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

}
