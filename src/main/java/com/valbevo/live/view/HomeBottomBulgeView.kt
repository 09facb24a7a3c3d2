/*
 * Builds a bottom tab bar whose five image slots show icons and titles taken from a server config.
 * loadTabData fetches the config with the user token and stores the item list. It then shows the
 * selected icon for item 0 and the normal icon for every other item, and hands the titles to the
 * listener. setTab later resets every other index to its normal icon and plays the chosen item's
 * animated icon once through Glide. A GIF switches back to its static selected icon when done, and
 * both GIF and WebP report the end through the listener. setTab does nothing until a load has
 * filled list.
 */
package com.valbevo.live.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.bean.HomeBottomBulgeBean
import com.valbevo.live.databinding.LayoutHomeBottomBulgeViewBinding
import com.valbevo.live.util.AppStateManager

/**
 * 首页底部凸起view
 */
class HomeBottomBulgeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attributeSet, defStyle) {
    /**
     * Inflated with attachToRoot true, so the five image views become children of this layout.
     */
    private val viewBinding = LayoutHomeBottomBulgeViewBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var normalIcons: IntArray
    lateinit var selectIcons: IntArray
    /**
     * Set only by a successful loadTabData; item i drives slot i, and while it is null every
     * loader below returns without touching the slots.
     */
    var list: List<HomeBottomBulgeBean.Data>? = null
    private var listener: OnTabLoadListener? = null

    init {
        if (isInEditMode) {
        }
    }

    /**
     * Holds the last WebP delivered by loadDynamicIcon; startWebpAnimation acts on this instance.
     */
    var mWebpDrawable: WebpDrawable? = null
    var mGifDrawable: GifDrawable? = null

    /**
     * Indexes 0 to 4 map to their own slots; any other index, such as 5 or -1, falls back to the
     * first slot, so loads for it draw over slot 0.
     */
    private fun getTabImageView(position: Int) =  when (position) {
        0 -> {
            viewBinding.mIv1
        }
        1 -> {
            viewBinding.mIv2
        }
        2 -> {
            viewBinding.mIv3
        }
        3 -> {
            viewBinding.mIv4
        }
        4 -> {
            viewBinding.mIv5
        }
        else -> {viewBinding.mIv1}
    }

    // 更新tab状态
    private fun updateTabs(position: Int) {
        // With four items and position 2, indexes 0, 1 and 3 reload their normal icons and index 2
        // plays its animation; a position at or past the list size throws when loadDynamicIcon
        // reads list.
        list?.let {
            for (index in 0 until it.size) {
                if (index != position) {
                    loadNormalIcon(index)
                }
            }

            loadDynamicIcon(position)
        }
    }

