/*
 * Binds the rows of a game ranking list, each showing a 1-based rank, an avatar, a value string
 * and a nickname. onCreateViewHolder inflates ItemDmGameRankBinding, and onBindViewHolder fills it
 * from getDataList() at the bound position, so rank and color follow list order.
 */
package com.valbevo.live.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.pk.DmGameRankBean
import com.valbevo.live.databinding.ItemDmGameRankBinding
import org.jetbrains.anko.textColor

class DmGameRankAdapter(var context: Context) :
    BaseAdapter2<DmGameRankBean, ItemDmGameRankBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemDmGameRankBinding>,
        position: Int
    ) {
        val bean: DmGameRankBean = getDataList()[position]

        holder.viewBinding.mTvRank.run {
            // The rank comes from the position and not from a bean field: position 0 shows "1" and
            // position 4 shows "5".
            text = "${position+1}"
            // 金牌
            if (position == 0) {
                // Every branch assigns textColor, so a recycled row that once held a top-three
                // rank cannot keep that color.
                textColor = Color.parseColor("#FFC758")
            }
            // 银牌
            else if (position == 1) {
                textColor = Color.parseColor("#81B8FC")
            }
            // 铜牌
            else if (position == 2) {
                textColor = Color.parseColor("#F87561")
            }
            else {
                textColor = Color.parseColor("#9295AC")
            }
        }
        // The avatar URL is built from userid together with update_avatar_time, and
        // default_occupy_bitmap fills both image arguments after the target view.
        ImageLoader.getInstance()
            .loadUrlResized(
                context,
                ApiUrls.getAvatarUrl(bean.userid, bean.update_avatar_time),
                holder.viewBinding.mRivAvatar, R.mipmap.default_occupy_bitmap,
                R.mipmap.default_occupy_bitmap
            )
        holder.viewBinding.mTvValue.text = bean.value
        holder.viewBinding.mTvName.text = bean.nickname
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemDmGameRankBinding> {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val inflate = ItemDmGameRankBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return BindingViewHolder(inflate)
    }

}
