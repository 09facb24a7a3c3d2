/*
 * A single gift tile showing a gift's diamond price, name, count and picture. setCardValueView
 * fills every field from a ShowGiftData and loads the image into the picture view.
 */
package com.valbevo.live.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.ShowGiftData
import com.valbevo.live.databinding.ItemShowGiftLayoutBinding

class CardItemShowGiftView : RelativeLayout {
    private val binding = ItemShowGiftLayoutBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        loadInitialData()
    }

    private fun loadInitialData() {
    }

    fun setCardValueView(data: ShowGiftData?) {
        // Null data leaves the tile showing whatever it held before.
        data?.let {
            with(binding) {
                // The price and count get fixed Chinese unit suffixes; a null gift name shows as
                // empty text.
                mDiamondValueTv.text = "${it.gift_price}钻"
                mGiftNameTv.text = it.gift_name ?: ""
                mGuanmingNumTv.text = "${it.num}个"
                
                // A transparent drawable serves as both placeholder and error image, so the
                // picture area looks empty until an image loads; a null URL is passed as an empty
                // string.
                ImageLoader.getInstance().loadImageResized(
                    context,
                    it.gift_img ?: "",
                    mGiftPicIv,
                    R.drawable.transparent_bg,
                    R.drawable.transparent_bg
                )
            }
        }
    }
}
