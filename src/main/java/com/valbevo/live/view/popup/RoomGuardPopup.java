/*
 * Shows a bottom sheet of guard options for one room as a tabbed pager. onCreate binds the views,
 * reads the saved user token, creates empty title and fragment lists, then calls loadGuardList.
 * loadGuardList requests guard info for the room, sending the token as the Authorization header.
 * On a successful reply, each returned item becomes one tab title and one PopupGuardFragment, and
 * the tab layout is then attached to the pager. The fragments are hosted by the activity's
 * FragmentManager, so the popup's context must be an AppCompatActivity.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import es.dmoral.toasty.Toasty;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.bean.GuardBean;
import com.valbevo.live.fragment.room.PopupGuardFragment;
import com.valbevo.live.view.QdViewPager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RoomGuardPopup extends BottomPopupView {
    private Unbinder  unbinder;
    private AppCompatActivity activity;
    private String            roomNumber;
    private List<Fragment>    fragments;
    private String            userToken;
    private FragmentTabAdapter pagerAdapter;

    @BindView(R.id.iv_guard_bg)
    ImageView     ivGuardBg;
    @BindView(R.id.tl_guard)
    TabLayout     tlGuard;
    @BindView(2131366225)
    QdViewPager   vpViewpager;

    /**
     * Tab titles, parallel to fragments by index. Both lists are filled together in onSuccess.
     */
    List<String> titles;

    public RoomGuardPopup(@NonNull @NotNull Context context,String roomNumber) {
        super(context);
        this.roomNumber = roomNumber;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_guard_room;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        // This cast throws a ClassCastException unless the popup was built with an
        // AppCompatActivity context. The activity's FragmentManager is needed later for the pager
        // adapter.
        activity = (AppCompatActivity) getContext();
        // Read once per creation and reused as the Authorization header for the guard request.
        userToken = PrefsHelper.getStringPref("userToken", "", "user");
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        // The lists must exist before this call because the asynchronous callback appends to them.
        loadGuardList();
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Each successful call appends to titles and fragments without clearing them first.
     */
    public void loadGuardList() {
        String      url    = ApiUrls.buyGuardInfoUrl;
        HttpParams  params = new HttpParams();
        params.put("roomnumber",roomNumber);
        OkGo.<LzyResponse<GuardBean>>get(url)
                .headers("Authorization", userToken)
                .params(params)
                .execute(new JsonCallback<LzyResponse<GuardBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<GuardBean>> response) {
                        // Only delegates to JsonCallback, so a failed request shows no tabs and no
                        // message from this class.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<GuardBean>> response) {
                        // vpViewpager is null once unbind has run, so a reply that arrives after
                        // the popup is destroyed is dropped here.
                        if (vpViewpager == null) {
                            return;
                        }
                        if(response != null && response.body() != null) {
                            // api_code is compared as a string. Any other value shows the server's
                            // api_msg as a toast instead of building tabs.
                            if ("200".equals(response.body().api_code)) {
                                List<GuardBean.GuardData> list = response.body().data.getList();
                                // A null or empty list leaves the pager without an adapter and
                                // shows no message.
                                if (list != null && list.size() > 0) {
                                    for (int i = 0; i <= list.size() - 1; i++) {
                                        titles.add(list.get(i).getName());
                                        // Each fragment gets the room number, the item's name, the
                                        // item itself and the info object shared by the whole
                                        // reply.
                                        fragments.add(PopupGuardFragment.newInstance(roomNumber, list.get(i).getName(), list.get(i),response.body().data.getInfo()));
                                    }
                                    pagerAdapter = new FragmentTabAdapter(activity.getSupportFragmentManager(), fragments, titles);
                                    vpViewpager.setAdapter(pagerAdapter);
                                    // Keeps the other pages loaded around the current one. For
                                    // example, 3 tabs give a limit of 2, enough to cover both
                                    // neighbours from any tab.
                                    vpViewpager.setOffscreenPageLimit(fragments.size() - 1);
                                    // setupWithViewPager builds its tabs from the pager's adapter,
                                    // which is why it runs after setAdapter.
                                    tlGuard.setupWithViewPager(vpViewpager);
                                    // Disables long-press on each tab view and, on API 26 and
                                    // later where view tooltips exist, clears the tab's tooltip
                                    // text.
                                    for (int i = 0; i < tlGuard.getTabCount(); i++) {
                                        TabLayout.Tab tab = tlGuard.getTabAt(i);
                                        if (tab != null) {
                                            tab.view.setLongClickable(false);
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                tab.view.setTooltipText(null);
                                            }
                                        }
                                    }
                                }
                            } else {
                                Toasty.normal(getContext(), response.body().api_msg).show();
                            }
                        }else{
                            // Reached when the reply or its body is null.
                            Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                        }
                    }
                });
    }
}
