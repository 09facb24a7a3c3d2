/*
 * Lists international area codes in a vertical RecyclerView and sends the chosen one back through
 * EventBus before closing. initData binds the views and installs an empty adapter. applyThemeMode
 * sets the title and asks the presenter for the full list, and onAreaCodesLoaded then fills the
 * adapter with the grouped result.
 */
package com.valbevo.live.activity.login;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyretor.du.base.module.base.BasicActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.AreaCodeListAdapter;
import com.valbevo.live.bean.AreaCodeBean;
import com.valbevo.live.event.AreaCodeEvent;
import com.valbevo.live.presenter.AreaCodePresenter;

import java.util.List;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;

import v2.BaseView;

/**
 * 说明：获取国际化区号列表
 */
public class AreaCodeActivity extends BasicActivity implements SearchContract.SearchView<AreaCodeBean>, BaseView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.arc_rv)
    RecyclerView arcRv;
    private AreaCodeListAdapter areaCodeAdapter;
    private AreaCodePresenter areaCodePresenter;
    /**
     * Filled only through setPresenter, and applyThemeMode calls load on it.
     */
    private SearchContract.SearchPresenter presenter;

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_code;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        arcRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts with no data, and rows appear only after onAreaCodesLoaded passes a result to
        // setNewData. The activity is given as both of the last two arguments.
        areaCodeAdapter = new AreaCodeListAdapter(R.layout.item_area_code, null, this, this);
        arcRv.setAdapter(areaCodeAdapter);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        tvTitle.setText(getString(R.string.s_country_and_location));
        // The load below goes to the presenter stored by setPresenter, not to this field. The
        // keyword passed is an empty string.
        areaCodePresenter = new AreaCodePresenter(this, this);
        presenter.load("");
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onAreaCodesLoaded(AreaCodeBean model) {
        // A null model, any other api_code, or a null or empty data list leaves the adapter's
        // current rows unchanged, and no error is shown.
        if (model != null && model.api_code == 200) {
            // The data is a list of groups, each a list of entries, and it goes to the adapter
            // without flattening.
            List<List<AreaCodeBean.DataBean>> data = model.data;
            if (data != null && data.size() > 0) {
                areaCodeAdapter.setNewData(data);
            }
        }
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getHint() {
        // getHint and getKeyword both return null, so the screen supplies no search text of its
        // own.
        return null;
    }

    @Override
    public String getKeyword() {
        return null;
    }

    //选择区号或国际国家名称赋值事件，回调上一个页面，并关闭当前页面
    @Override
    public void onAreaCodeSelected(AreaCodeBean.DataBean areaCodeBean) {
        // Only subscribers registered on the default bus when this is posted receive the event.
        // finish follows, so the list closes on every selection.
        EventBus.getDefault().post(new AreaCodeEvent(areaCodeBean));
        finish();
    }
}
