/*
 * Shows the signed-in user's star level, the current experience, the experience still needed and a
 * percentage bar, followed by a three-column grid of level privileges loaded from the server.
 * initData2 fills the header from AppStateManager's UserInfo and puts three empty placeholder
 * items in the adapter. It then asks LevelPresenter for the list, and showList/onDataLoaded append
 * the parsed privileges after the placeholders. Tapping a privilege past the placeholders opens a
 * popup whose claim action calls loadByLevel and records the position. When
 * showByLevel/onOperationResult receives code 200, that item is marked open.
 */
package com.valbevo.live.fragment.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.adapter.MyLevelAdapter;
import com.valbevo.live.bean.MyLevelUserBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.LevelPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.MyLevelPrivilegePopup;
import com.valbevo.live.view.popup.PopupHelper;

import lib.util.ScreenUtils;

import java.math.BigDecimal;
import java.util.List;

import mvp.ProfileContract;

import es.dmoral.toasty.Toasty;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Description:主播等级
 */
public class MyLevelAnchorFragment extends BaseFragment2 implements ProfileContract.ProfileView<String,String> {

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_current_exp)
    TextView tvCurrentExp;
    @BindView(R.id.tv_surplus_exp)
    TextView tvSurplusExp;
    @BindView(R.id.rv_user_level_privilege)
    RecyclerView rvUserLevelPrivilege;
    @BindView(R.id.nsv_scrollview)
    NestedScrollView nsvScrollview;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    private Unbinder unbinder;
    private ProfileContract.ProfilePresenter presenter;
    private MyLevelAdapter adapter;
    /**
     * Created at the end of initData2. Used for the initial list load and for claim requests sent
     * from the privilege popup.
     */
    private LevelPresenter levelPresenter;
    /**
     * Adapter position of the privilege whose claim was last requested. It stays -1 until a claim
     * is sent, and onOperationResult reads it to update that item.
     */
    private int selectedPosition = -1 ;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_level_anchor;
    }

    @Override
    protected void initData2() {
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        tvLevel.setText(userInfo.getStarlevel());
        // The experience fields are strings, so they are parsed here. Double.parseDouble throws on
        // null or non-numeric text, so UserInfo must hold numeric values.
        double currentExp = Double.parseDouble(userInfo.getStar_now_exp());
        // Remaining experience is max minus current, e.g. max "500" and now "120" give 380.
        double exp = Double.parseDouble(userInfo.getStar_max_exp()) - Double.parseDouble(userInfo.getStar_now_exp());
        // Math.floor drops the fraction, and the BigDecimal of a whole double prints without ".0",
        // so 120.7 shows as 120.
        tvCurrentExp.setText(ResourceUtils.getString(getContext(),R.string.s_dqjy)+"："+new BigDecimal(Math.floor(currentExp)));
        tvSurplusExp.setText(ResourceUtils.getString(getContext(),R.string.s_ju_sjhxjy)+"："+new BigDecimal(Math.floor(exp)));
        pbProgress.setMax(100);
        // Progress is a percentage of the max, truncated by the int cast, e.g. 120*100/500 = 24.
        pbProgress.setProgress((int)((currentExp*100) /Double.parseDouble(userInfo.getStar_max_exp())));
        // Three columns with 11dp spacing between cells.
        rvUserLevelPrivilege.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvUserLevelPrivilege.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dp2px(getContext(),11), false));
        adapter = new MyLevelAdapter(getContext(), R.layout.item_my_level_user, null);
        rvUserLevelPrivilege.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // Positions 0 to 2 hold the placeholder items added below, so taps on them are
                // ignored.
                if (position>2){
                    List<?> data = adapter.getData();
                    if (data != null){
                        MyLevelUserBean.Data item = (MyLevelUserBean.Data) data.get(position);
                        if (item!=null){
                            // The tapped view's tag is unboxed as an int and passed to the popup,
                            // so the view must carry an Integer tag.
                            int tag = (int)view.getTag();
                            PopupHelper
                                    .getPopBuilder(getContext())
                                    .asCustom(new MyLevelPrivilegePopup(getContext(), tag, item, new MyLevelPrivilegePopup.OnMyLevelPrivilegeListener() {
                                        @Override
                                        public void onPrivilegeClick(int type, String itemKey) {
                                            // Only type 0, the claim action, is handled. Position
                                            // is captured so the later server reply can update the
                                            // right row.
                                            if (type == 0) {
                                                //领取奖励
                                                levelPresenter.loadByLevel(itemKey);
                                                selectedPosition = position;
                                            }
                                        }
                                    }))
                                    .show();
                        }
                    }
                }
            }
        });
        // Three empty items take positions 0 to 2 ahead of the server data. The position>2 check
        // in the click listener and the indices used in onOperationResult both depend on this
        // offset.
        adapter.addData(new MyLevelUserBean.Data());
        adapter.addData(new MyLevelUserBean.Data());
        adapter.addData(new MyLevelUserBean.Data());
        levelPresenter = new LevelPresenter(this,getContext());
        // The list result comes back as a JSON string through showList.
        levelPresenter.loadList();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews(View v) {
        unbinder = ButterKnife.bind(this,v);
    }

    @OnClick({R.id.tv_bottom_go_1})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_bottom_go_1:
                // Only users for whom AppStateManager reports isSfType1 can open the broadcast
                // preparation screen. Everyone else gets a toast instead.
                if (AppStateManager.getInstance().isSfType1()){
                    // A fast repeat tap returns early, so the screen is not started twice.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    LiveBroadcastPrepareActivity.start(getContext());
                }else {
                    Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_please_goto_authentication)).show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is set only in initViews, so the null check covers a fragment whose views were
        // never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter ;
    }

    @Override
    public void showList(String data) {
        onDataLoaded(data);
    }

    @Override
    public void onDataLoaded(String s) {
        // An empty or null response leaves the placeholders as they are.
        if (!TextUtils.isEmpty(s)) {
            MyLevelUserBean data = new Gson().fromJson(s, MyLevelUserBean.class);
            if (data != null){
                List<MyLevelUserBean.Data> privilegeList = data.getData();
                data.getRoomnumber();
                if (privilegeList != null){
                    // The server items are appended after the three placeholders.
                    adapter.addData(privilegeList);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public String getEmptyMessage() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showByLevel(String data) {
        onOperationResult(data);
    }

    @Override
    public void onOperationResult(String s) {
        //服务器操作反馈结果
        if (!TextUtils.isEmpty(s)) {
            // The operation reply is parsed as a ResultBean. Any non-empty api_msg is toasted,
            // whatever the code.
            ResultBean data = new Gson().fromJson(s, ResultBean.class);
            if (data != null){
                int apiCode = data.getApi_code();
                String apiMsg = data.getApi_msg();
                if (!TextUtils.isEmpty(apiMsg)){
                    ToastKt.showContextToast(getContext(), apiMsg);
                }
                // Code 200 means the claim succeeded. The item at the recorded position gets
                // is_open "1", and only that row is redrawn.
                if (200 == apiCode){
                    //领取奖励成功
                    List<MyLevelUserBean.Data> data1 = adapter.getData();
                    MyLevelUserBean.Data data2 = data1.get(selectedPosition);
                    data2.setIs_open("1");
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }

    @Override
    public String getRequestTag() {
        // Requests are tagged with the user's token.
        return getUserToken();
    }
}
