/*
 * Binds one comment record per list row: the commenting user's nickname, the comment text, a
 * relative time built from the created_at seconds value, the user's avatar, and three level
 * badges. The adapter's only state is the Context it is given, and each row passes it to the image
 * loader and GiftResourceManager.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.CommentPopupBean;
import com.valbevo.live.util.GiftResourceManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommentPopupAdapter extends BaseQuickAdapter<CommentPopupBean.Data, BaseViewHolder> {
    private Context context;

    public CommentPopupAdapter(Context context, int layoutResId, @Nullable List<CommentPopupBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CommentPopupBean.Data data) {
        // Name, avatar and badges all come from this user object, so a record without one throws
        // on the next line.
        CommentPopupBean.User user = data.getUser();
        baseViewHolder.setText(R.id.tv_name, user.getNickname());
        baseViewHolder.setText(lib.wheelview.R.id.tv_content, data.getContent());
        // created_at is a decimal string of seconds, and multiplying by 1000 gives the
        // milliseconds formatRelativeTime takes; for example "120" becomes 120000. A non-numeric
        // or null value makes Long.parseLong throw.
        baseViewHolder.setText(R.id.tv_time, DateUtils2.formatRelativeTime((Long.parseLong(data.getCreated_at()) * 1000), "yyyy-MM-dd HH:mm:ss"));
        CircleImageView imageView = baseViewHolder.getView(R.id.civ_user_img);
        String url = ApiUrls.getAvatarUrl(user.getId(), user.getUpdate_avatar_time());
        // An empty avatar URL skips the load, so the view keeps whatever image it last held.
        if (!TextUtils.isEmpty(url))
            ImageLoader.getInstance().loadUrlResized(context, url, imageView, 0, 0);

        String richlevel = user.getRichlevel();
        String starLevel = user.getStarlevel();
        String guizhulevel = user.getGuizhu();
        ImageView lv1 = baseViewHolder.getView(R.id.iv_value1);
        ImageView lv2 = baseViewHolder.getView(R.id.iv_value2);
        ImageView lv3 = baseViewHolder.getView(R.id.iv_value3);
        // Each badge uses its own setter: rich level via setLevelDrawable, star level via
        // setLevelIcon, and guizhu via setGuizhuIcon, which takes no Context.
        GiftResourceManager.getInstance().setLevelDrawable(context,lv1, richlevel);
        GiftResourceManager.getInstance().setLevelIcon(context,lv2, starLevel);
        GiftResourceManager.getInstance().setGuizhuIcon(lv3,guizhulevel);

    }


}
