/*
 * Runs the message tab: a list that puts server-fetched notice items ahead of locally stored chat
 * conversations, plus a banner that asks the user to turn on notifications. Each load starts at
 * presenter.loadData, whose result arrives in showMessages. That method keeps the notices in
 * noticeList and calls loadConversations, which queries the database on a worker thread, filters
 * the rows and posts the merged list to the adapter on the UI thread. A new XMPP message event
 * reruns only the conversation step and reuses the notices already kept. Tapping a row opens a web
 * page, a notice category screen or a chat, depending on the row's type.
 */
package com.valbevo.live.fragment.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.base.BaseFragment;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.message.ChatActivity;
import com.valbevo.live.activity.message.MessageNewsActivity;
import com.valbevo.live.activity.message.MessageNoticeActivity;
import com.valbevo.live.activity.message.MessageSystemActivity;
import com.valbevo.live.adapter.ConversationAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.MessageBean;
import com.valbevo.live.db.message.Conversation;
import com.valbevo.live.presenter.MessagePresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.NotificationUtil;
import com.valbevo.live.util.UrlUtils;
import com.valbevo.live.xmpp.event.NewXmppMessageEvent;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import contract.GroupSetContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * The view fields below are filled by MessageFragment_ViewBinding when initView binds, and set
 * back to null on unbind, so code that may run after onDestroy checks them for null.
 */
public class MessageFragment extends BaseFragment implements GroupSetContract.GroupSetContractView<List<MessageBean.Data>> {
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rv_recyclerview;
    /**
     * Holds both MessageBean.Data and Conversation rows, so the click handler tells them apart
     * with instanceof.
     */
    private ConversationAdapter messageAdapter;
    private Unbinder unbinder;
    /**
     * Assigned through setPresenter; initData and onResume call it without a null check.
     */
    private GroupSetContract.GroupSetContractPresenter presenter;

    @BindView(R.id.mRllNoticeTips)
    RLinearLayout mRllNoticeTips;
    @BindView(R.id.mRtvOpenNotice)
    RTextView mRtvOpenNotice;
    @BindView(R.id.mIvClose)
    ImageView mIvClose;

    /**
     * Notices from the last non-empty response, kept across reloads so a conversation-only reload
     * can still put notices first; empty until the first non-empty response.
     */
    private List<Object> noticeList = new ArrayList<>();
    private MessagePresenter messagePresenter;
    /**
     * Shows the banner and attaches its two click handlers only while system notifications are
     * off; when they are on, the banner is hidden and the handlers are removed.
     */
    private void updateNoticeTips(){
        // Returns early when the host activity is no longer usable, so no view is touched.
        if(AppStateManager.getInstance().isActivityInvalid(getActivity())){
            return;
        }
        if(NotificationUtil.isNotificationEnabled(getContext())){
            mRllNoticeTips.setVisibility(View.GONE);
            mIvClose.setOnClickListener(null);
            mRtvOpenNotice.setOnClickListener(null);
        }else {
            mRllNoticeTips.setVisibility(View.VISIBLE);
            mIvClose.setOnClickListener(this::hideNoticeTips);
            mRtvOpenNotice.setOnClickListener(this::openNotificationSettings);
        }
    }
    /**
     * Hides the banner only until the next onResume, which shows it again while notifications stay
     * off.
     */
    private void hideNoticeTips(View view) {
        mRllNoticeTips.setVisibility(View.GONE);
    }
    private void openNotificationSettings(View view) {
        // Passes the host activity and the request code 10090.
        NotificationUtil.requestNotificationPermission(getActivity(),10090);
    }
    /**
     * The arguments bundle is empty; this class reads no arguments.
     */
    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created on the first loadConversations call and reused; with a cached pool, overlapping
     * loads run on separate threads, and the list posted last to the UI thread is the one shown.
     */
    private ExecutorService executor;

    private void loadConversations() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Read on the worker thread; if the fragment is detached by now the load is
                // dropped, because the UI thread is reached through this activity.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                try {
                    // Loads the current user's stored conversations; any exception here or in the
                    // filter below falls to the catch, which shows notices only.
                    List<Conversation> result = MyApplication.getInstance().getDatabase().getConversationDao().queryConversations(AppStateManager.getInstance().getUserId(activity));
                    if (result != null && result.size() > 0) {
                        ArrayList<Conversation> results = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            // Keeps a row when remoteid has no '@', or when removing '@' from it
                            // gives an id that findContact knows; for example 'abc' is kept, while
                            // 'g@h' is kept only if findContact('gh') is non-null.
                            if (!result.get(i).remoteid.contains("@") || MyApplication.getInstance().findContact(result.get(i).remoteid.replace("@", "")) != null) {
                                results.add(result.get(i));
                            }
                        }
                        // The merge runs on the UI thread, the same thread on which showMessages
                        // writes noticeList, and the adapter is changed there as well; if every
                        // row was filtered out, only the notices are shown.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 将noticeList和results合并保存起来
                                List<Object> mergedList = new ArrayList<>();
                                mergedList.addAll(noticeList);
                                mergedList.addAll(results);

