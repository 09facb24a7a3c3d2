/*
 * Shows a ranked list of families for the current or the previous month, and opens a family's
 * detail page when the signed-in user belongs to or leads that family. initData binds the views,
 * builds the adapter and the presenter, and makes the first load. After that, the month tabs,
 * pull-to-refresh and the presenter's callback into showResults drive the list. monthType is the
 * state these paths share: the tabs set it to 1 or 2, and every reload passes it to
 * FamilyIndexPresenter.loadFamilyIndex, so a pull-to-refresh repeats whichever month is selected.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.family.FamilyDetailActivity;
import com.valbevo.live.adapter.FamilyRankAdapter;
import com.valbevo.live.bean.FamilyIndexBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.FamilyIndexPresenter;
import com.valbevo.live.util.AppStateManager;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mvp.SearchContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 家族贡献榜
 */
public class FamilyRankingActivity extends BasicTitleActivity implements SearchContract.SearchView<FamilyIndexBean> {
    /**
     * Pull-to-refresh container whose spinner is stopped in showResults when a result arrives
     * while the activity is still alive.
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rcv_family_rank)
    RecyclerView rcvFamilyRank;
    @BindView(R.id.tv_current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.tv_last_month)
    TextView tvLastMonth;
    /**
     * Underline markers under the two month tabs; onClick keeps exactly one of vCurrent and vLast
     * visible.
     */
    @BindView(R.id.v_current)
    View vCurrent;
    @BindView(R.id.v_last)
    View vLast;

    /**
     * Set in initData and released in onDestroy, where a null check guards against it never having
     * been set.
     */
    private Unbinder unbinder;
    private FamilyRankAdapter adapter;
    private FamilyIndexPresenter presenter;
    /**
     * 1 for the current month and 2 for the last month; onClick switches it and onRefresh reuses
     * it.
     */
    private int monthType = 1;
    /**
     * Placeholder values; initData replaces both with parsed colours, which onClick then applies
     * to the two tab labels.
     */
    private int selectedColor = 0;
    private int unselectedColor = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_rank;
    }

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_family_rank), true);

        // Fills srlRefresh, rcvFamilyRank and the tab views; every use of those fields below
        // depends on this call running first.
        unbinder = ButterKnife.bind(this);

        selectedColor = Color.parseColor("#23272D");
        unselectedColor = Color.parseColor("#808998");

        srlRefresh.setRefreshHeader(new ClassicsHeader(this));

        // Starts with no rows; data arrives only through adapter.setList in showResults.
        adapter = new FamilyRankAdapter(this, R.layout.item_family_rank, null);

        rcvFamilyRank.setLayoutManager(new LinearLayoutManager(this));
        rcvFamilyRank.setAdapter(adapter);

        // The first load is issued only after the adapter is attached to the list, since
        // showResults writes straight into the adapter.
        presenter = new FamilyIndexPresenter(this, this);
        presenter.loadFamilyIndex(monthType);
    }

    @Override
    protected void initListeners() {
        // Both listeners need srlRefresh and adapter to be non-null, so initData must already have
        // run.
        srlRefresh.setOnRefreshListener(this::onRefresh);

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        //异步刷新列表数据
        presenter.loadFamilyIndex(monthType);
    }

    /**
     * Opens FamilyDetailActivity with the clicked row's userid as familyId. It does so only when
     * that userid matches the user's agentid (which must also parse to a positive int) or the
     * user's own id. With no signed-in user, both ids stay empty strings. Because && binds tighter
     * than ||, the own-id test stands alone: an agentid of "0" fails the first branch, yet a row
     * whose userid equals uid still opens.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyIndexBean.DataBean indexBean = (FamilyIndexBean.DataBean) adapter.getItem(position);
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        String familyUserId = "";
        String uid = "";
        if (userInfo != null) {
            familyUserId = userInfo.getAgentid();
            uid = userInfo.getId();
        }
        // A non-numeric or empty agentid leaves agent_id at 0, which fails the positive check
        // below.
        int agent_id = 0;
        try {
            agent_id = Integer.parseInt(familyUserId);
        } catch (Exception e) {}

        //属于该家族或本人即家族长时，进家族详情页面
        if (!TextUtils.isEmpty(familyUserId) && agent_id > 0 && familyUserId.equals(indexBean.getUserid()) ||
                uid.equals(indexBean.getUserid())) {
            Intent intent = new Intent(this, FamilyDetailActivity.class);
            intent.putExtra("familyId", indexBean.getUserid());
            startActivity(intent);
        }
    }

    /**
     * Returns the user token as the keyword the SearchContract.SearchView interface asks for.
     */
    @Override
    public String getKeyword() {
        return getUserToken();
    }

    @Override
    public String getHint() {
        return null;
    }

    /**
     * Both tab containers share this handler. Each branch restyles the two tabs, records monthType
     * and reloads with the matching value.
     */
    @OnClick({R.id.ll_current_month, R.id.ll_last_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_current_month:
                tvCurrentMonth.setTextColor(selectedColor);
                tvLastMonth.setTextColor(unselectedColor);
                vCurrent.setVisibility(View.VISIBLE);
                vLast.setVisibility(View.INVISIBLE);
                monthType = 1;
                presenter.loadFamilyIndex(1);
                break;
            case R.id.ll_last_month:
                tvCurrentMonth.setTextColor(unselectedColor);
                tvLastMonth.setTextColor(selectedColor);
                vCurrent.setVisibility(View.INVISIBLE);
                vLast.setVisibility(View.VISIBLE);
                monthType = 2;
                presenter.loadFamilyIndex(2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void refresh() {

    }

    /**
     * Called by the presenter with one month's ranking. It is skipped while the activity is
     * finishing or destroyed, so a late response does not touch released views.
     */
    @Override
    public void showResults(FamilyIndexBean familyIndexBean) {
        if (!isFinishing() && !isDestroyed()) {
            //关闭刷新控件
            srlRefresh.finishRefresh();

            // An empty result clears the rows shown for the previous selection.
            if (familyIndexBean.getData().size() > 0) {
                adapter.setList(familyIndexBean.getData());
            } else {
                adapter.setList(null);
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
    public void setPresenter(SearchContract.SearchPresenter presenter) {
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {

    }
}
