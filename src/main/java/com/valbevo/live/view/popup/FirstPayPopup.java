/*
 * Centered first-recharge popup that loads recharge tiers through ConfigPresenter2. It shows them
 * as two linked horizontal lists: the tiers, and the gifts of the selected tier. onCreate binds
 * the views with ButterKnife, creates both adapters empty, installs the tier click handler and
 * calls loadConfig. The presenter reports back through the SearchView methods; showResults parses
 * the JSON and selects the first tier. The pay button dismisses the popup and posts an EventBus
 * Message rather than paying itself, and onDestroy releases the ButterKnife binding.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FirstPayGiftAdapter;
import com.valbevo.live.adapter.FirstPayMoneyAdapter;
import com.valbevo.live.bean.FirstPayBean;
import com.valbevo.live.presenter.ConfigPresenter2;

import java.util.List;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class FirstPayPopup extends CenterPopupView implements SearchContract.SearchView<String> {

    /**
     * Set by ButterKnife.bind in onCreate. It stays null if onCreate never ran, which is why
     * onDestroy checks it.
     */
    private Unbinder unbinder;
    @BindView(R.id.rv_recyclerview_title)
    RecyclerView rvRecyclerviewTitle;
    @BindView(R.id.rv_recyclerview_gift)
    RecyclerView rvRecyclerviewGift;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private FirstPayMoneyAdapter titleAdapter;
    private FirstPayGiftAdapter giftAdapter;
    /**
     * 充值配置
     */
    private ConfigPresenter2 presenter;

    public FirstPayPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_first_pay;
    }

    /**
     * Left empty; the presenter is created directly in onCreate.
     */
    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
    }


    @OnClick({R.id.iv_close, R.id.tv_go_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_go_pay:
                dismiss();
                //通过 EventBus 发出充值事件
                Message message = new Message();
                message.what = 112;
                EventBus.getDefault().post(message);
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the RecyclerView fields below are used, because they are null until
        // bound.
        unbinder = ButterKnife.bind(this, this);


        rvRecyclerviewTitle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_w_8dp));
        rvRecyclerviewTitle.addItemDecoration(dividerItemDecoration);
        // Both adapters start with null data; showResults fills them later.
        titleAdapter = new FirstPayMoneyAdapter(this.getContext(), R.layout.item_first_pay_title, null);
        rvRecyclerviewTitle.setAdapter(titleAdapter);


        rvRecyclerviewGift.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(this.getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration2.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_w_10dp));
        rvRecyclerviewGift.addItemDecoration(dividerItemDecoration2);
        giftAdapter = new FirstPayGiftAdapter(this.getContext(), R.layout.item_first_pay_gift, null);
        rvRecyclerviewGift.setAdapter(giftAdapter);


        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Leaves exactly one tier selected. For example, with three tiers and position 1,
                // the flags become false, true, false. notifyDataSetChanged redraws every tier so
                // the old highlight clears, and then the gift list is replaced with the tapped
                // tier's gifts.
                List<FirstPayBean.DataDTO> data = (List<FirstPayBean.DataDTO>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setSelect(true);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                giftAdapter.setNewData(data.get(position).getList());
            }
        });


        // Created last, after both adapters exist, so showResults finds them set.
        presenter = new ConfigPresenter2(this, getContext());
        presenter.loadConfig();
    }


    @Override
    public void onDestroy() {
        // Unbinding nulls the bound fields and detaches the click listeners before super.onDestroy
        // runs.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }


    @Override
    public String getKeyword() {
        // Returns the stored user token from the "user" preferences, or an empty string when none
        // is saved.
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showResults(String message) {
        // A null or empty message, a null parse result, or an empty tier list leaves both lists
        // unchanged. Gson throws on malformed JSON, and this method does not catch it. Otherwise
        // the first tier is preselected and its gifts are shown, which is the same state a tap on
        // position 0 produces.
        if(!TextUtils.isEmpty(message)){
            FirstPayBean convertBean = new Gson().fromJson(message,FirstPayBean.class);
            if(convertBean != null){
                List<FirstPayBean.DataDTO> listData = convertBean.getData();
                if(listData != null && listData.size() > 0){
                    listData.get(0).setSelect(true);
                    titleAdapter.setNewData(listData);

                    List<FirstPayBean.DataDTO.ListDTO> listGift = listData.get(0).getList();
                    giftAdapter.setNewData(listGift);
                }
            }
        }

    }
    @Override
    public String getHint() {
        return null;
    }
}
