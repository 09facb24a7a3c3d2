/*
 * Screen that shows a host's nickname and room number, lists options in a two-column grid, each
 * with a price and validity, and submits the chosen one. applyThemeMode reads the nickname, userid
 * and roomnumber extras, builds the grid and asks GuardPresenter2 to load options for the room;
 * the reply lands in onDataLoaded, which preselects the first option. Selection state lives in
 * three places that must stay in step: each item's select flag, selectedPosition, and the tag on
 * tvNext that holds the chosen option's id. Tapping next sends userId and that id to
 * requestGuardInfo, whose reply goes through showResult and closes the screen on code 200.
 */
package com.valbevo.live.activity.live;

import android.content.Intent;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.valbevo.live.R;
import com.valbevo.live.adapter.GuardListAdapter;
import com.valbevo.live.bean.OpenGuardBean;
import com.valbevo.live.presenter.GuardPresenter2;

import es.dmoral.toasty.Toasty;

import java.util.List;

import mvp.ProfileContract;

import org.jetbrains.annotations.NotNull;

public class OpenGuardActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String, String> {
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private Unbinder unbinder;

    private String roomNumber;
    private String userId;
    private String nickname;
    private GuardListAdapter adapter;

    /**
     * Index of the highlighted option; it starts at 0 to match the first item, which onDataLoaded
     * preselects.
     */
    private int selectedPosition = 0;
    private GuardPresenter2 presenter;

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showData(String data) {
        onDataLoaded(data);
    }

    @Override
    public void onDataLoaded(String json) {
        // Replies can arrive after the user has left, and returning early keeps them from writing
        // to the views of a closing activity.
        if (isFinishing() || isDestroyed())
            return;
        if (!TextUtils.isEmpty(json)) {
            OpenGuardBean listBean = new Gson().fromJson(json, OpenGuardBean.class);
            if (listBean != null) {
                List<OpenGuardBean.DataDTO> data = listBean.getData();
                // An empty list is skipped entirely, so price, time and tag stay unset and the
                // next button does nothing.
                if (data != null && !data.isEmpty()) {
                    OpenGuardBean.DataDTO dataDTO = data.get(0);
                    if (dataDTO != null) {
                        // Marks the first option as selected before the list reaches the adapter,
                        // so it is drawn highlighted, and copies its price, validity and id into
                        // the footer.
                        dataDTO.setSelect(true);
                        tvPrice.setText(String.valueOf(dataDTO.getPrice()));
                        tvTime.setText(dataDTO.getValidity());
                        tvNext.setTag(dataDTO.getId());
                    }
                    adapter.setNewData(data);
                }
            }
        }
    }

    @Override
    public void showResult(String data) {
        onSubmitResult(data);
    }

    @Override
    public void onSubmitResult(String json) {
        if (isFinishing() || isDestroyed())
            return;
        if (!TextUtils.isEmpty(json)) {
            ResultBean resultBean = new Gson().fromJson(json, ResultBean.class);
            if (resultBean != null) {
                int apiCode = resultBean.getApi_code();
                String apiMsg = resultBean.getApi_msg();
                // On success a message is always shown, either the server's or a default, and then
                // the screen closes; on failure the screen stays open and shows the server message
                // or a default failure text.
                if (200 == apiCode) {
                    if (!TextUtils.isEmpty(apiMsg)) {
                        Toasty.normal(this, apiMsg).show();
                    } else {
                        Toasty.normal(this, getString(R.string.s_open_success)).show();
                    }
                    finish();
                } else {
                    if (!TextUtils.isEmpty(apiMsg)) {
                        Toasty.normal(this, apiMsg).show();
                    } else {
                        Toasty.normal(this, getString(R.string.s_open_fail)).show();
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        String title = getString(R.string.s_open_guard_title);
        setTitleText(title);
        // The bound fields stay null until this call, and applyThemeMode relies on them.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void applyThemeMode(boolean isNightTheme) {
        Intent intent = getIntent();
        nickname = intent.getStringExtra("nickname");
        userId = intent.getStringExtra("userid");
        roomNumber = intent.getStringExtra("roomnumber");
        // A missing extra appears as the text "null"; for example, nickname "guest" with no room
        // number shows "guest (null)".
        tvUser.setText(nickname + " " + "(" + roomNumber + ")");
        rvRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts with no data; onDataLoaded supplies the list.
        adapter = new GuardListAdapter(this, R.layout.item_open_guard, null);
        rvRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                List<OpenGuardBean.DataDTO> data = OpenGuardActivity.this.adapter.getData();
                if (data == null)
                    return;
                // Tapping the option that is already selected does nothing. Otherwise the old item
                // is cleared and the new one is set before the redraw, and selectedPosition,
                // price, time and tag all move to the new item together.
                if (selectedPosition != position) {
                    OpenGuardBean.DataDTO dataDTO = data.get(selectedPosition);
                    dataDTO.setSelect(false);
                    OpenGuardBean.DataDTO dataDTO2 = data.get(position);
                    dataDTO2.setSelect(true);
                    // Redraws the whole list because two items changed.
                    OpenGuardActivity.this.adapter.notifyDataSetChanged();
                    selectedPosition = position;
                    tvPrice.setText(String.valueOf(dataDTO2.getPrice()));
                    tvTime.setText(dataDTO2.getValidity());
                    tvNext.setTag(dataDTO2.getId());
                }
            }
        });
        presenter = new GuardPresenter2(this, this);
        presenter.loadRoomDetail(roomNumber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_guard;
    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        // Before any option loads, the tag is null and no request is sent.
        Object tag = tvNext.getTag();
        if (tag == null)
            return;
        // The tag holds the option id as an Object, so it is turned into a string for the request.
        String id = String.valueOf(tag);
        presenter.requestGuardInfo(userId, id);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
