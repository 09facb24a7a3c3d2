/*
 * Renders a mixed list of beauty-panel items (one-key beauty, beauty, inner beauty, micro, look-up
 * and sticker entries) in one layout, picking the branch by the item's runtime type. Most branches
 * set the name, show a selected or unselected icon read from files under the app's files
 * directory, and toggle the v_select marker. Binding a selected beauty, inner beauty, micro or
 * look-up entry also posts a Message on the default EventBus carrying that entry's default slider
 * value. Because convert runs on every bind, these posts repeat each time such a row is bound
 * again, for example after scrolling or a notify call.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.BeautyBean;
import com.valbevo.live.bean.LookUpBean;
import com.valbevo.live.bean.MicroBean;
import com.valbevo.live.bean.OneKeyBeautyBean;
import com.valbevo.live.bean.StickerBean;
import com.valbevo.live.util.AppStateManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Items are typed as Object, so any entry whose class matches none of the instanceof checks is
 * bound with nothing set on its row.
 */
@Deprecated
public class BeautyItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private Context context;

    public BeautyItemAdapter(Context context, int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Object t) {

        //美颜
        if (t instanceof OneKeyBeautyBean.ListDTO) {

            OneKeyBeautyBean.ListDTO beautyBean = (OneKeyBeautyBean.ListDTO)t;

            if(beautyBean!=null){
                holder.setText(R.id.tv_name,beautyBean.getName());

                // Icons for this entry resolve to getFilesDir()/mmImgs/<path>, using the selected
                // path when getSelect() is true and the not-selected path otherwise.
                File noFile = null;
                if (beautyBean.getSelect()) {
                    noFile = new File(context.getFilesDir() +  "/mmImgs", beautyBean.getSrcSelectedPath());
                } else {
                    noFile = new File(context.getFilesDir() +  "/mmImgs", beautyBean.getSrcNotSelectedPath());
                }

                // The first row never shows the v_select marker, even when its entry is selected;
                // other rows show the marker exactly when selected.
                if (holder.getLayoutPosition() == 0){
                    try {
                        Glide.with(context)
                                .load(noFile)
                                .into((CircleImageView) holder.getView(R.id.iv_img));
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }


                    holder.getView(R.id.v_select).setVisibility(View.GONE);
                }else {
                    try {
                        Glide.with(context)
                                .load(noFile)
                                .into((CircleImageView) holder.getView(R.id.iv_img));
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }

                    holder.getView(R.id.v_select).setVisibility(beautyBean.getSelect()? View.VISIBLE:View.GONE);
                }

            }
        }else if (t instanceof BeautyBean.ListDTO) {

            BeautyBean.ListDTO beautyBean = (BeautyBean.ListDTO)t;

            if(beautyBean!=null){

                // The Message has what 101 and obj set to the default value, boxed as a Float. A
                // value of 0 or more is posted, -1 is posted, and any other negative value such as
                // -0.5 posts nothing.
                if (beautyBean.getSelect())
                {

                    float sliderValue = beautyBean.getDefaultValue(); // The initial slider value

                    if (sliderValue < 0)
                    {
                        if (sliderValue == -1f)
                        {
                            Message message = new Message();
                            message.what = 101;
                            message.obj = sliderValue;
                            EventBus.getDefault().post(message);
                        }
                    }
                    else
                    {
                        Message message = new Message();
                        message.what = 101;
                        message.obj = sliderValue;
                        EventBus.getDefault().post(message);
                    }

                }

                holder.setText(R.id.tv_name,beautyBean.getName());

                File noFile = null;
                if (beautyBean.getSelect()) {
                    noFile = new File(context.getFilesDir() +  "/mmImgs", beautyBean.getSrcSelectedPath());
                } else {
                    noFile = new File(context.getFilesDir() +  "/mmImgs", beautyBean.getSrcNotSelectedPath());
                }

                CircleImageView imageView = holder.getView(R.id.iv_img);

                Glide.with(context)
                        .load(noFile)
                        .into(imageView);

            }
        } else if (t instanceof BeautyBean.ListDTO.InnerListDTO) {

            // Follows the same rules as the BeautyBean.ListDTO branch: the slider message when
            // selected, then the name and the selected or unselected mmImgs icon.
            BeautyBean.ListDTO.InnerListDTO beautyBean = (BeautyBean.ListDTO.InnerListDTO)t;

            if(beautyBean!=null){

                if (beautyBean.getSelect())
                {

                    float sliderValue = beautyBean.getDefaultValue(); // The initial slider value

                    if (sliderValue < 0)
                    {
                        if (sliderValue == -1f)
                        {
                            Message message = new Message();
                            message.what = 101;
                            message.obj = sliderValue;
                            EventBus.getDefault().post(message);
                        }
                    }
                    else
                    {
                        Message message = new Message();
                        message.what = 101;
                        message.obj = sliderValue;
                        EventBus.getDefault().post(message);
                    }

                }

                holder.setText(R.id.tv_name,beautyBean.getName());

                File noFile = null;
                if (beautyBean.getSelect()) {
                    noFile = new File(context.getFilesDir() +  "/mmImgs", beautyBean.getSrcSelectedPath());
                } else {
                    noFile = new File(context.getFilesDir() +  "/mmImgs", beautyBean.getSrcNotSelectedPath());
                }

                CircleImageView imageView = holder.getView(R.id.iv_img);

                Glide.with(context)
                        .load(noFile)
                        .into(imageView);

            }
        }else if (t instanceof MicroBean.ListDTO) {

            // Same flow as the beauty branches: slider message only when selected and the value is
            // non-negative or exactly -1, then the name and the mmImgs icon.
            MicroBean.ListDTO beautyBean = (MicroBean.ListDTO)t;

            if(beautyBean!=null){

                if (beautyBean.getSelect()){

                    float sliderValue = beautyBean.getDefaultValue(); // The initial slider value

                    if (sliderValue < 0)
                    {
                        if (sliderValue == -1f)
                        {
                            Message message = new Message();
                            message.what = 101;
                            message.obj = sliderValue;
                            EventBus.getDefault().post(message);
                        }
                    }
                    else
                    {
                        Message message = new Message();
                        message.what = 101;
                        message.obj = sliderValue;
                        EventBus.getDefault().post(message);
                    }

                }

                holder.setText(R.id.tv_name,beautyBean.getName());

                File noFile = null;
                if (beautyBean.getSelect()) {
                    noFile = new File(context.getFilesDir() +  "/mmImgs", beautyBean.getSrcSelectedPath());
                } else {
                    noFile = new File(context.getFilesDir() +  "/mmImgs", beautyBean.getSrcNotSelectedPath());
                }

                CircleImageView imageView = holder.getView(R.id.iv_img);

                Glide.with(context)
                        .load(noFile)
                        .into(imageView);

            }
        }else if (t instanceof LookUpBean.ListDTO) {

            LookUpBean.ListDTO beautyBean = (LookUpBean.ListDTO)t;

            if(beautyBean!=null){

                if (beautyBean.getSelect())
                {

                    float sliderValue = beautyBean.getDefaultValue(); // The initial slider value

                    if (sliderValue < 0)
                    {
                        if (sliderValue == -1f)
                        {
                            Message message = new Message();
                            message.what = 101;
                            message.obj = sliderValue;
                            EventBus.getDefault().post(message);
                        }
                    }
                    else
                    {
                        Message message = new Message();
                        message.what = 101;
                        message.obj = sliderValue;
                        EventBus.getDefault().post(message);
                    }

                }

                holder.setText(R.id.tv_name,beautyBean.getName());

                // The first look-up row takes its icon from mmImgs like the other types and hides
                // v_select; every later row loads a filter icon from another folder instead.
                if(holder.getLayoutPosition() == 0){
                    File noFile = null;
                    if (beautyBean.getSelect()) {
                        noFile = new File(context.getFilesDir() +  "/mmImgs", beautyBean.getSrcSelectedPath());
                    } else {
                        noFile = new File(context.getFilesDir() +  "/mmImgs", beautyBean.getSrcNotSelectedPath());
                    }

                    CircleImageView imageView = holder.getView(R.id.iv_img);

                    Glide.with(context)
                            .load(noFile)
                            .into(imageView);

                    holder.getView(R.id.v_select).setVisibility(View.GONE);
                }else {
                    File icon = null;

                    // The folder is getFilesDir()/beauty_<version>/filterData/<sign>/icon.png,
                    // where the version text comes from AppStateManager, so the file must already
                    // sit there under that exact version for the row to show an icon.
                    String mFilterZipVerA = AppStateManager.getInstance().getDeprecatedVersionA();

                    File mFilesPath = new File(context.getFilesDir().getAbsolutePath() +"/beauty_" + mFilterZipVerA + "/filterData/"+beautyBean.getSign());

                    icon = new File(mFilesPath, "icon.png");
                    CircleImageView imageView = holder.getView(R.id.iv_img);

                    Glide.with(context)
                            .load(icon)
                            .into(imageView);

                    holder.getView(R.id.v_select).setVisibility( beautyBean.getSelect()? View.VISIBLE:View.GONE);
                }

            }
        } else if (t instanceof StickerBean.ListDTO) {

            // Sticker entries only get their name; the icon and v_select views are not touched
            // here.
            StickerBean.ListDTO beautyBean = (StickerBean.ListDTO)t;

            if(beautyBean!=null){

                holder.setText(R.id.tv_name,beautyBean.getName());


            }
        }

    }

    /**
     * Item ids equal positions, so an id follows the slot rather than the entry, and moving an
     * entry gives it the id of its new position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
