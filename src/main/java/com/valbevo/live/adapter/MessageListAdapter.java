/*
 * Binds a mixed list of two item kinds, chosen per item by instanceof: server message categories
 * (MessageBean.Data) and OpenIM conversations (ConversationInfo). Both use one row layout.
 * Category rows hide the delete button and the group badge. Conversation rows show delete, and
 * show the group badge for types other than 1. Clicking a category opens a web page or a category
 * activity and fires the unread observable. Clicking a conversation opens a single or group chat.
 * Delete removes the conversation through OpenIMHelper and drops the item from the adapter on
 * success. Items of any other type are left unbound.
 */
package com.valbevo.live.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.im.model.OpenImCustomMsgInfo;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.cyretor.du.im.util.observable.OpenImMessageUnreadChangeObservable;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.cyretor.du.im.util.openim.OpenImMsgProcessUtil;
import com.cyretor.du.im.util.openim.callback.MessageOnBase;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.message.MessageNewsActivity;
import com.valbevo.live.activity.message.MessageNoticeActivity;
import com.valbevo.live.activity.message.MessageSystemActivity;
import com.valbevo.live.bean.MessageBean;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MessageListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Activity used for chat navigation and handed to the delete callback as its owner.
     */
    FragmentActivity activity;

    /**
     * Holds the user token read once at construction, despite the name. It is appended to web URLs
     * on click, so a token changed later is not seen by this adapter.
     */
    private String currentUserId;

    public MessageListAdapter(FragmentActivity activity, int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
        this.activity = activity;
        currentUserId = AppStateManager.getInstance().getUserToken();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, Object o) {
        if(o instanceof MessageBean.Data){
            // These must be hidden explicitly because the same row views are reused for
            // conversation items, which show them.
            baseViewHolder.getView(R.id.mBtnDelete).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.iv_group).setVisibility(View.GONE);

            MessageBean.Data data = (MessageBean.Data) o;
            TextView tv_num = baseViewHolder.getView(R.id.tv_num);
            View v_red = baseViewHolder.getView(R.id.v_red);
            baseViewHolder.setText(R.id.tv_title, data.getTitle());
            baseViewHolder.setText(R.id.tv_des, data.getDesc());
            baseViewHolder.setText(R.id.tv_time, data.getTime());
            String icon = data.getIcon();
            CircleImageView civ_img = baseViewHolder.getView(R.id.civ_img);
            ImageLoader.getInstance().loadImageResized(getContext(), ApiUrls.getStaticUrl(icon), civ_img, 0, 0);
            if (1==data.getNum_type())//1是数字 2是红点
            {
                //消息数量规则l  1是显示数字 2是显示红点
                //如果是显示数字，大于99 显示99+
                v_red.setVisibility(View.INVISIBLE);
                // A count of exactly 99 still shows "99", and zero or a negative count hides the
                // number. The red dot stays hidden in number mode.
                if (data.getNum()>99){
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText("99+");
                }else if (data.getNum()>0){
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText(data.getNum()+"");
                }else {
                    tv_num.setVisibility(View.INVISIBLE);
                }
            }
            else
            {
                // In red-dot mode the number is hidden and any positive count only lights the dot.
                tv_num.setVisibility(View.INVISIBLE);
                if (data.getNum()>0){
                    v_red.setVisibility(View.VISIBLE);
                }else {
                    v_red.setVisibility(View.INVISIBLE);
                }
            }

            // Listeners are reattached on every bind so a reused row acts on the item it now
            // shows.
            baseViewHolder.getView(R.id.mRlContent).setOnClickListener( v -> {
                handleMessageClick(data,v);
            });
            baseViewHolder.getView(R.id.mBtnDelete).setOnClickListener( v -> {
                showDeleteHint(v);
            });
        }
        if(o instanceof ConversationInfo){
            baseViewHolder.getView(R.id.mBtnDelete).setVisibility(View.VISIBLE);
            ConversationInfo data = ((ConversationInfo) o);

            // Conversation type 1 is handled as a one-to-one chat keyed by user id. Every other
            // type is handled as a group keyed by group id, both here and in onConversationClick.
            if(data.getConversationType() == 1){
                baseViewHolder.getView(R.id.iv_group).setVisibility(View.GONE);
            }else{
                baseViewHolder.getView(R.id.iv_group).setVisibility(View.VISIBLE);
            }

            if(data.getConversationType() == 1){
                ImageLoader.getInstance().loadImageResized(getContext(), ApiUrls.getGroupAvatarUrl(data.getUserID(),false), baseViewHolder.getView(R.id.civ_img), R.mipmap.ic_chat_open_im_icon_default, R.mipmap.ic_chat_open_im_icon_default);
            }else{
                ImageLoader.getInstance().loadImageResized(getContext(), ApiUrls.getGroupAvatarUrl(data.getGroupID(),true), baseViewHolder.getView(R.id.civ_img), R.mipmap.ic_chat_open_im_icon_default, R.mipmap.ic_chat_open_im_icon_default);
            }
            TextView tv_num = baseViewHolder.getView(R.id.tv_num);
            // The fallback pattern is "MM-dd HH" followed by the localized s_hour string. How
            // recent times are phrased is left to DateUtils2.formatRelativeTime.
            baseViewHolder.setText(R.id.tv_time, DateUtils2.formatRelativeTime(data.getLatestMsgSendTime(), "MM-dd HH" + getContext().getString(R.string.s_hour)));
            TextView tv_des = baseViewHolder.getView(R.id.tv_des);
            View v_red = baseViewHolder.getView(R.id.v_red);
            baseViewHolder.setText(R.id.tv_title, data.getShowName());
            // Without a latest message (none, or an empty one that parses to null), the preview and
            // unread badges are not updated and keep the recycled row's values.
            Message message = data.getLatestMsg() == null ? null : new Gson().fromJson(data.getLatestMsg(), Message.class);
            if (message != null) {
                // Type 101 shows the text element's content. 102 and 103 show fixed bracketed
                // labels. 110 is a custom message whose JSON data is parsed to pick a label. All
                // other types go to OpenImMsgProcessUtil.processOtherMsg, which fills the preview
                // itself.
                if (message.getContentType() == 101) {
                    tv_des.setText(message.getTextElem().getContent());
                }
                else if (message.getContentType() == 102) {
                    tv_des.setText("[图片]");
                }
                else if (message.getContentType() ==103) {
                    tv_des.setText("[音频]");
                }
                else if(message.getContentType() ==110){
                    // Any exception while parsing the custom data or comparing its type falls back
                    // to a fixed unsupported-message text instead of failing the bind. Examples
                    // are null data, which makes info null, or a null type.
                    try {
                        OpenImCustomMsgInfo info = new Gson().fromJson(message.getCustomElem().getData(), OpenImCustomMsgInfo.class);
                        if(info.getType().equals(OpenImCustomMsgInfo.Companion.getTYPE_PICTURE())){
                            tv_des.setText("[图片]");
                        }else if(info.getType().equals(OpenImCustomMsgInfo.Companion.getTYPE_AUDIO())){
                            tv_des.setText("[音频]");
                        }else if(info.getType().equals(OpenImCustomMsgInfo.Companion.getTYPE_EMOJI())){
                            tv_des.setText("[表情]");
                        }else if(info.getType().equals(OpenImCustomMsgInfo.Companion.getTYPE_ERROR())){
                            // Custom messages of TYPE_ERROR show their own value field as the
                            // preview.
                            tv_des.setText(info.getValue());
                        }else{
                            OpenImMsgProcessUtil.INSTANCE.processOtherMsg(message, tv_des);
                        }
                    }catch (Exception e){
                        tv_des.setText("暂不支持此消息类型");
                    }
                }else {
                    OpenImMsgProcessUtil.INSTANCE.processOtherMsg(message, tv_des);
                }

                v_red.setVisibility(View.INVISIBLE);
                tv_num.setVisibility(View.INVISIBLE);
                // Unlike category rows, the cut-off here is >= 99, so exactly 99 unread already
                // shows "99+". Any positive count shows both the number and the red dot.
                if (data.getUnreadCount()>=99){
                    tv_num.setVisibility(View.VISIBLE);
                    v_red.setVisibility(View.VISIBLE);
                    tv_num.setText("99+");
                }else if (data.getUnreadCount()>0){
                    tv_num.setVisibility(View.VISIBLE);
                    v_red.setVisibility(View.VISIBLE);
                    tv_num.setText(data.getUnreadCount()+"");
                }else {
                    tv_num.setVisibility(View.INVISIBLE);
                    v_red.setVisibility(View.INVISIBLE);
                }
            }
            baseViewHolder.getView(R.id.mRlContent).setOnClickListener( v -> {
                onConversationClick(data,v);
            });
            baseViewHolder.getView(R.id.mBtnDelete).setOnClickListener( v -> {
                // The item object itself is captured rather than a position, so remove(o) in the
                // success callback finds this conversation even if the list has shifted since
                // binding.
                onConversationDeleteClick(data, o, v);
            });
        }
    }

    /**
     * Picks the destination in priority order. A non-empty url wins and opens WebViewActivity with
     * the token appended. Otherwise the type "notice", "system" or "news" opens the matching
     * activity with the title. Each launch then fires onChangeUnreadMessage on the shared
     * observable. A row with no url and any other type does nothing.
     */
    private void handleMessageClick(MessageBean.Data data, View v){
        if (!TextUtils.isEmpty(data.getUrl())) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url", UrlUtils.appendToken(data.getUrl(),currentUserId));
            intent.putExtra("title", data.getTitle());
            getContext().startActivity(intent);
            OpenImMessageUnreadChangeObservable.Companion.getInstance().onChangeUnreadMessage();
        }else if ("notice".equals(data.getType())) {
            Intent intent = new Intent(getContext(), MessageNoticeActivity.class);
            intent.putExtra("title", data.getTitle());
            getContext().startActivity(intent);
            OpenImMessageUnreadChangeObservable.Companion.getInstance().onChangeUnreadMessage();
        } else if ("system".equals(data.getType())) {
            Intent intent = new Intent(getContext(), MessageSystemActivity.class);
            intent.putExtra("title", data.getTitle());
            getContext().startActivity(intent);
            OpenImMessageUnreadChangeObservable.Companion.getInstance().onChangeUnreadMessage();
        } else if ("news".equals(data.getType())) {
            Intent intent = new Intent(getContext(), MessageNewsActivity.class);
            intent.putExtra("title", data.getTitle());
            getContext().startActivity(intent);
            OpenImMessageUnreadChangeObservable.Companion.getInstance().onChangeUnreadMessage();
        }
    }

    private void showDeleteHint(View v){
        Toasty.normal(getContext(),"delete 系统消息").show();
    }

    private void onConversationClick(ConversationInfo data, View v){

        // Requires AppStateManager to hold user info, since its id is read on every click and
        // passed with the string "1" to OpenImJumpUtil.
        if (data.getConversationType() == 1){
            OpenImJumpUtil.INSTANCE.jumpChat(activity,AppStateManager.getInstance().getUserInfo().getId(), data.getUserID(),"1");
        }else{
            OpenImJumpUtil.INSTANCE.jumpGroup(activity,AppStateManager.getInstance().getUserInfo().getId(), data.getGroupID(),"1");
        }

    }

    private void onConversationDeleteClick(ConversationInfo data, Object o, View v){
        // Deletes the conversation and all its messages through OpenIMHelper. The adapter item is
        // removed only when onSuccess runs, so until then the row stays in the list.
        OpenIMHelper.INSTANCE.deleteConversationAndDeleteAllMsg(data.getConversationID(), new MessageOnBase<String>(activity) {
            @Override
            public void onSuccess(String data) {
                MessageListAdapter.this.remove(o);
            }
        });
    }

}
