/*
 * Shows a searchable list of guilds and hands the tapped one back to the caller as an activity
 * result with the extras "name" (nickname) and "id" (userid). initData sets the title and binds
 * the views; applyThemeMode then builds the list, wires the search box, and finally creates a
 * KeywordSearchPresenter and searches with an empty keyword. showResults, the SearchView callback,
 * receives a JSON string, parses it into SelectGuildBean and shows it only when the result code is
 * 200. The listeners read guildPresenter when they fire, so they work only after it is assigned at
 * the end of applyThemeMode.
 */
package com.valbevo.live.activity.live;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.GuildSelectAdapter;
import com.valbevo.live.bean.SelectGuildBean;
import com.valbevo.live.presenter.KeywordSearchPresenter;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import mvp.SearchContract;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Desc:选择公会页面
 */
public class SelectGuildActivity extends BasicTitleActivity
    implements SearchContract.SearchView<String> {

  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.rv_recyclerview)
  RecyclerView rvRecyclerview;
  private SearchContract.SearchPresenter presenter;
  private GuildSelectAdapter guildAdapter;
  private Unbinder unbinder;
  /**
   * Assigned near the end of applyThemeMode; the search and text listeners dereference it only
   * when they fire.
   */
  private KeywordSearchPresenter guildPresenter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_guild;
  }

  @Override
  protected void initData() {
    setTitleWithLeftVisible(getString(R.string.s_choose_guild), true);
    unbinder = ButterKnife.bind(this);
  }

  @Override
  protected void applyThemeMode(boolean isNetWork) {
    //初始化RecyclerView
    rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
        DividerItemDecoration.VERTICAL);
    itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_1dp));
    rvRecyclerview.addItemDecoration(itemDecoration);
    // Starts with no data; showResults fills it.
    guildAdapter = new GuildSelectAdapter(this, R.layout.item_select_guild, null);
    rvRecyclerview.setAdapter(guildAdapter);
    guildAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
          @NonNull View view,
          int i) {
        // Position i indexes the adapter's current data, whose items are the
        // SelectGuildBean.ContentDTO entries set by showResults.
        List<?> data = baseQuickAdapter.getData();
        if (data != null) {
          Intent intent = new Intent();
          intent.putExtra("name", ((SelectGuildBean.ContentDTO) data.get(i)).getNickname());
          intent.putExtra("id", ((SelectGuildBean.ContentDTO) data.get(i)).getUserid());
          // RESULT_OK with these extras, followed by finish, returns the choice to the activity
          // that started this screen.
          setResult(RESULT_OK, intent);
          finish();
        }
      }
    });
    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action triggers a query; returning false leaves the event to
        // the editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          String trim = etSearch.getText().toString().trim();
          guildPresenter.search(trim);
          KeyboardUtils.hideSoftInput(etSearch);
        }
        return false;
      }
    });
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Emptying the box reruns the empty-keyword search, which restores the list shown at
        // start.
        if (editable.length() == 0) {
          guildPresenter.search("");
          KeyboardUtils.hideSoftInput(etSearch);
        }
      }
    });
    guildPresenter = new KeywordSearchPresenter(this, this);
    guildPresenter.search("");
  }

  @Override
  protected void initListeners() {

  }

  @Override
  protected void onDestroy() {
    if (null != unbinder) {
      unbinder.unbind();
    }
    super.onDestroy();
  }

  @Override
  public void setPresenter(SearchContract.SearchPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void refresh() {

  }

  @Override
  public String getKeyword() {
    return getUserToken();
  }

  @Override
  public void showResults(String result) {
    // Results that arrive after the screen is no longer valid are dropped, so no views are
    // touched.
    if (AppStateManager.getInstance().isActivityInvalid(this)) {
      return;
    }
    if (TextUtils.isEmpty(result)) {
      return;
    }
    Gson gson = new Gson();
    SelectGuildBean selectBean = gson.fromJson(result, SelectGuildBean.class);
    if (null == selectBean) {
      return;
    }
    // Any code other than 200 leaves the current list unchanged.
    if (200 != selectBean.getResult()) {
      return;
    }
    List<SelectGuildBean.ContentDTO> content = selectBean.getContent();
    // An empty or missing content list clears the previously shown guilds.
    if (null != content && content.size() > 0) {
      guildAdapter.getData().clear();
      guildAdapter.setNewData(content);
    } else {
      guildAdapter.getData().clear();
      guildAdapter.notifyDataSetChanged();
    }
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
}
