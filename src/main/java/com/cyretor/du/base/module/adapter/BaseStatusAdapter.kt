/*
 * Base list adapter that pairs each list with an optional status view (a DataStatusView registered
 * as the empty view) and a shared load-more view. Both are set up in onAttachedToRecyclerView, so
 * overrides of shouldShowStatusView and getEmptyImageResId, and the isDecorationEnabled value, are
 * read at attach time. After that, callers drive the status view through updateStatusView,
 * showStatus and hideStatusView. Image helpers pass the adapter's context to ImageLoader and
 * switch to rounded loading for a non-zero radius.
 */
package com.cyretor.du.base.module.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.R
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getStringRes
import com.cyretor.du.base.module.views.CustomLoadMoreView
import com.cyretor.du.base.module.views.DataStatusView

/**
 * 统一处理空布局、加载更多的基础适配器。
 */
abstract class BaseStatusAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>, LoadMoreModule {

    constructor(layoutResId: Int) : super(layoutResId)

    constructor(layoutResId: Int, list: MutableList<T>) : super(layoutResId, list)

    /** 空态视图实例。 */
    private var statusView: DataStatusView? = null

    /** 是否根据数据更新状态视图，默认开启。 */
    var isStatusViewEnabled: Boolean = true

    /** 是否启用装饰设置（默认加载更多动画），默认启用。 */
    open var isDecorationEnabled: Boolean = true

    /**
     * Runs on each attach; a second attach builds a new status view and replaces the registered
     * empty view.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 根据子类配置决定是否挂载空态视图。
        if (shouldShowStatusView()) {
            addStatusView()
        }
        // 设置统一的加载更多视图。
        if (isDecorationEnabled) {
            this.loadMoreModule.loadMoreView = CustomLoadMoreView()
        }
    }

    /**
     * 控制是否需要展示状态视图，由子类覆写决定默认行为。
     */
    open fun shouldShowStatusView(): Boolean {
        return true
    }

    /**
     * 初始化并注册状态视图。
     */
    private fun addStatusView() {
        // Starts GONE so the empty view stays hidden until updateStatusView or showStatus reveals
        // it.
        statusView = DataStatusView(context).apply {
            setEmptyImg(getEmptyImageResId())
            visibility = View.GONE
        }.also {
            setEmptyView(it)
        }
    }

    /**
     * 提供默认空态图资源，方便子类按需替换。
     */
    open fun getEmptyImageResId(): Int {
        return R.mipmap.img_empty
    }

    /**
     * 获取字符串资源的便捷方法，统一使用 [getStringRes] 包裹以避免上下文空值问题。
     */
    fun getResString(resId: Int): String? {
        context?.let { ctx ->
            return ctx.getStringRes(resId)
        }
        return null
    }

    /**
     * 隐藏状态视图。
     */
    fun hideStatusView() {
        statusView?.visibility = View.GONE
    }

    /**
     * 根据数据集合是否为空更新状态视图。
     */
    fun updateStatusView() {
        // With updates turned off, the view keeps whatever visibility it last had.
        if (!isStatusViewEnabled) return
        // A null or empty data list shows the view, and one or more items hide it.
        if (data.isNullOrEmpty()) {
            statusView?.visibility = View.VISIBLE
        } else {
            statusView?.visibility = View.GONE
        }
    }

    /**
     * 展示指定类型与提示语的状态。
     */
    fun showStatus(status: String, strInfo: String = "") {
        // When statusView is null (before attach, or when shouldShowStatusView returned false),
        // this call does nothing.
        statusView?.apply {
            visibility = View.VISIBLE
            showStatus(status, strInfo)
        }
    }

    /**
     * 基于 [ImageLoader] 的统一加载方法，radius 为 0 时普通加载，否则按圆角加载。
     */
    fun loadImageWithOptions(
        url: String?,
        imageView: ImageView,
        radius: Int = 0,
        placeholderResId: Int = R.mipmap.default_occupy_bitmap,
        errorResId: Int = R.mipmap.default_occupy_bitmap
    ) {
        // Only exactly 0 takes the plain path. For example, radius 8 loads with corners of 8, and
        // a negative value also goes to the rounded call. A null url is passed on as an empty
        // string.
        if (radius == 0) {
            ImageLoader.getInstance().loadUrlWithContext(
                context,
                url ?: "",
                imageView,
                placeholderResId,
                errorResId
            )
        } else {
            ImageLoader.getInstance().loadRoundedWithContext(
                context,
                url ?: "",
                imageView,
                placeholderResId,
                errorResId,
                radius
            )
        }
    }

    /**
     * 使用 [ApiUrls] 构建 URL 并展示。
     */
    fun loadImage(url: String?, imageView: ImageView) {
        // A null result from getAvatarUrl also becomes an empty string before loading.
        loadImageWithOptions(ApiUrls.getAvatarUrl(url, null) ?: "", imageView)
    }

    /** Loads a ready URL (an avatar or icon address) with the default placeholders. */
    fun loadUrlImage(url: String?, imageView: ImageView) = loadImageWithOptions(url, imageView)

    /** Same as loadUrlImage, under the name the avatar rows call it. */
    fun loadAvatar(url: String?, imageView: ImageView) = loadUrlImage(url, imageView)

    /** Same as loadUrlImage, under the name the icon rows call it. */
    fun Drawble(url: String?, imageView: ImageView) = loadUrlImage(url, imageView)
}

/** Same as showStatus, under the name some lists call it. */
fun BaseStatusAdapter<*>.showStatusView(status: String, strInfo: String = "") = showStatus(status, strInfo)
