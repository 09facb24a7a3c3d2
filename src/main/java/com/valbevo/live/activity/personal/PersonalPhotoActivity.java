/*
 * Shows a user's photos in a four-column grid and loads them from the server twenty at a time.
 * applyThemeMode builds the grid, connects the adapter's click callback to an XPopup image viewer,
 * makes load-more advance page and request the next page, and makes the first request for page 0.
 * The presenter answers through showResults with a JSON string. On page 0 the reply replaces the
 * list, and on later pages it is appended; the load-more module is then told whether more may
 * follow. page is the state shared between the load-more listener and showResults.
 */
package com.valbevo.live.activity.personal;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.adapter.PersonalPhotoAdapter2;
import com.valbevo.live.bean.PersonalPhotoBean;
import com.valbevo.live.presenter.UserListPresenter2;

import java.util.ArrayList;
import java.util.List;

import mvp.SearchContract;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class PersonalPhotoActivity extends BasicTitleActivity implements SearchContract.SearchView<String> {
    private PersonalPhotoAdapter2 adapter;
    /**
     * Zero-based page index; the load-more listener increments it before each request, and
     * showResults reads it to choose between replacing and appending.
     */
    private int page = 0;
    /**
     * Items asked for per request; a reply shorter than this marks the last page.
     */
    private int pageSize = 20;
    private UserListPresenter2 presenter;
    private String userId;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    private Unbinder unbinder;


    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleWithLeftVisible(getString(R.string.s_photos), true);

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Owner of the photos, passed unchanged to every loadUserList call.
        userId = getIntent().getStringExtra("userid");
        rvRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        // 5 dp converted to pixels for the gap between cells; the decoration is given the same
        // column count, 4, as the layout manager.
        int spacingInPixels = CommonUtils.dpToPx(this, 5.0F);
        rvRecyclerview.addItemDecoration(new GridSpacingDecoration(4, spacingInPixels, false));
        adapter = new PersonalPhotoAdapter2(this, R.layout.item_personal_photo, new ArrayList<>(), (imageView, imgUrl, position) -> {
            // A single image opens a plain viewer with no paging; more than one opens a swipeable
            // gallery that starts at the tapped position.
            if (imgUrl.size() == 1) {
                new XPopup.Builder(PersonalPhotoActivity.this)
                        .asImageViewer(imageView, imgUrl.get(0), false, -1, -1, -1, false, Color.BLACK,
                                new SmartGlideImageLoader(R.drawable.pop_img_station_grey),
                                null).show();
            } else {
                new XPopup.Builder(PersonalPhotoActivity.this)
                        .asImageViewer(imageView, position, imgUrl, true, true, -1, -1, -1, false, Color.BLACK, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView instance, int position) {
                                // Whatever page the gallery swipes to, the tapped cell stays the
                                // source view the viewer is tied to.
                                instance.updateSrcView(imageView);
                            }
                        }, new SmartGlideImageLoader(R.drawable.pop_img_station_grey), null)
                        .show();
            }
        });
        rvRecyclerview.setAdapter(adapter);
        //上拉加载
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the call, so showResults sees the new value and
                // appends rather than replaces.
                page++;
                presenter.loadUserList(page, pageSize, userId);
            }
        });
        presenter = new UserListPresenter2(this, this);
        // First load, for page 0.
        presenter.loadUserList(page, pageSize, userId);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {

    }

    @Override
    public void showResults(String data) {
        // An empty or null reply changes nothing, including the load-more state.
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            PersonalPhotoBean resultBean = gson.fromJson(data, PersonalPhotoBean.class);
            if (resultBean != null) {
                List<PersonalPhotoBean.Data> photoList = resultBean.getData();
                List<PersonalPhotoBean.Data> oldList = adapter.getData();
                if (photoList != null) {
                    int size = photoList.size();
                    if (size > 0) {//如果有数据
                        // Page 0 replaces the adapter's data; any later page appends to it.
                        if (page == 0) {
                            adapter.setNewData(photoList);
                        } else {
                            adapter.addData(photoList);
                        }
                        // With pageSize 20, a reply of 20 items calls loadMoreComplete so another
                        // page can be fetched, while 13 items calls loadMoreEnd and stops further
                        // loading.
                        if (size < pageSize) { // 本页数据没加满，数据全部加载完成了
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    } else {
                        // An empty page, like a missing data list below, also ends loading.
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }

    @Override
    public String getKeyword() {
        // Returns the user token as the keyword, not search text.
        return getUserToken();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_photo;
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onDestroy() {
        // Clears the ButterKnife bindings made in initData before the activity is torn down.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
