/*
 * Binds true-love group tasks, each showing a title, a progress bar, a count line, and either a
 * status view or a send action. Whether the viewer is the group owner is decided once, in the
 * constructor, and that decides which of the two views a row may show.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.TrueLoveGroupBean;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupTaskAdapter extends BaseQuickAdapter<TrueLoveGroupBean.Data.GroupTaskDTO,BaseViewHolder> {
  private Context context;
  private String userId;
  private boolean isSelf;
  public GroupTaskAdapter(Context context,String userid,int layoutResId, @Nullable List<TrueLoveGroupBean.Data.GroupTaskDTO> data) {
    super(layoutResId, data);
    this.context = context;
    this.userId = userid;
    // isSelf is true only when the logged-in user's id is non-empty and equals the given userid;
    // otherwise it stays false.
    String uid = AppStateManager.getInstance().getUserInfo().getId();
    if (!TextUtils.isEmpty(uid)) {
      if (uid.equals(userid)) {
        this.isSelf = true;
      }
    }
  }


  @Override
  protected void convert( @NotNull BaseViewHolder helper, TrueLoveGroupBean.Data.GroupTaskDTO bean) {
    TextView tvGroup = helper.getView(R.id.tv_group);
    ProgressBar pbGoProgress = helper.getView(R.id.pb_go_progress);
    TextView tvTitle = helper.getView(R.id.tv_title_goal);
    TextView tvStatus = helper.getView(R.id.tv_status);
    TextView tvSend = helper.getView(R.id.mSendActionTv);

    tvGroup.setText(bean.getTitle());
    //进度条最大值设置
    if ((Integer.parseInt(bean.getFinish_item())) >= Integer.parseInt(bean.getItem())) {
      pbGoProgress.setMax(100);
      pbGoProgress.setProgress(100);
    } else {
      pbGoProgress.setMax((Integer.parseInt(bean.getItem())));
      pbGoProgress.setProgress((Integer.parseInt(bean.getFinish_item())));
    }
    String number = "";
    // The count is clamped the same way, so 7 of 5 shows "5/5".
    if ((Integer.parseInt(bean.getFinish_item())) >= Integer.parseInt(bean.getItem())) {
      number = bean.getItem() + "/" + bean.getItem();
    } else {
      number = bean.getFinish_item() + "/" + bean.getItem();
    }
    // Gift tasks show the gifts title; tasks with no gift (id "" or "0") show the tickets title.
    if (!"".equals(bean.getGift_id())&&!"0".equals(bean.getGift_id())) {
      tvTitle.setText(context.getString(R.string.s_has_receive_gift) + ": " + number);
    } else {
      tvTitle.setText(context.getString(R.string.s_has_receive_dupiao) + ": " + number);
    }
    // Both views are hidden first because rows are recycled and may still carry a previous task's
    // visibility.
    tvSend.setVisibility(View.GONE);
    tvStatus.setVisibility(View.GONE);
    // The owner only ever sees the status view, once a task is done. Other viewers see the status
    // view when the task is done; otherwise they see the send action, except for type "1".
    if (isSelf) {
      if ((Integer.parseInt(bean.getFinish_item())) >= Integer.parseInt(bean.getItem())) {
        tvStatus.setVisibility(View.VISIBLE);
      }
    } else {
      if ((Integer.parseInt(bean.getFinish_item())) >= Integer.parseInt(bean.getItem())) {
        tvStatus.setVisibility(View.VISIBLE);
      } else {
        if (!"1".equals(bean.getType())) {
          tvSend.setVisibility(View.VISIBLE);
        }
      }
    }
  }
}
