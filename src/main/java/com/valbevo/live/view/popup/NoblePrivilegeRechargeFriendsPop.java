/*
 * Shows a bottom sheet where the user picks either a followed account or an account found by
 * search, then passes that account's unique id, nickname and avatar URL to the listener given at
 * construction. onCreate sets up two recycler lists that share one row layout, and then requests
 * the first page of follows through PersonListPresenter2. The presenter answers with raw JSON
 * through showFollowList or showSearchResult, which parse it with Gson and page it into the
 * matching adapter. Both lists share pageIndex and pageSize, so every new search or follow reload
 * resets pageIndex to 0. A give tap asks for confirmation before the choice is sent and the sheet
 * closes.
 */
package com.valbevo.live.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.SearchUserAdapter;
import com.valbevo.live.adapter.FollowListAdapter;
import com.valbevo.live.bean.FollowListBean;
import com.valbevo.live.bean.SearchUserResultBean;
import com.valbevo.live.presenter.PersonListPresenter2;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import mvp.ProfileContract;

/**
 * Acts as the view side of ProfileContract: results come in through showFollowList and
 * showSearchResult, and the auth token goes out through getToken.
 */
public class NoblePrivilegeRechargeFriendsPop extends BottomPopupView implements ProfileContract.ProfileView<String, String> {


