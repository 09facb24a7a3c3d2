/*
 * Shows a bottom sheet with two sticker tabs whose content comes from one GET request to the
 * sticker endpoint. onCreate binds the views, prepares the two tab titles and starts the request.
 * When the reply succeeds, the callback builds one RoomPasterListFragment per tab, each linked
 * back to this popup and to the caller's PasterClickListener. The fragments go into a ViewPager
 * that the sliding tab strip controls. Failed replies show a toast instead.
 */
package com.valbevo.live.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.adapter.TabPagerAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.PasterBean;
import com.valbevo.live.fragment.room.RoomPasterListFragment;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;

import org.jetbrains.annotations.NotNull;

/**
 * 贴纸选择弹框
 */
public class PasterPopup extends BottomPopupView {
    private Context context;
    /**
     * Pages for the pager, filled only by a successful reply, in the same order as tabTitles.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Titles for the two tabs, matching the order in which the callback adds the fragments.
     */
    private ArrayList<String> tabTitles;

    @BindView(R.id.prcg_tl_2)
    SlidingTabLayout tl2;
    @BindView(R.id.vp_paster)
    ViewPager vpPaster;

    private Unbinder unbinder;
    private PasterClickListener clickListener;

    public PasterPopup(@NonNull @NotNull Context context, PasterClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_paster;
    }

    /**
     * The sticker pages this sheet puts in its activity: destroy takes them out again, so that the
     * next sheet's pager shows its own pages.
     */
    @Override
    protected List<String> getInternalFragmentNames() {
        List<String> names = new ArrayList<>();
        names.add(RoomPasterListFragment.class.getSimpleName());
        return names;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding comes first, because the request callback needs tl2 and vpPaster.
        unbinder = ButterKnife.bind(this);

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabTitles.add(ResourceUtils.getString(getContext(), R.string.s_tuan_tiezhi));
        tabTitles.add(ResourceUtils.getString(getContext(), R.string.s_wenzi_tiezhi));

        // Started only once the views and titles exist, since the reply uses both.
        getPasterData();
    }

    @Override
    public void onDestroy() {
        // Unbinding sets tl2 and vpPaster to null, and the request callback checks them to skip
        // its work once the sheet is gone.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 获取贴纸数据
     */
    private void getPasterData() {
        // The stored "userToken" preference is sent as the Authorization header.
        String token = PrefsHelper.getStringPref("userToken", "", "user");
        String url = ApiUrls.tiezhiUrl;
        HttpParams httpParams = new HttpParams();
        OkGo.<PasterBean>get(url)
                .headers("Authorization", token)
                .params(httpParams)
                .execute(new JsonCallback<PasterBean>() {
                    // Errors are left to JsonCallback's own handling, and no toast is shown here.
                    @Override
                    public void onError(Response<PasterBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<PasterBean> response) {
                        if (response != null && response.body() != null) {
                            // Only api_code 200 builds the tabs; any other code shows the server's
                            // api_msg as a toast.
                            if (response.body().getApi_code() == 200) {
                                // Once the sheet is destroyed and unbound these views are null, so
                                // a late reply stops here.
                                if (vpPaster == null || tl2 == null) {
                                    return;
                                }
                                //添加一个tab
                                RoomPasterListFragment fragment1 = RoomPasterListFragment.newInstance("img", response.body().getData().getTuan());
                                fragment1.bindPopup(PasterPopup.this, clickListener);
                                fragments.add(fragment1);

                                RoomPasterListFragment fragment2 = RoomPasterListFragment.newInstance("words", response.body().getData().getWenzi());
                                fragment2.bindPopup(PasterPopup.this, clickListener);
                                fragments.add(fragment2);

                                // The context must be an AppCompatActivity, because its fragment
                                // manager hosts the pages; any other context fails this cast.
                                TabPagerAdapter pagerAdapter = new TabPagerAdapter(((AppCompatActivity) getContext()).getSupportFragmentManager(), fragments, tabTitles);
                                vpPaster.setAdapter(pagerAdapter);
                                tl2.setViewPager(vpPaster);

                                // With two pages, a limit of 2 keeps both fragments alive while
                                // the user swipes.
                                vpPaster.setOffscreenPageLimit(fragments.size());
                            } else {
                                Toasty.normal(MyApplication.getGlobalContext(), response.body().getApi_msg()).show();
                            }
                        } else {
                            // A null response or body shows the generic network error toast.
                            Toasty.normal(MyApplication.getGlobalContext(), ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                        }
                    }
                });
    }

    /**
     * Implemented by the caller and given to each tab page through bindPopup.
     */
    public interface PasterClickListener {
        void onTuanSelected(PasterBean.DataBean.TuanBean wenzi);
    }
}
