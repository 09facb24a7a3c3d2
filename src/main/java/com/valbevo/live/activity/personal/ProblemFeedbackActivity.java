/*
 * Help and feedback screen: on start it asks ContentPresenter for content, shows the returned
 * entries in a vertical list, and keeps the feedback page URL from the same reply. Tapping
 * tv_go_feedback opens that URL in WebViewActivity, but only after a reply with a non-empty URL
 * has arrived.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.adapter.ProblemFeedbackAdapter;
import com.valbevo.live.bean.ProblemFeedbackBean;
import com.valbevo.live.presenter.ContentPresenter;

import java.util.List;

import mvp.SearchContract;

/**
 * 问题反馈和帮助页面。
 */
public class ProblemFeedbackActivity extends BasicImmerseTitleActivity implements SearchContract.SearchView<String> {
  @BindView(R.id.rv_recyclerview)
  RecyclerView rvRecyclerview;
  private Unbinder unbinder;
  /**
   * Feedback page URL from the last parsed reply; null until then, which makes the feedback button
   * do nothing.
   */
  private String bugUrl;
  private ProblemFeedbackAdapter adapter;
  private ContentPresenter presenter;
  private SearchContract.SearchPresenter feedbackPresenter;
  @Override
  protected void initData() {
    setTitleAndLeftVisible(getString(R.string.s_help_and_report), true);
    unbinder = ButterKnife.bind(this);

  }

  @Override
  protected void applyThemeMode(boolean isNetWork) {
    rvRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // The adapter starts with no data list; setNewData in showResults fills it.
    adapter = new ProblemFeedbackAdapter(this, R.layout.item_problem_feedback, null);
    rvRecyclerview.setAdapter(adapter);
    presenter = new ContentPresenter(this, this);
    // The reply comes back through showResults.
    presenter.loadContent();
  }

  @Override
  protected void initListeners() {

  }

  @OnClick(R.id.tv_go_feedback)
  public void onClick() {
    // Ignores the tap until bugUrl has been set.
    if (!TextUtils.isEmpty(bugUrl)) {
      Intent intent = new Intent(this, WebViewActivity.class);
      intent.putExtra("url", bugUrl);
      intent.putExtra("title", getString(R.string.s_qa_report));
      startActivity(intent);
    }
  }

  @Override
  public void setPresenter(SearchContract.SearchPresenter presenter) {
    this.feedbackPresenter = presenter;
  }

  @Override
  public void showResults(String data) {
    if (!TextUtils.isEmpty(data)) {
      Gson gson = new Gson();
      ProblemFeedbackBean resultBean = gson.fromJson(data, ProblemFeedbackBean.class);
      if (resultBean != null) {
        // bugUrl is updated even when the reply carries no list.
        bugUrl = resultBean.getBug_url();//反馈问题的网页URL
        List<ProblemFeedbackBean.DataDTO> list = resultBean.getData();
        // A null list leaves the current entries in place, while an empty list clears them.
        if (list != null) {
          adapter.setNewData(list);
        }
      }
    }
  }

  @Override
  public String getKeyword() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_problem_feedback;
  }

  @Override
  public String getHint() {
    return null;
  }

  @Override
  public void refresh() {

  }

  @Override
  public void dismissLoading() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  protected void onDestroy() {
    // Clears the ButterKnife bindings, including the click listener, before the activity is torn
    // down.
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }
}
