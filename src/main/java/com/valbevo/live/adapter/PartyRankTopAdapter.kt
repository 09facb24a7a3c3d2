/*
 * Binds the top ranked entries, falling back to a placeholder name string when the nickname is
 * null or empty. Styling is keyed to layout position, not data: position 0 gets a frame image over
 * the avatar, and positions 1 and 2 get colored avatar borders. mContext, set at construction and
 * replaceable through setMContext, is used for strings and image loading.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.PartyRankInnerFragmentBean
import de.hdodenhof.circleimageview.CircleImageView

class PartyRankTopAdapter constructor(context:Context,layoutResId: Int, data: MutableList<PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData>?) :
    BaseQuickAdapter<PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData,BaseViewHolder>(layoutResId,data){
    private var resultData:MutableList<PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData>? = data
    private var mContext:Context
    init {
        mContext = context
    }

    fun setMContext(context: Context){
        this.mContext = context
    }

    fun getMContext():Context{
        return mContext
    }


    override fun convert(holder: BaseViewHolder, item: PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData) {
        holder.setText(R.id.tv_name,if(item.nickname.isNullOrEmpty()) mContext.getString(
            R.string.s_xuweiyidai) else item.nickname)
        val civAvatar = holder.getView<CircleImageView>(R.id.civ_avatar)

        // An empty userid yields an empty URL instead of an avatar address built from it; the
        // default head image is passed to the loader as both placeholder and error image.
        val mAvatarUrl = if (item.userid.isEmpty()) "" else ApiUrls.getAvatarUrl(
            item.userid,
            item.update_avatar_time
        )
        ImageLoader.getInstance().loadUrlResized(mContext,mAvatarUrl,civAvatar,R.mipmap.default_head_pic_icon,R.mipmap.default_head_pic_icon)

        var civAvatarFrame = holder.getView<CircleImageView>(R.id.civ_avatar_frame)

        // Other positions set the frame INVISIBLE rather than GONE, so it still takes its space
        // and the avatar keeps the same place as in the first row.
        if(holder.layoutPosition == 0){
            Glide.with(mContext).load(R.mipmap.ic_family_rank_head_top_1).into(civAvatarFrame)
            civAvatarFrame.visibility = View.VISIBLE
        }else{
            civAvatarFrame.visibility = View.INVISIBLE
        }


         // Position 1 gets a 2-pixel light blue border, position 2 a 2-pixel light orange one;
         // other positions are not touched here.
         when(holder.layoutPosition){
             1->{
                 civAvatar.borderColor = Color.rgb(204,214,255)
                 civAvatar.borderWidth = 2
             }
             2->{
                 civAvatar.borderColor = Color.rgb(235,179,160)
                 civAvatar.borderWidth = 2
             }
         }



    }



}
