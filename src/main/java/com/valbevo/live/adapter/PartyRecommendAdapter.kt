/*
 * Binds party room entries to a BaseQuickAdapter list with load-more support. Each row shows a
 * cover, host avatar, title, popularity, name, room number, category icon, password tag and rank
 * badge. Each image falls back to a bundled placeholder or is hidden when its source is empty. A
 * null entry is skipped entirely, so that row keeps whatever its views last showed. The badge
 * depends on the row's layout position as well as the entry's right_icon.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getStringRes
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.R
import com.valbevo.live.bean.PartyRecommendBean
import de.hdodenhof.circleimageview.CircleImageView

class PartyRecommendAdapter constructor(
    context: Context,
    layoutResId: Int,
    data: MutableList<PartyRecommendBean.Data?>?
) :
    BaseQuickAdapter<PartyRecommendBean.Data?, BaseViewHolder>(layoutResId,data), LoadMoreModule {

    /**
     * Context used for every Glide and ImageLoader call and for string lookups in convert.
     */
    private var mContext: Context
    private var mData: MutableList<PartyRecommendBean.Data?>? = null

    init {
        this.mContext = context
        this.mData = data
    }

    override fun convert(helper: BaseViewHolder, data: PartyRecommendBean.Data?) {
        if (data != null) {
            val mIvShow = helper.getView<ImageView>(R.id.iv_show)
            val mIvAnchorAvatar = helper.getView<CircleImageView>(R.id.iv_anchor_avatar)
            val mTvId = helper.getView<TextView>(R.id.mTvId)
            val mIvCate = helper.getView<ImageView>(R.id.iv_cate)
            val mIvPwd = helper.getView<ImageView>(R.id.iv_pwd)
            val mIvRank = helper.getView<ImageView>(R.id.iv_rank)
            // The title view id comes from the lib.wheelview R class, not this module's R.
            helper.setText(lib.wheelview.R.id.tv_title, data.title)
            helper.setText(R.id.tv_renqi, data.redu)

            if (data.cover.isNotEmpty()) {
                ImageLoader.getInstance().loadUrlResized(
                    mContext,data.cover,mIvShow, R.mipmap.default_occupy_bitmap,
                    R.mipmap.default_occupy_bitmap)
            } else {
                Glide.with(mContext).load(R.mipmap.default_occupy_bitmap).into(mIvShow)
            }

            if (data.userid.isNotEmpty()) {
                // The avatar URL is built by ApiUrls.getAvatarUrl from the user id together with
                // update_avatar_time. An empty user id skips the lookup and shows
                // default_head_pic_icon instead.
                val url: String? = ApiUrls.getAvatarUrl(data.userid, data.update_avatar_time);
                ImageLoader.getInstance().loadUrlResized(
                    mContext,url,mIvAnchorAvatar, R.mipmap.default_head_pic_icon,
                    R.mipmap.default_head_pic_icon)
            } else {
                Glide.with(mContext).load(R.mipmap.default_head_pic_icon)
                    .into(mIvAnchorAvatar)
            }

            // If isNonEmpty rejects the nickname, the text_zuzc string is shown in its place.
            helper.setText(
                R.id.tv_anchor_name,if (isNonEmpty(data.nickname)) data.nickname else getStringRes(mContext, R.string.text_zuzc))
            // Example: roomnumber 1024 is shown as "ID: 1024".
            mTvId.text = "ID: ${data.roomnumber}"

            // cate_icon may be null or empty, and either case hides the icon. Otherwise the path
            // goes through ApiUrls.getStaticUrl and is loaded with -1 as both placeholder and
            // error resource.
            if (data.cate_icon.isNullOrEmpty()) {
                mIvCate.visibility = View.GONE
            } else {
                mIvCate.visibility = View.VISIBLE
                val staticUrl = ApiUrls.getStaticUrl(data.cate_icon)
                ImageLoader.getInstance().loadUrlResized(
                    mContext,staticUrl,mIvCate, -1,
                    -1)
            }

            // Any non-empty pwd shows the pwd_tag_img tag. Only the presence of a value is checked
            // here, never its content.
            if (data.pwd.isNotEmpty()) {
                mIvPwd.visibility = View.VISIBLE
                Glide.with(mContext).load(R.mipmap.pwd_tag_img).into(mIvPwd)
            } else {
                mIvPwd.visibility = View.GONE
            }

            // Rank badge is only shown for the first three positions
            when (helper.layoutPosition) {
                // Positions 0, 1 and 2 behave the same way. The badge is loaded from right_icon
                // through getStaticUrl with no placeholder, and it is hidden when right_icon is
                // empty. Every later position hides it, so a view recycled from a top row never
                // keeps its badge.
                0 -> {
                    when (data.right_icon.isNotEmpty()) {
                        true -> {
                            val staticUrl = ApiUrls.getStaticUrl(data.right_icon)
                            ImageLoader.getInstance().loadUrlResized(
                                mContext,staticUrl,mIvRank, 0,
                                0)
                            mIvRank.visibility = View.VISIBLE
                        }

                        false -> mIvRank.visibility = View.GONE
                    }
                }

                1 -> {
                    when (data.right_icon.isNotEmpty()) {
                        true -> {
                            val staticUrl = ApiUrls.getStaticUrl(data.right_icon)
                            ImageLoader.getInstance().loadUrlResized(
                                mContext,staticUrl,mIvRank, 0,
                                0)
                            mIvRank.visibility = View.VISIBLE
                        }

                        false -> mIvRank.visibility = View.GONE
                    }
                }

                2 -> {
                    when (data.right_icon.isNotEmpty()) {
                        true -> {
                            val staticUrl = ApiUrls.getStaticUrl(data.right_icon)
                            ImageLoader.getInstance().loadUrlResized(
                                mContext,staticUrl,mIvRank, 0,
                                0)
                            mIvRank.visibility = View.VISIBLE
                        }

                        false -> mIvRank.visibility = View.GONE
                    }
                }

                else -> mIvRank.visibility = View.GONE
            }

        }
    }

}
