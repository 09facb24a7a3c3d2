/*
 * Shows a paged, pull-to-refresh list of a group's members and lets the user tick members and
 * apply one of two speak states to them. The presenter created in applyThemeMode fetches pages and
 * calls back showMembers, which fills either the full list or the search list depending on whether
 * keyword is empty, then shows that list's RecyclerView and hides the other. keyword and pageIndex
 * are shared state: the search box, refresh and load-more listeners set them before each
 * loadMembers call, and showMembers reads them to decide between replacing and appending. The two
 * action buttons collect ticked ids from whichever list is visible and pass them to the presenter.
 */
package com.valbevo.live.activity.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MemberListAdapter;
import com.valbevo.live.bean.GroupMemberBean;
import com.valbevo.live.bean.ResultBean;
import com.valbevo.live.presenter.GroupMemberBanPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.GroupMemberBanContract;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 禁言
 */
public class GroupMemberBanActivity extends BasicTitleActivity implements GroupMemberBanContract.GroupMemberBanContractView<List<GroupMemberBean>,ResultBean,ResultBean> {

  @BindView(R.id.ryMembers)
  RecyclerView ryMembers;
  /**
   * Holds the same list instance as members, so showMembers edits that list in place and then
   * notifies this adapter.
   */
  private MemberListAdapter membersAdapter;
  /**
   * Unfiltered members across all loaded pages; cleared only when page 0 arrives with no keyword.
   */
  private List<GroupMemberBean> members;
  @BindView(R.id.rySearchMembers)
  RecyclerView rySearchMembers;
  private MemberListAdapter searchAdapter;
  /**
   * Results for the current keyword; cleared when page 0 of a search arrives and appended to for
   * later pages.
   */
  private List<GroupMemberBean> searchMembers;
  @BindView(R.id.etSearch)
  EditText etSearch;
  /**
   * Null until the first search or clear; an empty value sends showMembers results into members,
   * any other value into searchMembers.
   */
  private String keyword;
  @BindView(R.id.srlRefresh)
  SmartRefreshLayout srlRefresh;
  private Unbinder unbinder;
  /**
   * Group id from the "userid" extra, sent with every load and speak-state request.
   */
  private String userId;
  /**
   * Zero-based page last requested; load-more increments it, and refresh, search and clearing the
   * box reset it to 0.
   */
  private int pageIndex = 0;
  /**
   * Also the load-more threshold: a page shorter than 16 means there are no more pages.
   */
  private int pageSize = 16;
  /**
   * Shown while an adapter reports a ticked member, hidden otherwise.
   */
  @BindView(R.id.llAction)
  LinearLayout llAction;

  private GroupMemberBanContract.GroupMemberBanContractPresenter contractPresenter;
  private GroupMemberBanPresenter presenter;

  /**
   * Reads only the visible list, so ticks in the hidden list are ignored; each flagged id is
   * followed by a comma, so ticked ids a and b give "a,b," and no ticks give an empty string.
   */
  private String getTempSpeakUserIds(){
    String userids = "";
    // 1. 判断当前是否是搜搜多的列表
    if (rySearchMembers.getVisibility() == View.VISIBLE){
      for (int i = 0; i < searchMembers.size(); i++) {
        if (searchMembers.get(i).isTempSpeak()){
          userids = userids + searchMembers.get(i).getUserid() + ",";
        }
      }
    }else {
      for (int i = 0; i < members.size(); i++) {
        if (members.get(i).isTempSpeak()){
          userids = userids + members.get(i).getUserid() + ",";
        }
      }
    }
    return userids;
  }

  @Override
  public String getPageName() {
    return getPageTag();
  }