    private EditText searchInput;
    private RecyclerView followRecycler, searchRecycler;
    private ProfileContract.ProfilePresenter presenter;
    /**
     * Loads follow pages and search pages; it is created at the end of onCreate, and the listeners
     * that use it only fire after that.
     */
    private PersonListPresenter2 friendLoader;
    /**
     * One page counter serves whichever list is loading, and a page with fewer than pageSize (15)
     * rows turns load-more off for that list.
     */
    private int pageIndex = 0, pageSize = 15;
    private FollowListAdapter followAdapter;
    private SearchUserAdapter searchAdapter;
    private int selectedPosition;
    /**
     * Holds the last submitted search text, so search load-more asks for later pages of the same
     * term.
     */
    private String searchKeyword;
    /**
     * Id of the logged-in user, whose follows fill the default list.
     */
    private String userId;
    /**
     * Receives the account confirmed in the dialog.
     */
    private OnPrivilegeSelectListener resultListener;
    public NoblePrivilegeRechargeFriendsPop(@NonNull Context context, OnPrivilegeSelectListener onResultListener) {
        super(context);
        resultListener = onResultListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_noble_privilege_recharge_firends;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Read first because the follow request at the end of onCreate needs it.
        userId = AppStateManager.getInstance().getUserInfo().getId();
        searchInput = findViewById(R.id.et_qdh);
        followRecycler = findViewById(R.id.rv_recyclerview_1);
        searchRecycler = findViewById(R.id.rv_recyclerview_2);
        // Requests a numeric keyboard; unlike setInputType, setRawInputType leaves the field's key
        // listener unchanged.
        searchInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // The follow list shows first; each show method swaps the two lists' visibility when its
        // results arrive.
        followRecycler.setVisibility(VISIBLE);
        searchRecycler.setVisibility(GONE);

        followRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no rows; rows arrive through showFollowList.
        followAdapter = new FollowListAdapter(getContext(),R.layout.item_noble_privilege_recharge_layout,null);
        followRecycler.setAdapter(followAdapter);

        searchRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        searchAdapter = new SearchUserAdapter(getContext(),R.layout.item_noble_privilege_recharge_layout,null);
        searchRecycler.setAdapter(searchAdapter);


        followAdapter.getLoadMoreModule().setEnableLoadMore(true);
        followAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next follow page; the reply is appended because pageIndex is no
                // longer 0.
                pageIndex++;
                friendLoader.getFollows(pageIndex, pageSize, userId);
            }
        });
        // Only taps on the tv_give button reach the child-click listener below.
        followAdapter.addChildClickViewIds(R.id.tv_give);
        followAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_give) {
                    selectedPosition = position;
                    final FollowListBean.Data data = (FollowListBean.Data) adapter.getData().get(position);
                    if (data!=null){
                        FollowListBean.Data.Target target = data.getTarget();
                        // A row without a target has no account to give to, so the tap is ignored.
                        if (target == null) {
                            return;
                        }
                        String unicId = target.getUnique_id();
                        String nickName = target.getNickname();
                        // The avatar URL is built from the account id and its avatar update time.
                        String avatar =  ApiUrls.getAvatarUrl(target.getId(), target.getUpdate_avatar_time());

                        // The values captured above are sent only when the right button is
                        // pressed; onLeft does nothing, so cancelling leaves this sheet open.
                        PopupHelper.getPopBuilder(getContext()).asCustom(new ConfirmPopup.Builder(getContext(), ResourceUtils.getString(getContext(), R.string.s_warm_tips),ResourceUtils.getString(getContext(), R.string.s_sure_zsghaoyou)).setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {
                                // Reports the choice, then closes the sheet.
                                resultListener.onPrivilegeSelected(unicId,nickName,avatar);
                                dismiss();
                            }
                        }).build()).show();

                    }
                }
            }
        });
        // Tapping elsewhere on a row opens that account's home page, passing the target id as the
        // "userid" extra, and selects nothing.
        followAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FollowListBean.Data data = (FollowListBean.Data) adapter.getData().get(position);
                if (data!=null){
                    FollowListBean.Data.Target target = data.getTarget();
                    if (target!=null){
                        selectedPosition = position;
                        //查看详情
                        Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                        intent.putExtra("userid", target.getId());
                        getContext().startActivity(intent);
                    }

                }
            }
        });

        searchAdapter.getLoadMoreModule().setEnableLoadMore(true);
        searchAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Search load-more uses the shared pageIndex together with the saved
                // searchKeyword.
                pageIndex++;
                friendLoader.searchPersons(pageIndex, pageSize, searchKeyword);
            }
        });
        searchAdapter.addChildClickViewIds(R.id.tv_give);
        // Same flow as the follow list, except that search rows hold the account fields directly,
        // with no target object.
        searchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_give) {
                    selectedPosition = position;
                    final SearchUserResultBean.Data data = (SearchUserResultBean.Data) adapter.getData().get(position);
                    if (data!=null){
                        String unicId = data.getUnique_id();
                        String nickName = data.getNickname();
                        String avatar =  ApiUrls.getAvatarUrl(data.getId(), data.getUpdate_avatar_time());
                        PopupHelper.getPopBuilder(getContext()).asCustom(new ConfirmPopup.Builder(getContext(), ResourceUtils.getString(getContext(), R.string.s_warm_tips),ResourceUtils.getString(getContext(), R.string.s_sure_zsghaoyou)).setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {
                                resultListener.onPrivilegeSelected(unicId,nickName,avatar);
                                dismiss();
                            }
                        }).build()).show();
                    }

                }
            }
        });
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SearchUserResultBean.Data data = (SearchUserResultBean.Data) adapter.getData().get(position);
                if (data!=null){
                        selectedPosition = position;
                        //查看详情
                        Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                        intent.putExtra("userid", data.getId());
                        getContext().startActivity(intent);
                }
            }
        });

        // Only the keyboard's search action is handled; any other action returns false without
        // doing anything.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Trimmed, so input made only of spaces counts as empty and reloads the follow
                    // list.
                    searchKeyword = searchInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKeyword)){
                        searchInput.clearFocus();

                        if (!TextUtils.isEmpty(searchKeyword)){
                            pageIndex = 0;
                            friendLoader.searchPersons(pageIndex, pageSize, searchKeyword);
                        }
                    }else {
                        // Empty input goes back to the follows: pageIndex is reset to 0, so
                        // showFollowList replaces the rows instead of appending them.
                        pageIndex = 0;
                        friendLoader.getFollows(pageIndex, pageSize, userId);
                    }



                    // The keyboard is hidden in both branches.
                    KeyboardUtils.hideSoftInput(searchInput);

                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs.
                    return false;
                }
                return false;
            }
        });

        // Created last, then page 0 of the follows is requested; its reply arrives in
        // showFollowList.
        friendLoader = new PersonListPresenter2(this, getContext());
        friendLoader.getFollows(pageIndex, pageSize, userId);



    }





    /**
     * Stores the presenter handed in through the contract; loading in this sheet goes through
     * friendLoader.
     */
    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * No loading indicator is shown, and both loading callbacks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getExtra() {
        return null;
    }

    /**
     * Supplies the stored "userToken" preference for requests made through the contract.
     */
    @Override
    public String getToken() {
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    /**
     * Takes one follow page as JSON; loadMoreComplete runs first, so the footer resets even when
     * the body is empty or cannot be parsed. Example with pageSize 15: page 0 with 15 rows
     * replaces the list and keeps load-more on; page 1 with 6 rows is appended and turns load-more
     * off; an empty page turns load-more off and keeps the rows already shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showFollowList(String s) {

        followRecycler.setVisibility(VISIBLE);
        searchRecycler.setVisibility(GONE);
        followAdapter.getLoadMoreModule().loadMoreComplete();
        if (!TextUtils.isEmpty(s)) {
            FollowListBean bean = new Gson().fromJson(s, FollowListBean.class);

            if (bean != null) {

                List<FollowListBean.Data> data = bean.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        // Page 0 is a fresh load, so earlier rows are dropped before the new ones
                        // are added.
                        if (pageIndex == 0) {
                            followAdapter.getData().clear();
                        }
                        followAdapter.addData(data);
                        followAdapter.notifyDataSetChanged();
                        if (data.size() < pageSize) {
                            followAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        } else {
                            followAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                    } else {
                        followAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    }

                }

            }

        }

    }

    /**
     * Pages search JSON the same way as showFollowList, except that an empty first page also
     * clears the list, so a search with no matches shows no rows from an earlier search.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSearchResult(String s) {
        followRecycler.setVisibility(GONE);
        searchRecycler.setVisibility(VISIBLE);
        searchAdapter.getLoadMoreModule().loadMoreComplete();
        if (!TextUtils.isEmpty(s)) {
            SearchUserResultBean bean = new Gson().fromJson(s, SearchUserResultBean.class);

            if (bean != null) {

                List<SearchUserResultBean.Data> data = bean.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        if (pageIndex == 0) {
                            searchAdapter.getData().clear();
                        }
                        searchAdapter.addData(data);
                        searchAdapter.notifyDataSetChanged();
                        if (data.size() < pageSize) {
                            searchAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        } else {
                            searchAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                    } else {
                        if (pageIndex == 0) {
                            searchAdapter.getData().clear();
                            searchAdapter.notifyDataSetChanged();
                        }
                        searchAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    }

                }

            }

        }
    }


    /**
     * Receives the unique id, nickname and avatar URL of the account confirmed in the dialog.
     */
    public interface OnPrivilegeSelectListener {
        void onPrivilegeSelected(String unicId,String nickName,String avatar);
    }

}
