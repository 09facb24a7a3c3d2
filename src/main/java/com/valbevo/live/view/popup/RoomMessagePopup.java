/*
 * Shows the signed-in user's conversations in a bottom popup that is at most half the screen tall.
 * onCreate binds the views, sets up the adapter and pull-to-refresh, registers with EventBus and
 * runs the first load. Refreshes and new-message events call the same loader. loadConversations
 * reads the database on one background thread and deletes group conversations whose room can't be
 * found. It then posts the result to the UI thread, with header items placed ahead of the
 * conversations. Tapping a row opens ChatActivity, and the title's right button dismisses the
 * popup.
 */
package com.valbevo.live.view.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.message.ChatActivity;
import com.valbevo.live.adapter.ConversationAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.db.message.Conversation;
import com.valbevo.live.db.message.ConversationDao;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.xmpp.event.NewXmppMessageEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RoomMessagePopup extends BottomPopupView implements View.OnClickListener {
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rv_recyclerview;

    private Activity activity;

    private ConversationAdapter adapter;
    /**
     * Private and never added to in this class, so it stays empty, yet it is copied ahead of the
     * conversations on every reload.
     */
    private List<Object> headerItems = new ArrayList<>();
    /**
     * Reused list handed to the adapter; it is only cleared and refilled inside runnables posted
     * to the UI thread.
     */
    private List<Object> displayItems = new ArrayList<>();
    /**
     * Created on the first load; having one thread means loads from onCreate, pull-to-refresh and
     * new-message events run one after another, never at the same time.
     */
    private ExecutorService executor;
    public RoomMessagePopup(Activity activity) {
        super(activity);
        this.activity = activity;
    }
    /**
     * synchronized guards the lazy creation of executor, because this is called from the UI thread
     * (onCreate, refresh) and from an EventBus background thread.
     */
    private synchronized void loadConversations() {
        if(executor==null){
            executor = Executors.newSingleThreadExecutor();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try{
                    ConversationDao conversationDao = MyApplication.getInstance().getDatabase().conversationDao();
                    // Only conversations stored for the current user id from AppStateManager are
                    // read.
                    List<Conversation> list = conversationDao.getConversations(AppStateManager.getInstance().getUserId(getContext()));
                    // A null or empty result falls to the else branch, which shows just the header
                    // items.
                    if (list != null && list.size() > 0) {
                        final List<Conversation> conversations = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // group conversations whose room no longer exists are removed
                            if(list.get(i).remoteid.contains("@")
                                    && MyApplication.getInstance().getChatRoom(list.get(i).remoteid.replace("@", "")) == null){
                                // The row is deleted from the database here, so it will not come
                                // back on later loads.
                                conversationDao.delete(list.get(i));
                            }else{
                                    conversations.add(list.get(i));
                            }

                        }
                        new StringBuilder().append("run: result.size=").append(conversations.size());
                        // Adapter and list changes must run on the UI thread, so the worker posts
                        // them through the activity.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                displayItems.clear();
                                displayItems.addAll(headerItems);
                                displayItems.addAll(conversations);
                                adapter.getData().clear();
                                adapter.setList(displayItems);
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                displayItems.clear();
                                displayItems.addAll(headerItems);
                                adapter.getData().clear();
                                adapter.setList(displayItems);
                            }
                        });
                    }
                }catch(Exception ex){
                    // Any exception from the query or the deletions leaves only the header items
                    // on screen, built in a fresh list rather than in displayItems.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<Object> list = new ArrayList<>();
                            list.addAll(headerItems);

                            adapter.getData().clear();
                            adapter.setList(list);
                        }
                    });
                }

            }
        });
        // Posted as soon as the task is submitted, so it does not wait for the background load to
        // finish.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(srl_refresh!=null){
                    srl_refresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run first: every view field used below is null until the binding assigns it.
        ButterKnife.bind(this);

        rv_recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; loadConversations fills it.
        adapter = new ConversationAdapter(R.layout.item_message_layout,null);
        ((DefaultItemAnimator) rv_recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            private Intent lastIntent;

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                    // The adapter data mixes header objects with Conversation rows, and only
                    // Conversation taps open a chat.
                    Object o = adapter.getData().get(position);
                    if (o instanceof Conversation) {
                        Conversation conversation = (Conversation) o;
                        // An "@" in remoteid marks a group room, which gets chatGroupType as the
                        // chatType extra; one-to-one chats send no chatType.
                        if (conversation.remoteid.contains("@")) {
                            //点了房间，进入
                            Intent intent = new Intent(getContext(), ChatActivity.class);
                            intent.putExtra("userid",conversation.remoteid);
                            intent.putExtra("nickname", conversation.remotename);
                            intent.putExtra("chatType", chatGroupType);
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ChatActivity.class);
                            intent.putExtra("userid", conversation.remoteid);
                            intent.putExtra("nickname", conversation.remotename);
                            activity.startActivity(intent);
                        }
                    }
            }
        });
        srl_refresh.setColorSchemeResources(R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500);
        srl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadConversations();
            }
        });

         // Registered after the adapter exists, because each NewXmppMessageEvent reloads and then
         // writes to the adapter.
         EventBus.getDefault().register(this);
        loadConversations();
    }


    @Override
    protected void c0() {
        super.c0();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
            // Height is half of XPopupUtils.getScreenHeight(getContext()), with the fraction dropped: 1999 gives 999.
            return (int) (XPopupUtils.getScreenHeight(getContext())*.5F);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_room_message;
    }

    /**
     * Public, static and mutable; its value is what group rooms send as the chatType extra.
     */
    public static String chatGroupType="CHAT_GROUP";
    /**
     * The generated binding routes tv_title_right clicks here, and the id check limits dismissing
     * to that button.
     */
    @OnClick({R.id.tv_title_right})
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_title_right){
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so new-message events stop triggering loads for a destroyed popup.
        EventBus.getDefault().unregister(this);
    }


    /**
     * BACKGROUND delivery runs off the main thread, which is why loadConversations posts all of
     * its view work to the activity.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNewMessage(NewXmppMessageEvent e) {
        loadConversations();
    }
}
