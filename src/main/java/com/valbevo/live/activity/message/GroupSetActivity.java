/*
 * Shows a group's settings: a horizontal strip of members, the group notice and a switch for the
 * group's notification setting, with links to the member list and the speak-state list.
 * applyThemeMode reads the "userid" extra with '@' removed, looks the group up in MyApplication's
 * group managers to get the room id and notice, and asks the presenter for members, which come
 * back through showMembers. The notify switch is keyed by the group id joined with the current
 * user's id and writes to MyApplication on each toggle. Both navigation targets receive the room
 * id, which stays null if no group data was found.
 */
package com.valbevo.live.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kyleduo.switchbutton.SwitchButton;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.GroupSetMemberAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.ChatGroupBean;
import com.valbevo.live.bean.GroupManager;
import com.valbevo.live.bean.GroupMemberBean;
import com.valbevo.live.presenter.GroupSetPresenter;
import com.valbevo.live.util.AppStateManager;

import contract.GroupSetContract;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 群聊设置
 */
public class GroupSetActivity extends BasicTitleActivity implements GroupSetContract.GroupSetContractView<List<GroupMemberBean>> {

  @BindView(R.id.tvNotify)
  TextView tvNotify;
  @BindView(R.id.sbSwitch)
  SwitchButton sbSwitch;
  @BindView(R.id.ryMembers)
  RecyclerView ryMembers;
  private Unbinder unbinder;
  private GroupSetMemberAdapter membersAdapter;
  /**
   * Initial list handed to the adapter; showMembers swaps in each loaded list through
   * setNewInstance instead of filling this one.
   */
  private ArrayList<GroupMemberBean> members;
  /**
   * Set only when group data is found in applyThemeMode, and passed as "userid" to both child
   * screens.
   */
  private String roomUserId;
  /**
   * Group id from the extra with every '@' removed.
   */
  private String userId;
  private String nickname;

  private GroupSetContract.GroupSetContractPresenter contractPresenter;
  private GroupSetPresenter presenter;

  @Override
  public void showMembers(List<GroupMemberBean> groupMemberBean) {
    // A null or empty result leaves the strip as it was.
    if (groupMemberBean != null && groupMemberBean.size() > 0) {
      membersAdapter.setNewInstance(groupMemberBean);
    }
  }

  @Override
  public String getPageName() {
    return getPageTag();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_chat_group_setup;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initView() {
    unbinder = ButterKnife.bind(this);
    setTitleWithLeftVisible(getString(R.string.s_group_set), true);
    // 设置列表
    LinearLayoutManager layoutManager = new LinearLayoutManager(this,
        LinearLayoutManager.HORIZONTAL, false);
    ryMembers.setLayoutManager(layoutManager);

    members = new ArrayList<>();

    membersAdapter = new GroupSetMemberAdapter(this, R.layout.item_group_item, members);
    ryMembers.setAdapter(membersAdapter);
  }

  @OnClick({R.id.flSpeak, R.id.tvEnter})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tvEnter:
        // 查看群成员信息
        Intent memberList = new Intent(this, GroupMemberActivity.class);
        memberList.putExtra("userid", roomUserId);
        startActivity(memberList);
        break;
      case R.id.flSpeak:
        // 禁言列表
        Intent memberBanList = new Intent(this, GroupMemberBanActivity.class);
        memberBanList.putExtra("userid", roomUserId);
        startActivity(memberBanList);
        break;
      default:
        break;
    }
  }

  @Override
  protected void applyThemeMode(boolean isNetWork) {
    presenter = new GroupSetPresenter(this, this);

    nickname = getIntent().getStringExtra("nickname");
    userId = getIntent().getStringExtra("userid").replace("@", "");
    // 拉取群信息
    if (MyApplication.getInstance().getGroupManager(userId.replace("@", "")) != null) {
      ChatGroupBean chatGroupBean = MyApplication.getInstance()
          .getGroupManager(userId.replace("@", "")).getChatGroupBean();
      if (chatGroupBean != null) {
        // Members are requested once with the fixed arguments 0 and 15; results arrive in
        // showMembers.
        roomUserId = chatGroupBean.getRoom_userid();
        // 拉取群成员信息
        presenter.loadGroupMembers(chatGroupBean.getRoom_userid(), 0, 15);
      }
    }

    // 初始化数据
    String id = userId.replace("@", "") + AppStateManager.getInstance().getUserId(MyApplication.getAppContext());
    boolean on = MyApplication.getInstance().isGroupNotifyEnabled(id);
    // Set before the listener is attached, so restoring the saved value does not write it back.
    sbSwitch.setChecked(on);
    sbSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
      // 设定群消息的状态
      setNotifyEnabled(id, compoundButton, isChecked);
    });
    // Looked up again for the notice, which is shown only when group data exists; otherwise the
    // layout's text stays.
    GroupManager groupManager = MyApplication.getInstance().getGroupManager(userId);
    if (groupManager != null && groupManager.getChatGroupBean() != null) {
      tvNotify.setText(groupManager.getChatGroupBean().getRoom_notice());
    }
  }

  /**
   * Stores the new state under the key built in applyThemeMode.
   */
  private static void setNotifyEnabled(String id, CompoundButton compoundButton,
      boolean on) {
    MyApplication.getInstance().setGroupNotifyEnabled(id, on);
  }

  @Override
  protected void initListeners() {
    // 群成员头像点击事件
    membersAdapter
        .setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
              int position) {
            Intent homePage = new Intent(GroupSetActivity.this, PersonalHomePageActivity.class);
            // Opens the tapped member's home page; the cast relies on the adapter holding
            // GroupMemberBean items.
            homePage.putExtra("userid", ((GroupMemberBean) adapter.getItem(position)).getUserid());
            startActivity(homePage);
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
  public void setPresenter(GroupSetContract.GroupSetContractPresenter presenter) {
    this.contractPresenter = presenter;
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void dismissLoading() {

  }

  @Override
  public void onMembersEmpty() {
  }

  @Override
  public String getEmptyHint() {
    return null;
  }
}
