/*
 * Shows recommended live rooms as a grid of square cards and reports taps to a single
 * OnCardClickListener. Each card binds a room's name, rounded banner, optional cover frame, PK
 * badge, left type icon, heat, location and talent marquee. Card size is fixed when the holder is
 * created, from the screen width and the adapter's type. The left icon loads asynchronously
 * through RecommendIconTarget, which resizes the view to the bitmap's aspect ratio. The row's
 * bean, stored as a tag on ivType, lets a late load see that the row was rebound and drop its
 * bitmap.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.StringUtils
import com.valbevo.live.R
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.live.RecommendBean
import com.valbevo.live.databinding.ItemRecommendGridBinding
import org.jetbrains.anko.dip
import lib.util.ScreenUtils

/**
 * type picks the card-size formula in onCreateViewHolder: 1, 2 and 3 share the smaller size, and
 * any other value uses the larger one.
 */
class RecommendGridAdapter(context: Context, val type: Int) : BaseAdapter2<RecommendBean.DataBean, ItemRecommendGridBinding>(context) {

    var listener: OnCardClickListener? = null
        private set



    /**
     * Both setters assign the same field, so the later call wins; passing null clears it, and card
     * taps then do nothing.
     */
    fun setItemClickListener(listener: OnCardClickListener?) {
        this.listener = listener
    }

    fun setOnCardClickListener(listener: OnCardClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemRecommendGridBinding>,
        position: Int
    ) {
        val dataBean = getBean(position)
        // The literal is compared against the field, so a null or any value other than "1" counts
        // as not official.
        val isOfficial = "1" == dataBean.is_official_room
        // The click reports the bean taken for this position at bind time.
        holder.viewBinding.root.setOnClickListener {
            listener?.onClick(dataBean)
        }
        holder.viewBinding.tvName.text = dataBean.nickname
        val ivAvator = holder.viewBinding.ivImg
        ImageLoader.getInstance().loadRoundedUrl(
            mContext,
            dataBean.live_banner,
            ivAvator,
            R.mipmap.default_occupy_bitmap,
            R.mipmap.default_occupy_bitmap,
            8
        )
        val ivRoomCover = holder.viewBinding.ivCover
        // The cover frame shows only when coverbox_img is non-empty, after ApiUrls.getStaticUrl
        // resolves it. Otherwise the view is hidden so that a recycled card drops the previous
        // room's frame.
        if (!StringUtils.isEmpty(dataBean.coverbox_img)) {
            ivRoomCover.visibility = View.VISIBLE
            val coverbox_img = ApiUrls.getStaticUrl(dataBean.coverbox_img)
            ImageLoader.getInstance().loadRoundedUrl(
                mContext,
                coverbox_img,
                ivRoomCover,
                R.mipmap.default_occupy_bitmap,
                R.mipmap.default_occupy_bitmap,
                8
            )
        } else {
            ivRoomCover.visibility = View.GONE
        }
        val pkIcon = dataBean.pk_icon
        val leftIcon = dataBean.left_icon
        // The PK badge is loaded from pk_icon as given, without getStaticUrl, and is hidden when
        // pk_icon is null or empty.
        if (null != pkIcon && !TextUtils.isEmpty(pkIcon)) {
            holder.viewBinding.ivPk.visibility = View.VISIBLE
            ImageLoader.getInstance()
                .loadImageResized(mContext, pkIcon, holder.viewBinding.ivPk,0,0)
        } else {
            holder.viewBinding.ivPk.visibility = View.GONE
        }
        // The tag is set before any load starts, so it marks which bean this row now shows.
        // RecommendIconTarget checks it when the bitmap arrives.
        holder.viewBinding.ivType.setTag(R.id.iv_type, dataBean)
        if (null != leftIcon && !TextUtils.isEmpty(leftIcon)) {
            val left_icon_height = dataBean.left_icon_height
            // A zero or negative height uses the default iconHeight; a positive one holds for
            // this row only.
            val rowIconHeight = if (left_icon_height > 0) {
                ScreenUtils.dpToPx(left_icon_height,mContext).toFloat()
            } else iconHeight
            holder.viewBinding.ivType.visibility = View.VISIBLE
            Glide.with(holder.viewBinding.ivType)
                .asBitmap()
                .load(ApiUrls.getStaticUrl(leftIcon))
                .into(RecommendIconTarget(holder, rowIconHeight, dataBean))
        } else {
            holder.viewBinding.ivType.visibility = View.GONE
        }

        holder.viewBinding.tvHot.text = dataBean.getRedu()
        holder.viewBinding.tvLocation.text = dataBean.getLocation()
        // Location is hidden for official rooms and shown again otherwise, since the holder may be
        // reused.
        if (isOfficial) {
            holder.viewBinding.tvLocation.visibility = View.GONE
        } else {
            holder.viewBinding.tvLocation.visibility = View.VISIBLE
        }
        //直播才艺数据
        if (TextUtils.isEmpty(dataBean.getRoll_icon()) || TextUtils.isEmpty(dataBean.getRoll_label())) {
            holder.viewBinding.llTalent.visibility = View.GONE
        } else {
            holder.viewBinding.llTalent.visibility = View.VISIBLE
            holder.viewBinding.tvTalent.setText(dataBean.getRoll_label())
            ImageLoader.getInstance().loadRoundedUrl(
                mContext,
                ApiUrls.getStaticUrl(dataBean.getRoll_icon()),
                holder.viewBinding.ivTalent,
                R.mipmap.default_occupy_bitmap,
                R.mipmap.default_occupy_bitmap,
                0
            )

            // A single-line TextView with MARQUEE ellipsis scrolls only while it is selected, so
            // isSelected is set to true together with focusability.
            holder.viewBinding.tvTalent.setSingleLine()
            holder.viewBinding.tvTalent.ellipsize = TextUtils.TruncateAt.MARQUEE
            holder.viewBinding.tvTalent.isSelected = true
            holder.viewBinding.tvTalent.isFocusable = true
            holder.viewBinding.tvTalent.isFocusableInTouchMode = true
        }
    }

