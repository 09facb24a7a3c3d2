/*
 * Shows a bottom sheet with three tabbed pages for a given user's group: the joined or own group,
 * its members, and its chat. onCreate binds the views with ButterKnife, registers with EventBus,
 * and checks whether the signed-in user owns the group in order to pick the first tab's title. It
 * then builds a pager backed by the host activity's fragment manager. An EventBus Message whose
 * what is 133 closes the sheet. onDestroy unregisters from EventBus and unbinds the views, so
 * onCreate and onDestroy must run as a pair.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.im.ui.fragment.ChatOpenImGroupListFragment;
import com.valbevo.live.R;
import com.valbevo.live.adapter.TabPagerAdapter;
import com.valbevo.live.fragment.live.GroupJoinedFragment;
import com.valbevo.live.fragment.personal.LiveGroupMemberFragment;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.QdViewPager;

import java.util.ArrayList;
import java.util.List;

import lib.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomTrueLovePopup extends BottomPopupView {

    /**
     * These views are filled by ButterKnife in onCreate and set to null again by unbind in
     * onDestroy.
     */
    @BindView(R.id.vp_viewpager)
    QdViewPager vpViewpager;
    @BindView(R.id.tl_true_love)
    TabLayout tlTrueLove;

    private Unbinder unbinder;
    private Context hostContext;
    private AppCompatActivity activity;
    private String userId;
    /**
     * Shown inside parentheses in the second tab's title; for example, "12" becomes the member
     * label followed by "(12)".
     */
    private String memberList;
    /**
     * True only when the signed-in user id is not empty and equals userId.
     */
    private boolean isOwner;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    public RoomTrueLovePopup(@NonNull Context context, String userid, String members) {
        super(context);
        hostContext = context;
        userId = userid;
        memberList = members;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_true_love;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 560 dp, converted to pixels for the host's screen.
        return ScreenUtils.dpToPx(560f, hostContext);
    }

    /**
     * The pages this panel puts in its activity: destroy takes them out again, so that the next
     * panel's pager shows its own pages.
     */
    @Override
    protected List<String> getInternalFragmentNames() {
        // The order and names must match the three fragments that onCreate adds.
        List<String> names = new ArrayList<>();
        names.add(GroupJoinedFragment.class.getSimpleName());
        names.add(LiveGroupMemberFragment.class.getSimpleName());
        names.add(ChatOpenImGroupListFragment.class.getSimpleName());
        return names;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissMessage(Message message) {
        if (message.what == 133) {
            dismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup is both the target and the source, so binding needs the layout already
        // inflated by super.onCreate.
        unbinder = ButterKnife.bind(this, this);
        // Paired with unregister in onDestroy; registering twice without unregistering makes
        // EventBus throw.
        EventBus.getDefault().register(this);
        final String myUserId = AppStateManager.getInstance().getUserInfo().getId();
        if (!TextUtils.isEmpty(myUserId) && myUserId.equals(userId)) {
            isOwner = true;
        }
        // The host context must be an AppCompatActivity, or this cast throws.
        activity = (AppCompatActivity) getContext();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(GroupJoinedFragment.newInstance(userId));
        fragments.add(LiveGroupMemberFragment.newInstance(userId));
        fragments.add(ChatOpenImGroupListFragment.Companion.newInstance(myUserId, userId, true));
        // Titles are added in the same order as the fragments, so each index names its page.
        List<String> mPageTitleList = new ArrayList<>();
        if (isOwner) {
            mPageTitleList.add(activity.getString(R.string.s_my_love_group));
        } else {
            mPageTitleList.add(activity.getString(R.string.s_join_love_group));
        }
        String loveMembers = activity.getString(R.string.s_love_group_members) + "(" + memberList + ")";
        mPageTitleList.add(loveMembers);
        mPageTitleList.add(activity.getString(R.string.s_love_group_chat));
        final TabPagerAdapter adapter =
                new TabPagerAdapter(activity.getSupportFragmentManager(), fragments, mPageTitleList);
        vpViewpager.setAdapter(adapter);
        // With three pages and a limit of 3, every page stays alive while the user switches tabs.
        vpViewpager.setOffscreenPageLimit(3);
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1, the member list, gets its own background; every other page uses the
                // default sheet background.
                if (position == 1) {
                    llRoot.setBackgroundResource(R.mipmap.bg_group_target);
                } else {
                    llRoot.setBackgroundResource(R.mipmap.bg_true_love_group_popup);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This creates the tabs from the adapter's titles, so the loop below runs after it.
        tlTrueLove.setupWithViewPager(vpViewpager);

        // Turns off long-press and the tooltip on every tab. setTooltipText exists only from API
        // 26 (O).
        for (int i = 0; i < tlTrueLove.getTabCount(); i++) {
            TabLayout.Tab tab = tlTrueLove.getTabAt(i);
            if (tab == null) continue;
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText(null);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no message can dismiss the sheet while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
}
