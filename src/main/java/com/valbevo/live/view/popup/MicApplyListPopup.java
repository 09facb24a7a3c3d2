/*
 * Shows the pending mic requests in a bottom sheet, one row each, with agree and refuse buttons. A
 * tap on either button calls the listener, removes that row and closes the sheet. Agree is allowed
 * or blocked by the mic type read from the host activity: type "1" always agrees, type "2" agrees
 * only while no PK is running, and type "0" only shows a toast. From onCreate to onDestroy the
 * popup is registered on the default EventBus, and GetMicTypeEvent updates its own lianmaiType
 * field.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.MicApplyBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetMicTypeEvent;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.adapter.MicApplyAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import es.dmoral.toasty.Toasty;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class MicApplyListPopup extends BottomPopupView {
    /**
     * Starts as "1" and is replaced by each non-null GetMicTypeEvent. The agree check reads the
     * type from the host activity instead of this field.
     */
    private String lianmaiType = "1";

    RecyclerView recyclerView;
    /**
     * Used only to build the adapter in onCreate. Later additions and removals go through the
     * adapter.
     */
    private ArrayList<MicApplyBean> applyList;
    private MicApplyAdapter adapter;
    private MicApplyListener listener;

    public MicApplyListPopup(@NonNull Context context, ArrayList<MicApplyBean> list, MicApplyListener micApplyListener) {
        super(context);
        this.listener = micApplyListener;
        this.applyList = list;
    }

    /**
     * Returns null until onCreate has built the adapter.
     */
    public List<MicApplyBean> getData() {
        return adapter != null ? adapter.getData() : null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_mic_apply_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy. Without it, the default bus would keep a
        // reference to this popup after it closes.
        EventBus.getDefault().register(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MicApplyAdapter(getContext(), R.layout.item_mic_apply, applyList);
        recyclerView.setAdapter(adapter);
        // Only these two child ids reach the child-click listener below. Taps elsewhere on a row
        // do nothing.
        adapter.addChildClickViewIds(R.id.tv_item_agree, R.id.tv_item_refuse);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter baseQuickAdapter, @NonNull @NotNull View view, int i) {
                // Position i indexes the adapter's current list, so the row tapped and the bean
                // used here match.
                List<MicApplyBean> dataList = adapter.getData();
                if (dataList != null) {
                    MicApplyBean dataBean = dataList.get(i);
                    if (dataBean != null) {
                        switch (view.getId()) {
                            case R.id.tv_item_agree:
                                // The cast requires the popup to be shown from a
                                // LiveBroadcastPrepareActivity. Any other context throws
                                // ClassCastException on agree.
                                String lianmaiType = ((LiveBroadcastPrepareActivity) getContext()).getLianmaiType();
                                if ("1".equals(lianmaiType)) {
                                    if (listener != null) {
                                        listener.onAgree(dataBean);
                                        // The listener is called before the row is removed, so it
                                        // receives the bean while the bean is still in the list.
                                        removeApply(dataBean);
                                        // With a null listener this branch does nothing: the row
                                        // stays and the popup stays open.
                                        dismiss();
                                    }
                                } else if ("2".equals(lianmaiType)) {
                                    boolean pkStarted = ((LiveBroadcastPrepareActivity) getContext()).isPkStarted();
                                    if (pkStarted) {
                                        Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_pking_cannot_video_lianmai)).show();
                                        // Returning here keeps both the row and the popup, so the
                                        // host can agree after the PK ends.
                                        return;
                                    } else {
                                        if (listener != null) {
                                            listener.onAgree(dataBean);
                                            removeApply(dataBean);
                                            dismiss();
                                        }
                                    }
                                } else if ("0".equals(lianmaiType)) {
                                    // Any type other than "0", "1" or "2" falls through and the
                                    // tap has no effect.
                                    Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_forbid_lianmai)).show();
                                }
                                break;
                            case R.id.tv_item_refuse:
                                if (listener != null) {
                                    listener.onRefuse(dataBean);
                                    removeApply(dataBean);
                                    dismiss();
                                }
                                break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Requires onCreate to have run, because the adapter is created there.
     */
    public void addApply(MicApplyBean bean) {
        adapter.addData(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMicTypeEvent(GetMicTypeEvent event) {
        if (event != null) {
            // A null event leaves the last known type unchanged.
            lianmaiType = event.getLianmai_type();
        }
    }

    public void clearApplies() {
        // Clears the adapter's backing list in place, then refreshes the whole list, because
        // clear() alone does not notify the RecyclerView.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    public void removeApply(MicApplyBean bean) {
        // Removes the row matching the given bean and notifies the RecyclerView.
        adapter.remove(bean);
    }

    /**
     * Callback for the host. It receives the bean of the row that was agreed to or refused.
     */
    public interface MicApplyListener {
        void onAgree(MicApplyBean bean);

        void onRefuse(MicApplyBean bean);
    }
}