    /**
     * Each card is a square whose side comes from the screen width minus 67 dp. For example, at
     * 1080 px and density 3 the width is 1080 - 201 = 879 px. Types 1 to 3 then get (879 - 48 -
     * 48) / 2 - 45 = 346 px, and other types get (879 - 96 - 12) / 2 = 385 px. Every side also
     * gets a 4 dp margin.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemRecommendGridBinding> {
        val viewBinding =
            ItemRecommendGridBinding.inflate(LayoutInflater.from(mContext), parent, false)
        val layoutParams = viewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        val width = (ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(67f))
        if (type == 1 || type == 2 || type == 3) {
            layoutParams.width = (width - ConvertUtils.dp2px(16f) - ConvertUtils.dp2px(16f)) / 2 - ConvertUtils.dp2px(15f)
            layoutParams.height = (width - ConvertUtils.dp2px(16f) - ConvertUtils.dp2px(16f)) / 2 - ConvertUtils.dp2px(15f)
        } else {
            layoutParams.width = (width - ConvertUtils.dp2px(32f) - ConvertUtils.dp2px(4f)) / 2
            layoutParams.height = (width - ConvertUtils.dp2px(32f) - ConvertUtils.dp2px(4f)) / 2
        }
        layoutParams.topMargin = ConvertUtils.dp2px(4f)
        layoutParams.bottomMargin = ConvertUtils.dp2px(4f)
        layoutParams.leftMargin = ConvertUtils.dp2px(4f)
        layoutParams.rightMargin = ConvertUtils.dp2px(4f)
        return BindingViewHolder(viewBinding)
    }


    /**
     * Sizes ivType to iconHeight pixels tall while keeping the bitmap's aspect ratio. For example,
     * a 60 x 20 bitmap with iconHeight 60 gives a 180 x 60 view.
     */
    class RecommendIconTarget(
        private val holder: BindingViewHolder<ItemRecommendGridBinding>,
        private val iconHeight: Float,
        private val bean: RecommendBean.DataBean
    ) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            lifecycleTransition: Transition<in Bitmap>?
        ) {
            val height = resource.height
            val width = resource.width
            val iconView = holder.viewBinding.ivType
            // A row bound again since this load started shows its own icon.
            if (iconView.getTag(R.id.iv_type) !== bean) {
                return
            }
            iconView.apply {
                layoutParams.width = (iconHeight * width / height).toInt()
                layoutParams.height = iconHeight.toInt()
                setImageBitmap(resource)
            }
        }
    }

    /**
     * Default icon height of 20 dp in pixels. It is used for rows without a positive
     * left_icon_height.
     */
    private val iconHeight = MyApplication.getInstance().dip(20).toFloat()

    /**
     * Receives the bean of the tapped card.
     */
    interface OnCardClickListener {
        fun onClick(bean: RecommendBean.DataBean)
    }
}
