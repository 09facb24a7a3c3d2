package com.valbevo.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.bean.GzVipBean.GzVipItemBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Pages use one of two layouts: a "vip" entry, or any other entry shown as a noble level. The
 * choice is made in getViewType.
 */
class NobleVipBannerAdapter(var activity: FragmentActivity?) : BaseBannerAdapter<GzVipItemBean>() {

    /**
     * Returns 2 when type equals "vip" exactly (case-sensitive) and 1 for any other type. Returns
     * 0 when position is not below mList.size.
     */
    override fun getViewType(position: Int): Int {
        return if (mList.size > position) {
            return if ("vip" == mList[position].type) 2 else 1
        } else 0
    }

    override fun bindData(
        holder: BaseViewHolder<GzVipItemBean>,
        bean: GzVipItemBean?,
        position: Int,
        pageSize: Int
    ) {
        // A null bean binds nothing.
        if (bean == null) return
        // This branches on getViewType(position) rather than on bean.type, so binding follows the
        // same rule that picked the layout.
        if (2 == getViewType(position)) {//会员类型
            val mTvVipDes = holder.itemView.findViewById<TextView>(R.id.mTvVipDes)
            val mTvVipTime = holder.itemView.findViewById<TextView>(R.id.mTvVipTime)
            val mTvVipAction = holder.itemView.findViewById<TextView>(R.id.mTvVipAction)
            // Status 0 means not yet opened: it shows the promo text, hides the expiry and offers
            // "开通". Any other status shows days left and offers "续费".
            mTvVipDes.text = if (bean.status == 0)
                "超多项星河会员特权, 开通会员即享" else "尊贵星河会员"
            mTvVipTime.text = "(${bean.day}天后到期)"
            mTvVipTime.visibility = if (bean.status != 0) View.VISIBLE else View.GONE
            mTvVipAction.text = if (bean.status != 0) "续费" else "开通"
        } else if (1 == getViewType(position)) {//贵族
            val mIvNobleIcon = holder.itemView.findViewById<ImageView>(R.id.mIvNobleIcon)
            val mTvNobleName = holder.itemView.findViewById<TextView>(R.id.mTvNobleName)
            val mTvNobleTime = holder.itemView.findViewById<TextView>(R.id.mTvNobleTime)
            val mTvNobleAction = holder.itemView.findViewById<TextView>(R.id.mTvNobleAction)
            // Levels 1 to 7 each get their own icon and title. Any other level, including 0 or a
            // negative one, falls back to the default icon and title.
            val iconRes = getLevelIconRes(bean.level)
            val title = nobleTitle(bean.level)
            ImageLoader.getInstance().loadResourceResized(activity, iconRes, mIvNobleIcon, 0, 0)
            mTvNobleName.text = title
            mTvNobleTime.text = "(${bean.day}天后到期)"
            mTvNobleTime.visibility = if (bean.status != 0) View.VISIBLE else View.GONE
            mTvNobleAction.text = if (bean.status != 0) "续费" else "开通"
        }
    }

    private fun nobleTitle(level: Int): String {
        return when (level) {
            1 -> ResourceUtils.getString(R.string.text_njgz)
            2 -> ResourceUtils.getString(R.string.text_zjgz)
            3 -> ResourceUtils.getString(R.string.text_bjgz)
            4 -> ResourceUtils.getString(R.string.text_hjgz)
            5 -> ResourceUtils.getString(R.string.text_gjgz)
            6 -> ResourceUtils.getString(R.string.text_dhgz)
            7 -> ResourceUtils.getString(R.string.text_csgz)
            else -> ResourceUtils.getString(R.string.text_qdrygz)
        }
    }

    private fun getLevelIconRes(level: Int): Int {
        return when (level) {
            1 -> R.mipmap.juewei_tag_1
            2 -> R.mipmap.juewei_tag_2
            3 -> R.mipmap.juewei_tag_3
            4 -> R.mipmap.juewei_tag_4
            5 -> R.mipmap.juewei_tag_5
            6 -> R.mipmap.juewei_tag_6
            7 -> R.mipmap.juewei_tag_7
            else -> R.mipmap.personal_guizu_0
        }
    }

    /**
     * Type 0 from getViewType also gets the noble layout, so an out-of-range position still has a
     * layout to inflate.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_bvp_gz
            2 -> R.layout.item_bvp_vip
            else -> R.layout.item_bvp_gz
        }
    }
}