  @Override
  public void showMembers(List<GroupMemberBean> groupMemberBean) {
    srlRefresh.finishRefresh();
    srlRefresh.finishLoadMore();
    if (groupMemberBean != null && groupMemberBean.size() > 0) {
      // Counted before the first entry is removed below, so a full unfiltered page of 16 still
      // counts as 16 and keeps load-more on although only 15 rows are added.
      int pageCount = groupMemberBean.size();
      srlRefresh.setVisibility(View.VISIBLE);
      if (StringUtils.isEmpty(keyword)) {
        // Page 0 replaces the list; later pages append to it.
        if (pageIndex == 0) {
          members.clear();
        }
        // The first entry of every unfiltered page is dropped before appending; search results are
        // kept whole.
        groupMemberBean.remove(0);
        members.addAll(groupMemberBean);
        membersAdapter.notifyDataSetChanged();
        ryMembers.setVisibility(View.VISIBLE);
        rySearchMembers.setVisibility(View.GONE);
      } else {
        if (pageIndex == 0) {
          searchMembers.clear();
        }
        searchMembers.addAll(groupMemberBean);
        searchAdapter.notifyDataSetChanged();
        rySearchMembers.setVisibility(View.VISIBLE);
        ryMembers.setVisibility(View.GONE);
      }
      // With pageSize 16, a page of 10 turns load-more off and a page of 16 turns it on.
      if (pageCount < pageSize){
        srlRefresh.setEnableLoadMore(false);
      } else {
        srlRefresh.setEnableLoadMore(true);
      }
    } else {
      // Only an empty first page hides the list; an empty later page leaves loaded rows visible
      // but stops further loading, and pageIndex keeps the value that returned nothing.
      if (pageIndex == 0) {
        srlRefresh.setVisibility(View.GONE);
      }
      srlRefresh.setEnableLoadMore(false);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_chat_group_member_ban;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initView() {
    // Must run first, since every line below uses the bound views.
    unbinder = ButterKnife.bind(this);
    setTitleWithLeftVisible(getString(R.string.s_user_forbid), true);

    srlRefresh.setRefreshHeader(new ClassicsHeader(this));
    srlRefresh.setRefreshFooter(new ClassicsFooter(this));

    userId = getIntent().getStringExtra("userid");
    // 设置一览列表
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    ryMembers.setLayoutManager(layoutManager);

    LinearLayoutManager searchManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    rySearchMembers.setLayoutManager(searchManager);

    // Created before the adapters so each adapter holds these exact list instances, which
    // showMembers later mutates.
    members = new ArrayList<>();
    searchMembers = new ArrayList<>();

    // Both adapters report tick changes to the same action bar, shown when opend is true.
    membersAdapter = new MemberListAdapter(this, R.layout.item_chat_group_member_ban, members, new MemberListAdapter.OnTempSpeakChangeListener() {
      @Override
      public void onTempSpeakChanged(boolean opend) {
        llAction.setVisibility(opend ? View.VISIBLE : View.GONE);
      }
    });
    ryMembers.setAdapter(membersAdapter);

    searchAdapter = new MemberListAdapter(this, R.layout.item_chat_group_member_ban, searchMembers, new MemberListAdapter.OnTempSpeakChangeListener() {
      @Override
      public void onTempSpeakChanged(boolean opend) {
        llAction.setVisibility(opend ? View.VISIBLE : View.GONE);
      }
    });
    rySearchMembers.setAdapter(searchAdapter);
  }

  @Override
  protected void applyThemeMode(boolean isNetWork) {
    // Creates the presenter and issues the first load of page 0 with the current keyword, which is
    // still null unless a search has run.
    presenter = new GroupMemberBanPresenter(this, this);

    presenter.loadMembers(userId, pageIndex, pageSize, keyword);
  }

  @Override
  protected void initListeners() {
    // 搜索框监听
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only clearing the box acts: it resets keyword to empty, hides the keyboard and reloads
        // page 0, which routes results back into the full list; typed text does nothing until the
        // search action.
        if (s.length() == 0) {
          keyword = "";
          KeyboardUtils.hideSoftInput(etSearch);
          pageIndex = 0;
          presenter.loadMembers(userId, pageIndex, pageSize, keyword);
          srlRefresh.setEnableLoadMore(true);
        }
      }
    });

    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          keyword = etSearch.getText().toString();
          // An empty query shows a toast and hides the keyboard, then still reloads page 0 with
          // the empty keyword, which fills the full list.
          if (StringUtils.isNullOrEmpty(keyword)) {
            ToastKt.showContextToast(GroupMemberBanActivity.this,
                getString(R.string.s_please_input_search_content));
            KeyboardUtils.hideSoftInput(etSearch);
          }
          pageIndex = 0;
          presenter.loadMembers(userId, pageIndex, pageSize, keyword);
          // Turned on before results arrive; showMembers turns it off again if the returned page
          // is short.
          srlRefresh.setEnableLoadMore(true);
          return true;
        }
        return false;
      }
    });
    srlRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads page 0 for the current keyword, so it refreshes whichever list is showing.
        pageIndex = 0;
        presenter.loadMembers(userId, pageIndex, pageSize, keyword);
        srlRefresh.setEnableLoadMore(true);
      }
    });

    srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before the request so showMembers sees a non-zero page and appends the result.
        pageIndex++;
        presenter.loadMembers(userId, pageIndex, pageSize, keyword);
      }
    });
  }

  @Override
  protected void onDestroy() {
    // The null check covers destruction before initView has bound the views.
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }

  @Override
  public void setPresenter(GroupMemberBanContract.GroupMemberBanContractPresenter presenter) {
    this.contractPresenter = presenter;
  }

  @Override
  public void showLoading() {

  }

  @OnClick({R.id.tvShutUp, R.id.tvSpeak})
  public void onClick(View view) {
    // Both buttons send the ids from getTempSpeakUserIds plus the group id; only the state string
    // differs, "2" for tvShutUp and "1" for tvSpeak.
    switch (view.getId()){
      // 禁言
      case R.id.tvShutUp:
        presenter.changeSpeakState("2", getTempSpeakUserIds(), userId);
        break;
      // 解禁
      case R.id.tvSpeak:
        presenter.changeSpeakState("1", getTempSpeakUserIds(), userId);
        break;
      default:
        break;
    }
  }

  @Override
  public void dismissLoading() {

  }

  @Override
  public String getEmptyHint() {
    return null;
  }

  @Override
  public void onBanResult(ResultBean resultBean) {
  }

  @Override
  public void onSpeakResult(ResultBean resultBean) {
  }
}
