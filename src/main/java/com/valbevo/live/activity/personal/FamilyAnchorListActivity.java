/*
 * Shows a paged, searchable list of members for the agent id given to start, and lets the user
 * open a member's home page or act on a member through a popup. Every load goes through
 * FamilyViewModel.searchMembers with the shared pageIndex, pageSize and searchKeyword. The initial
 * load, pull-to-refresh, search, onResult and any non-null status result all restart at page 1,
 * while load more asks for the next page. Replies arrive through the LiveData observers set in
 * applyThemeMode, which needs initData to have created viewModel first. showAnchorList then either
 * replaces or extends the shared anchors list that backs the adapter.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.base.BasicActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.FamilyAnchorAdapter;
import com.valbevo.live.adapter.family.FamilyMemberAdapter;
import com.valbevo.live.bean.FamilyAnchorListBean;
import com.valbevo.live.bean.FamilyMemberInfo;
import com.valbevo.live.view.popup.family.FamilyManagerAnchorPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.viewmodel.FamilyViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FamilyAnchorListActivity extends BasicActivity implements ProfileContract.ProfileView<FamilyAnchorListBean, String> {

    /**
     * A 1-based page number shared by every fetch path: each reload resets it to 1, and load more
     * increments it before requesting.
     */
    private int pageIndex = 1;
    /**
     * Rows per request, and also the full-page test: a reply with at least this many rows keeps
     * load more enabled, and fewer rows disable it.
     */
    private int pageSize = 10;
    /**
     * Backing list handed to anchorAdapter at construction. It is changed in place (cleared on
     * page 1, appended otherwise) and followed by notifyDataSetChanged, so the adapter keeps
     * seeing the same list object.
     */
    private ArrayList<FamilyMemberInfo> anchors = new ArrayList<>();
    private FamilyMemberAdapter anchorAdapter;
    private FamilyAnchorAdapter anchorListAdapter;
    private String agentId = "";
    private String searchKeyword = "";
    private Unbinder unbinder;
    private FamilyViewModel viewModel;
    public static final String MANAGER_TYPE_KEY = "MANAGER_TYPE";
    private String anchorType = "";

    @BindView(R.id.iv_title_left_view)
    ImageView leftView;
    @BindView(R.id.tv_title_view)
    TextView titleView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rcv_anchor_list)
    RecyclerView rcvAnchorList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Stays true when the launching intent carries no flag. When true, paging stops after the
     * first full page.
     */
    private boolean isNotBelongFamily = true;
    @BindView(R.id.et_search)
    EditText etSearch;

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default of the field.
        agentId = getIntent().getStringExtra("agentId");
        anchorType = getIntent().getStringExtra("type");
        isNotBelongFamily = getIntent().getBooleanExtra("isNotBelongFamily", true);
        viewModel = new FamilyViewModel();
        srlRefresh.setRefreshHeader(new ClassicsHeader(this));
        srlRefresh.setRefreshFooter(new ClassicsFooter(this));
        titleView.setText(getString(R.string.text_zblb));
        // Refresh restarts at page 1 and load more asks for the next page; both replies come back
        // through the observer registered in applyThemeMode.
        srlRefresh.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));
        srlRefresh.setOnLoadMoreListener(refreshEvent -> onLoadMore(refreshEvent));
        anchorAdapter = new FamilyMemberAdapter(anchors);
        anchorAdapter.addChildClickViewIds(R.id.iv_more_view);
        anchorAdapter.setMemberType(anchorType);
        rcvAnchorList.setLayoutManager(new LinearLayoutManager(this));
        rcvAnchorList.setAdapter(anchorAdapter);
        // Initial request for page 1 with an empty keyword.
        viewModel.searchMembers(this.agentId, this.searchKeyword, pageIndex, pageSize);
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        pageIndex = 1;
        viewModel.searchMembers(agentId, searchKeyword, pageIndex, pageSize);
        // Re-enabled because an earlier short page or the non-member footer may have turned it
        // off; showAnchorList decides again when the reply arrives.
        srlRefresh.setEnableLoadMore(true);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // Incremented before the request so that showAnchorList sees pageIndex > 1 and appends
        // instead of replacing.
        pageIndex++;
        viewModel.searchMembers(agentId, searchKeyword, pageIndex, pageSize);
    }

    @Override
    protected Boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Dereferences viewModel, so this must run after initData. Member lists go to
        // showAnchorList, and status results (for example after joinFamily) go to onAnchorChanged.
        viewModel.getMemberList().observe(this, list -> showAnchorList(list));
        viewModel.getStatusResult().observe(this, any -> onAnchorChanged(any));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_anchor_list;
    }

    /**
     * Stops both spinners before the null check, so a null reply still ends the loading animation.
     * With pageSize 10: page 1 with 0 rows shows the empty view; page 1 with 7 rows replaces the
     * list and disables load more; page 3 with 0 rows appends nothing and disables load more.
     */
    private void showAnchorList(List<FamilyMemberInfo> list) {
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        if (list == null) {
            return;
        }
        if (pageIndex == 1 && list.size() == 0) {
            anchorAdapter.removeAllFooterView();
            llEmpty.setVisibility(View.VISIBLE);
            rcvAnchorList.setVisibility(View.GONE);
        } else {
            if (pageIndex == 1) {
                anchorAdapter.removeAllFooterView();
                anchors.clear();
            }
            anchors.addAll(list);
            srlRefresh.setEnableLoadMore(list.size() >= pageSize);
            llEmpty.setVisibility(View.GONE);
            rcvAnchorList.setVisibility(View.VISIBLE);
            anchorAdapter.notifyDataSetChanged();
        }
        // Members outside the family only see the first page, with a notice footer
        if (isNotBelongFamily && list.size() >= pageSize) {
            // Worked case: a non-member's first page of 10 rows enables load more in the branch
            // above, then this turns it off and appends the notice footer. The footer is removed
            // again on the next page-1 reply.
            srlRefresh.setEnableLoadMore(false);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_family_detail_no_permission_footview, null);
            anchorAdapter.addFooterView(view);
        }
    }

    private void onAnchorChanged(Object any) {
        // A null status result is ignored; anything else reloads page 1 with the current keyword.
        if (any != null) {
            pageIndex = 1;
            viewModel.searchMembers(this.agentId, this.searchKeyword, pageIndex, pageSize);
        }
    }

    @Override
    protected void initListeners() {
        leftView.setOnClickListener(v -> {
            onBackClick(v);
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        anchorAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        anchorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    /**
     * 点击返回
     */
    private void onBackClick(View v) {
        finish();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false lets other actions get
        // their default handling. The keyword is read once here and reused by later refresh and
        // load-more calls.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword = etSearch.getText().toString();
            pageIndex = 1;
            viewModel.searchMembers(agentId, searchKeyword, pageIndex, pageSize);
            return true;
        } else {
            return false;
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        Intent intent = new Intent(this, PersonalHomePageActivity.class);
        // The tapped row's member id is sent as the "userid" extra.
        intent.putExtra("userid", ((FamilyMemberInfo)adapter.getItem(position)).getUserid());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (viewModel != null) {
            // Calls disposeAll on the view model once the screen is destroyed.
            viewModel.disposeAll();
        }
    }

    /**
     * The empty ProfileView callbacks below are not used for data here; lists come through the
     * view model observers instead.
     */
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

    @Override
    public void onDataLoaded(FamilyAnchorListBean applyListBean) {

    }

    @Override
    public void onResult(String s) {
        // Same reload as onRefresh: back to page 1 with load more re-enabled.
        pageIndex = 1;
        viewModel.searchMembers(agentId, searchKeyword, pageIndex, pageSize);
        srlRefresh.setEnableLoadMore(true);
    }

    /**
     * Created on first use and reused for every row; only its user id changes between shows.
     */
    private FamilyManagerAnchorPopup managerPopup;

    /**
     * Type 0 opens the profit screen and leaves the popup open. Type 1 calls joinFamily and
     * dismisses the popup, and the list reload then follows through the status observer. Other
     * values do nothing.
     */
    private void onPopupAction(int type, String userid) {
        switch (type) {
            case 0: {
                AnchorProfitActivity.Launcher.start(this, userid);
                break;
            }
            case 1: {
                viewModel.joinFamily(userid);
                managerPopup.dismiss();
                break;
            }
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        FamilyMemberInfo member = anchorAdapter.getItem(position);
        if (v.getId() == R.id.iv_more_view) {
            if (managerPopup == null) {
                managerPopup = new FamilyManagerAnchorPopup(this, (type, userid) -> onPopupAction(type, userid));
            }
            managerPopup.setUserId(member.getUserid());
            // isDestroyOnDismiss(false) keeps the cached popup instance usable for the next row.
            PopupHelper.getPopBuilder(this)
                    .isDestroyOnDismiss(false)
                    .asCustom(managerPopup)
                    .show();
        }
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    /**
     * These extra keys must stay in step with the keys that initData reads.
     */
    public static void start(BasicActivity context, boolean isNotBelongFamily, String agentId, String anchorType) {
        Intent intent = new Intent(context, FamilyAnchorListActivity.class);
        intent.putExtra("agentId", agentId);
        intent.putExtra("type", anchorType);
        intent.putExtra("isNotBelongFamily", isNotBelongFamily);
        context.startActivity(intent);
    }
}
