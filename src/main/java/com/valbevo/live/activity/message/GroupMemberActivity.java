/*
 * Shows a group's member list with pull-to-refresh, paging and keyword search, and lets the user
 * follow or unfollow a member from either list. Every fetch goes through
 * memberPresenter.getGroupMembers with the shared pageIndex, pageSize and searchKeyword, and
 * onMembersLoaded receives the result. Whether searchKeyword is empty decides which list and
 * adapter the result fills and which RecyclerView is shown. Follow and unfollow taps record
 * clickedPosition, and the follow results use it to update that row in whichever list is active
 * when the answer arrives.
 */
package com.valbevo.live.activity.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MemberAdapter;
import com.valbevo.live.bean.GroupMemberBean;
import com.valbevo.live.bean.ResultBean;
import com.valbevo.live.presenter.GroupMemberBanPresenter;
import com.valbevo.live.util.AppStateManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.GroupMemberBanContract;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 群组成员界面
 */
public class GroupMemberActivity extends BasicTitleActivity
        implements GroupMemberBanContract.GroupMemberBanContractView<List<GroupMemberBean>, ResultBean,
        ResultBean> {
    /**
     * Returned by ButterKnife.bind in initView and released in onDestroy.
     */
    private Unbinder unbinder;
    @BindView(R.id.ryMembers)
    RecyclerView ryMembers;
    @BindView(R.id.rySearchMembers)
    RecyclerView rySearchMembers;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Backs ryMembers and, on its first page, carries two null placeholder rows.
     */
    private List<GroupMemberBean> members;
    /**
     * Backs rySearchMembers; unlike members it holds only fetched rows, with no placeholders.
     */
    private List<GroupMemberBean> searchMembers;
    private MemberAdapter memberAdapter;
    private MemberAdapter searchAdapter;
    private GroupMemberBanPresenter memberPresenter;
    /**
     * Zero-based page number: reset to 0 by refresh, search and clearing the field, and raised by
     * one on each load-more.
     */
    private int pageIndex = 0;
    /**
     * Page length sent to the presenter; a page shorter than this is taken as the last one.
     */
    private int pageSize = 16;
    /**
     * Empty or unset means the full list is shown; any other value sends results to the search
     * list.
     */
    private String searchKeyword;
    private String userId;
    private GroupMemberBanContract.GroupMemberBanContractPresenter basePresenter;
    /**
     * Row index of the last follow tap, read by onFollowResult and onUnfollowResult; one shared
     * value serves both adapters.
     */
    private int clickedPosition = 0;

    @Override
    public String getPageTitle() {
        return getTitleText();
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_group_member;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Binding must come first, because every line below uses the bound views.
        unbinder = ButterKnife.bind(this);
        this.setTitleWithLeftVisible(getString(R.string.s_group_users), true);
        srlRefresh.setRefreshHeader(new ClassicsHeader(this));
        srlRefresh.setRefreshFooter(new ClassicsFooter(this));
        // The group id used in every member request, read from the launching intent's "userid"
        // extra.
        userId = getIntent().getStringExtra("userid");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        ryMembers.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rySearchMembers.setLayoutManager(linearLayoutManager2);

        // Lists are created before the adapters, which receive these same instances, so later
        // clear and addAll calls show through notifyDataSetChanged.
        members = new ArrayList<>();
        searchMembers = new ArrayList<>();
        // Both adapters get the same user type; the boolean passed to each tells the full list
        // apart from the search list.
        String userType = AppStateManager.getInstance().getUserType(this);
        memberAdapter = new MemberAdapter(this, userType, members, false,
                new MemberAdapter.OnFavClickListener() {
                    @Override
                    public void onFavClick(int position, String isMyFav, String authorUserId) {
                        clickedPosition = position;
                        // A current favourite state of "1" means the tap unfollows, and anything
                        // else follows; the row is only updated when the result callback arrives.
                        if ("1".equals(isMyFav)) {
                            memberPresenter.unfollow(authorUserId);
                        } else {
                            memberPresenter.follow(authorUserId);
                        }
                    }
                });
        ryMembers.setAdapter(memberAdapter);

        searchAdapter = new MemberAdapter(this, userType, searchMembers, true,
                new MemberAdapter.OnFavClickListener() {
                    @Override
                    public void onFavClick(int position, String isMyFav, String authorUserId) {
                        clickedPosition = position;
                        if ("1".equals(isMyFav)) {
                            memberPresenter.unfollow(authorUserId);
                        } else {
                            memberPresenter.follow(authorUserId);
                        }
                    }
                });
        rySearchMembers.setAdapter(searchAdapter);
    }

    @Override
    protected void onDestroy() {
        // Guards against onDestroy running before initView has bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void applyThemeMode(boolean showLoading) {
        // The presenter is created here, and the first page is requested at once; the listeners
        // and follow callbacks all call memberPresenter, so they need this to have run first.
        memberPresenter = new GroupMemberBanPresenter(this, this);
        memberPresenter.getGroupMembers(userId, pageIndex, pageSize, searchKeyword);
    }

    @Override
    protected void initListeners() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field returns to the full list: the keyword is reset, the keyboard
                // is hidden, and page 0 is reloaded.
                if (s.length() == 0) {
                    searchKeyword = "";
                    KeyboardUtils.hideSoftInput(etSearch);
                    pageIndex = 0;

                    memberPresenter.getGroupMembers(userId, pageIndex, pageSize, searchKeyword);
                    srlRefresh.setEnableLoadMore(true);

                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false so the
                // default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = etSearch.getText().toString();
                    // An empty entry shows a toast but still falls through, reloading page 0 with
                    // the empty keyword, which shows the full list.
                    if (StringUtils.isEmpty(searchKeyword)) {
                        ToastKt.showContextToast(GroupMemberActivity.this, GroupMemberActivity.this.getString(R.string.s_please_input_search_content));
                        KeyboardUtils.hideSoftInput(etSearch);
                    }
                    pageIndex = 0;
                    memberPresenter.getGroupMembers(userId, pageIndex, pageSize, searchKeyword);
                    srlRefresh.setEnableLoadMore(true);
                    return true;
                }
                return false;
            }
        });

        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 0 with the current keyword, and re-enables
                // load-more that an earlier short page had switched off.
                pageIndex = 0;
                memberPresenter.getGroupMembers(userId, pageIndex, pageSize, searchKeyword);
                srlRefresh.setEnableLoadMore(true);
            }
        });
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fetches the next page for the current keyword; onMembersLoaded appends it
                // because pageIndex is no longer 0.
                pageIndex += 1;
                memberPresenter.getGroupMembers(userId, pageIndex, pageSize, searchKeyword);
            }
        });
    }

    @Override
    public void setPresenter(GroupMemberBanContract.GroupMemberBanContractPresenter basePresenter) {
        this.basePresenter = basePresenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onMembersLoaded(List<GroupMemberBean> list) {
        // Results can arrive after the screen closes; in that case the views are left untouched.
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        // Both spinners are stopped, whether the fetch was a refresh or a load-more.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        if (list != null && list.size() > 0) {
            srlRefresh.setVisibility(View.VISIBLE);
            // The keyword at arrival time picks the target list, so a result that lands after the
            // keyword changes goes into the list for the new keyword.
            if (StringUtils.isEmpty(searchKeyword)) {
                if (pageIndex == 0) {
                    members.clear();
                }
                members.addAll(list);
                // On the first page, nulls are inserted after the page is appended. For example,
                // rows [a,b,c] become [null,a,null,b,c], and clickedPosition indexes into this
                // padded list.
                if (pageIndex == 0) {
                    members.add(0, null);
                    members.add(2, null);
                }
                memberAdapter.notifyDataSetChanged();
                ryMembers.setVisibility(View.VISIBLE);
                rySearchMembers.setVisibility(View.GONE);
            } else {
                if (pageIndex == 0) {
                    searchMembers.clear();
                }
                searchMembers.addAll(list);
                searchAdapter.notifyDataSetChanged();
                rySearchMembers.setVisibility(View.VISIBLE);
                ryMembers.setVisibility(View.GONE);
            }

            // For example, a page of 16 rows keeps load-more on, while a page of 10 rows marks the
            // end and turns it off.
            if (list.size() < pageSize) {
                srlRefresh.setEnableLoadMore(false);
            } else {
                srlRefresh.setEnableLoadMore(true);
            }
        } else {
            // An empty first page hides the whole refresh area, while an empty later page only
            // stops further loading.
            if (pageIndex == 0) {
                srlRefresh.setVisibility(View.GONE);
            }
            srlRefresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void onUnfollowResult(ResultBean resultBean) {
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        // clickedPosition is applied to the list chosen by the current keyword, so it assumes the
        // user has not switched lists since the tap.
        if (StringUtils.isEmpty(searchKeyword)) {
            members.get(clickedPosition).setIs_fav("0");
            memberAdapter.notifyItemChanged(clickedPosition);
        } else {
            searchMembers.get(clickedPosition).setIs_fav("0");
            searchAdapter.notifyItemChanged(clickedPosition);
        }
    }

    @Override
    public void onFollowResult(ResultBean resultBean) {
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        // Marks the tapped row as followed ("1"), mirroring onUnfollowResult's "0", and redraws
        // only that row.
        if (StringUtils.isEmpty(searchKeyword)) {
            members.get(clickedPosition).setIs_fav("1");
            memberAdapter.notifyItemChanged(clickedPosition);
        } else {
            searchMembers.get(clickedPosition).setIs_fav("1");
            searchAdapter.notifyItemChanged(clickedPosition);
        }
    }
}
