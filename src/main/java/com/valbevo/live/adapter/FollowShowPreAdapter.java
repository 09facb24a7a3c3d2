/*
 * Fills each row of a preview list of followed streamers with the streamer's avatar, nickname,
 * preview time and notice text. It also shows an icon chosen from the gender field at the end of
 * the name, and two level images. Images are loaded through the shared ImageLoader and
 * GiftResourceManager singletons using the adapter's context. Implementing LoadMoreModule lets the
 * hosting list page in more entries.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.FollowShowPreBean;
import com.valbevo.live.util.GiftResourceManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FollowShowPreAdapter extends BaseQuickAdapter<FollowShowPreBean.FollowShowPreData, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public FollowShowPreAdapter(Context context, int layoutResId, @Nullable List<FollowShowPreBean.FollowShowPreData> data) {
        super(layoutResId,data);
        this.context =context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FollowShowPreBean.FollowShowPreData item) {
        // Null items bind nothing, leaving a recycled row showing its previous content.
        if(item!=null){
            CircleImageView crvAvatar = helper.getView(R.id.crv_avatar);
            TextView tvZhuboName = helper.getView(R.id.tv_zhubo_name);
            TextView tvPreTime = helper.getView(R.id.tv_pre_time);
            TextView tvTopicContent = helper.getView(R.id.tv_topic_content);

            // The avatar URL is built from the user id alone, with null passed as the second
            // argument, and loaded with zero for both trailing arguments.
            String urlAvatar = ApiUrls.getAvatarUrl(item.getUserid(),null);
            ImageLoader.getInstance().loadImageResized(context,urlAvatar,crvAvatar,0,0);

            tvZhuboName.setText(item.getNickname());
            tvPreTime.setText(item.getPre_time_fmt());
            tvTopicContent.setText(item.getNotice());

            // Both gender drawables are loaded and sized on every bind. setBounds gives each one
            // its minimum width and height.
            Drawable drawableMan = context.getResources().getDrawable(R.mipmap.img_sex_man);
            Drawable drawableGirl = context.getResources().getDrawable(R.mipmap.img_sex_girl);
            drawableMan.setBounds(0,0,drawableMan.getMinimumWidth(),drawableMan.getMinimumHeight());
            drawableGirl.setBounds(0,0,drawableGirl.getMinimumWidth(),drawableGirl.getMinimumHeight());
            // Only the exact string "1" selects the man icon. Any other value, including null,
            // selects the girl icon, so every row gets one of the two.
            if ("1".equals(item.getGender())){
                tvZhuboName.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableMan,null);
            }else{
                tvZhuboName.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableGirl,null);
            }

            ImageView ivValue1 = helper.getView(R.id.iv_value1);
            ImageView ivValue2 = helper.getView(R.id.iv_value2);
            String richlevel = item.getRichlevel();
            String starlevel= item.getStarlevel();

            // Note the crossing: richlevel goes to ivValue2 through setLevelDrawable, while
            // starlevel goes to ivValue1 through setLevelIcon.
            GiftResourceManager.getInstance().setLevelDrawable(context,ivValue2,richlevel);
            GiftResourceManager.getInstance().setLevelIcon(context,ivValue1,starlevel);

        }
    }
}
