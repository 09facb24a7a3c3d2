package com.valbevo.live.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.im.util.openim.OpenImUnreadMsgCountUtil;
import com.valbevo.live.R;
import com.valbevo.live.adapter.BottomMenuGroupAdapter;
import com.valbevo.live.bean.BottomMenuBean;
import com.valbevo.live.bean.BottomMenuData;

import io.openim.android.sdk.listener.OnBase;

import java.util.List;

import callback.MenuClickListener;

/**
 * Bottom popup that lists grouped menu entries. Items keyed "url" with a URL open an H5 popup, and
 * every other item is passed to the caller's listener.
 */
public class RoomLookMorePopup extends BottomPopupView implements MenuClickListener {
    private Context context;
    private String userToken;
    private OnMenuClickListener listener;
    private List<BottomMenuData> menuData;
    private BottomMenuGroupAdapter adapter;
    private String roomNumber;

    public RoomLookMorePopup(@NonNull Context context,String mRoomNumber, List<BottomMenuData> footMenuBeanList,OnMenuClickListener onclickInterface) {
        super(context);
        this.context = context;
        this.listener = onclickInterface;
        this.menuData = footMenuBeanList;
        roomNumber = mRoomNumber;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_look_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.swipe_target);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        // This popup is the adapter's item-click callback.
        adapter = new BottomMenuGroupAdapter(context,R.layout.popup_room_look_more_items,menuData,this);
        recyclerView.setAdapter(adapter);
        loadUnreadCount();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
        userToken = PrefsHelper.getStringPref("userToken", "", "user");
    }

    public interface OnMenuClickListener {
        void onMenuClick(View now, BottomMenuBean data);
    }

    @Override
    public void onMenuItemClick(View view, BottomMenuBean data) {
        String url = data.getUrl();
        // The H5 popup opens only when the key is "url" and the URL is non-empty. A "url" item
        // with an empty URL goes to the listener like any other item.
        if (data.getKey().equals("url") && !TextUtils.isEmpty(url)) {
            // This popup is dismissed in both branches before the next action runs.
            dismiss();
            PopupHelper.builder(context)
                    .hasShadowBg(Boolean.FALSE)
                    .asCustom(new RoomLookMoreH5Popup(context,data, roomNumber, new RoomLookMoreH5Popup.OnTypeSelectListener() {
                        @Override
                        public void onTypeSelected(int type) {

                        }
                    }))
                    .show();
        } else {
            dismiss();
            listener.onMenuClick(view,data);
        }
    }

    /**
     * 加载私信未读消息数量
     */
    private void loadUnreadCount(){
        // The unread count arrives as text and must be a decimal integer for parseInt. Empty text
        // leaves the badges unchanged.
        OpenImUnreadMsgCountUtil.INSTANCE.getUnreadCount(new OnBase<String>() {
            @Override
            public void onSuccess(String data) {
                if(!TextUtils.isEmpty(data)){
                    int unreadCount = Integer.parseInt(data);
                    List<BottomMenuData> dznTabGroupBeans = adapter.getData();

                    for (BottomMenuData bottomMenuData : dznTabGroupBeans) {
                        List<BottomMenuBean> list = bottomMenuData.getList();
                        if(list!=null)
                            for (BottomMenuBean bottomMenuBean : list) {
                                // Every item keyed "sixin" in every group gets the count, and each
                                // match triggers a full adapter refresh.
                                if(bottomMenuBean.getKey().equals("sixin")){
                                    bottomMenuBean.setMessageNum(unreadCount);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