                                // 将合并后的列表设置到adapter中
                                messageAdapter.getData().clear();
                                // Notices come first, then the kept conversations in query order.
                                messageAdapter.setNewData(mergedList);
                                // ll_empty is null once the views are unbound.
                                if (ll_empty != null && !mergedList.isEmpty()) {
                                    ll_empty.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        // Reached only when the query returned null or no rows; ll_empty keeps
                        // whatever visibility showMessages gave it.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 如果result列表为空，将noticeList设置到adapter中
                                List<Object> mergedList = new ArrayList<>();
                                mergedList.addAll(noticeList);

                                messageAdapter.getData().clear();
                                messageAdapter.setNewData(mergedList);
                            }
                        });
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the query fails, only the notice items are shown.
                            List<Object> result = new ArrayList<Object>();
                            result.addAll(noticeList);
                            messageAdapter.getData().clear();

                            messageAdapter.setNewData(result);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        messagePresenter = new MessagePresenter(this,getContext());
        // Needs the presenter field already assigned through setPresenter; this starts the first
        // notice load, and onResume starts another.
        presenter.loadData("");
    }

    /**
     * BACKGROUND mode delivers the event off the UI thread; loadConversations only submits work
     * there and touches no views.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNewXmppMessage(NewXmppMessageEvent messageEvent) {
        loadConversations();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public String getPageName() {
        // The fragment tag, which is also appended as the source to urls opened from this list.
        return getTag();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showMessages(List<MessageBean.Data> data) {
        // Drops the result when the host activity is no longer usable.
        if (AppStateManager.getInstance().isActivityInvalid(getActivity())) {
            return;
        }
        // Stops the refresh spinner whether the load came from a swipe, refreshData or onResume.
        if (srl_refresh != null) {
            srl_refresh.setRefreshing(false);
        }
        if (data != null) {
            // Notices replace the kept ones. An empty or null response keeps the last notices and
            // shows the empty view until the stored conversations are listed; either way the
            // conversations are reloaded.
            if (data.size() > 0) {
                ll_empty.setVisibility(View.GONE);
                noticeList.clear();
                noticeList.addAll(data);
                loadConversations();
            } else {
                ll_empty.setVisibility(View.VISIBLE);
                loadConversations();
            }
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            loadConversations();
        }
    }

    /**
     * Unbinds views before super.onDestroy and unregisters from EventBus afterwards; unbinder is
     * null if initView never ran. A background load still running later finds ll_empty null, which
     * the check in loadConversations allows for.
     */
    @Override
    public void onDestroy() {
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public String getRequestTag() {
        return null;
    }

    @Override
    public void setPresenter(GroupSetContract.GroupSetContractPresenter presenter) {
        // Must run before initData and onResume, both of which call loadData on this field.
        this.presenter = presenter;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Rechecks notification permission each time the tab resumes, then reloads notices, which
        // in turn reloads conversations.
        updateNoticeTips();
        presenter.loadData("");
    }

    @Override
    public void refreshData() {
        // Does nothing until views are bound and a presenter is set; showMessages clears the
        // spinner when the response arrives.
        if (srl_refresh != null && presenter != null) {
            srl_refresh.setRefreshing(true);
            presenter.loadData("");
        }
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        rv_recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive through setNewData in loadConversations.
        messageAdapter = new ConversationAdapter(R.layout.item_message_layout, null);
        ((DefaultItemAnimator) rv_recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_recyclerview.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            private Intent tempIntent;

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                // Ignores a tap that comes within 500 ms of the previous one, so a double tap
                // opens a single screen.
                if (ClickUtils.isFastClick(500L))
                    return;
                Object object = adapter.getData().get(position);
                if (object instanceof MessageBean.Data) {
                    MessageBean.Data item = (MessageBean.Data) object;
                    // A notice with a url always opens the web view, whatever its type; without a
                    // url, the type picks one of three screens, and any other type does nothing.
                    if (!TextUtils.isEmpty(item.getUrl())) {
                        tempIntent = new Intent(getContext(), WebViewActivity.class);
                        tempIntent.putExtra("url", UrlUtils.appendSource(item.getUrl(), getPageName()));
                        tempIntent.putExtra("title", item.getTitle());
                        startActivity(tempIntent);
                    } else if ("notice".equals(item.getType())) {
                        tempIntent = new Intent(getContext(), MessageNoticeActivity.class);
                        tempIntent.putExtra("title", item.getTitle());
                        startActivity(tempIntent);
                    } else if ("system".equals(item.getType())) {
                        tempIntent = new Intent(getContext(), MessageSystemActivity.class);
                        tempIntent.putExtra("title", item.getTitle());
                        startActivity(tempIntent);
                    } else if ("news".equals(item.getType())) {
                        tempIntent = new Intent(getContext(), MessageNewsActivity.class);
                        tempIntent.putExtra("title", item.getTitle());
                        startActivity(tempIntent);
                    }
                } else if (object instanceof Conversation) {
                    Conversation conversation = (Conversation) object;
                    // A remoteid containing '@' marks a group chat, the same test the filter in
                    // loadConversations uses; both branches pass the same id and name, and only
                    // this one adds chatType.
                    if (conversation.remoteid.contains("@")) {
                        Intent intent = new Intent(getContext(), ChatActivity.class);
                        intent.putExtra("userid", conversation.remoteid);
                        intent.putExtra("nickname", conversation.remotename);
                        intent.putExtra("chatType", ChatActivity.groupChatType);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), ChatActivity.class);
                        intent.putExtra("userid", conversation.remoteid);
                        intent.putExtra("nickname", conversation.remotename);
                        startActivity(intent);
                    }
                }
            }
        });
        srl_refresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);

        srl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads notices, and through them conversations; showMessages stops the
                // spinner.
                presenter.loadData("");
            }
        });
    }

}
