/*
 * Shows a message list that mixes server rows with IM conversations. Rows from MESSAGE_LIST come
 * first and resultCount counts them. IM conversations are appended after them in pages of
 * pageSize, and loadOffset tracks how many have loaded. refreshData starts a chain:
 * fetchMessageList, then onMessagesLoaded, then loadConversations, and isLoading blocks another
 * refresh while it is set. As an Observer of four IM observables, added in initViews and removed
 * in onDestroy, update inserts, moves, replaces or removes conversation rows after the server
 * rows, refreshes after an IM login event, and shows or hides the link-status banner. onResume
 * re-checks the notification-permission tip.
 */
package com.valbevo.live.fragment.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.im.util.observable.OpenImConversationUpdateObservable;
import com.cyretor.du.im.util.observable.OpenImGroupQuitObservable;
import com.cyretor.du.im.util.observable.OpenImLInkStatusObservable;
import com.cyretor.du.im.util.observable.OpenImLoginObservable;
import com.cyretor.du.im.util.openim.ErrorCodeUtil;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.valbevo.live.R;
import com.valbevo.live.activity.MessageFriendActivity;
import com.valbevo.live.adapter.MessageListAdapter2;
import com.valbevo.live.bean.MessageBean;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.NotificationUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class Message2Fragment extends BaseFragment2 implements Observer {

    @BindView(R.id.mRllNoticeTips)
    RLinearLayout mRllNoticeTips;
    @BindView(R.id.mRtvOpenNotice)
    RTextView mRtvOpenNotice;
    @BindView(R.id.mIvClose)
    ImageView mIvClose;
    @BindView(R.id.tv_link_status)
    TextView tv_link_status;
    @BindView(R.id.mIvFriend)
    RelativeLayout mIvFriend;
    @BindView(R.id.mIvRefresh)
    ImageView mIvRefresh;
    private Unbinder unbinder;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rv_recyclerview;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private MessageListAdapter2 messageAdapter;
    //会话偏移，获取下一页
    int loadOffset = 0;
    /**
     * Number of conversations asked for per request. A returned page shorter than this ends
     * load-more.
     */
    int pageSize = 50;

    /**
     * The tip and its two click listeners exist only while notifications are disabled. This runs
     * from onResume, so coming back from the settings screen updates it.
     */
    private void updateNoticeTips() {
        if (AppStateManager.getInstance().isActivityInvalid(getActivity())) {
            return;
        }
        if (NotificationUtil.isNotificationEnabled(getContext())) {
            mRllNoticeTips.setVisibility(View.GONE);
            mIvClose.setOnClickListener(null);
            mRtvOpenNotice.setOnClickListener(null);
        } else {
            mRllNoticeTips.setVisibility(View.VISIBLE);
            mIvClose.setOnClickListener(this::onCloseNoticeClick);
            mRtvOpenNotice.setOnClickListener(this::onOpenNoticeClick);
        }
    }

    private void onCloseNoticeClick(View v) {
        mRllNoticeTips.setVisibility(View.GONE);
    }

    private void onOpenNoticeClick(View v) {
        // Opens the system notification settings; the onResume check updates the tip on return.
        NotificationUtil.openNotificationSettings(getActivity(), 10090);
    }

    private void onRefreshClick(View v) {
        refreshData();
    }

    private void onFriendClick(View v) {
        // Opens the friend list for the current user, passing that user's follow and fan counts
        // from the cached user info.
        MessageFriendActivity.Companion.start(requireActivity(),
                AppStateManager.getInstance().getUserInfo().getId(),
                MessageFriendActivity.Companion.getTypeFriend(),
                AppStateManager.getInstance().getUserInfo().getFollow_num(),
                AppStateManager.getInstance().getUserInfo().getFans_num()
        );
    }

    /**
     * Starts as the first conversation of the offset-0 page. update replaces it with each
     * conversation it moves to the head, and uses it to decide between updating in place and
     * moving a row.
     */
    ConversationInfo currentConversation;

    /**
     * 点击连接状态，未登录时重新登录IM
     *
     * @param v
     */
    private void onLinkStatusClick(View v) {
        // A login starts only when IM is not logged in, no login is already running, and a user is
        // cached; otherwise the tap does nothing.
        if (!OpenIMHelper.INSTANCE.isOpenImLogin()) {
            if (!OpenIMHelper.INSTANCE.isOpenImLoginIng()) {
                if (AppStateManager.getInstance().getUserInfo() != null) {
                    OpenIMHelper.INSTANCE.loginIm(AppStateManager.getInstance().getUserInfo().getId(), requireActivity());
                }
            }
        }
    }

    public static Message2Fragment newInstance() {
        Bundle args = new Bundle();
        Message2Fragment fragment = new Message2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message2;
    }

    @Override
    protected void initData2() {
        // First load of the list goes through the same guarded refresh path as pull-down.
        refreshData();
    }

    /**
     * Stops both refresh and load-more spinners, but only while the view is still bound and the
     * activity is valid.
     */
    private void finishRefreshAndLoad() {
        if (srl_refresh != null) {//视图可能已解绑，这里可能为null
            if (!AppStateManager.getInstance().isActivityInvalid(getActivity())) {
                srl_refresh.finishRefresh();
                srl_refresh.finishLoadMore();
            }
        }
    }

    /**
     * 消息列表
     *
     * @param result
     */
    public void onMessagesLoaded(List<MessageBean.Data> result, int offset) {
        // setNewData replaces the whole list with the server rows, so conversations must be loaded
        // again afterwards. A null result keeps the old server rows and resultCount; the old
        // conversations are dropped when they are about to be loaded again.
        if (AppStateManager.getInstance().isActivityInvalid(getActivity())) {
            return;
        }
        if (result != null) {
            messageAdapter.setNewData(result);
            resultCount = result.size();
        } else if (OpenIMHelper.INSTANCE.isOpenImLogin()) {
            // Example: with resultCount 3 and 10 rows in the adapter, indices 3 to 9 are cleared,
            // leaving the 3 server rows for the new conversations to follow.
            messageAdapter.getData().subList(resultCount, messageAdapter.getData().size()).clear();
            messageAdapter.notifyDataSetChanged();
        }
        if (srl_refresh != null) {
            // Clears any earlier no-more-data state so load-more works again after a refresh.
            srl_refresh.setNoMoreData(false);
        }
        // The offset comes from refreshData, which has just reset loadOffset to 0, so
        // conversations reload from the start.
        if (OpenIMHelper.INSTANCE.isOpenImLogin()) {
            //接着加载会话
            loadConversations(offset);
        } else {
            // No conversation load follows, so this load is over: the refresh that the IM login
            // event starts must not be dropped.
            isLoading = false;
        }
    }

    /**
     * Bound to the looper of the thread that builds the fragment. It only carries the delayed
     * refresh after login, and its callbacks are cleared in onDestroy.
     */
    Handler handler = new Handler(Looper.myLooper());

    @Override
    public void onDestroy() {
        // Removing the observers stops the shared observables from calling into a destroyed
        // fragment. Clearing the handler stops a pending post-login refresh from running
        // afterwards.
        if (unbinder != null) {
            unbinder.unbind();
        }
        //移除观察者
        OpenImConversationUpdateObservable.Companion.getInstance().deleteObserver(this);
        OpenImGroupQuitObservable.Companion.getInstance().deleteObserver(this);
        OpenImLoginObservable.Companion.getInstance().deleteObserver(this);
        OpenImLInkStatusObservable.Companion.getInstance().deleteObserver(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Count of server rows at the head of the adapter list. Conversations are appended after them,
     * and new or moved conversations are inserted at this index.
     */
    int resultCount = 0;

    /**
     * 加载会话，刷新数据
     *
     * @param offset
     */
    private void loadConversations(int offset) {
        // Fetches one page starting at offset and appends it to the adapter. loadOffset grows by
        // the page size so the next load-more continues from there.
        OpenIMHelper.INSTANCE.getConversationListSplit(offset, pageSize, new OnBase<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                if (data != null) {
                    // Only the first page sets currentConversation, to its first conversation.
                    if (offset == 0) {
                        if (data.size() > 0) {
                            currentConversation = data.get(0);
                        }
                    }
                    if (messageAdapter != null) {
                        messageAdapter.addData(data);
                    }
                    //记录本次偏移
                    loadOffset += data.size();
                }
                // When the views are already unbound, the data is kept but only the loading flag
                // is cleared.
                if (ll_empty == null || srl_refresh == null) {
                    isLoading = false;
                    return;
                }
                // The empty view shows only when there are neither server rows nor conversations.
                if (messageAdapter.getData().size() == 0) {
                    ll_empty.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.GONE);
                }
                // Example: with pageSize 50, a page of 50 ends the spinners normally so load-more
                // stays open. A page of 30, or a null page, is finished after 200 ms with no more
                // data.
                if (data != null && data.size() >= pageSize) {
                    finishRefreshAndLoad();
                } else {
                    srl_refresh.finishLoadMore(200, true, true);
                }
                isLoading = false;
            }

            @Override
            public void onError(int code, String error) {
                // A failed page stops the spinners, ends the load and shows the IM error message
                // for the code.
                finishRefreshAndLoad();
                isLoading = false;
                if (getActivity() != null) {
                    ToastKt.showContextToast(getActivity(), ErrorCodeUtil.INSTANCE.getErrorCodeMessage(code, error));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateNoticeTips();
    }

    /**
     * Set by refreshData and cleared at the end of the load chain; while true, refreshData does
     * nothing.
     */
    boolean isLoading = false;

    /**
     * 数据刷新，可从外部主动调用
     */
    @Override
    public void refreshData() {
        // Needs bound views and no running load. loadOffset goes back to 0 because the whole list,
        // server rows and conversations, is rebuilt.
        if (srl_refresh != null && !isLoading) {
            isLoading = true;
            loadOffset = 0;
            // The pull-down spinner is closed at once rather than held until the data arrives.
            srl_refresh.finishRefresh();
            fetchMessageList(loadOffset);
        }
    }

    /**
     * 获取消息列表
     *
     * @param offset
     */
    private void fetchMessageList(int offset) {

        // No query parameters are sent; the request is authorised only by the user token header.
        HttpParams params = new HttpParams();
        GetRequest request = OkGo.get(ApiUrls.MESSAGE_LIST).params(params);
        request.headers("Authorization", getUserToken());
        request.execute(new JsonCallback<LzyResponse<List<MessageBean.Data>>>() {

            @Override
            public void onSuccess(Response<LzyResponse<List<MessageBean.Data>>> response) {
                // The spinners stop first, so every success path below has already ended them.
                finishRefreshAndLoad();
                if (response == null) {
                    isLoading = false;
                    return;
                }
                if (response.body() == null) {
                    isLoading = false;
                    return;
                }
                // api_code is compared as the string "200". Any other code ends the load and
                // leaves the current list as it is.
                if ("200".equals(response.body().api_code)) {
                    onMessagesLoaded(response.body().data, offset);
                } else {
                    isLoading = false;
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<MessageBean.Data>>> response) {
                // A network error ends the load and stops the spinners, with the list left
                // unchanged.
                super.onError(response);
                finishRefreshAndLoad();
                isLoading = false;
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews(View inflate) {
        // Observers are registered before ButterKnife binds the views, and update is tied to this
        // fragment's lifetime through the removal in onDestroy.
        OpenImConversationUpdateObservable.Companion.getInstance().addObserver(this);
        OpenImGroupQuitObservable.Companion.getInstance().addObserver(this);
        OpenImLInkStatusObservable.Companion.getInstance().addObserver(this);
        OpenImLoginObservable.Companion.getInstance().addObserver(this);
        unbinder = ButterKnife.bind(this, inflate);
        rv_recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        messageAdapter = new MessageListAdapter2(requireActivity());
        rv_recyclerview.setItemAnimator(null);
        rv_recyclerview.setAdapter(messageAdapter);
        MaterialHeader materialHeader = new MaterialHeader(requireActivity());
        materialHeader.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        // When the refresh layout is missing, no refresh listeners or click listeners are set.
        if (srl_refresh == null) {
            return;
        }
        srl_refresh.setRefreshHeader(materialHeader);
        srl_refresh.setRefreshFooter(new ClassicsFooter(requireActivity()));
        // Load-more continues the conversation pages from loadOffset without reloading server
        // rows. Pull-down clears the no-more-data state and runs the full guarded refresh.
        srl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadConversations(loadOffset);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                srl_refresh.setNoMoreData(false);
                refreshData();
            }
        });

        mIvRefresh.setOnClickListener(this::onRefreshClick);
        mIvFriend.setOnClickListener(this::onFriendClick);
        tv_link_status.setOnClickListener(this::onLinkStatusClick);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Dispatches on the observable that fired; the type of arg depends on which observable it
        // is.
        if (o instanceof OpenImConversationUpdateObservable) {
            OpenImConversationUpdateObservable.OpenImConversationInfo mInfo = (OpenImConversationUpdateObservable.OpenImConversationInfo) arg;
            // Example: with resultCount 3, the new conversation goes to index 3 and every later
            // row moves down one.
            if (mInfo.getType() == OpenImConversationUpdateObservable.OpenImConversationInfo.Companion.getTYPE_CONVERSATION_ADD()) {
                //添加到消息列表之后的首个会话位置
                messageAdapter.getData().add(resultCount, mInfo.getInfo());
                messageAdapter.notifyDataSetChanged();
            } else if (mInfo.getType() == OpenImConversationUpdateObservable.OpenImConversationInfo.Companion.getTYPE_CONVERSATION_DELETE()) {
                //暂不处理
            } else if (mInfo.getType() == OpenImConversationUpdateObservable.OpenImConversationInfo.Companion.getTYPE_CONVERSATION_CHANGE()) {
                //检查当前数据，更新之
                ConversationInfo changeConversation = mInfo.getInfo();
                if (changeConversation == null) {
                    return;
                }
                // When the changed conversation is the current head, matching rows are replaced in
                // place. Otherwise every copy is removed and the conversation is inserted at the
                // head, where it becomes currentConversation.
                if (currentConversation != null && currentConversation.getConversationID().equals(changeConversation.getConversationID())) {
                    //更新
                    for (Object oInfo : messageAdapter.getData()) {
                        if (oInfo instanceof ConversationInfo) {
                            ConversationInfo mInfo2 = (ConversationInfo) oInfo;
                            if (changeConversation.getConversationID().equals(mInfo2.getConversationID())) {
                                int index = messageAdapter.getData().indexOf(oInfo);
                                if (index >= 0) {
                                    messageAdapter.getData().set(index, mInfo.getInfo());
                                    messageAdapter.notifyItemChanged(index);
                                }
                            }
                        }
                    }
                } else {
                    //更新到首条
                    if (currentConversation == null) {
                        // Before any conversation page has set currentConversation, change events
                        // are ignored.
                        return;
                    }
                    //删除重复项，添加到首条
                    Iterator<Object> iterator = messageAdapter.getData().iterator();
                    while (iterator.hasNext()) {
                        Object infob = iterator.next();
                        if (infob instanceof ConversationInfo) {
                            ConversationInfo infoa = (ConversationInfo) infob;
                            if (infoa.getConversationID().equals(changeConversation.getConversationID())) {
                                // Removal goes through the iterator so the list can be changed
                                // while it is being walked.
                                iterator.remove();
                            }
                        }
                    }
                    // Example: with resultCount 2, the changed conversation lands at index 2,
                    // right after the server rows.
                    messageAdapter.getData().add(resultCount, changeConversation);
                    currentConversation = changeConversation;
                    messageAdapter.notifyDataSetChanged();
                }
            }
        } else if (o instanceof OpenImGroupQuitObservable) {
            // Leaving a group removes every conversation row whose id matches that group's
            // conversation.
            if (arg == null) {
                return;
            }
            //退出了这个群，删除这个群
            OpenImGroupQuitObservable.OpenImGroupQuitInfo info = (OpenImGroupQuitObservable.OpenImGroupQuitInfo) arg;
            Iterator<Object> iterator = messageAdapter.getData().iterator();
            while (iterator.hasNext()) {
                Object infob = iterator.next();
                if (infob instanceof ConversationInfo) {
                    ConversationInfo infoa = (ConversationInfo) infob;
                    if (infoa.getConversationID().equals(info.getConversationID())) {
                        iterator.remove();
                        messageAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (o instanceof OpenImLoginObservable) {
            //执行刷新
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 500 ms after the login event. refreshData is skipped if a load is
                    // already running, and the link-status banner is hidden.
                    refreshData();
                    tv_link_status.setVisibility(View.GONE);
                }
            }, 500);
        } else if (o instanceof OpenImLInkStatusObservable) {
            // arg is a Boolean here. true hides the banner; false shows it, and tapping the banner
            // then retries the IM login.
            boolean linkStatus = (boolean) arg;
            if (linkStatus) {
                tv_link_status.setVisibility(View.GONE);
            } else {
                tv_link_status.setVisibility(View.VISIBLE);
            }
        }
    }
}
