/*
 * First-recharge popup that inflates its layout through view binding. It lists recharge tiers in a
 * horizontal tab row and the selected tier's gifts in a three-column grid, and shows that tier's
 * activity image. addInnerContent creates the binding. onCreate then uses it to wire the adapters,
 * the tab click handler and the recharge button, and finally calls ConfigPresenter2.loadConfig.
 * Results come back through showResults, which preselects the first tier. The recharge button
 * dismisses the popup and posts an EventBus Message.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FirstPayGiftAdapter2;
import com.valbevo.live.adapter.FirstPayAmountAdapter;
import com.valbevo.live.bean.FirstPayBean;
import com.valbevo.live.databinding.PopupFirstPayNewBinding;
import com.valbevo.live.presenter.ConfigPresenter2;

import java.util.List;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;

public class FirstPayPopupNew extends CenterPopupView implements SearchContract.SearchView<String> {

    private FirstPayAmountAdapter titleAdapter;
    private FirstPayGiftAdapter2 giftAdapter;
    /**
     * Created in addInnerContent. onCreate and showResults both read its views, so they depend on
     * that method having run first.
     */
    private PopupFirstPayNewBinding binding;
    /**
     * 充值配置
     */
    private ConfigPresenter2 presenter;

    public FirstPayPopupNew(@NonNull Context context) {
        super(context);
    }


    @Override
    public String getKeyword() {
        // Returns the saved user token from the "user" preferences, or an empty string when none
        // is saved.
        return PrefsHelper.getStringPref("userToken", "", "user");
    }


    @Override
    protected void addInnerContent() {
        // Used in place of a layout id. Inflating against centerPopupContainer without attaching
        // gives the root layout params generated by that container, and the FrameLayout cast below
        // relies on them. The view is then added by hand with centered gravity and stored as
        // contentView.
        binding = PopupFirstPayNewBinding.inflate(LayoutInflater.from(this.getContext()), centerPopupContainer, false);
        contentView = binding.getRoot();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        centerPopupContainer.addView(contentView, params);
    }


    @Override
    protected int getMaxWidth() {
        // With no popupInfo the result is 0. A maxWidth of 0 means the full app width; for
        // example, an app 1080 px wide gives 1080, since the 1f factor leaves the value unchanged.
        // Any other maxWidth is used as given.
        return popupInfo == null ? 0 : popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f)
                : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.mRvTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        titleAdapter = new FirstPayAmountAdapter(this.getContext(), R.layout.item_first_pay_title_new, null);
        binding.mRvTab.setAdapter(titleAdapter);


        // Gifts are shown three per row.
        binding.mRvContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(this.getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration2.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_w_10dp));
        binding.mRvContent.addItemDecoration(dividerItemDecoration2);

        giftAdapter = new FirstPayGiftAdapter2(this.getContext(), R.layout.item_first_pay_gift_new, null);
        binding.mRvContent.setAdapter(giftAdapter);


        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks only the tapped tier as selected and loads that tier's activity image into
                // mIvDes. For example, tapping position 2 of four tiers gives the flags false,
                // false, true, false and shows tier 2's image. All tabs then redraw, and the grid
                // switches to tier 2's gifts through setNewInstance.
                List<FirstPayBean.DataDTO> data = (List<FirstPayBean.DataDTO>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setSelect(true);

                        //展示活动图
                        ImageLoader.getInstance().loadUrlResized(getContext(), data.get(i).getActivity_img(), binding.mIvDes, 0, 0);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                giftAdapter.setNewInstance(data.get(position).getList());
            }
        });

        binding.mRlRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses, then posts a Message with what set to 112 on the default EventBus for
                // subscribers that match on that value.
                dismiss();
                //通过 EventBus 发出充值事件
                Message message = new Message();
                message.what = 112;
                EventBus.getDefault().post(message);
            }
        });

        // Started after the adapters and listeners are in place, so showResults can fill them.
        presenter = new ConfigPresenter2(this, getContext());
        presenter.loadConfig();
    }


    @Override
    public void onDestroy() {

        // Only defers to the superclass; view binding needs no unbind step.
        super.onDestroy();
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
        // A null or empty message, a null bean, or an empty tier list changes nothing. Otherwise
        // tier 0 is marked selected, its activity image is loaded and its gifts are shown before
        // any tap. Gson throws on malformed JSON, and this method does not catch it.
        if (!TextUtils.isEmpty(message)) {
            FirstPayBean convertBean = new Gson().fromJson(message, FirstPayBean.class);
            if (convertBean != null) {
                List<FirstPayBean.DataDTO> listData = convertBean.getData();
                if (listData != null && listData.size() > 0) {
                    listData.get(0).setSelect(true);

                    //展示活动图
                    ImageLoader.getInstance().loadUrlResized(getContext(), listData.get(0).getActivity_img(), binding.mIvDes, 0, 0);

                    titleAdapter.setNewInstance(listData);

                    List<FirstPayBean.DataDTO.ListDTO> listGift = listData.get(0).getList();
                    giftAdapter.setNewInstance(listGift);
                }
            }
        }

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
    }
}
