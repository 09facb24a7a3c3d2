/*
 * Shows stickers in a five-column grid of square cells, with a reset entry and a download mark for
 * stickers whose files are not yet on disk. The cell size is computed once from the screen width,
 * and convert applies it to every row. convert then styles either the reset entry with id "-1" or
 * a normal sticker, and isResourceReady checks the beauty manager's sticker folder to decide on
 * the mark.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.MmChildStickerBean;

import lib.util.ScreenUtils;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StickerAdapter extends BaseQuickAdapter<MmChildStickerBean.DataDTO, BaseViewHolder> {

    private Context context;
    /**
     * For example, a 1080 px screen where 80 dp equals 240 px gives (1080 - 240) / 5 = 168 px.
     */
    private final int itemWidth;

    public StickerAdapter(Context context, int layoutResId, @Nullable List<MmChildStickerBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
        // 列数为5，设置自适应宽度，宽高相等
        itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 80)) / 5;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, MmChildStickerBean.DataDTO item) {
        // Applied before the null check, so even a null item gets a sized cell.
        ViewGroup.LayoutParams mLayoutParams = helper.getView(R.id.rl_item).getLayoutParams();
        mLayoutParams.width = mLayoutParams.height = itemWidth;
        if (item != null) {
            String ID = item.getId();
            String name = item.getName();

            ImageView imgView = (ImageView) helper.getView(R.id.iv_img);
            ViewGroup.LayoutParams layoutParams = imgView.getLayoutParams();
            // Id "-1" is the reset entry: a 26 dp icon, the reset text and no download mark.
            if ("-1".equals(ID)) {
                layoutParams.height = ScreenUtils.dp2px(context, 26);
                layoutParams.width = ScreenUtils.dp2px(context, 26);
                Glide.with(context).load(R.mipmap.img_item_sticker_reset).into(imgView);
                helper.setText(R.id.tv_des, context.getString(R.string.s_reset));
                helper.getView(R.id.iv_down).setVisibility(View.GONE);
            } else {
                // A normal sticker image fills the whole cell.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                String img = item.getIcon();
                String limit = item.getResourc_path();
                com.cyretor.du.base.module.utils.ImageLoader.getInstance().loadUrlResized(context, img, imgView, 0, 0);
                helper.setText(R.id.tv_des, name);
                if (isResourceReady(limit)) {//已下载
                    helper.getView(R.id.iv_down).setVisibility(View.GONE);
                } else {//未下载
                    helper.getView(R.id.iv_down).setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /*判断是否已经下载*/
    private boolean isResourceReady(String resourc_path) {
        // Takes the last path segment and, for a name ending in zip, keeps the part before the
        // first dot. So "a/b/pack.zip" checks for an entry named "pack" in the sticker resource
        // path. Empty paths and names not ending in zip count as not downloaded.
        if (TextUtils.isEmpty(resourc_path)) {
            return false;
        }
        String[] split = resourc_path.split("/");
        String fileName = split[split.length - 1];
        if (fileName.endsWith("zip")) {
            String[] s1 = fileName.split("\\.");
            fileName = s1[0];
            File stickerResource = new File(com.valbevo.live.ttsdk.BeautyManager.getInstance().getStickerResourcePath());
            if (new File(stickerResource, fileName).exists()) {
                return true;
            }
        }
        return false;
    }
}
