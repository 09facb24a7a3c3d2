/*
 * Binds the seats of a PK preparation list. A seat with an empty userid is shown as vacant, using
 * a placeholder image and the text_xwyd string. campMode, set by the owner before binding, selects
 * how each seat shows its camp labels and status tag. The user's loc picks which of the two camp
 * labels is highlighted, and status picks the tag image. Any campMode outside "1" to "4",
 * including null, matches no branch, so the camp and tag views keep whatever state the holder had
 * before.
 */
package com.valbevo.live.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.websocket.socket_bean.PkUserBean
import com.valbevo.live.R
import de.hdodenhof.circleimageview.CircleImageView
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

/**
 * 准备PK的adapter
 */

class PreparePkAdapter @JvmOverloads constructor(
        data: MutableList<PkUserBean>? = null
) : BaseQuickAdapter<PkUserBean, BaseViewHolder>(R.layout.item_prepare_start_pk, data) {

    // PK 模式（"1"~"4"），决定阵营区域与状态标签的显示方式
    var campMode: String? = null

    /**
     * Declared for a camp change callback but not called anywhere in this adapter.
     */
    var campListener: OnCampChangeListener? = null

    override fun convert(helper: BaseViewHolder, item: PkUserBean) {
        val mCivAvatar = helper.getView<CircleImageView>(R.id.mCivAvatar)
        val mTvName = helper.getView<TextView>(R.id.mTvName)
        val mLlCamp = helper.getView<LinearLayout>(R.id.mLlCamp)
        val mTvCamp1 = helper.getView<TextView>(R.id.mTvCamp1)
        val mTvCamp2 = helper.getView<TextView>(R.id.mTvCamp2)
        val mIvTag = helper.getView<ImageView>(R.id.mIvTag)

        // A vacant seat loads the placeholder as a resource. A filled seat loads the avatar URL
        // with the same placeholder as its loading and error image.
        if (item.userid.isEmpty()) {
            ImageLoader.getInstance().loadResourceResized(
                context, R.mipmap.prepare_pk_loc_bg, mCivAvatar, 0, 0
            )
            mTvName.text = ResourceUtils.string(R.string.text_xwyd)
        } else {
            ImageLoader.getInstance().loadUrlResized(
                context, ApiUrls.getAvatarUrl(item.userid, null), mCivAvatar,
                R.mipmap.prepare_pk_loc_bg, R.mipmap.prepare_pk_loc_bg
            )
            mTvName.text = item.nickname
        }

        when (campMode) {
            "1" -> {
                // Mode "1" shows both camp labels inside a rounded bordered container, and only
                // for filled seats. A loc of exactly "left" gives camp 1 the button background.
                // Any other loc, including null, gives it to camp 2. The tag is always hidden.
                mLlCamp.visibility = if (item.userid.isEmpty()) View.GONE else View.VISIBLE
                mLlCamp.backgroundResource = R.drawable.shape_fff_w05_000_r30
                if ("left" == item.loc) {
                    mTvCamp1.visibility = View.VISIBLE
                    mTvCamp1.backgroundResource = R.mipmap.prepare_pk_btn_camp
                    mTvCamp1.textColor = Color.parseColor("#ccffffff")
                    mTvCamp2.visibility = View.VISIBLE
                    mTvCamp2.background = null
                    mTvCamp2.textColor = Color.parseColor("#ffffff")
                } else {
                    mTvCamp1.visibility = View.VISIBLE
                    mTvCamp1.background = null
                    mTvCamp1.textColor = Color.parseColor("#ccffffff")
                    mTvCamp2.visibility = View.VISIBLE
                    mTvCamp2.backgroundResource = R.mipmap.prepare_pk_btn_camp
                    mTvCamp2.textColor = Color.parseColor("#ffffff")
                }

                mIvTag.visibility = View.GONE
            }

            "3" -> {
                // Mode "3" shows neither camp labels nor status tag.
                mLlCamp.visibility = View.GONE
                mIvTag.visibility = View.GONE
            }
            "4" -> {
                // Mode "4" hides the camp area and shows only the status tag for filled seats. A
                // status of "1" gives prepare_pk_tag_1 and any other value gives prepare_pk_tag_0.
                mLlCamp.visibility = View.GONE
                mIvTag.visibility = if (item.userid.isEmpty()) View.GONE else View.VISIBLE
                if ("1" == item.status) {
                    ImageLoader.getInstance().loadResourceResized(
                        context, R.mipmap.prepare_pk_tag_1, mIvTag,
                        0, 0
                    )
                } else {
                    ImageLoader.getInstance().loadResourceResized(
                        context, R.mipmap.prepare_pk_tag_0, mIvTag,
                        0, 0
                    )
                }
            }
            "2" -> {
                // Mode "2" removes the container background and its click listener and shows only
                // the user's own camp label. "left" shows camp 1, and anything else shows camp 2.
                mLlCamp.visibility = if (item.userid.isEmpty()) View.GONE else View.VISIBLE
                mLlCamp.background = null
                mLlCamp.setOnClickListener(null)

                if ("left" == item.loc) {
                    mTvCamp1.visibility = View.VISIBLE
                    mTvCamp1.backgroundResource = R.mipmap.prepare_pk_btn_camp
                    mTvCamp1.textColor = Color.parseColor("#ccffffff")
                    mTvCamp2.visibility = View.GONE
                    mTvCamp2.background = null
                    mTvCamp2.textColor = Color.parseColor("#ffffff")
                } else {
                    mTvCamp1.visibility = View.GONE
                    mTvCamp1.background = null
                    mTvCamp1.textColor = Color.parseColor("#ccffffff")
                    mTvCamp2.visibility = View.VISIBLE
                    mTvCamp2.backgroundResource = R.mipmap.prepare_pk_btn_camp
                    mTvCamp2.textColor = Color.parseColor("#ffffff")
                }

                // Like mode "4", a filled seat also shows its status tag, chosen the same way from
                // status.
                mIvTag.visibility = if (item.userid.isEmpty()) View.GONE else View.VISIBLE
                if ("1" == item.status) {
                    ImageLoader.getInstance().loadResourceResized(
                        context, R.mipmap.prepare_pk_tag_1, mIvTag,
                        0, 0
                    )
                } else {
                    ImageLoader.getInstance().loadResourceResized(
                        context, R.mipmap.prepare_pk_tag_0, mIvTag,
                        0, 0
                    )
                }
            }
        }
    }

    /**
     * Callback type for a camp change, passing the camp as a string.
     */
    interface OnCampChangeListener {

        fun onCampChanged(camp: String)
    }
}
