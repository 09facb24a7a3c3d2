/*
 * Shows the user's avatar and name, loads a grid of exchange options with the current balance, and
 * submits the selected option to exchange for diamonds. applyThemeMode sets the currency unit,
 * builds the three-column list and starts the list request. Its success handler preselects the
 * first option, and item taps move the selection. Both paths update selectedPoint, which
 * submitExchange sends with exchangeType when the pay button is tapped. A 303 reply opens a popup
 * whose confirm action calls submitExchange again.
 */
package com.valbevo.live.activity.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.ExchangeListAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.DiamondsExchangeResultBean;
import com.valbevo.live.bean.ExchangeListBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.ApiDataCallback;
import com.valbevo.live.presenter.ExchangePresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.DpExchangePopup;
import com.valbevo.live.view.popup.PopupHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.anko.DimensionsKt;

public class DiamondsExchangeActivity extends BasicTitleActivity {
  @BindView(R.id.civ_avatar) CircleImageView civAvatar;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_value) TextView tvValue;

  /**
   * Suffix appended after every amount shown. It is fixed in applyThemeMode before the adapter is
   * built, and the adapter receives it too.
   */
  private String moneyUnit;

  @BindView(R.id.rv_recyclerview) RecyclerView rvRecyclerview;
  private ExchangeListAdapter adapter;

  @BindView(R.id.tv_pay) TextView tvPay;
  /**
   * Point value of the selected option. It stays empty until the list loads, so a pay tap before
   * then sends an empty value.
   */
  private String selectedPoint = "";

  /**
   * Defaults to "point" unless the intent's "type" extra is non-empty; both presenter requests
   * send it.
   */
  private String exchangeType = "point";

  private Unbinder unbinder;

  private ExchangePresenter presenter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_diamonds_exchange;
  }

  @Override
  protected void initData() {
    setTitleWithLeftVisible(getString(R.string.s_exchange_diamond), true);
    // Assigns the @BindView fields. applyThemeMode reads those fields, so it depends on this
    // having run first.
    unbinder = ButterKnife.bind(this);
  }

  @Override
  protected void initListeners() {

  }

  @Override
  protected void applyThemeMode(boolean isNetWork) {
    // An intent type of "xingtan" shows amounts with the yuan string resource; any other type uses
    // money_name2 from the global config.
    String type = getIntent().getStringExtra("type");
    if (!TextUtils.isEmpty(type)) {
      this.exchangeType = type;
    }
    if ("xingtan".equals(exchangeType)) {
      moneyUnit = getString(R.string.s_money_yuan);
    } else {
      moneyUnit = AppStateManager.getInstance().getGlobalConfig(this).money_name2;
    }
    UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
    if (userInfo != null) {
      String name = userInfo.getNickname();
      String uid = userInfo.getId();

      tvName.setText(name);

      // The avatar URL is built from the user id alone. If userInfo is null, the name and avatar
      // keep their layout defaults.
      String busAvatarUrl = ApiUrls.getAvatarUrl(uid, null);
      ImageLoader.getInstance().loadImage(this, busAvatarUrl, civAvatar, 0, R.mipmap.default_head_pic_icon);
    }

    rvRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));

    rvRecyclerview.addItemDecoration(
        new GridSpacingItemDecoration(3, DimensionsKt.dip(this, 8), false));

    // Starts with no data; setNewInstance fills it once the list request succeeds.
    adapter = new ExchangeListAdapter(this, R.layout.item_diamonds_exchange, null, moneyUnit);
    rvRecyclerview.setAdapter(adapter);
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        List<ExchangeListBean.ItemBean> list = (List) adapter.getData();
        // Marks only the tapped position as selected and clears every other flag. For example,
        // tapping position 2 of three items gives false, false, true. notifyDataSetChanged then
        // redraws all cells.
        for (int i = 0; i < list.size(); i++) {
          if (i == position) {
            list.get(i).setSelect(true);
          } else {
            list.get(i).setSelect(false);
          }
        }
        adapter.notifyDataSetChanged();
        // Builds the button text from string resources and the item's values. A point of 100 and a
        // diamond of 10 gives the s_use text, 100, the unit, the s_exchange text, 10, then the
        // s_diamond text.
        tvPay.setText(
            getString(R.string.s_use)
                + list.get(position).getPoint()
                + moneyUnit
                + getString(R.string.s_exchange)
                + list.get(position).getDiamond()
                + getString(R.string.s_diamond));
        selectedPoint = list.get(position).getPoint();
      }
    });

    presenter = new ExchangePresenter();
    presenter.fetchExchangeList(exchangeType, new ApiDataCallback<ExchangeListBean.Data>() {
      @Override public void onSuccess(ExchangeListBean.Data dataBean) {
        // The reply can arrive after the screen has closed, and in that case nothing is touched.
        if (AppStateManager.getInstance().isActivityFinished(DiamondsExchangeActivity.this)) {
          return;
        }
        String balance = dataBean.getBalance();
        List<ExchangeListBean.ItemBean> list = dataBean.getList();

        tvValue.setText(getString(R.string.s_balance) + balance + moneyUnit);

        // 设置第一个为默认选中
        if (list != null && list.size() > 0) {
          list.get(0).setSelect(true);

          tvPay.setText(getString(R.string.s_use)
              + list.get(0).getPoint()
              + moneyUnit
              + getString(R.string.s_exchange)
              + list.get(0).getDiamond()
              + getString(R.string.s_diamond));
          selectedPoint = list.get(0).getPoint();

          adapter.setNewInstance(list);
        } else {
          // An empty or null list is treated like a network error. The application context is used
          // because the activity finishes right after.
          Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_net_work_error)).show();
          finish();
        }
      }

      // Any failure of the list request closes the screen after the toast.
      @Override public void onError(@Nullable String error) {
        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_net_work_error)).show();
        finish();
      }
    });
  }

  @Override protected void onDestroy() {
    // unbinder is null if initData never ran.
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }

  @OnClick({R.id.tv_pay})
  public void onClick(View view) {
    if (view.getId() == R.id.tv_pay) {
      // Returns early when ClickUtils reports a quick repeat tap on this view.
      if (ClickUtils.isViewFastClick(view)) {
        return;
      }
      submitExchange();
    }
  }

  private void submitExchange() {
    presenter.exchangeDiamonds(selectedPoint, exchangeType,
        new ApiDataCallback<DiamondsExchangeResultBean>() {
          @Override public void onSuccess(DiamondsExchangeResultBean bean) {
            if (AppStateManager.getInstance().isActivityFinished(DiamondsExchangeActivity.this)) {
              return;
            }
            // Code 200 shows the balance from the reply and 303 opens DpExchangePopup. Any other
            // code shows the reply's message, or a fallback tip when that message is empty.
            if (200 == bean.getApi_code()) {
              tvValue.setText(getString(R.string.s_balance) + bean.getBalance() + moneyUnit);
              Toasty.normal(DiamondsExchangeActivity.this,
                  getString(R.string.s_exchange_success)).show();
            } else if (303 == bean.getApi_code()) {
              PopupHelper.getPopBuilder(DiamondsExchangeActivity.this)
                  .asCustom(new DpExchangePopup(DiamondsExchangeActivity.this,
                      new Function0<Unit>() {
                        @Override public Unit invoke() {
                          // Retries with the selectedPoint and exchangeType current at the moment
                          // the popup action runs.
                          submitExchange();
                          return null;
                        }
                      }))
                  .show();
            } else {
              String msg = bean.getApi_msg();
              Toasty.normal(DiamondsExchangeActivity.this,
                  TextUtils.isEmpty(msg) ? getString(R.string.s_exchange_apply_fail_tip) : msg)
                  .show();
            }
          }

          // Unlike the list request, a failure here keeps the screen open and only shows the error
          // or the fallback tip.
          @Override public void onError(@Nullable String error) {
            Toasty.normal(DiamondsExchangeActivity.this, TextUtils.isEmpty(error) ? getString(
                R.string.s_exchange_apply_fail_tip) : error).show();
          }
        });
  }

  /**
   * Passes the pattern "0" to StringUtils.formatFloat and returns its result.
   */
  public String formatAmount(float balance) {
    return StringUtils.formatFloat(balance, "0");
  }
}
