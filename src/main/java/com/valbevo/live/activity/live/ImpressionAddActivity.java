/*
 * Screen that lists selectable impression items for a room in a three-column grid and submits the
 * chosen ones. start passes the room number as an extra; applyThemeMode reads it, builds the grid
 * and adapter, and asks RoomInfoPresenter to load the options, which arrive as JSON through
 * showData into onDataLoaded. Saving joins the ids of items whose ischoose is "1" with commas and
 * passes the result to updateYinxiang. The reply comes back through showResult, shows the server
 * message and closes the screen on code 200. The adapter and presenter are created in
 * applyThemeMode, so both the load path and the save path depend on it having run.
 */
package com.valbevo.live.activity.live;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.adapter.ImpressionAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.ImpressionAddBean;
import com.valbevo.live.presenter.RoomInfoPresenter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

public class ImpressionAddActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String,String> {
    private Unbinder unbinder;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    private ImpressionAdapter adapter;
    private RoomInfoPresenter impressionPresenter;
    private ProfileContract.ProfilePresenter presenter;

    /**
     * The extra key "roomnumber" must match the key read in applyThemeMode.
     */
    public static void start(Context context,String roomnumber) {
        Intent intent = new Intent(context, ImpressionAddActivity.class);
        intent.putExtra("roomnumber", roomnumber);
        context.startActivity(intent);
    }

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
        this.presenter = presenter;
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
        // Null or empty JSON, a null parse result or a missing data list all leave the grid
        // unchanged.
        if (!TextUtils.isEmpty(json)) {
            ImpressionAddBean result = new Gson().fromJson(json, ImpressionAddBean.class);
            if (result != null){
                List<ImpressionAddBean.Data> data = result.getData();
                if (data != null) {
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
        // Any server message is shown whatever the code, but only code 200 closes the screen, so
        // after a failure the user stays on it and can retry.
        if (!TextUtils.isEmpty(json)){
            ResultBean resultBean = new Gson().fromJson(json, ResultBean.class);
            if (resultBean != null) {
                int apiCode = resultBean.getApi_code();
                String apiMsg = resultBean.getApi_msg();
                if (!TextUtils.isEmpty(apiMsg)) {
                    Toasty.normal(MyApplication.getGlobalContext(), apiMsg).show();
                }
                if (apiCode == 200) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void initData() {
        // rvRecyclerview stays null until this bind runs, and applyThemeMode uses it.
        unbinder = ButterKnife.bind(this);
        String title = getString(R.string.s_add_impression_title);
        setTitleWithLeftVisible(title, true);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNightTheme) {
        Intent intent = getIntent();
        String roomnumber = intent.getStringExtra("roomnumber");
        // The layout manager and GridSpacingDecoration are both given the same count of 3.
        rvRecyclerview.setLayoutManager(new GridLayoutManager(this,3));
        rvRecyclerview.addItemDecoration(new GridSpacingDecoration(3,20,false));
        // Starts empty; onDataLoaded replaces the list when the reply arrives.
        adapter = new ImpressionAdapter(this,R.layout.item_impression_add,new ArrayList<>());
        rvRecyclerview.setAdapter(adapter);
        impressionPresenter = new RoomInfoPresenter(this, this);
        // A missing "roomnumber" extra is passed to load as null.
        impressionPresenter.load(roomnumber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_impression_add;
    }

    @OnClick(R.id.tv_save_impression)
    public void onClick() {
        // Example: with items 4, 7 and 9 where only 4 and 9 have ischoose "1", the builder holds
        // "4,9,", and once the trailing comma is removed "4,9" is sent.
        StringBuilder stringBuilder = new StringBuilder();
        List<ImpressionAddBean.Data> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ImpressionAddBean.Data data1 = data.get(i);
            String ischoose = data1.getIschoose();
            if ("1".equals(ischoose)) {
                stringBuilder.append(data1.getId()+",");
            }
        }
        int length = stringBuilder.length();
        // An empty builder means nothing was picked, so the user is prompted instead of an empty
        // list being sent.
        if (length >0) {
            // drop the trailing comma
            StringBuilder delete = stringBuilder.delete(length - 1, length);
            impressionPresenter.updateYinxiang(String.valueOf(delete));
        }else{
            Toasty.normal(MyApplication.getGlobalContext(),getString(R.string.s_please_choose_anchor_impression)).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Null if the activity is destroyed before initData has bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
