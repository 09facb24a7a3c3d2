/*
 * Shows one tab of the user's owned props as a three-column grid and reports to the hosting
 * MyPropsActivity whether that tab has content. newInstance stores the tab index and prop type in
 * the arguments. loadProps reads them back and asks a lazily created TypeItemsPresenter for that
 * type's items. The JSON result handed to onDataLoaded is parsed into MyPropBean and either fills
 * the adapter or shows the empty view. Loading runs from onResume and setUserVisibleHint only
 * while the tab is visible, from adjustTopMargin, and from a main-thread EventBus refresh string.
 * The context captured in onAttach is used throughout.
 */
package com.valbevo.live.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.shop.MyPropsActivity;
import com.valbevo.live.activity.shop.PropStoreMatterActivity;
import com.valbevo.live.adapter.PropListAdapter;
import com.valbevo.live.bean.shop.MyPropBean;
import com.valbevo.live.presenter.TypeItemsPresenter;

import java.util.List;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.DimensionsKt;

public class MyPropFragment extends BaseFragment2 implements SearchContract.SearchView<String> {

    @BindView(R.id.my_props_recy)
    RecyclerView myPropsRecy;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.btn_bottom)
    Button btnBottom;

    /**
     * Tab position, 0 until loadProps reads it from the arguments. It is passed to every activity
     * callback and to the store screen.
     */
    private int index = 0;
    private String propType;
    /**
     * Last visibility hint received after attach. It gates loading in onResume and in
     * onRefreshEvent.
     */
    private boolean userVisible;
    private TypeItemsPresenter propPresenter;
    private SearchContract.SearchPresenter presenter;
    private MyPropsActivity activity;
    private PropListAdapter adapter;
    private Unbinder unbinder;
    /**
     * Null before onAttach, so setUserVisibleHint ignores hints until then.
     */
    private Context context = null;

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_props;
    }

    @Override
    protected void initViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        // Requires the host to be MyPropsActivity, otherwise the cast throws ClassCastException.
        activity = (MyPropsActivity) getActivity();

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData2() {
        // Three columns, with 9dp of spacing converted to pixels for this context.
        myPropsRecy.setLayoutManager(new GridLayoutManager(context, 3));
        myPropsRecy.addItemDecoration(new GridSpacingItemDecoration(3, DimensionsKt.dip(context, 9), false));

        // Starts with no data. A selected prop is forwarded to the activity together with this
        // tab's index.
        adapter = new PropListAdapter(context, null, new PropListAdapter.OnPropSelectListener() {
            @Override
            public void onPropSelected(MyPropBean.ListDTO data) {
                activity.showProp(data, index);
            }
        });
        myPropsRecy.setAdapter(adapter);
        // A tap only marks that position as selected in the adapter.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClicked(baseQuickAdapter, view, i));
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
    }

    public static MyPropFragment newInstance(int index, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("type", type);

        MyPropFragment propFragment = new MyPropFragment();
        propFragment.setArguments(bundle);
        return propFragment;
    }

    /**
     * Assumes the fragment was created through newInstance. Without arguments, getArguments
     * returns null and the next line throws.
     */
    private void loadProps() {
        Bundle bundle = getArguments();
        index = bundle.getInt("index");
        propType = bundle.getString("type");

        // Created once and then reused by every later load and refresh.
        if (propPresenter == null) {
            propPresenter = new TypeItemsPresenter(this, context);
        }
        propPresenter.loadTypeItems(propType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String message) {
        // Reacts only to the string that equals the localized refresh action, and only while this
        // tab is visible.
        if (message.equals(ResourceUtils.getString(context, R.string.s_refresh_my_daoju_action))) {
            if (userVisible) {
                propPresenter.loadTypeItems(propType);
            }
        }
    }

    @Override
    public void onDataLoaded(String json) {
        // Drops results that arrive after the host activity is gone or destroyed.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // An empty response leaves the current list and the empty view unchanged.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        MyPropBean typeProp = new Gson().fromJson(json, MyPropBean.class);
        if (typeProp != null) {
            List<MyPropBean.ListDTO> data = typeProp.data;

            // A non-empty list replaces the adapter data, hides the empty view and shows the tab.
            // A missing or zero-size list, for example data with 0 items, makes llEmpty VISIBLE
            // and calls hideTabContent(index) instead.
            if (data != null && data.size() > 0) {
                // llEmpty is null once the bindings have been cleared.
                if (llEmpty != null) {
                    llEmpty.setVisibility(View.GONE);
                }

                adapter.setNewInstance(data);
                activity.showTabContent(index);
            } else {
                if (llEmpty != null) {
                    llEmpty.setVisibility(View.VISIBLE);
                }
                activity.hideTabContent(index);
            }
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public String getKeyword() {
        // The contract's keyword is supplied as the user token.
        return getUserToken();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick({R.id.btn_bottom})
    public void onClick(View v) {
        // Opens the store screen and passes this tab's index under "index".
        switch (v.getId()) {
            case R.id.btn_bottom:
                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                Intent intent = new Intent(context, PropStoreMatterActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is null if initViews never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (userVisible) {
            loadProps();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A hint that arrives before attach is discarded, not stored, so userVisible stays false.
        if (context == null)
            return;

        userVisible = isVisibleToUser;
        // Loads now only if the fragment is already resumed. Otherwise onResume loads once the
        // fragment resumes, provided the tab is still visible.
        if (isVisibleToUser && isResumed()) {
            loadProps();
        }
    }

    @Override
    protected void adjustTopMargin(View fixedView) {
        super.adjustTopMargin(fixedView);

        // Loads on every call regardless of userVisible, so this can add to the loads made by
        // onResume.
        loadProps();
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getHint() {
        return null;
    }
}
