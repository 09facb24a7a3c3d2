/*
 * Shows shop props as cards whose picture is either an animated SVGA file or a still image, chosen
 * by the URL's extension. Decoded animations are cached per item, and the cache is emptied
 * whenever a new list is set. One position is highlighted as selected. Binding that row also
 * reports its item to OnPropSelectedListener, so the callback runs on every rebind of the selected
 * row, not only after a tap.
 */
package com.valbevo.live.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.shop.PropStoreMatterBean
import java.net.URL

class PropStoreAdapter : BaseStatusAdapter<PropStoreMatterBean.DataDTO>(R.layout.item_head_prop) {
  private var selectedPosition = 0
  /**
   * Keyed by the data item itself, so lookups rely on DataDTO's equals and hashCode.
   */
  private val svgaCache = HashMap<PropStoreMatterBean.DataDTO, SVGAVideoEntity>()
  private var listener: OnPropSelectedListener? = null

  @SuppressLint("UseCompatLoadingForDrawables")
  override fun convert(holder: BaseViewHolder, item: PropStoreMatterBean.DataDTO) {
    holder.setText(R.id.tv_item_name, item.name)
    val picUrl = ApiUrls.getStaticUrl(item.images)
    val imgView = holder.getView<SVGAImageView>(R.id.iv_svga)
    // Tags the view with the item being bound. The asynchronous decode callback checks this tag,
    // so a view that has since been recycled for another item does not get this animation.
    imgView.setTag(R.id.iv_svga, item)
    if (!TextUtils.isEmpty(picUrl)) {
      // The check is case-sensitive. Only a URL ending exactly in .svga takes the animation path;
      // anything else, including .SVGA, is loaded as a still image.
      if (picUrl.endsWith(".svga")) {
        holder.setVisible(R.id.iv_svga, true)
        holder.setVisible(R.id.mPicIv, false)
        var entity = svgaCache[item]
        // On a cache miss a new parser decodes the file from the URL. Decode errors and any
        // exception thrown while starting the decode are swallowed, which leaves the view as it
        // was.
        if (entity == null) {
          try {
            val parser = SVGAParser(context)
            parser.decodeFromURL(URL(picUrl), object : SVGAParser.ParseCompletion {
              override fun onError() {
              }

              override fun onComplete(videoItem: SVGAVideoEntity) {
                // The result is cached even if the view has moved on to another item, so the next
                // bind of this item uses it straight from the cache.
                svgaCache[item] = videoItem
                if (imgView.getTag(R.id.iv_svga) == item) {
                  imgView.setVideoItem(videoItem)
                  // A freshly decoded animation is moved to frame 0 before it starts.
                  imgView.stepToFrame(0, true)
                  imgView.startAnimation()
                }
              }
            })
          } catch (e: Exception) {
          }
        } else {
          // On a cache hit the animation is set and started synchronously, without any tag check.
          imgView.setVideoItem(entity)
          imgView.startAnimation()
        }
      } else {
        holder.setVisible(R.id.iv_svga, false)
        holder.setVisible(R.id.mPicIv, true)
        val pic = holder.getView<ImageView>(R.id.mPicIv)
        ImageLoader.getInstance().loadImageResized(context, picUrl, pic, 0, 0)
      }
    }

    // layoutPosition is compared with the stored index. For example, with selectedPosition 2 only
    // the third visible row gets the highlighted background.
    if (selectedPosition == holder.layoutPosition) {
      holder.setImageDrawable(R.id.iv_bg_item, context.resources.getDrawable(R.drawable.shape_8744ff_8dp))
      // Because this runs inside convert, the listener fires each time the selected row is bound,
      // including when it scrolls back into view.
      listener?.let {
        it.onPropSelected(item)
      }
    } else {
      holder.setImageDrawable(R.id.iv_bg_item, context.resources.getDrawable(R.drawable.shape_f7f8fa_8dp))
    }
  }

  override fun setNewInstance(list: MutableList<PropStoreMatterBean.DataDTO>?) {
    // The cache is cleared before the list is replaced, so animations of the old items are
    // dropped.
    svgaCache.clear()
    super.setNewInstance(list)
  }

  override fun shouldShowStatusView() = false

  fun getSelectedPosition(): Int {
    return selectedPosition
  }

  fun setSelectedPosition(selectedPosition: Int) {
    // The old row is refreshed only if its index still lies inside the data. For example, with 3
    // items an old index of 5 is skipped, while the new index is refreshed either way.
    if (this.selectedPosition < data.size) {
      notifyItemChanged(this.selectedPosition)
    }
    this.selectedPosition = selectedPosition
    notifyItemChanged(selectedPosition)
  }

  /**
   * Stores the index without any redraw, which suits a call made just before the rows are rebound
   * anyway.
   */
  fun setSelectedPositionQuietly(selectedPosition: Int) {
    this.selectedPosition = selectedPosition
  }

  fun setListener(listener: OnPropSelectedListener?) {
    this.listener = listener
  }

  interface OnPropSelectedListener {
    fun onPropSelected(item: PropStoreMatterBean.DataDTO?)
  }
}
