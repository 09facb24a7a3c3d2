/*
 * Builds a tab strip and a ViewPager of child pages from a category label response. initViews
 * binds the two views, then initData2 starts the presenters, creates the titles and fragments
 * lists and links tab clicks and page swipes so each moves the other. When showResults gets a
 * response with api code 200 and at least one item, it appends one title, tab entity and page per
 * item and installs a new adapter. showResults relies on initData2 having created titles and
 * fragments, and on the bound views still being present.
 */
package com.valbevo.live.fragment.live;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout1;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.bean.TabEntity;
import com.valbevo.live.bean.live.HotLabelBean;
import com.valbevo.live.presenter.HotLabelPresenter;

import java.util.ArrayList;
import java.util.List;

import mvp.SearchContract;

@Deprecated
public class HotFragment extends BaseFragment2 implements SearchContract.SearchView<HotLabelBean> {

  @BindView(R.id.fh_tl_2)
  CommonTabLayout1 mTabLayout_2;
  @BindView(R.id.fh_vp_2)
  ViewPager mViewPager;

  private FragmentTabAdapter pagerAdapter;
  /**
   * Parallel to titles and tabEntities: the page at index i belongs to the tab at index i.
   */
  private List<Fragment> fragments;
  private SearchContract.SearchPresenter presenter;
  private HotLabelPresenter labelPresenter;

  private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
  List<String> titles;

  public static HotFragment newInstance() {
    HotFragment fragment = new HotFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initViews(View view) {
    // Kept in unbinder so onDestroy can clear the bound fields.
    unbinder = ButterKnife.bind(this, view);
  }

  @Override
  protected void initData2() {
    labelPresenter = new HotLabelPresenter(this,getActivity());
    // presenter is whatever setPresenter stored, so setPresenter must be called before initData2
    // runs.
    presenter.b("");

    // showResults appends to these lists, so they must exist before a label response is handled.
    titles = new ArrayList<>();
    fragments = new ArrayList<>();

    mTabLayout_2.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabReselect(int position) {

      }

      @Override
      public void onTabSelect(int position) {
        // Tab clicks move the pager; the page listener below moves the tab back in step after
        // swipes.
        mViewPager.setCurrentItem(position);
      }
    });
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        mTabLayout_2.setCurrentTab(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

  }

  @Override
  protected void initListeners() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_hot;
  }

  @Override
  public void setPresenter(SearchContract.SearchPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public String getKeyword() {
    return getUserToken();
  }

  @Override
  public String getHint() {
    return null;
  }

  @Override
  public void refresh() {

  }

  @Override
  public void showResults(HotLabelBean hotLabelBean) {
    // The label response can arrive after the host activity or this fragment's bound views are
    // gone; touching views then is skipped.
    if (getActivity() == null || getActivity().isDestroyed() || mTabLayout_2 == null) {
      return;
    }
    // Any other code, a null response or an empty data list leaves the tabs and pager unchanged.
    if (hotLabelBean != null && hotLabelBean.getApi_code() == 200) {
      List<HotLabelBean.DataBean> data = hotLabelBean.getData();
      if (data != null && data.size() > 0) {
        for (int i = 0; i < data.size(); i++) {
          String catename = data.get(i).getCatename();
          // Items are appended to the existing lists; for items A, B, C the tabs read A, B, C and
          // the pages are HotAllFragment, then HotCommFragment with B's type and id, then one with
          // C's.
          titles.add(catename);
          tabEntities.add(
            new TabEntity(catename,
              data.get(i).getIcon_active(),
              data.get(i).getIcon()));
          // The first item always gets the all-content page; its type and id are not passed on.
          if (i == 0) {
            fragments.add(HotAllFragment.newInstance());
          } else {
            Bundle bundle = new Bundle();
            bundle.putString("type", data.get(i).getType());
            bundle.putString("id", data.get(i).getId());
            fragments.add(HotCommFragment.newInstanceWithArgs(bundle));
          }
        }
        mTabLayout_2.setTabData(tabEntities);
        pagerAdapter = new FragmentTabAdapter(requireActivity().getSupportFragmentManager(),
          fragments, titles);
        // Keeps every page alive: with four pages the limit is 3. With one page the limit is 0,
        // which ViewPager raises to its minimum of 1.
        int size = fragments.size() - 1;
        mViewPager.setOffscreenPageLimit(size);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
      }
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void dismissLoading() {

  }

  Unbinder unbinder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Nulls the bound views, so a label response arriving later stops at the mTabLayout_2 check in
    // showResults.
    unbinder.unbind();
  }
}
