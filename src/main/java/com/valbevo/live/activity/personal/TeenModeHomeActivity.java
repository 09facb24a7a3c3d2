/*
 * Teen-mode home: a two-column, paged grid of videos loaded by a presenter. Tapping an item opens
 * a video screen, and the right-hand icon opens the password screen. applyThemeMode sets up the
 * grid, the load-more hook and the presenter, then requests page 1. Later pages come from the
 * load-more callback, and showResults merges each response into the adapter. The screen also
 * closes on an EventBus message and, during night time, covers itself with an offline popup on
 * each resume.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.UserStorage;
import com.valbevo.live.adapter.TeenModeHomeAdapter;
import com.valbevo.live.bean.TeenModeBean;
import com.valbevo.live.bean.TeenModeHomeBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.TeenModeHomePresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.FocedOfflinePopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.io.Serializable;
import java.util.List;

import lib.wheelview.R;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 青少年模式首页
 */

public class TeenModeHomeActivity extends BasicActivity implements SearchContract.SearchView<TeenModeHomeBean> {

    private TeenModeHomePresenter teenModePresenter;
    private Unbinder unbinder;

    @BindView(com.valbevo.live.R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    private TeenModeHomeAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created lazily in onResume and reused, since it is built with isDestroyOnDismiss(false).
     */
    private BasePopupView popupView;
    private FocedOfflinePopup offlinePopup;
    /**
     * Page index sent to the presenter; it starts at 1 and only the load-more callback advances
     * it. pageSize 20 is also the threshold showResults uses to detect the last page.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    protected void initListeners() {


    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getKeyword() {
        return getUserToken();
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        LogUtils2.debug("teenmode", "setData");

        // This registration pairs with the unregister in onDestroy; the subscriber method is
        // onCloseEvent.
        EventBus.getDefault().register(this);
        tvTitle.setText(getString(com.valbevo.live.R.string.s_teen_mode));
        // Two columns with 7dp spacing; the adapter starts with no data until the first page
        // arrives.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, CommonUtils.dpToPx(this, 7.0F), false);
        rvRecyclerview.addItemDecoration(itemDecoration);
        rvRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new TeenModeHomeAdapter(this, com.valbevo.live.R.layout.item_teen_mode_home, null);
        rvRecyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, final int position) {
                // Drops taps that ClickUtils considers too soon after a previous one.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(TeenModeHomeActivity.this, TeenModeVideoActivity.class);
                // Sends the tapped item under "video", cast to Serializable for the extra.
                intent.putExtra("video", (Serializable) TeenModeHomeActivity.this.adapter.getData().get(position));
                startActivity(intent);
            }
        });

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Increments before requesting, so the first load-more asks for page 2; the
                // response arrives in showResults.
                pageNum++;
                if (teenModePresenter != null) {
                    teenModePresenter.loadTeenModeHome(pageNum, pageSize);
                }
            }
        });
        LogUtils2.debug("teenmode", "teenModeHomePresenter");
        teenModePresenter = new TeenModeHomePresenter(this, this);
        teenModePresenter.loadTeenModeHome(pageNum, pageSize);
    }

    @Override
    protected int getLayoutId() {
        return com.valbevo.live.R.layout.activity_teen_mode_home;
    }

    @OnClick({com.valbevo.live.R.id.iv_right})
    public void onClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        // Reads the stored teen-mode JSON the same way TeenModeActivity does and forwards the
        // parsed state to the password screen; unlike there, this screen stays open.
        String teenModeJson = UserStorage.getInstance().getTeenModeValue(this, userInfo.getId());
        Gson gson = new Gson();
        TeenModeBean teenModeBean = gson.fromJson(teenModeJson, TeenModeBean.class);
        Intent intent = new Intent(this, TeenModePwdActivity.class);
        intent.putExtra("teenmode", teenModeBean);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        LogUtils2.debug("teenmode", "onDestroy:关闭青少年视频列表");

        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Returns false without calling the superclass, so the activity's default key handling is
     * skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppStateManager.getInstance().isNightTime()) {
            // Both popup objects are built on the first night-time resume and reused afterwards;
            // neither a back press nor an outside touch can dismiss the popup.
            if (offlinePopup == null) {
                offlinePopup = new FocedOfflinePopup(this);
            }
            if (popupView == null) {
                popupView = PopupHelper.createBuilder(this)
                        .dismissOnBackPressed(Boolean.FALSE)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .isDestroyOnDismiss(false)
                        .asCustom(offlinePopup);
            }
            if (popupView != null) {
                // Avoids showing the popup again when the screen resumes while it is already
                // visible.
                if (!popupView.isShow()) {
                    popupView.show();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(Message msg) {
        // Only messages whose what is 132 close this screen; all others are ignored.
        if (msg.what == 132) {
            LogUtils2.debug("teenmode", "event:关闭青少年视频列表");

            finish();
        }
    }

    @Override
    public void showResults(TeenModeHomeBean bean) {
        LogUtils2.debug("teenmode", "showDataInfo-上");
        // Discards results that arrive after the activity became invalid, before the adapter is
        // touched.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        LogUtils2.debug("teenmode", "showDataInfo-下");
        // Ends the current load-more state for every accepted response, even a null or empty one.
        adapter.getLoadMoreModule().loadMoreComplete();
        if (bean != null){
            List<TeenModeHomeBean.DataDTO> dataDTOs = bean.getData();
            if (dataDTOs != null){
                int size = dataDTOs.size();
                if (size > 0){
                    // Page 1 replaces the list, and later pages append. Example: with pageSize 20,
                    // a page 2 of 12 items is appended and load-more is turned off, while 20 items
                    // keep it on for page 3. A page 1 shorter than 20 leaves load-more enabled.
                    if (pageNum == 1){
                        adapter.getData().clear();
                        adapter.setNewData(dataDTOs);
                    }else {
                        if (size < pageSize){
                            adapter.addData(dataDTOs);
                            adapter.getLoadMoreModule().setEnableLoadMore(false);
                        }else {
                            adapter.addData(dataDTOs);
                        }
                    }
                }else {
                    // An empty list on any page turns load-more off; a null bean or list changes
                    // nothing beyond the completion call above.
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }
        }

    }

}
