package com.valbevo.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.cyretor.du.base.module.adapter.BaseAdapter2;
import com.cyretor.du.base.module.adapter.BindingViewHolder;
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
import com.valbevo.live.databinding.ItemMessageLayout2Binding;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.UrlUtils;

import es.dmoral.toasty.Toasty;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

public class MessageListAdapter2 extends BaseAdapter2<Object, ItemMessageLayout2Binding> {
    public MessageListAdapter2(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemMessageLayout2Binding> baseViewHolder, int position) {

        Object bean = getBean(position);
        baseViewHolder.getViewBinding().tvNum.setVisibility(View.GONE);
        baseViewHolder.getViewBinding().vRed.setVisibility(View.GONE);

        if (bean instanceof MessageBean.Data) {
            baseViewHolder.getViewBinding().mBtnDelete.setVisibility(View.GONE);
            baseViewHolder.getViewBinding().civImg.setVisibility(View.VISIBLE);
            baseViewHolder.getViewBinding().ivMessage.setVisibility(View.GONE);
            MessageBean.Data com = (MessageBean.Data) bean;
            TextView tvNum = baseViewHolder.getViewBinding().tvNum;
            View vRed = baseViewHolder.getViewBinding().vRed;
            baseViewHolder.getViewBinding().tvTitle.setText(com.getTitle());
            baseViewHolder.getViewBinding().tvDes.setText(com.getDesc());
            baseViewHolder.getViewBinding().tvTime.setText(com.getTime());
            String icon = com.getIcon();
            baseViewHolder.getViewBinding().civImg.setTips("");

            ImageLoader.getInstance().loadImageResized(this.getContext(), ApiUrls.getStaticUrl(icon), baseViewHolder.getViewBinding().civImg, 0, 0);
            if (1 == com.getNum_type()) {
                vRed.setVisibility(View.INVISIBLE);
                if (com.getNum() > 99) {
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText("99+");
                } else if (com.getNum() > 0) {
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText(com.getNum() + "");
                } else {
                    tvNum.setVisibility(View.INVISIBLE);
                }
            } else {
                tvNum.setVisibility(View.INVISIBLE);
                if (com.getNum() > 0) {
                    vRed.setVisibility(View.VISIBLE);
                } else {
                    vRed.setVisibility(View.INVISIBLE);
                }
            }
            baseViewHolder.getViewBinding().mRlContent.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(com.getUrl())) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", UrlUtils.appendToken(com.getUrl(), AppStateManager.getInstance().getUserToken()));
                    intent.putExtra("title", com.getTitle());
                    getContext().startActivity(intent);
                    //更新消息条数页面：
                    markMessageRead(position, com);
                }else if ("notice".equals(com.getType())) {
                    Intent intent = new Intent(getContext(), MessageNoticeActivity.class);
                    intent.putExtra("title", com.getTitle());
                    getContext().startActivity(intent);
                    markMessageRead(position, com);
                }else if ("system".equals(com.getType())) {
                    Intent intent = new Intent(getContext(), MessageSystemActivity.class);
                    intent.putExtra("title", com.getTitle());
                    getContext().startActivity(intent);
                    markMessageRead(position, com);
                }else if ("news".equals(com.getType())) {
                    Intent intent = new Intent(getContext(), MessageNewsActivity.class);
                    intent.putExtra("title", com.getTitle());
                    getContext().startActivity(intent);
                    markMessageRead(position, com);
                }
            });

            baseViewHolder.getViewBinding().mBtnDelete.setOnClickListener(v -> {
                showDeleteToast(v);
            });

        }

        if (bean instanceof ConversationInfo) {
            baseViewHolder.getViewBinding().mBtnDelete.setVisibility(View.VISIBLE);
            baseViewHolder.getViewBinding().civImg.setVisibility(View.GONE);
            baseViewHolder.getViewBinding().ivMessage.setVisibility(View.VISIBLE);
            ConversationInfo com = (ConversationInfo) bean;
            baseViewHolder.getViewBinding().mRlContent.setOnClickListener(v -> {
                jumpToConversation(com, v);
            });
            baseViewHolder.getViewBinding().mBtnDelete.setOnClickListener(v -> {
                deleteConversation(com, baseViewHolder, v);
            });

            if (com.getConversationType() == 1) {
                baseViewHolder.getViewBinding().ivMessage.setTips("");
            } else {
                baseViewHolder.getViewBinding().ivMessage.setTips(getContext().getResources().getString(R.string.s_group_chat));
            }
            if(com.getConversationType() == 1){
                ImageLoader.getInstance().loadImageResized(this.getContext(), ApiUrls.getGroupAvatarUrl(com.getUserID(),false),
                        baseViewHolder.getViewBinding().ivMessage, R.mipmap.ic_chat_open_im_icon_default, R.mipmap.ic_chat_open_im_icon_default);
            }else{
                ImageLoader.getInstance().loadImageResized(this.getContext(), ApiUrls.getGroupAvatarUrl(com.getGroupID(),true),
                        baseViewHolder.getViewBinding().ivMessage, R.mipmap.ic_chat_open_im_icon_default, R.mipmap.ic_chat_open_im_icon_default);
            }

            TextView tvNum = baseViewHolder.getViewBinding().tvNum;
            baseViewHolder.getViewBinding().tvTime.setText(DateUtils2.formatRelativeTime(com.getLatestMsgSendTime(), "MM-dd HH" + getContext().getString(R.string.s_hour)));
            TextView tvDes = baseViewHolder.getViewBinding().tvDes;
            View vRed = baseViewHolder.getViewBinding().vRed;
            baseViewHolder.getViewBinding().tvTitle.setText(com.getShowName());

            if (com.getLatestMsg() != null) {
                Message message = new Gson().fromJson(com.getLatestMsg(), Message.class);
                if (message == null) {
                    return;
                }

                //最新的消息：普通消息
                if (message.getContentType() == 101) {
                    tvDes.setText(message.getTextElem().getContent());
                } else if (message.getContentType() == 102) {
                    tvDes.setText("[图片]");
                } else if (message.getContentType() == 103) {
                    tvDes.setText("[音频]");
                } else if (message.getContentType() == 110) {

                    try{
                        OpenImCustomMsgInfo customInfo = new Gson().fromJson(message.getCustomElem().getData(), OpenImCustomMsgInfo.class);
                        //最新的消息：自定义的消息，还要区分哪一种
                        if (customInfo.getType().equals(OpenImCustomMsgInfo.Companion.getTYPE_PICTURE())) {
                            tvDes.setText("[图片]");
                        } else if (customInfo.getType().equals(OpenImCustomMsgInfo.Companion.getTYPE_AUDIO())) {
                            tvDes.setText("[音频]");
                        } else if (customInfo.getType().equals(OpenImCustomMsgInfo.Companion.getTYPE_EMOJI())) {
                            tvDes.setText("[表情]");
                        } else if (customInfo.getType().equals(OpenImCustomMsgInfo.Companion.getTYPE_ERROR())) {
                            tvDes.setText(customInfo.getValue());
                        }else{
                            OpenImMsgProcessUtil.INSTANCE.processOtherMsg(message, tvDes);
                        }
                    }catch (Exception e){
                        tvDes.setText("暂不支持此消息类型");
                    }

                }else{
                    OpenImMsgProcessUtil.INSTANCE.processOtherMsg(message, tvDes);
                }

                if (com.getUnreadCount() >= 99) {
                    tvNum.setVisibility(View.GONE);
                    vRed.setVisibility(View.VISIBLE);
                    tvNum.setText("99+");
                } else if (com.getUnreadCount() > 0) {
                    tvNum.setVisibility(View.VISIBLE);
                    vRed.setVisibility(View.GONE);
                    tvNum.setText(com.getUnreadCount() + "");
                } else {
                    tvNum.setVisibility(View.GONE);
                    vRed.setVisibility(View.GONE);
                }
            }
        }
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemMessageLayout2Binding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BindingViewHolder<>(ItemMessageLayout2Binding.inflate(LayoutInflater.from(getContext()), viewGroup, false));
    }

    private void showDeleteToast(View v) {
        Toasty.normal(this.getContext(), "delete 系统消息").show();
    }

    private Context getContext() {
        return mContext;
    }

    private void markMessageRead(int position, MessageBean.Data com) {
        OpenImMessageUnreadChangeObservable.Companion.getInstance().onChangeUnreadMessage();
        com.setNum(0);
        notifyItemChanged(position);
    }

    private void jumpToConversation(ConversationInfo com, View v) {
        if (com.getConversationType() == 1) {
            OpenImJumpUtil.INSTANCE.jumpChat(getContext(), AppStateManager.getInstance().getUserInfo().getId(), com.getUserID(), "1");
        } else {
            OpenImJumpUtil.INSTANCE.jumpGroup(getContext(), AppStateManager.getInstance().getUserInfo().getId(), com.getGroupID(), "1");
        }
    }

    private void deleteConversation(ConversationInfo com, BindingViewHolder<ItemMessageLayout2Binding> baseViewHolder, View v) {

        OpenIMHelper.INSTANCE.deleteConversationAndDeleteAllMsg(com.getConversationID(), new MessageOnBase<String>(getContext()) {
            @Override
            public void onSuccess(String data) {
            }
        });
        if (baseViewHolder.getAdapterPosition() >= 0 && baseViewHolder.getAdapterPosition() < getData().size()) {
            getData().remove(baseViewHolder.getAdapterPosition());
            notifyItemRemoved(baseViewHolder.getAdapterPosition());
        }
    }


}