    /**
     * Used for item 0 right after loading and when a GIF finishes; both placeholder ids are 0.
     */
    private fun loadSelectedIcon(position: Int) {
        list?.let {
            ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(it[position].selected), getTabImageView(position), 0, 0)
        }
    }

    private fun loadNormalIcon(position: Int) {
        list?.let {
            // Skips an item that is null in the list, leaving that slot as it was.
            it[position]?.let {
                ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(it.ico), getTabImageView(position), 0, 0)
            }
        }
    }

    private fun loadDynamicIcon(position: Int) {
        val view = getTabImageView(position)
        // The same CenterInside fits static images and, through WebpDrawableTransformation, every
        // WebP frame, so animated and static icons share one scaling.
        val transformation = CenterInside()
        Glide.with(context)
            .load(ApiUrls.getStaticUrl(list!![position].dynamic))
            .optionalTransform(transformation)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))
            .addListener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource is WebpDrawable) {
                        mWebpDrawable = resource
                        // 通过反射将每帧超过30的时长缩短30
                        try {
                            // Walks private fields of Glide's WebP integration, from drawable
                            // state to frame loader to decoder, to reach the decoder's per-frame
                            // duration array.
                            val state = mWebpDrawable!!.javaClass.getDeclaredField("state")
                            state.isAccessible = true
                            val stateClass =
                                Class.forName("com.bumptech.glide.integration.webp.decoder.WebpDrawable\$WebpState")
                            val frameLoaderField = stateClass.getDeclaredField("frameLoader")
                            frameLoaderField.isAccessible = true
                            val frameLoaderClass = Class.forName("com.bumptech.glide.integration.webp.decoder.WebpFrameLoader")
                            val webpDecoderField = frameLoaderClass.getDeclaredField("webpDecoder")
                            webpDecoderField.isAccessible = true
                            val realWebpDecoder = webpDecoderField.get(frameLoaderField.get(state.get(resource)))
                            val webpDecoder = realWebpDecoder as WebpDecoder
                            val mFrameDurationsField = webpDecoder.javaClass.getDeclaredField("mFrameDurations")
                            mFrameDurationsField.isAccessible = true
                            var mFrameDurations = mFrameDurationsField.get(webpDecoder) as IntArray
                            // Each duration above 30 loses 30; for example [100, 30, 45] becomes
                            // [70, 30, 15], and 30 stays because only values greater than 30
                            // change.
                            if (mFrameDurations.isNotEmpty()) {
                                for (i in mFrameDurations.indices) {
                                    val frameDuration = mFrameDurations[i]
                                    if (mFrameDurations[i] > 30) {
                                        mFrameDurations[i] = frameDuration - 30
                                    }
                                }
                            }
                            // The array was changed in place, so this writes the same array back
                            // to the decoder.
                            mFrameDurationsField.set(webpDecoder, mFrameDurations)
                        } catch (e: Exception) {
                            // A missing field or failed cast only skips the shortening; the
                            // drawable is still set to play once below.
                            e.printStackTrace()
                        }
                        // A loop count of 1 makes the animation stop after one pass, which is what
                        // lets onAnimationEnd fire.
                        mWebpDrawable?.setLoopCount(1)
                        mWebpDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable) {
                                super.onAnimationEnd(drawable)
                                // The callback removes itself so it runs once per registration;
                                // unlike the GIF branch, it does not load the selected icon.
                                mWebpDrawable?.unregisterAnimationCallback(this)
                                listener?.onAnimationEnd()
                            }

                            override fun onAnimationStart(drawable: Drawable) {
                                super.onAnimationStart(drawable)
                            }
                        })
                    } else if (resource is GifDrawable) {
                        mGifDrawable = resource
                        mGifDrawable?.setLoopCount(1)
                        mGifDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                super.onAnimationEnd(drawable)

                                mGifDrawable?.unregisterAnimationCallback(this)
                                // Replaces the finished GIF in this slot with the item's static
                                // selected icon.
                                loadSelectedIcon(position)
                                listener?.onAnimationEnd()
                            }

                            override fun onAnimationStart(drawable: Drawable?) {
                                super.onAnimationStart(drawable)
                            }
                        })
                    }
                    // Returning false lets Glide place the resource into the view itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {

                    // Returning false leaves failure handling to Glide; the listener is not told
                    // of failed icon loads.
                    return false
                }

            })
            .into(view)
    }

    // 通过反射将isRunning置为true
    fun startWebpAnimation() {
        // Forces the private isRunning flag on the stored WebP; when no WebP has loaded, the
        // null-safe calls make this a no-op.
        try {
            val drawableClass = mWebpDrawable?.javaClass
            val isRunningField = drawableClass?.getDeclaredField("isRunning")
            isRunningField?.isAccessible = true
            isRunningField?.setBoolean(mWebpDrawable, true)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 加载底部栏配置
    fun loadTabData() {
        // Sends the user token in the Authorization header.
        OkGo.get<HomeBottomBulgeBean>(ApiUrls.barUrl)
            .headers("Authorization", AppStateManager.getInstance().getUserToken()).execute(object :
                JsonCallback<HomeBottomBulgeBean>() {
                override fun onError(response: Response<HomeBottomBulgeBean>) {
                    super.onError(response)
                    // Transport or parse errors reach the listener as onLoadError.
                    listener?.onLoadError()
                }

                override fun onSuccess(response: Response<HomeBottomBulgeBean>?) {
                    val body = response?.body()
                    // A null body, or an api_code other than the string "200", counts as a failed
                    // load.
                    if (body == null || "200" != body.api_code) {
                        listener?.onLoadError()
                        return
                    }

                    // Null data ends here with no listener call and list left unchanged.
                    body.data?.let {
                        val titles = arrayOfNulls<String>(it.size)
                        list = it
                        // Item 0 starts with its selected icon and every other item with its
                        // normal icon, matching the state setTab(0) would aim for without the
                        // animation.
                        for (index in list!!.indices) {
                            if (index != 0) {
                                loadNormalIcon(index)
                            } else {
                                loadSelectedIcon(0)
                            }
                            titles[index] = list!![index].txt
                        }

                        // Titles are sent only after icon loads for all items have been started.
                        listener?.let {listener ->
                            listener.onTitles(titles as Array<String>)
                        }
                    }
                }
            })
    }

    /**
     * Returns this for chaining; the request callbacks read the field when they fire, so it must
     * be set before the response arrives.
     */
    fun setListener(listener: OnTabLoadListener): HomeBottomBulgeView {
        this.listener = listener
        return this
    }

    fun setTab(position: Int) {
        updateTabs(position)
    }

    /**
     * onTitles fires once per successful load, onAnimationEnd after each one-shot GIF or WebP, and
     * onLoadError on request failure or a bad api_code.
     */
    interface OnTabLoadListener {
        fun onTitles(titles: Array<String>)
        fun onAnimationEnd()
        fun onLoadError()
    }
}
